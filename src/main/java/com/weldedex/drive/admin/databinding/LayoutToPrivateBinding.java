/*
 * Holds typed references to the views of the layout_to_private layout, so callers can read and
 * fill its fields without repeated id lookups. Either inflate overload builds the tree from
 * R.layout.layout_to_private and passes its root to bind. bind looks up each required child by id
 * and hands them all to the private constructor. A missing child makes bind throw a
 * NullPointerException naming that id, so a returned instance has every field set. Beyond these
 * final references the class keeps no state.
 */
package com.weldedex.drive.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.admin.R;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class LayoutToPrivateBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the same object as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText acctCertificateNo;

  @NonNull
  public final TextView acctCertificateType;

  @NonNull
  public final TextView acctDateType;

  @NonNull
  public final TextView acctIdEnd;

  @NonNull
  public final TextView acctIdStart;

  @NonNull
  public final EditText acctName;

  @NonNull
  public final EditText acctNo;

  @NonNull
  public final ImageView bankPic;

  @NonNull
  public final CardView cvServiceInfo;

  @NonNull
  public final ImageView idCardBehind;

  @NonNull
  public final ImageView idCardFront;

  @NonNull
  public final LinearLayout llShenfenzheng;

  @NonNull
  public final FrameLayout llbankPic;

  @NonNull
  public final ConstraintLayout llidCardBehind;

  @NonNull
  public final LinearLayout llidCardFront;

  /**
   * Same object as rootView, exposed under the layout's own id name; bind gets it by casting
   * rootView, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView settleProvince;

  private LayoutToPrivateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText acctCertificateNo, @NonNull TextView acctCertificateType,
      @NonNull TextView acctDateType, @NonNull TextView acctIdEnd, @NonNull TextView acctIdStart,
      @NonNull EditText acctName, @NonNull EditText acctNo, @NonNull ImageView bankPic,
      @NonNull CardView cvServiceInfo, @NonNull ImageView idCardBehind,
      @NonNull ImageView idCardFront, @NonNull LinearLayout llShenfenzheng,
      @NonNull FrameLayout llbankPic, @NonNull ConstraintLayout llidCardBehind,
      @NonNull LinearLayout llidCardFront, @NonNull ConstraintLayout root,
      @NonNull TextView settleProvince) {
    this.rootView = rootView;
    this.acctCertificateNo = acctCertificateNo;
    this.acctCertificateType = acctCertificateType;
    this.acctDateType = acctDateType;
    this.acctIdEnd = acctIdEnd;
    this.acctIdStart = acctIdStart;
    this.acctName = acctName;
    this.acctNo = acctNo;
    this.bankPic = bankPic;
    this.cvServiceInfo = cvServiceInfo;
    this.idCardBehind = idCardBehind;
    this.idCardFront = idCardFront;
    this.llShenfenzheng = llShenfenzheng;
    this.llbankPic = llbankPic;
    this.llidCardBehind = llidCardBehind;
    this.llidCardFront = llidCardFront;
    this.root = root;
    this.settleProvince = settleProvince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static LayoutToPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static LayoutToPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout root itself. Attaching by hand afterwards keeps bind working on that
    // root rather than on parent.
    View root = inflater.inflate(R.layout.layout_to_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all sixteen required ids and whose own type is
   * ConstraintLayout. A missing id ends in a NullPointerException; a root of another type ends in
   * a ClassCastException.
   */
  @NonNull
  public static LayoutToPrivateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The block is left either by the return at its end or by a break, and only a break reaches
    // the throw after it.
    missingId: {
      id = R.id.acct_certificate_no;
      EditText acctCertificateNo = ViewBindings.findChildViewById(rootView, id);
      if (acctCertificateNo == null) {
        break missingId;
      }

      id = R.id.acct_certificate_type;
      TextView acctCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (acctCertificateType == null) {
        break missingId;
      }

      // If this view is absent, the two earlier lookups have already succeeded, so the break
      // leaves id as R.id.acct_date_type and that name is reported.
      id = R.id.acct_date_type;
      TextView acctDateType = ViewBindings.findChildViewById(rootView, id);
      if (acctDateType == null) {
        break missingId;
      }

      id = R.id.acct_id_end;
      TextView acctIdEnd = ViewBindings.findChildViewById(rootView, id);
      if (acctIdEnd == null) {
        break missingId;
      }

      id = R.id.acct_id_start;
      TextView acctIdStart = ViewBindings.findChildViewById(rootView, id);
      if (acctIdStart == null) {
        break missingId;
      }

      id = R.id.acct_name;
      EditText acctName = ViewBindings.findChildViewById(rootView, id);
      if (acctName == null) {
        break missingId;
      }

      id = R.id.acct_no;
      EditText acctNo = ViewBindings.findChildViewById(rootView, id);
      if (acctNo == null) {
        break missingId;
      }

      id = R.id.bank_pic;
      ImageView bankPic = ViewBindings.findChildViewById(rootView, id);
      if (bankPic == null) {
        break missingId;
      }

      id = R.id.cv_service_info;
      CardView cvServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvServiceInfo == null) {
        break missingId;
      }

      id = R.id.id_card_behind;
      ImageView idCardBehind = ViewBindings.findChildViewById(rootView, id);
      if (idCardBehind == null) {
        break missingId;
      }

      id = R.id.id_card_front;
      ImageView idCardFront = ViewBindings.findChildViewById(rootView, id);
      if (idCardFront == null) {
        break missingId;
      }

      id = R.id.ll_shenfenzheng;
      LinearLayout llShenfenzheng = ViewBindings.findChildViewById(rootView, id);
      if (llShenfenzheng == null) {
        break missingId;
      }

      id = R.id.llbank_pic;
      FrameLayout llbankPic = ViewBindings.findChildViewById(rootView, id);
      if (llbankPic == null) {
        break missingId;
      }

      id = R.id.llid_card_behind;
      ConstraintLayout llidCardBehind = ViewBindings.findChildViewById(rootView, id);
      if (llidCardBehind == null) {
        break missingId;
      }

      id = R.id.llid_card_front;
      LinearLayout llidCardFront = ViewBindings.findChildViewById(rootView, id);
      if (llidCardFront == null) {
        break missingId;
      }

      // The root needs no lookup. This cast runs before settle_province is checked, so a root of
      // the wrong type fails with ClassCastException even when settle_province is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.settle_province;
      TextView settleProvince = ViewBindings.findChildViewById(rootView, id);
      if (settleProvince == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new LayoutToPrivateBinding((ConstraintLayout) rootView, acctCertificateNo,
          acctCertificateType, acctDateType, acctIdEnd, acctIdStart, acctName, acctNo, bankPic,
          cvServiceInfo, idCardBehind, idCardFront, llShenfenzheng, llbankPic, llidCardBehind,
          llidCardFront, root, settleProvince);
    }
    // getResourceName turns the failing int id into its full package:type/entry name, so the
    // message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
