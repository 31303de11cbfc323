/*
 * Shows the hotel shop's account page. It wires each row's tap to navigation, logout, a QR code
 * popup or an account-disable dialog, and fills in the shop name and logo from the presenter's
 * outline result. initData asks MainHotelMEPresenter for the seller outline. The answer comes back
 * through sellerShopsOutlineSuccess, which updates the views found in initView and caches the
 * response in resp for the QR click. Confirming the disable dialog calls presenter.accountDisable,
 * and its success callback logs out and routes to login, the same pair of steps as the logout
 * button.
 */
package com.weldedex.drive.admin.hotel.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldedex.drive.admin.R;
import com.weldedex.drive.admin.databinding.FragmentLayoutHotelMeBinding;
import com.weldedex.drive.admin.hotel.contract.MainHotelMEContract;
import com.weldedex.drive.admin.hotel.presenter.MainHotelMEPresenter;
import com.weldedex.drive.admin.view.AboutActivity;
import com.weldedex.drive.data.resp.SellerOutlineResp;
import com.ml512.common.arouter.LDRouter;
import com.ml512.common.net.EnvConfig;
import com.ml512.common.net.mvp.RxMvpFragment;
import com.ml512.common.ui.widget.TipDialog2;
import com.ml512.common.ui.widget.ToastUtil;
import com.ml512.common.utils.ImageLoaderUtil;
import com.ml512.common.utils.UserModule;
import com.ml512.common.utils.ZxingLiteUtilsKt;
import com.orhanobut.logger.Logger;

/**
 * Acts as both the binding host and the MVP view; vb and presenter come from the base class, which
 * builds them from getViewBinding and createPresenter.
 */
public class MEFragment extends RxMvpFragment<FragmentLayoutHotelMeBinding, MainHotelMEContract.View, MainHotelMEContract.Presenter>
        implements MainHotelMEContract.View {
    private TextView titel;
    private TextView phone;
    private ImageView shopicn;
    /**
     * Latest non-null outline from the presenter; it stays null until the first successful load,
     * and the QR click checks for that.
     */
    SellerOutlineResp resp = null;

    @Override
    protected FragmentLayoutHotelMeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLayoutHotelMeBinding.inflate(inflater);
    }

    @Override
    protected MainHotelMEContract.Presenter createPresenter() {
        return new MainHotelMEPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // INVISIBLE rather than GONE hides the header's left icon but keeps its space in the
        // layout.
        vb.getRoot().findViewById(R.id.iv_left).setVisibility(View.INVISIBLE);

        vb.llShopSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //门店配置
                LDRouter.toShopSettingsActivity();
            }
        });
        vb.llShopSplitting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分账管理
                LDRouter.toSplittingActivity();
            }
        });
        vb.llSettled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //入网资料
                LDRouter.toSettledInfoActivity();
            }
        });
        vb.tvShopicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //头像
            }
        });
        vb.btLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs out first and then routes to login; accountDisableSuccess repeats this same
                // pair of calls.
                UserModule.INSTANCE.logout();
                LDRouter.INSTANCE.toLogin(); // 退出登录
            }
        });
        // 换绑手机号
        vb.llHuanshouji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LDRouter.toSetPhoneNum();
            }
        });

        // 二维码
        vb.llErweima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the cached outline's QR string only when it is non-null and non-empty;
                // otherwise, for example before the outline has loaded, it shows a toast and still
                // renders a QR code of the app name.
                if (resp != null && resp.getQrCode() != null && !TextUtils.isEmpty(resp.getQrCode())) {
                    ZxingLiteUtilsKt.createQRCodeAndShow(requireActivity(), resp.getQrCode());
                } else {
                    ToastUtil.showToast("二维码数据为空数");
                    ZxingLiteUtilsKt.createQRCodeAndShow(requireActivity(), getString(R.string.app_name));
                }
            }
        });
        // 修改门店信息
        vb.llModification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LDRouter.INSTANCE.toShopInfoActivity(1);
            }
        });
        // 查看电子协议
        vb.tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LDRouter.INSTANCE.toH5(EnvConfig.USER_AGREEMENT, "电子协议", false);
            }
        });
        vb.llYinsizhengce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LDRouter.INSTANCE.toH5(EnvConfig.PRIVACY_POLICY, "隐私政策", false);
            }
        });
        vb.llAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关于我们
                AboutActivity.Companion.start(requireActivity());
            }
        });
        // 账户停用
        vb.llZhanghutingyong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAccountDisable();
            }
        });
        // sellerShopsOutlineSuccess writes to these views, so they must be set before that
        // callback runs; shopicn is the same view as vb.tvShopicon, which has the empty tap
        // listener above.
        titel = vb.getRoot().findViewById(R.id.tv_shopname);
        phone = vb.getRoot().findViewById(R.id.tv_shoujihao);
        shopicn = vb.getRoot().findViewById(R.id.tv_shopicon);
    }

    /**
     * Builds a confirm dialog; only confirm sends the disable request, whose result arrives in
     * accountDisableSuccess, while cancel just logs.
     */
    private void showAccountDisable() {
        TipDialog2 dialog = new TipDialog2(getContext());
        dialog.setTitleText(R.string.text_user_cancel_dialog_title);
        dialog.setTipText(R.string.text_user_cancel_dialog_tip);
        dialog.setConfirmText(getString(R.string.text_account_disable));
        dialog.setBtnColor(com.ml512.common.ui.R.color.color_0093F8, R.color.color_999999);
        dialog.setCustomListener(new TipDialog2.CustomListener() {
            @Override
            public void onConfirm() {
                Logger.d("onConfirm ");
                presenter.accountDisable();
            }

            @Override
            public void onCancel() {
                Logger.d("onCancel ");
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Starts the outline request; the views are filled when sellerShopsOutlineSuccess is
        // called back.
        presenter.sellerShopsOutline();
    }

    @Override
    public void sellerShopsOutlineSuccess(SellerOutlineResp resp) {
        // A null response is ignored, which leaves the views and the cached resp as they were.
        if (resp != null) {
            titel.setText(resp.getShopName());
            phone.setText(resp.getShopName());
            this.resp = resp;
            ImageLoaderUtil.loadCircle(shopicn, resp.getShopLogo());

        }
    }

    @Override
    public void accountDisableSuccess() {
        UserModule.INSTANCE.logout(); // 账户停用后，退出登录
        LDRouter.INSTANCE.toLogin(); // 账户停用后，退出登录
    }
}
