/*
 * Base activity for screens built on view binding and the MVP base classes. onCreate injects
 * router arguments and adds the instance to a static list, and onDestroy takes it out again, so
 * the list holds every live screen in order of creation. setContentView fills the screen either
 * from a layout id or from the subclass's binding, then sets up the status bar. initAllMembersView
 * runs initView, initListener and initData in that order. A single loading dialog is created the
 * first time it is needed and reused after that.
 */
package com.ml512.common.net.mvp;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.ml512.common.ui.R;
import com.ml512.common.ui.widget.LoadingDialog;
import com.ml512.common.ui.widget.ToastUtil;
import com.ml512.common.utils.Log;
import com.ml512.common.utils.Watermark;
import com.ml512.mvp.MvpActivity;
import com.ml512.mvp.MvpPresenter;
import com.ml512.mvp.MvpView;

import java.util.ArrayList;

public abstract class RxMvpActivity<T extends ViewBinding, V extends MvpView, P extends MvpPresenter> extends MvpActivity<V, P> implements RxMvpView {
    /**
     * Shared by all subclasses; the last element is the most recently created screen, and
     * removeActivity relies on that order.
     */
    public static ArrayList<RxMvpActivity> activityList = new ArrayList<>();

    /**
     * Fixed at false in this class, so onStart never shows the watermark.
     */
    private boolean isAddWatermark = false;  // 是否用水印


    @Override
    protected void onStart() {
        if (isAddWatermark) {
            Watermark.getInstance()
                    .setText("演示版")
                    .setTextColor(context.getResources().getColor(R.color.color_30_999999))
                    .show(this);
        }
        super.onStart();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already filled when the
        // base class goes on to build the view.
        ARouter.getInstance().inject(this);
        activityList.add(this);
        Log.e("helly", "addactivity-->");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        // With the default -1, the binding branch is taken and layoutResID is ignored. The call
        // below goes to the View overload, so it does not recurse.
        if (getContentViewId() != -1) {
            super.setContentView(layoutResID);
            bindView();
        } else {
            // vb is assigned only on this branch; when a layout id is used it stays null.
            vb = getViewBinding();
            View view = vb.getRoot();
            setContentView(view);
        }
        initStatusBar();
    }

    protected void bindView() {

    }

    @Override
    protected void initAllMembersView(@Nullable Bundle savedInstanceState) {
        initView(savedInstanceState);
        initListener();
        initData();
    }

    /**
     * Only called when getContentViewId returns -1, and its root becomes the whole content view.
     */
    protected abstract T getViewBinding();

    @Override
    protected int getContentViewId() {
        return -1;
    }

    protected abstract void initView(@Nullable Bundle savedInstanceState);

    protected abstract void initListener();

    protected abstract void initData();

    /**
     * 全屏显示statubar,实现沉浸式状态栏
     */
    @CallSuper
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f) //状态栏字体是深色，不写默认为亮色
                .barColor(R.color.color_FFFFFF)
                .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                .init();

    }

    /**
     * Created on the first showLoading and reused on every later call.
     */
    protected LoadingDialog loadingDialog;

    @Override
    public void showLoading() {
        // With no context, neither method touches the dialog.
        if (context == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (context == null) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void hideSystemUI() {
        //隐藏虚拟按键，并且全屏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void showSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * The binding built in setContentView. It is null when the screen uses a layout id.
     */
    public T vb;

    /**
     * 将布局与状态栏一起向下偏移，适配沉浸式状态栏的布局
     */
    protected void setViewStatusBarMargin(View view) {
        // The height is added to the current top margin, so calling this twice on one view shifts
        // it down twice. Views without margin params are left unchanged.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin += statusBarHeight;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Screens already finished through removeActivity are not in the list any more, and remove
        // then does nothing.
        activityList.remove(this);
        Log.e("helly", "removeactivity-->");
    }

    public int getActivityListSize() {
        return activityList.size();
    }

    /**
     * Finishes the top size screens, but only when more than size are open. For example, with 5
     * screens and size 2, i runs 4 then 3. Each pass removes the current last element, so the
     * lower indices stay valid. With size or fewer screens, nothing is finished.
     */
    public void removeActivity(int size) {
        Log.e("helly", "activityList-->" + activityList.size());
        if (activityList.size() > size) {
            int size1 = activityList.size();
            //从top开始往退栈
            for (int i = size1 - 1; i >= size1 - size; i--) {
                RxMvpActivity activity = activityList.get(i);
                activityList.remove(activity);
                activity.finish();
            }
        } else {
            new Throwable("");
        }
    }

}
