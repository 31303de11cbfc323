/*
 * Binds the fifteen views of the activity_login layout to typed fields under a FrameLayout root.
 * The inflate overloads build the tree and pass its root to bind. bind finds each child by id in a
 * fixed order and throws NullPointerException naming the first one it cannot find. Only a complete
 * set of views produces a binding object.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * bind casts the incoming view to FrameLayout, so the layout's root must be that type, or
   * ClassCastException is thrown.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as an ImageView, so any checked state has to be kept by the caller; the view itself
   * holds none.
   */
  @NonNull
  public final ImageView ckProtocol;

  @NonNull
  public final EditText etInput1;

  @NonNull
  public final EditText etInput2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInput1Clear;

  @NonNull
  public final ImageView ivInput2Clear;

  @NonNull
  public final RelativeLayout rlInput1;

  @NonNull
  public final RelativeLayout rlInput2;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvForgetPw;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvZhuce;

  /**
   * Only bind calls this, and only after all fifteen lookups returned non-null, so every public
   * field is set.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull ImageView ckProtocol,
      @NonNull EditText etInput1, @NonNull EditText etInput2, @NonNull ImageView ivBack,
      @NonNull ImageView ivInput1Clear, @NonNull ImageView ivInput2Clear,
      @NonNull RelativeLayout rlInput1, @NonNull RelativeLayout rlInput2,
      @NonNull TextView tvCountryCode, @NonNull TextView tvForgetPw, @NonNull TextView tvLoginTips,
      @NonNull TextView tvPhoneCode, @NonNull TextView tvProtocol, @NonNull TextView tvSubmit,
      @NonNull TextView tvZhuce) {
    this.rootView = rootView;
    this.ckProtocol = ckProtocol;
    this.etInput1 = etInput1;
    this.etInput2 = etInput2;
    this.ivBack = ivBack;
    this.ivInput1Clear = ivInput1Clear;
    this.ivInput2Clear = ivInput2Clear;
    this.rlInput1 = rlInput1;
    this.rlInput2 = rlInput2;
    this.tvCountryCode = tvCountryCode;
    this.tvForgetPw = tvForgetPw;
    this.tvLoginTips = tvLoginTips;
    this.tvPhoneCode = tvPhoneCode;
    this.tvProtocol = tvProtocol;
    this.tvSubmit = tvSubmit;
    this.tvZhuce = tvZhuce;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root; the parent only
    // supplies layout params. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent set to true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Assigning id before every lookup lets a break carry the first absent view out of the block.
    // Example: if ck_protocol, et_input_1 and et_input_2 are found but iv_back is not, id equals
    // R.id.iv_back at the break. The eleven lookups after it never run, so only one missing id is
    // reported even when several are missing.
    missingId: {
      id = R.id.ck_protocol;
      ImageView ckProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ckProtocol == null) {
        break missingId;
      }

      id = R.id.et_input_1;
      EditText etInput1 = ViewBindings.findChildViewById(rootView, id);
      if (etInput1 == null) {
        break missingId;
      }

      id = R.id.et_input_2;
      EditText etInput2 = ViewBindings.findChildViewById(rootView, id);
      if (etInput2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_input_1_clear;
      ImageView ivInput1Clear = ViewBindings.findChildViewById(rootView, id);
      if (ivInput1Clear == null) {
        break missingId;
      }

      id = R.id.iv_input_2_clear;
      ImageView ivInput2Clear = ViewBindings.findChildViewById(rootView, id);
      if (ivInput2Clear == null) {
        break missingId;
      }

      id = R.id.rl_input_1;
      RelativeLayout rlInput1 = ViewBindings.findChildViewById(rootView, id);
      if (rlInput1 == null) {
        break missingId;
      }

      id = R.id.rl_input_2;
      RelativeLayout rlInput2 = ViewBindings.findChildViewById(rootView, id);
      if (rlInput2 == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_forget_pw;
      TextView tvForgetPw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPw == null) {
        break missingId;
      }

      id = R.id.tv_login_tips;
      TextView tvLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTips == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_zhuce;
      TextView tvZhuce = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuce == null) {
        break missingId;
      }

      // All fifteen views were found; the root cast to FrameLayout happens here, last.
      return new ActivityLoginBinding((FrameLayout) rootView, ckProtocol, etInput1, etInput2, ivBack,
          ivInput1Clear, ivInput2Clear, rlInput1, rlInput2, tvCountryCode, tvForgetPw, tvLoginTips,
          tvPhoneCode, tvProtocol, tvSubmit, tvZhuce);
    }
    // Maps the numeric id to its package:type/name string so that the exception message names the
    // view; an id unknown to these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
