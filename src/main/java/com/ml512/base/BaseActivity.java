/*
 * Base activity that stores itself as context and inflates the subclass's layout. It then passes
 * savedInstanceState to initAllMembersView, which does nothing unless overridden and runs only
 * once the layout's views exist.
 */
package com.ml512.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity without a presenter: sets the layout of getContentViewId, then initAllMembersView.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getContentViewId());
        initAllMembersView(savedInstanceState);
    }

    protected abstract int getContentViewId();

    protected void initAllMembersView(@Nullable Bundle savedInstanceState) {
    }
}
