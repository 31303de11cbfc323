/*
 * Base fragment matching the activity. It inflates either through the base class's layout id or
 * through a subclass binding. It runs bindView before the base view setup and sets up members in
 * the order initView, initListener, initData. Errors are shown as a toast, and any pull-to-refresh
 * still running is stopped.
 */
package com.ml512.common.net.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ml512.common.R;
import com.ml512.common.ui.widget.LoadingDialog;
import com.ml512.common.ui.widget.ToastUtil;
import com.ml512.mvp.MvpFragment;
import com.ml512.mvp.MvpPresenter;
import com.ml512.mvp.MvpView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RxMvpFragment<T extends ViewBinding, V extends MvpView, P extends MvpPresenter> extends MvpFragment<V, P> implements RxMvpView {
    protected T vb;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the binding branch sets context here. With a layout id, context comes from the base
        // class.
        if (getContentViewId() != -1){
            return super.onCreateView(inflater, container, savedInstanceState);
        }else {
            vb = getViewBinding(inflater, container);
            context = getActivity();
            return vb.getRoot();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // bindView runs before super.onViewCreated, so it happens before the base class's setup of
        // the view.
        bindView();
        if (savedInstanceState == null) {
            // A null state is replaced with an empty Bundle, so the base class always receives a
            // non-null Bundle.
            savedInstanceState = new Bundle();
        }
        super.onViewCreated(view,savedInstanceState);
    }

    protected void bindView() {

    }


    /**
     * Its root is returned as the fragment's view, so it must be inflated against inflater and
     * container and not be null.
     */
    protected abstract T getViewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    protected int getContentViewId() {
        return -1;
    }

    @Override
    protected void initAllMembersView(@Nullable Bundle savedInstanceState) {
        initView(savedInstanceState);
        initListener();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected abstract void initView(@Nullable Bundle savedInstanceState);

    protected abstract void initListener();

    protected abstract void initData();

    protected LoadingDialog loadingDialog;

    @Override
    public void showLoading() {
        if(context == null){
            return;
        }
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if(context == null){
            return;
        }
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(String message) {
        ToastUtil.showToast(message);
        //结束刷新
        View root = vb != null ? vb.getRoot() : getView();
        if(root != null && root.findViewById(R.id.smartrefreshlayout)!= null){
            SmartRefreshLayout smartRefreshLayout = root.findViewById(R.id.smartrefreshlayout);
            // The refresh is ended only if one is running, and only in a layout that has a view
            // with id smartrefreshlayout.
            if (smartRefreshLayout.isRefreshing()){
                smartRefreshLayout.finishRefresh(true);//传入false表示刷新失败
            }
        }

    }

}
