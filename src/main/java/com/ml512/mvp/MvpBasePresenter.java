/*
 * Attaching replaces the reference, and detaching clears it whatever retainInstance says. getView
 * and isViewAttached also report no view once the view has been garbage-collected.
 */
package com.ml512.mvp;

import java.lang.ref.WeakReference;

/**
 * Holds the attached view weakly; getView is null once the view is detached.
 */
public class MvpBasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private WeakReference<V> viewRef;

    @Override
    public void attachView(V view) {
        // Weak, so the presenter alone does not keep a destroyed screen in memory.
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void detachView(boolean retainInstance) {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }
}
