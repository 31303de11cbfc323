/*
 * Binds the hotel coupon details form: coupon name and amount fields, two checkbox and label
 * pairs, four plus and minus image buttons, start and end time rows and labels, a list, the title
 * bar and a commit button. inflate builds the activity_hotel_coupon_details tree and bind resolves
 * all twenty children by id in a fixed order. bind throws on the first id it cannot find, so a
 * layout missing any one of them never yields a partial binding. The resulting object exposes each
 * view through a final field that is set once.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

public final class ActivityHotelCouponDetailsBinding implements ViewBinding {
  /**
   * Root of the form. bind casts it to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final CheckBox checkboxBufen;

  @NonNull
  public final CheckBox checkboxQuanbu;

  @NonNull
  public final EditText etCouponName;

  @NonNull
  public final EditText etLijan;

  @NonNull
  public final EditText etLimitpay;

  @NonNull
  public final EditText etLing;

  @NonNull
  public final ImageView ivFafangJia;

  @NonNull
  public final ImageView ivFafangJian;

  @NonNull
  public final ImageView ivLingJia;

  @NonNull
  public final ImageView ivLingJian;

  @NonNull
  public final LinearLayout llEndttime;

  @NonNull
  public final LinearLayout llStarttime;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the title bar, built from the rl_titelview child rather than stored as a
   * bare view.
   */
  @NonNull
  public final LayoutTitelBinding rlTitelview;

  @NonNull
  public final TextView tvBufenchanpin;

  @NonNull
  public final TextView tvEndtime;

  /**
   * Bound as an EditText, unlike the TextView fields around it, so callers can read and change its
   * text.
   */
  @NonNull
  public final EditText tvFa;

  @NonNull
  public final TextView tvQuanbuchanpin;

  @NonNull
  public final TextView tvSatrttime;

  /**
   * Takes the root plus twenty child references in field order. Only bind calls it, and only after
   * every lookup has succeeded, so no field holds null.
   */
  private ActivityHotelCouponDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCommit, @NonNull CheckBox checkboxBufen, @NonNull CheckBox checkboxQuanbu,
      @NonNull EditText etCouponName, @NonNull EditText etLijan, @NonNull EditText etLimitpay,
      @NonNull EditText etLing, @NonNull ImageView ivFafangJia, @NonNull ImageView ivFafangJian,
      @NonNull ImageView ivLingJia, @NonNull ImageView ivLingJian, @NonNull LinearLayout llEndttime,
      @NonNull LinearLayout llStarttime, @NonNull RecyclerView recyclerView,
      @NonNull LayoutTitelBinding rlTitelview, @NonNull TextView tvBufenchanpin,
      @NonNull TextView tvEndtime, @NonNull EditText tvFa, @NonNull TextView tvQuanbuchanpin,
      @NonNull TextView tvSatrttime) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.checkboxBufen = checkboxBufen;
    this.checkboxQuanbu = checkboxQuanbu;
    this.etCouponName = etCouponName;
    this.etLijan = etLijan;
    this.etLimitpay = etLimitpay;
    this.etLing = etLing;
    this.ivFafangJia = ivFafangJia;
    this.ivFafangJian = ivFafangJian;
    this.ivLingJia = ivLingJia;
    this.ivLingJian = ivLingJian;
    this.llEndttime = llEndttime;
    this.llStarttime = llStarttime;
    this.recyclerView = recyclerView;
    this.rlTitelview = rlTitelview;
    this.tvBufenchanpin = tvBufenchanpin;
    this.tvEndtime = tvEndtime;
    this.tvFa = tvFa;
    this.tvQuanbuchanpin = tvQuanbuchanpin;
    this.tvSatrttime = tvSatrttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false: the root comes back detached, with no parent layout params
    // applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the addView below handles that, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hotel_coupon_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelCouponDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, and any null result breaks out of this block. id
    // therefore names the first missing child in lookup order. For example, if et_ling and tv_fa
    // are both absent, et_ling is reported because it is searched first.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.checkbox_bufen;
      CheckBox checkboxBufen = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBufen == null) {
        break missingId;
      }

      id = R.id.checkbox_quanbu;
      CheckBox checkboxQuanbu = ViewBindings.findChildViewById(rootView, id);
      if (checkboxQuanbu == null) {
        break missingId;
      }

      id = R.id.et_coupon_name;
      EditText etCouponName = ViewBindings.findChildViewById(rootView, id);
      if (etCouponName == null) {
        break missingId;
      }

      id = R.id.et_lijan;
      EditText etLijan = ViewBindings.findChildViewById(rootView, id);
      if (etLijan == null) {
        break missingId;
      }

      id = R.id.et_limitpay;
      EditText etLimitpay = ViewBindings.findChildViewById(rootView, id);
      if (etLimitpay == null) {
        break missingId;
      }

      id = R.id.et_ling;
      EditText etLing = ViewBindings.findChildViewById(rootView, id);
      if (etLing == null) {
        break missingId;
      }

      id = R.id.iv_fafang_jia;
      ImageView ivFafangJia = ViewBindings.findChildViewById(rootView, id);
      if (ivFafangJia == null) {
        break missingId;
      }

      id = R.id.iv_fafang_jian;
      ImageView ivFafangJian = ViewBindings.findChildViewById(rootView, id);
      if (ivFafangJian == null) {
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

      id = R.id.ll_endttime;
      LinearLayout llEndttime = ViewBindings.findChildViewById(rootView, id);
      if (llEndttime == null) {
        break missingId;
      }

      id = R.id.ll_starttime;
      LinearLayout llStarttime = ViewBindings.findChildViewById(rootView, id);
      if (llStarttime == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The title bar is found as a plain View first, and only a non-null result is handed to
      // LayoutTitelBinding.bind.
      id = R.id.rl_titelview;
      View rlTitelview = ViewBindings.findChildViewById(rootView, id);
      if (rlTitelview == null) {
        break missingId;
      }
      LayoutTitelBinding binding_rlTitelview = LayoutTitelBinding.bind(rlTitelview);

      id = R.id.tv_bufenchanpin;
      TextView tvBufenchanpin = ViewBindings.findChildViewById(rootView, id);
      if (tvBufenchanpin == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_fa;
      EditText tvFa = ViewBindings.findChildViewById(rootView, id);
      if (tvFa == null) {
        break missingId;
      }

      id = R.id.tv_quanbuchanpin;
      TextView tvQuanbuchanpin = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanbuchanpin == null) {
        break missingId;
      }

      id = R.id.tv_satrttime;
      TextView tvSatrttime = ViewBindings.findChildViewById(rootView, id);
      if (tvSatrttime == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, not the lookup order. Both orders happen to
      // match here, but they must stay aligned if the list of views changes.
      return new ActivityHotelCouponDetailsBinding((LinearLayout) rootView, btCommit,
          checkboxBufen, checkboxQuanbu, etCouponName, etLijan, etLimitpay, etLing, ivFafangJia,
          ivFafangJian, ivLingJia, ivLingJian, llEndttime, llStarttime, recyclerView,
          binding_rlTitelview, tvBufenchanpin, tvEndtime, tvFa, tvQuanbuchanpin, tvSatrttime);
    }
    // Reached only through a break. The int id becomes its resource name so the
    // NullPointerException names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
