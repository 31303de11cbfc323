/*
 * Binds layout_goods_iteam, a CardView row with four button-like TextViews, an icon and five more
 * TextViews. inflate builds the tree and passes the root to bind. bind resolves all ten children
 * by id in a fixed sequence, storing each id first so a failure can be reported precisely. The
 * holder is created only when every child exists, so callers can use any field without null
 * checks.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

/**
 * Immutable: the root and the ten child references are set once by the private constructor, which
 * only bind reaches.
 */
public final class LayoutGoodsIteamBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btIteamEdit;

  @NonNull
  public final TextView btIteamKucun;

  @NonNull
  public final TextView btIteamShangjia;

  @NonNull
  public final TextView btIteamXiajia;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvKucun;

  @NonNull
  public final TextView tvKucunyujing;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvTaocan;

  @NonNull
  public final TextView tvTitel;

  private LayoutGoodsIteamBinding(@NonNull CardView rootView, @NonNull TextView btIteamEdit,
      @NonNull TextView btIteamKucun, @NonNull TextView btIteamShangjia,
      @NonNull TextView btIteamXiajia, @NonNull ImageView ivIcon, @NonNull TextView tvKucun,
      @NonNull TextView tvKucunyujing, @NonNull TextView tvPayMoney, @NonNull TextView tvTaocan,
      @NonNull TextView tvTitel) {
    this.rootView = rootView;
    this.btIteamEdit = btIteamEdit;
    this.btIteamKucun = btIteamKucun;
    this.btIteamShangjia = btIteamShangjia;
    this.btIteamXiajia = btIteamXiajia;
    this.ivIcon = ivIcon;
    this.tvKucun = tvKucun;
    this.tvKucunyujing = tvKucunyujing;
    this.tvPayMoney = tvPayMoney;
    this.tvTaocan = tvTaocan;
    this.tvTitel = tvTitel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsIteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsIteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets that parent's layout params. Attachment is done
    // separately below, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_goods_iteam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsIteamBinding bind(@NonNull View rootView) {

    int id;
    // The ten lookups run in declaration order, from bt_iteam_edit through tv_titel, and the first
    // null exits the labeled block. For example, if bt_iteam_edit and bt_iteam_kucun exist but
    // bt_iteam_shangjia does not, id stays at bt_iteam_shangjia and the remaining seven are not
    // searched.
    missingId: {
      id = R.id.bt_iteam_edit;
      TextView btIteamEdit = ViewBindings.findChildViewById(rootView, id);
      if (btIteamEdit == null) {
        break missingId;
      }

      id = R.id.bt_iteam_kucun;
      TextView btIteamKucun = ViewBindings.findChildViewById(rootView, id);
      if (btIteamKucun == null) {
        break missingId;
      }

      id = R.id.bt_iteam_shangjia;
      TextView btIteamShangjia = ViewBindings.findChildViewById(rootView, id);
      if (btIteamShangjia == null) {
        break missingId;
      }

      id = R.id.bt_iteam_xiajia;
      TextView btIteamXiajia = ViewBindings.findChildViewById(rootView, id);
      if (btIteamXiajia == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_kucun;
      TextView tvKucun = ViewBindings.findChildViewById(rootView, id);
      if (tvKucun == null) {
        break missingId;
      }

      id = R.id.tv_kucunyujing;
      TextView tvKucunyujing = ViewBindings.findChildViewById(rootView, id);
      if (tvKucunyujing == null) {
        break missingId;
      }

      id = R.id.tv_payMoney;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_taocan;
      TextView tvTaocan = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocan == null) {
        break missingId;
      }

      id = R.id.tv_titel;
      TextView tvTitel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitel == null) {
        break missingId;
      }

      // The cast to CardView is deferred until all children are found, so a wrong root type
      // surfaces here as ClassCastException.
      return new LayoutGoodsIteamBinding((CardView) rootView, btIteamEdit, btIteamKucun,
          btIteamShangjia, btIteamXiajia, ivIcon, tvKucun, tvKucunyujing, tvPayMoney, tvTaocan,
          tvTitel);
    }
    // Turns the numeric id into its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
