/*
 * A full-screen translucent dialog with two fields, stock and price, whose three ways of closing
 * each report through one optional listener. The handlers read the listener field at click time,
 * so it may be set any time before the user acts.
 */
package com.ml512.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.ml512.common.databinding.FragmentFullInventoryModBinding;

/**
 * 修改某一天的库存与售价。
 * The two fields start with the values given by setmKuncun and setmShoujia. Confirm hands the
 * texts as typed to onConfirm and closes; the close icon calls onClose and closes; back (when
 * cancelable) calls onCancel.
 */
public class InventoryModDialog extends Dialog {

    private final FragmentFullInventoryModBinding binding;
    /**
     * Optional, and every handler checks it for null, so without it the dialog still closes but
     * reports nothing.
     */
    private DialogDisappearListener dialogDisappearListener;

    public InventoryModDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        binding = FragmentFullInventoryModBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogDisappearListener != null) {
                    dialogDisappearListener.onClose();
                }
                // dismiss does not fire the cancel listener, so this close reports onClose alone,
                // never onCancel as well.
                dismiss();
            }
        });
        binding.btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogDisappearListener != null) {
                    // Passes the raw field texts, which may be empty or not numbers at all;
                    // parsing and range checks are left to the listener.
                    dialogDisappearListener.onConfirm(binding.etJinrikucun.getText().toString(),
                            binding.etJinrishoujia.getText().toString());
                }
                dismiss();
            }
        });
        // Runs only when the dialog is cancelled, as by the back key, and not after the dismiss
        // calls above.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (dialogDisappearListener != null) {
                    dialogDisappearListener.onCancel();
                }
            }
        });
    }

    /**
     * 预设库存
     */
    public void setmKuncun(String mKuncun) {
        binding.etJinrikucun.setText(mKuncun);
    }

    /**
     * 预设售价
     */
    public void setmShoujia(String mShoujia) {
        binding.etJinrishoujia.setText(mShoujia);
    }

    public void setDialogDisappearListener(DialogDisappearListener dialogDisappearListener) {
        this.dialogDisappearListener = dialogDisappearListener;
    }

    public interface DialogDisappearListener {
        void onClose();

        void onCancel();

        void onConfirm(String kucun, String shoujia);
    }
}
