/*
 * Base activity that gets its presenter from createPresenter and attaches it before the layout is
 * set, so initAllMembersView can already use it. A null presenter is allowed and is then never
 * attached or detached.
 */
package com.ml512.mvp;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that creates its presenter, attaches itself as the view, sets its content and then lets
 * the subclass set up its members; the presenter is detached when the activity is destroyed.
 */
public abstract class MvpActivity<V extends MvpView, P extends MvpPresenter> extends AppCompatActivity implements MvpView {

    protected Context context;
    protected P presenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        presenter = createPresenter();
        if (presenter != null) {
            // The unchecked cast holds only if the subclass implements the V it declares.
            presenter.attachView((V) this);
        }
        setContentView(getContentViewId());
        initAllMembersView(savedInstanceState);
    }

    protected abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    protected int getContentViewId() {
        // -1 is not a layout id, so subclasses must override this or setContentView fails.
        return -1;
    }

    protected void initAllMembersView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView(false);
        }
    }
}
