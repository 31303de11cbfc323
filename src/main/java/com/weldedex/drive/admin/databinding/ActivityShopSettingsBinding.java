/*
 * Binds the shop settings screen's layout to typed fields: a commit button, one card, four text
 * inputs, a tag row, a tag list, three labels and the included title. Either inflate overload
 * inflates the layout and hands the root to bind. bind checks the twelve child ids in field order,
 * leaves the labeled block at the first absent one and throws naming it; otherwise it builds the
 * binding through the private constructor. Nothing else is stored, so a binding is only a fixed
 * set of references into one view tree.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

public final class ActivityShopSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final CardView cvShopInfo;

  @NonNull
  public final EditText etShopAddress;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final EditText etShopPhone;

  @NonNull
  public final LinearLayout llGoodsTag;

  @NonNull
  public final RecyclerView recyclerShopTag;

  @NonNull
  public final LayoutTitelBinding title;

  /**
   * Declared as EditText, so the view under tv_dianpudizhi must be an EditText, or bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final EditText tvDianpudizhi;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvShopAddTag;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Several parameters share the EditText and TextView types, so adding or reordering one means
   * checking the call in bind position by position; the compiler cannot catch a swap between them.
   */
  private ActivityShopSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCommit,
      @NonNull CardView cvShopInfo, @NonNull EditText etShopAddress, @NonNull EditText etShopName,
      @NonNull EditText etShopPhone, @NonNull LinearLayout llGoodsTag,
      @NonNull RecyclerView recyclerShopTag, @NonNull LayoutTitelBinding title,
      @NonNull EditText tvDianpudizhi, @NonNull TextView tvEndDate,
      @NonNull TextView tvShopAddTag, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.cvShopInfo = cvShopInfo;
    this.etShopAddress = etShopAddress;
    this.etShopName = etShopName;
    this.etShopPhone = etShopPhone;
    this.llGoodsTag = llGoodsTag;
    this.recyclerShopTag = recyclerShopTag;
    this.title = title;
    this.tvDianpudizhi = tvDianpudizhi;
    this.tvEndDate = tvEndDate;
    this.tvShopAddTag = tvShopAddTag;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens below, and a true value
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_shop_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id first, so a failed lookup leaves id on the absent view; for example, if
    // only recycler_shop_tag is missing, the first six lookups succeed and the block exits with id
    // equal to R.id.recycler_shop_tag.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.cv_shop_info;
      CardView cvShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvShopInfo == null) {
        break missingId;
      }

      id = R.id.et_shop_address;
      EditText etShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (etShopAddress == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      EditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.et_shop_phone;
      EditText etShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (etShopPhone == null) {
        break missingId;
      }

      id = R.id.ll_goods_tag;
      LinearLayout llGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsTag == null) {
        break missingId;
      }

      id = R.id.recycler_shop_tag;
      RecyclerView recyclerShopTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShopTag == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Converts the found title view into its nested binding before tv_dianpudizhi is looked up.
      LayoutTitelBinding binding_title = LayoutTitelBinding.bind(title);

      id = R.id.tv_dianpudizhi;
      EditText tvDianpudizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDianpudizhi == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_shop_add_tag;
      TextView tvShopAddTag = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddTag == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded, so every field annotated non-null
      // holds a view.
      return new ActivityShopSettingsBinding((ConstraintLayout) rootView, btCommit, cvShopInfo,
          etShopAddress, etShopName, etShopPhone, llGoodsTag, recyclerShopTag, binding_title,
          tvDianpudizhi, tvEndDate, tvShopAddTag, tvStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name; it ends in id/tv_start_date
    // when that label is the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
