/*
 * View contract for errors and a loading indicator.
 */
package com.ml512.common.net.mvp;

import com.ml512.mvp.MvpView;

public interface RxMvpView extends MvpView {

    void showError(String message);

    void showLoading();

    void hideLoading();


}
