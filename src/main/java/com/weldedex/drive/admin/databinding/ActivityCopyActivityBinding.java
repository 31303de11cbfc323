/*
 * Binds a layout made of a commit button and a shared title bar. inflate builds the
 * activity_copy_activity tree and hands it to bind, which finds both children by id or throws. The
 * two references are stored in final fields that are set once.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

public final class ActivityCopyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final LayoutTitelBinding title;

  /**
   * Called only from bind, after both lookups succeed, so neither field is ever null.
   */
  private ActivityCopyActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCommit,
      @NonNull LayoutTitelBinding title) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCopyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than done by the inflater, so bind sees the
    // same root either way.
    View root = inflater.inflate(R.layout.activity_copy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopyActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the missing child's id. bt_commit is
    // checked before title, so if both are missing, bt_commit is reported.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitelBinding binding_title = LayoutTitelBinding.bind(title);

      return new ActivityCopyActivityBinding((ConstraintLayout) rootView, btCommit,
          binding_title);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
