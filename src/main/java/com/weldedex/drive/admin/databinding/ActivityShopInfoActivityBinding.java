/*
 * Binds the shop information screen's layout to typed references for its button, cards, text
 * inputs, images, list and labels. Callers get a binding in one of two ways: either inflate
 * overload inflates the layout and passes the new root to bind, or they call bind directly on a
 * view that is already inflated. bind looks up every child id in a fixed order, stops at the first
 * one that is absent and reports it by resource name. Only when every id resolves does it call the
 * private constructor. The binding holds no other state, so each field refers to the same view for
 * the binding's whole life.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

/**
 * Every public field is final and annotated non-null, which holds because instances come only from
 * bind after each lookup has returned a view.
 */
public final class ActivityShopInfoActivityBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, exposed only through getRoot; bind casts it to
   * ConstraintLayout, so a layout whose root has another class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final CardView cvBusinessInfo;

  @NonNull
  public final CardView cvLicenceImg;

  @NonNull
  public final CardView cvResponsibleInfo;

  @NonNull
  public final CardView cvServiceInfo;

  @NonNull
  public final CardView cvShopImg;

  @NonNull
  public final CardView cvShopType;

  @NonNull
  public final EditText etResponsibleEmail;

  @NonNull
  public final EditText etResponsibleName;

  @NonNull
  public final EditText etResponsiblePhone;

  @NonNull
  public final EditText etShopAddress;

  @NonNull
  public final EditText etShopDesc;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final EditText etShopPhone;

  @NonNull
  public final ImageView ivLicenceImg;

  @NonNull
  public final ImageView ivShopImg;

  @NonNull
  public final LinearLayout llHotelView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding for the included title layout rather than the raw view, so its inner
   * views are reached as fields of title.
   */
  @NonNull
  public final LayoutTitelBinding title;

  @NonNull
  public final TextView tvBeautifulYear;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvBusinessInfo;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvLayersNum;

  @NonNull
  public final TextView tvOpenYear;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvShopRegion;

  /**
   * Only stores the references and checks nothing, so any new field must also be looked up in bind
   * and passed in the same position; many parameters share a type, and a swap between them would
   * still compile.
   */
  private ActivityShopInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btCommit, @NonNull CardView cvBusinessInfo, @NonNull CardView cvLicenceImg,
      @NonNull CardView cvResponsibleInfo, @NonNull CardView cvServiceInfo,
      @NonNull CardView cvShopImg, @NonNull CardView cvShopType,
      @NonNull EditText etResponsibleEmail, @NonNull EditText etResponsibleName,
      @NonNull EditText etResponsiblePhone, @NonNull EditText etShopAddress,
      @NonNull EditText etShopDesc, @NonNull EditText etShopName, @NonNull EditText etShopPhone,
      @NonNull ImageView ivLicenceImg, @NonNull ImageView ivShopImg,
      @NonNull LinearLayout llHotelView, @NonNull RecyclerView recyclerView,
      @NonNull LayoutTitelBinding title, @NonNull TextView tvBeautifulYear,
      @NonNull TextView tvBeginTime, @NonNull TextView tvBusinessInfo, @NonNull TextView tvEndTime,
      @NonNull TextView tvHint1, @NonNull TextView tvHint2, @NonNull TextView tvLayersNum,
      @NonNull TextView tvOpenYear, @NonNull TextView tvRoomNum, @NonNull TextView tvShopRegion) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.cvBusinessInfo = cvBusinessInfo;
    this.cvLicenceImg = cvLicenceImg;
    this.cvResponsibleInfo = cvResponsibleInfo;
    this.cvServiceInfo = cvServiceInfo;
    this.cvShopImg = cvShopImg;
    this.cvShopType = cvShopType;
    this.etResponsibleEmail = etResponsibleEmail;
    this.etResponsibleName = etResponsibleName;
    this.etResponsiblePhone = etResponsiblePhone;
    this.etShopAddress = etShopAddress;
    this.etShopDesc = etShopDesc;
    this.etShopName = etShopName;
    this.etShopPhone = etShopPhone;
    this.ivLicenceImg = ivLicenceImg;
    this.ivShopImg = ivShopImg;
    this.llHotelView = llHotelView;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvBeautifulYear = tvBeautifulYear;
    this.tvBeginTime = tvBeginTime;
    this.tvBusinessInfo = tvBusinessInfo;
    this.tvEndTime = tvEndTime;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvLayersNum = tvLayersNum;
    this.tvOpenYear = tvOpenYear;
    this.tvRoomNum = tvRoomNum;
    this.tvShopRegion = tvShopRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and nothing is
   * attached; the caller adds the returned root where it belongs.
   */
  @NonNull
  public static ActivityShopInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since the root is added to it directly.
   */
  @NonNull
  public static ActivityShopInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while the inflater is still told not to attach, so the root's layout
    // parameters are built for that parent but the call returns the inflated root itself;
    // attaching inside inflate would return the parent instead, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_shop_info_activity, parent, false);
    if (attachToParent) {
      // addView without an index appends the root as the parent's last child, and this happens
      // before bind runs on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout. Each lookup writes its id into id before
   * searching, so when a search yields null the break leaves id naming exactly that view; ids are
   * checked in field order, so when several are missing only the first is reported.
   */
  @NonNull
  public static ActivityShopInfoActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt_commit;
      // findChildViewById is generic, so the declared type Button sets the cast; a view of another
      // class under bt_commit throws ClassCastException here instead of yielding null.
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.cv_business_info;
      CardView cvBusinessInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvBusinessInfo == null) {
        break missingId;
      }

      id = R.id.cv_licence_img;
      CardView cvLicenceImg = ViewBindings.findChildViewById(rootView, id);
      if (cvLicenceImg == null) {
        break missingId;
      }

      id = R.id.cv_responsible_info;
      CardView cvResponsibleInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvResponsibleInfo == null) {
        break missingId;
      }

      id = R.id.cv_service_info;
      CardView cvServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvServiceInfo == null) {
        break missingId;
      }

      id = R.id.cv_shop_img;
      CardView cvShopImg = ViewBindings.findChildViewById(rootView, id);
      if (cvShopImg == null) {
        break missingId;
      }

      id = R.id.cv_shop_type;
      CardView cvShopType = ViewBindings.findChildViewById(rootView, id);
      if (cvShopType == null) {
        break missingId;
      }

      id = R.id.et_responsible_email;
      EditText etResponsibleEmail = ViewBindings.findChildViewById(rootView, id);
      if (etResponsibleEmail == null) {
        break missingId;
      }

      id = R.id.et_responsible_name;
      EditText etResponsibleName = ViewBindings.findChildViewById(rootView, id);
      if (etResponsibleName == null) {
        break missingId;
      }

      id = R.id.et_responsible_phone;
      EditText etResponsiblePhone = ViewBindings.findChildViewById(rootView, id);
      if (etResponsiblePhone == null) {
        break missingId;
      }

      id = R.id.et_shop_address;
      EditText etShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (etShopAddress == null) {
        break missingId;
      }

      id = R.id.et_shop_desc;
      EditText etShopDesc = ViewBindings.findChildViewById(rootView, id);
      if (etShopDesc == null) {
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

      id = R.id.iv_licence_img;
      ImageView ivLicenceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLicenceImg == null) {
        break missingId;
      }

      id = R.id.iv_shop_img;
      ImageView ivShopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShopImg == null) {
        break missingId;
      }

      id = R.id.ll_hotel_view;
      LinearLayout llHotelView = ViewBindings.findChildViewById(rootView, id);
      if (llHotelView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because its contents are mapped by LayoutTitelBinding rather than
      // here.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything LayoutTitelBinding.bind throws for the
      // title layout surfaces ahead of a missing tv_beautiful_year.
      LayoutTitelBinding binding_title = LayoutTitelBinding.bind(title);

      id = R.id.tv_beautiful_year;
      TextView tvBeautifulYear = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautifulYear == null) {
        break missingId;
      }

      id = R.id.tv_begin_time;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_business_info;
      TextView tvBusinessInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessInfo == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_layers_num;
      TextView tvLayersNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLayersNum == null) {
        break missingId;
      }

      id = R.id.tv_open_year;
      TextView tvOpenYear = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenYear == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_region;
      TextView tvShopRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvShopRegion == null) {
        break missingId;
      }

      // Reached only when all 29 lookups have found a view; the cast of rootView comes after them,
      // so a wrong root class shows up only once every child is present.
      return new ActivityShopInfoActivityBinding((ConstraintLayout) rootView, btCommit,
          cvBusinessInfo, cvLicenceImg, cvResponsibleInfo, cvServiceInfo, cvShopImg, cvShopType,
          etResponsibleEmail, etResponsibleName, etResponsiblePhone, etShopAddress, etShopDesc,
          etShopName, etShopPhone, ivLicenceImg, ivShopImg, llHotelView, recyclerView,
          binding_title, tvBeautifulYear, tvBeginTime, tvBusinessInfo, tvEndTime, tvHint1, tvHint2,
          tvLayersNum, tvOpenYear, tvRoomNum, tvShopRegion);
    }
    // getResourceName turns the int id into its package:type/name form; for example, a missing
    // cv_shop_img yields a message ending in id/cv_shop_img.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout lacking any field's view never yields a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
