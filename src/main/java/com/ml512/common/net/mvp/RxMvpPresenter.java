/*
 * Presenter that keeps its Rx subscriptions in one CompositeDisposable and forwards loading calls
 * to the view only while a view is attached.
 */
package com.ml512.common.net.mvp;

import androidx.annotation.NonNull;

import com.ml512.mvp.MvpBasePresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxMvpPresenter<V extends RxMvpView> extends MvpBasePresenter<V> {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected void addDisposable(Disposable disposable) {
        // The null checks matter after detachView has cleared the field. From then on, add, remove
        // and clear do nothing.
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    protected void clearDisposable() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    protected void removeDisposable(Disposable disposable) {
        if (compositeDisposable != null) {
            compositeDisposable.remove(disposable);
        }
    }

    @Override
    public void attachView(@NonNull V view) {
        super.attachView(view);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Disposing first cancels every pending subscription, so no callback reaches the detached
        // view; the field is then dropped for good.
        clearDisposable();
        compositeDisposable = null;
    }

    protected void showLoading() {
        // When no view is attached, the call is dropped.
        if (isViewAttached()) {
            ((RxMvpView) getView()).showLoading();
        }
    }

    protected void hideLoading() {
        if (isViewAttached()) {
            ((RxMvpView) getView()).hideLoading();
        }
    }
}
