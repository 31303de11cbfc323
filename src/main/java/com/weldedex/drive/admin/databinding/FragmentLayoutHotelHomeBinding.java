/*
 * Binds the fragment_layout_hotel_home layout, whose root is itself a SmartRefreshLayout, to 32
 * public final view references: six TextViews, two ImageViews, twenty-one LinearLayouts, one
 * ShadowLayout, one RecyclerView and the SmartRefreshLayout. The two inflate overloads create the
 * view tree and pass it to bind. bind resolves 31 children one by one through
 * ViewBindings.findChildViewById and uses the root itself for the remaining reference.
 * Construction happens only after every lookup succeeds; otherwise bind throws, naming the id that
 * failed first. Instances hold only these references and never look them up again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.weldedex.drive.admin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLayoutHotelHomeBinding implements ViewBinding {
  /**
   * Typed as SmartRefreshLayout rather than a plain ViewGroup, so getRoot() returns the refresh
   * container directly and bind requires the layout's top element to be one.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The TextView and ImageView fields are resolved by id only; bind leaves their contents
   * untouched, so they show whatever the layout declares until a caller sets them.
   */
  @NonNull
  public final TextView incomeAmount;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivShopImg;

  /**
   * jdJiaoyitousu, jdShouhouguanli and jdShujutongji are separate views from llJiaoyitousu,
   * llShouhouguanli and llShujutongji: bind looks each one up under its own id, so both sets must
   * exist in the layout.
   */
  @NonNull
  public final LinearLayout jdJiaoyitousu;

  @NonNull
  public final LinearLayout jdShouhouguanli;

  @NonNull
  public final LinearLayout jdShujutongji;

  @NonNull
  public final LinearLayout llDingdanguanli;

  @NonNull
  public final LinearLayout llFenzhangguanli;

  /**
   * Both llHotelCenterRoot and llServiceCenterRoot are required, as is every other field in this
   * class; none of them is optional in bind.
   */
  @NonNull
  public final LinearLayout llHotelCenterRoot;

  @NonNull
  public final LinearLayout llHotelDingdanguanli;

  @NonNull
  public final LinearLayout llHotelFangjiaguanli;

  @NonNull
  public final LinearLayout llHotelFangjianguanli;

  @NonNull
  public final LinearLayout llHotelFenzhangguanli;

  @NonNull
  public final LinearLayout llHotelPingjiguanli;

  @NonNull
  public final LinearLayout llHotelYouhuiquan;

  @NonNull
  public final LinearLayout llJiaoyitousu;

  @NonNull
  public final LinearLayout llPingjiguanli;

  @NonNull
  public final LinearLayout llQrCodeCreat;

  @NonNull
  public final LinearLayout llQrCodeSao;

  @NonNull
  public final LinearLayout llServiceCenterRoot;

  @NonNull
  public final LinearLayout llShangpinguanli;

  @NonNull
  public final LinearLayout llShouhouguanli;

  @NonNull
  public final LinearLayout llShujutongji;

  @NonNull
  public final LinearLayout llYouhuiquan;

  /**
   * ShadowLayout comes from the com.lihang library; the child with id mShadowLayout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final TextView membersNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shopDescription;

  @NonNull
  public final TextView shopName;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both; either reference
   * can be used, and changes made through one are seen through the other.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tradeNum;

  @NonNull
  public final TextView verifiAmount;

  /**
   * Parameters appear in the same order as the fields and as the arguments in bind's constructor
   * call; because many share the LinearLayout type, swapping two neighbours would still compile
   * but would bind the wrong views.
   */
  private FragmentLayoutHotelHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView incomeAmount, @NonNull ImageView ivHeader, @NonNull ImageView ivShopImg,
      @NonNull LinearLayout jdJiaoyitousu, @NonNull LinearLayout jdShouhouguanli,
      @NonNull LinearLayout jdShujutongji, @NonNull LinearLayout llDingdanguanli,
      @NonNull LinearLayout llFenzhangguanli, @NonNull LinearLayout llHotelCenterRoot,
      @NonNull LinearLayout llHotelDingdanguanli, @NonNull LinearLayout llHotelFangjiaguanli,
      @NonNull LinearLayout llHotelFangjianguanli, @NonNull LinearLayout llHotelFenzhangguanli,
      @NonNull LinearLayout llHotelPingjiguanli, @NonNull LinearLayout llHotelYouhuiquan,
      @NonNull LinearLayout llJiaoyitousu, @NonNull LinearLayout llPingjiguanli,
      @NonNull LinearLayout llQrCodeCreat, @NonNull LinearLayout llQrCodeSao,
      @NonNull LinearLayout llServiceCenterRoot, @NonNull LinearLayout llShangpinguanli,
      @NonNull LinearLayout llShouhouguanli, @NonNull LinearLayout llShujutongji,
      @NonNull LinearLayout llYouhuiquan, @NonNull ShadowLayout mShadowLayout,
      @NonNull TextView membersNum, @NonNull RecyclerView recyclerView,
      @NonNull TextView shopDescription, @NonNull TextView shopName,
      @NonNull SmartRefreshLayout smartrefreshlayout, @NonNull TextView tradeNum,
      @NonNull TextView verifiAmount) {
    this.rootView = rootView;
    this.incomeAmount = incomeAmount;
    this.ivHeader = ivHeader;
    this.ivShopImg = ivShopImg;
    this.jdJiaoyitousu = jdJiaoyitousu;
    this.jdShouhouguanli = jdShouhouguanli;
    this.jdShujutongji = jdShujutongji;
    this.llDingdanguanli = llDingdanguanli;
    this.llFenzhangguanli = llFenzhangguanli;
    this.llHotelCenterRoot = llHotelCenterRoot;
    this.llHotelDingdanguanli = llHotelDingdanguanli;
    this.llHotelFangjiaguanli = llHotelFangjiaguanli;
    this.llHotelFangjianguanli = llHotelFangjianguanli;
    this.llHotelFenzhangguanli = llHotelFenzhangguanli;
    this.llHotelPingjiguanli = llHotelPingjiguanli;
    this.llHotelYouhuiquan = llHotelYouhuiquan;
    this.llJiaoyitousu = llJiaoyitousu;
    this.llPingjiguanli = llPingjiguanli;
    this.llQrCodeCreat = llQrCodeCreat;
    this.llQrCodeSao = llQrCodeSao;
    this.llServiceCenterRoot = llServiceCenterRoot;
    this.llShangpinguanli = llShangpinguanli;
    this.llShouhouguanli = llShouhouguanli;
    this.llShujutongji = llShujutongji;
    this.llYouhuiquan = llYouhuiquan;
    this.mShadowLayout = mShadowLayout;
    this.membersNum = membersNum;
    this.recyclerView = recyclerView;
    this.shopDescription = shopDescription;
    this.shopName = shopName;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tradeNum = tradeNum;
    this.verifiAmount = verifiAmount;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutHotelHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent; the root comes back detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutHotelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only provides LayoutParams; when
    // attachToParent is true the view is then added with addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_layout_hotel_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutHotelHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by id.
    int id;
    // Each lookup writes its id into id before searching, so when a break leaves this block the
    // variable names the view that was not found; views found earlier are discarded.
    missingId: {
      // Lookups run in the same order as the constructor parameters, and with several views absent
      // only the first in this order is reported: if members_num and trade_num are both missing,
      // the message names members_num.
      id = R.id.income_amount;
      TextView incomeAmount = ViewBindings.findChildViewById(rootView, id);
      if (incomeAmount == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_shop_img;
      ImageView ivShopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShopImg == null) {
        break missingId;
      }

      // findChildViewById returns the match typed by the assignment target, so each lookup also
      // acts as a type check: an id carried by a different view class throws ClassCastException
      // instead of breaking out.
      id = R.id.jd_jiaoyitousu;
      LinearLayout jdJiaoyitousu = ViewBindings.findChildViewById(rootView, id);
      if (jdJiaoyitousu == null) {
        break missingId;
      }

      id = R.id.jd_shouhouguanli;
      LinearLayout jdShouhouguanli = ViewBindings.findChildViewById(rootView, id);
      if (jdShouhouguanli == null) {
        break missingId;
      }

      id = R.id.jd_shujutongji;
      LinearLayout jdShujutongji = ViewBindings.findChildViewById(rootView, id);
      if (jdShujutongji == null) {
        break missingId;
      }

      id = R.id.ll_dingdanguanli;
      LinearLayout llDingdanguanli = ViewBindings.findChildViewById(rootView, id);
      if (llDingdanguanli == null) {
        break missingId;
      }

      id = R.id.ll_fenzhangguanli;
      LinearLayout llFenzhangguanli = ViewBindings.findChildViewById(rootView, id);
      if (llFenzhangguanli == null) {
        break missingId;
      }

      id = R.id.ll_hotel_center_root;
      LinearLayout llHotelCenterRoot = ViewBindings.findChildViewById(rootView, id);
      if (llHotelCenterRoot == null) {
        break missingId;
      }

      id = R.id.ll_hotel_dingdanguanli;
      LinearLayout llHotelDingdanguanli = ViewBindings.findChildViewById(rootView, id);
      if (llHotelDingdanguanli == null) {
        break missingId;
      }

      id = R.id.ll_hotel_fangjiaguanli;
      LinearLayout llHotelFangjiaguanli = ViewBindings.findChildViewById(rootView, id);
      if (llHotelFangjiaguanli == null) {
        break missingId;
      }

      id = R.id.ll_hotel_fangjianguanli;
      LinearLayout llHotelFangjianguanli = ViewBindings.findChildViewById(rootView, id);
      if (llHotelFangjianguanli == null) {
        break missingId;
      }

      id = R.id.ll_hotel_fenzhangguanli;
      LinearLayout llHotelFenzhangguanli = ViewBindings.findChildViewById(rootView, id);
      if (llHotelFenzhangguanli == null) {
        break missingId;
      }

      id = R.id.ll_hotel_pingjiguanli;
      LinearLayout llHotelPingjiguanli = ViewBindings.findChildViewById(rootView, id);
      if (llHotelPingjiguanli == null) {
        break missingId;
      }

      id = R.id.ll_hotel_youhuiquan;
      LinearLayout llHotelYouhuiquan = ViewBindings.findChildViewById(rootView, id);
      if (llHotelYouhuiquan == null) {
        break missingId;
      }

      id = R.id.ll_jiaoyitousu;
      LinearLayout llJiaoyitousu = ViewBindings.findChildViewById(rootView, id);
      if (llJiaoyitousu == null) {
        break missingId;
      }

      id = R.id.ll_pingjiguanli;
      LinearLayout llPingjiguanli = ViewBindings.findChildViewById(rootView, id);
      if (llPingjiguanli == null) {
        break missingId;
      }

      id = R.id.ll_qr_code_creat;
      LinearLayout llQrCodeCreat = ViewBindings.findChildViewById(rootView, id);
      if (llQrCodeCreat == null) {
        break missingId;
      }

      id = R.id.ll_qr_code_sao;
      LinearLayout llQrCodeSao = ViewBindings.findChildViewById(rootView, id);
      if (llQrCodeSao == null) {
        break missingId;
      }

      id = R.id.ll_service_center_root;
      LinearLayout llServiceCenterRoot = ViewBindings.findChildViewById(rootView, id);
      if (llServiceCenterRoot == null) {
        break missingId;
      }

      id = R.id.ll_shangpinguanli;
      LinearLayout llShangpinguanli = ViewBindings.findChildViewById(rootView, id);
      if (llShangpinguanli == null) {
        break missingId;
      }

      id = R.id.ll_shouhouguanli;
      LinearLayout llShouhouguanli = ViewBindings.findChildViewById(rootView, id);
      if (llShouhouguanli == null) {
        break missingId;
      }

      id = R.id.ll_shujutongji;
      LinearLayout llShujutongji = ViewBindings.findChildViewById(rootView, id);
      if (llShujutongji == null) {
        break missingId;
      }

      id = R.id.ll_youhuiquan;
      LinearLayout llYouhuiquan = ViewBindings.findChildViewById(rootView, id);
      if (llYouhuiquan == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.members_num;
      TextView membersNum = ViewBindings.findChildViewById(rootView, id);
      if (membersNum == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shop_description;
      TextView shopDescription = ViewBindings.findChildViewById(rootView, id);
      if (shopDescription == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // No lookup is made for the refresh layout, because findChildViewById searches only below
      // the root and could not return the root itself; the root is cast and used directly, and id
      // is not updated here, so a failure on trade_num or verifi_amount below is still reported by
      // its own id.
      SmartRefreshLayout smartrefreshlayout = (SmartRefreshLayout) rootView;

      id = R.id.trade_num;
      TextView tradeNum = ViewBindings.findChildViewById(rootView, id);
      if (tradeNum == null) {
        break missingId;
      }

      id = R.id.verifi_amount;
      TextView verifiAmount = ViewBindings.findChildViewById(rootView, id);
      if (verifiAmount == null) {
        break missingId;
      }

      // Reaching this line means all 31 lookups returned non-null, which is what makes every
      // @NonNull field hold for a constructed binding.
      return new FragmentLayoutHotelHomeBinding((SmartRefreshLayout) rootView, incomeAmount,
          ivHeader, ivShopImg, jdJiaoyitousu, jdShouhouguanli, jdShujutongji, llDingdanguanli,
          llFenzhangguanli, llHotelCenterRoot, llHotelDingdanguanli, llHotelFangjiaguanli,
          llHotelFangjianguanli, llHotelFenzhangguanli, llHotelPingjiguanli, llHotelYouhuiquan,
          llJiaoyitousu, llPingjiguanli, llQrCodeCreat, llQrCodeSao, llServiceCenterRoot,
          llShangpinguanli, llShouhouguanli, llShujutongji, llYouhuiquan, mShadowLayout, membersNum,
          recyclerView, shopDescription, shopName, smartrefreshlayout, tradeNum, verifiAmount);
    }
    // Example: a layout missing iv_shop_img breaks out with id equal to R.id.iv_shop_img, and
    // getResourceName turns it into a "<package>:id/iv_shop_img" string that is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
