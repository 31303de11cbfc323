/*
 * Holds direct references to the views of the activity_about layout: a RelativeLayout root with a
 * logo image, a TitleBarView and three text views. inflate builds the layout and hands the root to
 * bind. bind looks up each required child by ID and either returns a filled binding or throws,
 * naming the first missing ID.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;
import com.ml512.common.ui.widget.TitleBarView;

/**
 * {@link ViewBinding} for {@code activity_about.xml}
 * 关于
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TitleBarView tbvTitle, @NonNull TextView tvProtocol, @NonNull TextView tvTip,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tbvTitle = tbvTitle;
    this.tvProtocol = tvProtocol;
    this.tvTip = tvTip;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards. Passing
    // attachToParent true with a null parent makes parent.addView throw.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order written, and the first null breaks out with id still holding that
    // view's ID. For example, if tv_tip were absent, the three earlier lookups succeed and the
    // fourth breaks, so the exception text ends with the resource name of tv_tip.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tbv_title;
      TitleBarView tbvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbvTitle == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityAboutBinding((RelativeLayout) rootView, ivLogo, tbvTitle, tvProtocol,
          tvTip, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
