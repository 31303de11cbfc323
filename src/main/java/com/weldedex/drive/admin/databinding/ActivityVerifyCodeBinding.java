/*
 * Gathers five views of the activity_verify_code layout into one typed object: a code entry field
 * of type AliPayEditText, a back image, a container, a resend label and a tip label. inflate
 * inflates the layout and passes its root to bind. bind looks the five views up in a fixed order
 * and either returns them all or throws naming the first id it cannot find.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;
import com.ml512.common.ui.widget.AliPayEditText;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as AliPayEditText, so the view under R.id.et_code must be that type or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AliPayEditText etCode;

  @NonNull
  public final ImageView ivBack;

  /**
   * This LinearLayout is found inside the root and is separate from the root LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llCheckSmsCode;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvSendToTip;

  private ActivityVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AliPayEditText etCode, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCheckSmsCode, @NonNull TextView tvResend,
      @NonNull TextView tvSendToTip) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.llCheckSmsCode = llCheckSmsCode;
    this.tvResend = tvResend;
    this.tvSendToTip = tvSendToTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params. The root is added below only on request,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported: with iv_back and tv_resend both absent, the
    // break fires at iv_back, the second lookup.
    missingId: {
      id = R.id.et_code;
      AliPayEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_check_sms_code;
      LinearLayout llCheckSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (llCheckSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_send_to_tip;
      TextView tvSendToTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToTip == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityVerifyCodeBinding((LinearLayout) rootView, etCode, ivBack, llCheckSmsCode,
          tvResend, tvSendToTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
