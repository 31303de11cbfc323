/*
 * Wraps the room manager item layout, a CardView holding one ImageView and seven TextViews, as
 * final fields. inflate builds the tree and passes it to bind, which finds every child under the
 * root before calling the private constructor. Each field is therefore non-null on any instance
 * returned; otherwise bind throws, naming the first absent id.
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

public final class LayoutRoomManagerIteamBinding implements ViewBinding {
  /**
   * Exposed by getRoot as a CardView; the cast in bind is what guarantees this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btIteamUpdown;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvChuangweishuliang;

  @NonNull
  public final TextView tvFangjia;

  @NonNull
  public final TextView tvRuzhurenshu;

  @NonNull
  public final TextView tvTitel;

  @NonNull
  public final TextView tvYajin;

  @NonNull
  public final TextView tvZaocan;

  private LayoutRoomManagerIteamBinding(@NonNull CardView rootView,
      @NonNull TextView btIteamUpdown, @NonNull ImageView ivIcon,
      @NonNull TextView tvChuangweishuliang, @NonNull TextView tvFangjia,
      @NonNull TextView tvRuzhurenshu, @NonNull TextView tvTitel, @NonNull TextView tvYajin,
      @NonNull TextView tvZaocan) {
    this.rootView = rootView;
    this.btIteamUpdown = btIteamUpdown;
    this.ivIcon = ivIcon;
    this.tvChuangweishuliang = tvChuangweishuliang;
    this.tvFangjia = tvFangjia;
    this.tvRuzhurenshu = tvRuzhurenshu;
    this.tvTitel = tvTitel;
    this.tvYajin = tvYajin;
    this.tvZaocan = tvZaocan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomManagerIteamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a container, and without a
    // parent the card's layout_ size attributes are not applied at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomManagerIteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToRoot is false so LayoutInflater
    // returns the card rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.layout_room_manager_iteam, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomManagerIteamBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // id lives outside the label so the throw can read it after a break. For example, with only
    // tv_yajin absent, the first six lookups pass, id ends as R.id.tv_yajin, and the message ends
    // in id/tv_yajin.
    missingId: {
      id = R.id.bt_iteam_updown;
      TextView btIteamUpdown = ViewBindings.findChildViewById(rootView, id);
      if (btIteamUpdown == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_chuangweishuliang;
      TextView tvChuangweishuliang = ViewBindings.findChildViewById(rootView, id);
      if (tvChuangweishuliang == null) {
        break missingId;
      }

      id = R.id.tv_fangjia;
      TextView tvFangjia = ViewBindings.findChildViewById(rootView, id);
      if (tvFangjia == null) {
        break missingId;
      }

      id = R.id.tv_ruzhurenshu;
      TextView tvRuzhurenshu = ViewBindings.findChildViewById(rootView, id);
      if (tvRuzhurenshu == null) {
        break missingId;
      }

      id = R.id.tv_titel;
      TextView tvTitel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitel == null) {
        break missingId;
      }

      id = R.id.tv_yajin;
      TextView tvYajin = ViewBindings.findChildViewById(rootView, id);
      if (tvYajin == null) {
        break missingId;
      }

      id = R.id.tv_zaocan;
      TextView tvZaocan = ViewBindings.findChildViewById(rootView, id);
      if (tvZaocan == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a CardView.
      return new LayoutRoomManagerIteamBinding((CardView) rootView, btIteamUpdown, ivIcon,
          tvChuangweishuliang, tvFangjia, tvRuzhurenshu, tvTitel, tvYajin, tvZaocan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
