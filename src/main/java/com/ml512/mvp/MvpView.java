package com.ml512.mvp;

/**
 * Marker for the view side of a presenter.
 */
public interface MvpView {
}
