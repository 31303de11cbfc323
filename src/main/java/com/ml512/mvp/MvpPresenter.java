/*
 * Contract the Mvp base screens call: attachView on creation, detachView on teardown.
 */
package com.ml512.mvp;

/**
 * Presenter that is attached to its view while the view lives.
 */
public interface MvpPresenter<V extends MvpView> {

    void attachView(V view);

    void detachView(boolean retainInstance);
}
