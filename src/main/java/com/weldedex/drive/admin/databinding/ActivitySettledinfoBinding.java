/*
 * Binds the activity_settledinfo layout, whose root is a ConstraintLayout, to typed fields: a
 * button, three EditText inputs, two ImageViews, a LinearLayout container, an included title
 * binding and two TextViews. inflate produces the view tree and passes its root to bind. bind
 * resolves each child in a fixed order, converts the title include into a LayoutTitelBinding, and
 * constructs the instance only when all ten lookups succeed. If any lookup fails, the resource
 * name of the first missing id goes into a thrown NullPointerException, so callers never receive a
 * partial binding.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

/**
 * getRoot returns the root typed as ConstraintLayout rather than as a plain View, so callers can
 * use it without casting.
 */
public final class ActivitySettledinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final EditText etLing;

  @NonNull
  public final EditText etShopAddress;

  @NonNull
  public final EditText etShopPhone;

  @NonNull
  public final ImageView ivLingJia;

  @NonNull
  public final ImageView ivLingJian;

  /**
   * Typed as a LinearLayout, so ViewGroup methods such as addView can be called on it directly.
   */
  @NonNull
  public final LinearLayout llGoodsTag;

  /**
   * Unlike the other fields, this is a binding for an included layout, and the view with id title
   * is its root.
   */
  @NonNull
  public final LayoutTitelBinding title;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvShopRegion;

  private ActivitySettledinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCommit, @NonNull EditText etLing, @NonNull EditText etShopAddress,
      @NonNull EditText etShopPhone, @NonNull ImageView ivLingJia, @NonNull ImageView ivLingJian,
      @NonNull LinearLayout llGoodsTag, @NonNull LayoutTitelBinding title,
      @NonNull TextView tvSendCode, @NonNull TextView tvShopRegion) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.etLing = etLing;
    this.etShopAddress = etShopAddress;
    this.etShopPhone = etShopPhone;
    this.ivLingJia = ivLingJia;
    this.ivLingJian = ivLingJian;
    this.llGoodsTag = llGoodsTag;
    this.title = title;
    this.tvSendCode = tvSendCode;
    this.tvShopRegion = tvShopRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettledinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root instead of the parent; attaching
    // happens afterwards through addView, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_settledinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error: id always holds the id of the lookup in progress, so if
    // both et_shop_phone and tv_shop_region are missing, the failure reports et_shop_phone.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.et_ling;
      EditText etLing = ViewBindings.findChildViewById(rootView, id);
      if (etLing == null) {
        break missingId;
      }

      id = R.id.et_shop_address;
      EditText etShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (etShopAddress == null) {
        break missingId;
      }

      id = R.id.et_shop_phone;
      EditText etShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (etShopPhone == null) {
        break missingId;
      }

      id = R.id.iv_ling_jia;
      ImageView ivLingJia = ViewBindings.findChildViewById(rootView, id);
      if (ivLingJia == null) {
        break missingId;
      }

      id = R.id.iv_ling_jian;
      ImageView ivLingJian = ViewBindings.findChildViewById(rootView, id);
      if (ivLingJian == null) {
        break missingId;
      }

      id = R.id.ll_goods_tag;
      LinearLayout llGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsTag == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because LayoutTitelBinding.bind needs only the root of the
      // include.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitelBinding binding_title = LayoutTitelBinding.bind(title);

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_shop_region;
      TextView tvShopRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvShopRegion == null) {
        break missingId;
      }

      // ClassCastException results here if the layout root is not a ConstraintLayout, even though
      // every child lookup succeeded.
      return new ActivitySettledinfoBinding((ConstraintLayout) rootView, btCommit, etLing,
          etShopAddress, etShopPhone, ivLingJia, ivLingJian, llGoodsTag, binding_title, tvSendCode,
          tvShopRegion);
    }
    // getResourceName turns id back into its resource name for the message; this line runs only
    // after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
