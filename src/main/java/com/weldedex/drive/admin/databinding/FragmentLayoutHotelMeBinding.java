/*
 * Wraps the inflated hotel "me" screen, a LinearLayout root that holds a logout button, nine
 * LinearLayout rows, a nested title bar binding, a shop image and three text views, and exposes
 * each one as a public final field. Both inflate overloads inflate the layout and pass the result
 * to bind. bind looks up every child by id in a fixed order and builds the object only when all of
 * them are present; otherwise it throws, naming the first absent id.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

/**
 * Instances come only from bind through the private constructor, so every field is non-null once
 * an object exists.
 */
public final class FragmentLayoutHotelMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogout;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llErweima;

  @NonNull
  public final LinearLayout llHuanshouji;

  @NonNull
  public final LinearLayout llModification;

  @NonNull
  public final LinearLayout llSettled;

  @NonNull
  public final LinearLayout llShopSettings;

  @NonNull
  public final LinearLayout llShopSplitting;

  @NonNull
  public final LinearLayout llYinsizhengce;

  @NonNull
  public final LinearLayout llZhanghutingyong;

  /**
   * Not a plain view but the binding of an included title layout, which gives typed access to that
   * layout's own children.
   */
  @NonNull
  public final LayoutTitelBinding rlTitelview;

  /**
   * Typed as ImageView, so it holds an image, not text.
   */
  @NonNull
  public final ImageView tvShopicon;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvShoujihao;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Private and called only from bind after every lookup has succeeded, so no argument is null
   * here.
   */
  private FragmentLayoutHotelMeBinding(@NonNull LinearLayout rootView, @NonNull Button btLogout,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llErweima,
      @NonNull LinearLayout llHuanshouji, @NonNull LinearLayout llModification,
      @NonNull LinearLayout llSettled, @NonNull LinearLayout llShopSettings,
      @NonNull LinearLayout llShopSplitting, @NonNull LinearLayout llYinsizhengce,
      @NonNull LinearLayout llZhanghutingyong, @NonNull LayoutTitelBinding rlTitelview,
      @NonNull ImageView tvShopicon, @NonNull TextView tvShopname, @NonNull TextView tvShoujihao,
      @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.btLogout = btLogout;
    this.llAbout = llAbout;
    this.llErweima = llErweima;
    this.llHuanshouji = llHuanshouji;
    this.llModification = llModification;
    this.llSettled = llSettled;
    this.llShopSettings = llShopSettings;
    this.llShopSplitting = llShopSplitting;
    this.llYinsizhengce = llYinsizhengce;
    this.llZhanghutingyong = llZhanghutingyong;
    this.rlTitelview = rlTitelview;
    this.tvShopicon = tvShopicon;
    this.tvShopname = tvShopname;
    this.tvShoujihao = tvShoujihao;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static FragmentLayoutHotelMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutHotelMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent still supplies layout params. Attaching is done by hand
    // below so that bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_layout_hotel_me, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutHotelMeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each lookup searches below rootView, writes its id first and breaks out on null. Reaching
    // the return means all fifteen views were found.
    missingId: {
      id = R.id.bt_logout;
      Button btLogout = ViewBindings.findChildViewById(rootView, id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_erweima;
      LinearLayout llErweima = ViewBindings.findChildViewById(rootView, id);
      if (llErweima == null) {
        break missingId;
      }

      id = R.id.ll_huanshouji;
      LinearLayout llHuanshouji = ViewBindings.findChildViewById(rootView, id);
      if (llHuanshouji == null) {
        break missingId;
      }

      id = R.id.ll_modification;
      LinearLayout llModification = ViewBindings.findChildViewById(rootView, id);
      if (llModification == null) {
        break missingId;
      }

      id = R.id.ll_settled;
      LinearLayout llSettled = ViewBindings.findChildViewById(rootView, id);
      if (llSettled == null) {
        break missingId;
      }

      id = R.id.ll_shop_settings;
      LinearLayout llShopSettings = ViewBindings.findChildViewById(rootView, id);
      if (llShopSettings == null) {
        break missingId;
      }

      id = R.id.ll_shop_Splitting;
      LinearLayout llShopSplitting = ViewBindings.findChildViewById(rootView, id);
      if (llShopSplitting == null) {
        break missingId;
      }

      id = R.id.ll_yinsizhengce;
      LinearLayout llYinsizhengce = ViewBindings.findChildViewById(rootView, id);
      if (llYinsizhengce == null) {
        break missingId;
      }

      id = R.id.ll_zhanghutingyong;
      LinearLayout llZhanghutingyong = ViewBindings.findChildViewById(rootView, id);
      if (llZhanghutingyong == null) {
        break missingId;
      }

      id = R.id.rl_titelview;
      // Fetched as a plain View because only its presence is checked here; its children are
      // resolved by the nested bind call below.
      View rlTitelview = ViewBindings.findChildViewById(rootView, id);
      if (rlTitelview == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates unchanged, before the lookups that follow
      // it run.
      LayoutTitelBinding binding_rlTitelview = LayoutTitelBinding.bind(rlTitelview);

      id = R.id.tv_shopicon;
      ImageView tvShopicon = ViewBindings.findChildViewById(rootView, id);
      if (tvShopicon == null) {
        break missingId;
      }

      id = R.id.tv_shopname;
      TextView tvShopname = ViewBindings.findChildViewById(rootView, id);
      if (tvShopname == null) {
        break missingId;
      }

      id = R.id.tv_shoujihao;
      TextView tvShoujihao = ViewBindings.findChildViewById(rootView, id);
      if (tvShoujihao == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding a view of another type fails
      // here with ClassCastException.
      return new FragmentLayoutHotelMeBinding((LinearLayout) rootView, btLogout, llAbout,
          llErweima, llHuanshouji, llModification, llSettled, llShopSettings, llShopSplitting,
          llYinsizhengce, llZhanghutingyong, binding_rlTitelview, tvShopicon, tvShopname,
          tvShoujihao, tvXieyi);
    }
    // Reached only through a break. getResourceName turns the failing int id into a
    // package:type/entry string, for example one ending in id/tv_xieyi when that text view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so it says which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
