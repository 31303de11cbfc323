/*
 * Binds the views of the activity_add_goods layout, whose root is a LinearLayout, into final
 * fields so callers reach them without repeated lookups. The layout holds several edit fields, two
 * image views, a tag container, a SwitchButton, a next button and an included title layout, which
 * is exposed as its own LayoutTitelBinding. inflate creates the view tree and passes it to bind.
 * bind checks eighteen child IDs in order and throws NullPointerException naming the first one it
 * cannot find, so a returned binding never holds a null field.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;
import com.ml512.common.ui.widget.SwitchButton;

/**
 * {@link ViewBinding} for {@code activity_add_goods.xml}
 */
public final class ActivityAddGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addGoodsTips;

  @NonNull
  public final AppCompatEditText areaCommission;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final ImageView defaultPic;

  @NonNull
  public final AppCompatEditText etGoodsNum;

  @NonNull
  public final ImageView goodsHomePic;

  @NonNull
  public final AppCompatEditText goodsName;

  @NonNull
  public final LinearLayout llGoodsTag;

  @NonNull
  public final AppCompatEditText marketPrice;

  /**
   * Not a View but the binding of the included title layout, so that layout's children are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutTitelBinding rlTitelview;

  @NonNull
  public final TextView selectGoodsType;

  @NonNull
  public final AppCompatEditText sellCommission;

  @NonNull
  public final AppCompatEditText sellPrice;

  @NonNull
  public final SwitchButton switchIsBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAddTag;

  @NonNull
  public final TextView tvPlatformCommission;

  /**
   * Private and reached only from bind, which supplies non-null views; the constructor itself does
   * no checking.
   */
  private ActivityAddGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView addGoodsTips,
      @NonNull AppCompatEditText areaCommission, @NonNull AppCompatButton btNext,
      @NonNull ImageView defaultPic, @NonNull AppCompatEditText etGoodsNum,
      @NonNull ImageView goodsHomePic, @NonNull AppCompatEditText goodsName,
      @NonNull LinearLayout llGoodsTag, @NonNull AppCompatEditText marketPrice,
      @NonNull LayoutTitelBinding rlTitelview, @NonNull TextView selectGoodsType,
      @NonNull AppCompatEditText sellCommission, @NonNull AppCompatEditText sellPrice,
      @NonNull SwitchButton switchIsBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAddTag, @NonNull TextView tvPlatformCommission) {
    this.rootView = rootView;
    this.addGoodsTips = addGoodsTips;
    this.areaCommission = areaCommission;
    this.btNext = btNext;
    this.defaultPic = defaultPic;
    this.etGoodsNum = etGoodsNum;
    this.goodsHomePic = goodsHomePic;
    this.goodsName = goodsName;
    this.llGoodsTag = llGoodsTag;
    this.marketPrice = marketPrice;
    this.rlTitelview = rlTitelview;
    this.selectGoodsType = selectGoodsType;
    this.sellCommission = sellCommission;
    this.sellPrice = sellPrice;
    this.switchIsBar = switchIsBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAddTag = tvAddTag;
    this.tvPlatformCommission = tvPlatformCommission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the root is not attached while it is inflated. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before its lookup so that, on a break, id names the view that was
    // missing. With eighteen checks in sequence, a layout lacking both tv1 and sell_price reports
    // only sell_price, since sell_price is checked first.
    missingId: {
      id = R.id.add_goods_tips;
      TextView addGoodsTips = ViewBindings.findChildViewById(rootView, id);
      if (addGoodsTips == null) {
        break missingId;
      }

      id = R.id.area_commission;
      AppCompatEditText areaCommission = ViewBindings.findChildViewById(rootView, id);
      if (areaCommission == null) {
        break missingId;
      }

      id = R.id.bt_next;
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.default_pic;
      ImageView defaultPic = ViewBindings.findChildViewById(rootView, id);
      if (defaultPic == null) {
        break missingId;
      }

      id = R.id.et_goods_num;
      AppCompatEditText etGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsNum == null) {
        break missingId;
      }

      id = R.id.goods_home_pic;
      ImageView goodsHomePic = ViewBindings.findChildViewById(rootView, id);
      if (goodsHomePic == null) {
        break missingId;
      }

      id = R.id.goods_name;
      AppCompatEditText goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.ll_goods_tag;
      LinearLayout llGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsTag == null) {
        break missingId;
      }

      id = R.id.market_price;
      AppCompatEditText marketPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketPrice == null) {
        break missingId;
      }

      id = R.id.rl_titelview;
      // Looked up as a plain View because it is the root of an included layout. It is then handed
      // to LayoutTitelBinding.bind, which builds the nested binding from it.
      View rlTitelview = ViewBindings.findChildViewById(rootView, id);
      if (rlTitelview == null) {
        break missingId;
      }
      LayoutTitelBinding binding_rlTitelview = LayoutTitelBinding.bind(rlTitelview);

      id = R.id.select_goods_type;
      TextView selectGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (selectGoodsType == null) {
        break missingId;
      }

      id = R.id.sell_commission;
      AppCompatEditText sellCommission = ViewBindings.findChildViewById(rootView, id);
      if (sellCommission == null) {
        break missingId;
      }

      id = R.id.sell_price;
      AppCompatEditText sellPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellPrice == null) {
        break missingId;
      }

      id = R.id.switch_is_bar;
      SwitchButton switchIsBar = ViewBindings.findChildViewById(rootView, id);
      if (switchIsBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_add_tag;
      TextView tvAddTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTag == null) {
        break missingId;
      }

      id = R.id.tv_platform_commission;
      TextView tvPlatformCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformCommission == null) {
        break missingId;
      }

      // Casting throws ClassCastException if rootView is not a LinearLayout. The nested title
      // binding is passed in place of the raw view found above.
      return new ActivityAddGoodsBinding((LinearLayout) rootView, addGoodsTips, areaCommission,
          btNext, defaultPic, etGoodsNum, goodsHomePic, goodsName, llGoodsTag, marketPrice,
          binding_rlTitelview, selectGoodsType, sellCommission, sellPrice, switchIsBar, tv1, tv2,
          tvAddTag, tvPlatformCommission);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
