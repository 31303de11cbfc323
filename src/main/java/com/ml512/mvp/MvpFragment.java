/*
 * Base fragment whose presenter is tied to the view, not to the fragment. A new presenter is
 * created and attached in every onViewCreated and detached in onDestroyView, so a fragment whose
 * view is rebuilt, as on return from the back stack, gets a fresh presenter.
 */
package com.ml512.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment that inflates its layout, creates and attaches its presenter once its view exists and
 * detaches it when the view is destroyed.
 */
public abstract class MvpFragment<V extends MvpView, P extends MvpPresenter> extends Fragment implements MvpView {

    protected Context context;
    protected P presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself; the default getContentViewId of -1 is not a layout and fails here.
        return inflater.inflate(getContentViewId(), container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a subclass that overrides onCreateView without calling this one.
        if (context == null) {
            context = getActivity();
        }
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        initAllMembersView(savedInstanceState);
    }

    protected abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    protected int getContentViewId() {
        return -1;
    }

    protected void initAllMembersView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView(false);
        }
    }
}
