/*
 * Wraps the rating item layout, a CardView holding an EditText, two ImageViews, a LinearLayout, a
 * RecyclerView and five TextViews, and exposes each of them as a final field. inflate creates the
 * tree from R.layout.layout_rating_iteam and delegates to bind. bind finds all ten children under
 * the root and only then calls the private constructor, so no instance exists with a missing view.
 * bind throws NullPointerException naming the first absent id, or ClassCastException when the root
 * is not a CardView.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

public final class LayoutRatingIteamBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOnePic;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvHuifu;

  @NonNull
  public final TextView tvPigjia;

  @NonNull
  public final TextView tvShijian;

  @NonNull
  public final TextView tvTitel;

  @NonNull
  public final TextView tvXiugai;

  /**
   * Private, so bind is the only path to an instance; it stores the references without checking
   * them.
   */
  private LayoutRatingIteamBinding(@NonNull CardView rootView, @NonNull EditText etContent,
      @NonNull ImageView ivIcon, @NonNull ImageView ivOnePic, @NonNull LinearLayout llReply,
      @NonNull RecyclerView rvPicture, @NonNull TextView tvHuifu, @NonNull TextView tvPigjia,
      @NonNull TextView tvShijian, @NonNull TextView tvTitel, @NonNull TextView tvXiugai) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivIcon = ivIcon;
    this.ivOnePic = ivOnePic;
    this.llReply = llReply;
    this.rvPicture = rvPicture;
    this.tvHuifu = tvHuifu;
    this.tvPigjia = tvPigjia;
    this.tvShijian = tvShijian;
    this.tvTitel = tvTitel;
    this.tvXiugai = tvXiugai;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingIteamBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves LayoutInflater unable to build layout parameters for the root, so the
    // card's own layout_ size attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingIteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false applies the card's layout attributes
    // against that parent while still returning the card for bind; addView below then attaches it
    // when asked.
    View root = inflater.inflate(R.layout.layout_rating_iteam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingIteamBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // id is declared outside the labeled block so its last value survives a break. For example,
    // with tv_pigjia absent the six earlier lookups succeed, id ends as R.id.tv_pigjia, and the
    // throw names it.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_one_pic;
      ImageView ivOnePic = ViewBindings.findChildViewById(rootView, id);
      if (ivOnePic == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tv_huifu;
      TextView tvHuifu = ViewBindings.findChildViewById(rootView, id);
      if (tvHuifu == null) {
        break missingId;
      }

      id = R.id.tv_pigjia;
      TextView tvPigjia = ViewBindings.findChildViewById(rootView, id);
      if (tvPigjia == null) {
        break missingId;
      }

      id = R.id.tv_shijian;
      TextView tvShijian = ViewBindings.findChildViewById(rootView, id);
      if (tvShijian == null) {
        break missingId;
      }

      id = R.id.tv_titel;
      TextView tvTitel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitel == null) {
        break missingId;
      }

      id = R.id.tv_xiugai;
      TextView tvXiugai = ViewBindings.findChildViewById(rootView, id);
      if (tvXiugai == null) {
        break missingId;
      }

      return new LayoutRatingIteamBinding((CardView) rootView, etContent, ivIcon, ivOnePic, llReply,
          rvPicture, tvHuifu, tvPigjia, tvShijian, tvTitel, tvXiugai);
    }
    // The message uses the full package:type/entry resource name rather than the bare number, so
    // the log shows which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
