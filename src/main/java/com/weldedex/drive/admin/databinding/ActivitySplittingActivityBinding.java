/*
 * Collects the views of the activity_splitting_activity layout into one object with a typed field
 * for each: the btCommit button, the etPhoneNum field, the duigong and duisi image and text views,
 * and three included layouts held as nested bindings. inflate inflates the layout and passes its
 * root to bind, which can also be called on a root the caller already holds. bind either returns
 * all nine fields filled or throws, naming the first id it cannot find.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

/**
 * Only bind calls the private constructor, and only after every lookup has succeeded, so each
 * public field is non-null for the life of the instance.
 */
public final class ActivitySplittingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final ImageView ivDuigong;

  @NonNull
  public final ImageView ivDuisi;

  /**
   * Holds the binding that LayoutTitelBinding.bind built from the view under R.id.title, not the
   * view itself; toPrivate and toPublic hold their included layouts the same way.
   */
  @NonNull
  public final LayoutTitelBinding title;

  @NonNull
  public final LayoutToPrivateBinding toPrivate;

  @NonNull
  public final LayoutToPublicBinding toPublic;

  @NonNull
  public final TextView tvDuigong;

  @NonNull
  public final TextView tvDuisi;

  private ActivitySplittingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCommit, @NonNull EditText etPhoneNum, @NonNull ImageView ivDuigong,
      @NonNull ImageView ivDuisi, @NonNull LayoutTitelBinding title,
      @NonNull LayoutToPrivateBinding toPrivate, @NonNull LayoutToPublicBinding toPublic,
      @NonNull TextView tvDuigong, @NonNull TextView tvDuisi) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.etPhoneNum = etPhoneNum;
    this.ivDuigong = ivDuigong;
    this.ivDuisi = ivDuisi;
    this.title = title;
    this.toPrivate = toPrivate;
    this.toPublic = toPublic;
    this.tvDuigong = tvDuigong;
    this.tvDuisi = tvDuisi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplittingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplittingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater fit the root's layout params to parent without
    // adding it; parent must be non-null whenever attachToParent is true, since it is then
    // dereferenced.
    View root = inflater.inflate(R.layout.activity_splitting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplittingActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if bt_commit is found but et_phone_num and iv_duisi are both absent, the break
    // fires at et_phone_num and skips the constructor, so only that name reaches the throw.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.iv_duigong;
      ImageView ivDuigong = ViewBindings.findChildViewById(rootView, id);
      if (ivDuigong == null) {
        break missingId;
      }

      id = R.id.iv_duisi;
      ImageView ivDuisi = ViewBindings.findChildViewById(rootView, id);
      if (ivDuisi == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built as soon as its view is found; if a later lookup fails, this nested binding is
      // discarded along with the rest.
      LayoutTitelBinding binding_title = LayoutTitelBinding.bind(title);

      id = R.id.to_private;
      View toPrivate = ViewBindings.findChildViewById(rootView, id);
      if (toPrivate == null) {
        break missingId;
      }
      LayoutToPrivateBinding binding_toPrivate = LayoutToPrivateBinding.bind(toPrivate);

      id = R.id.to_public;
      View toPublic = ViewBindings.findChildViewById(rootView, id);
      if (toPublic == null) {
        break missingId;
      }
      LayoutToPublicBinding binding_toPublic = LayoutToPublicBinding.bind(toPublic);

      id = R.id.tv_duigong;
      TextView tvDuigong = ViewBindings.findChildViewById(rootView, id);
      if (tvDuigong == null) {
        break missingId;
      }

      id = R.id.tv_duisi;
      TextView tvDuisi = ViewBindings.findChildViewById(rootView, id);
      if (tvDuisi == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type makes bind
      // throw ClassCastException here.
      return new ActivitySplittingActivityBinding((ConstraintLayout) rootView, btCommit, etPhoneNum,
          ivDuigong, ivDuisi, binding_title, binding_toPrivate, binding_toPublic, tvDuigong,
          tvDuisi);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
