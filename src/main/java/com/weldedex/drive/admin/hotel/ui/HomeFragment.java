/*
 * Seller home screen: it shows shop summary figures and the orders waiting to ship, and routes to
 * management screens. initData and pull-to-refresh both call requesShopInfo, which asks the
 * presenter for the shop outline and the WAIT_SHIP order list. The presenter answers through the
 * *Success callbacks, which store the shop info, fill the views and stop the refresh spinner.
 * Accepting or rejecting an order row goes through handleOorders, and each answer triggers a full
 * reload. initListener picks the hotel or service menu by the user's seller group, and onClick
 * maps each menu view id to a route.
 */
package com.weldedex.drive.admin.hotel.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weldedex.drive.admin.R;
import com.weldedex.drive.admin.base.ui.SpanClickCall;
import com.weldedex.drive.admin.base.ui.UnderlineTextSpan;
import com.weldedex.drive.admin.databinding.FragmentLayoutHotelHomeBinding;
import com.weldedex.drive.admin.hotel.adapter.OrderAdapter;
import com.weldedex.drive.admin.hotel.contract.MainHotelHomeContract;
import com.weldedex.drive.admin.hotel.presenter.MainHotelHomePresenter;
import com.weldedex.drive.data.resp.Data;
import com.weldedex.drive.data.resp.Ordersapplycancelresp;
import com.weldedex.drive.data.resp.SellerOutlineResp;
import com.weldedex.drive.data.resp.SellerTradeOrdersResp;
import com.ml512.common.arouter.LDRouter;
import com.ml512.common.net.mvp.RxMvpFragment;
import com.ml512.common.ui.widget.TipDialog;
import com.ml512.common.ui.widget.ToastUtil;
import com.ml512.common.utils.Constant;
import com.ml512.common.utils.ImageLoaderUtil;
import com.ml512.common.utils.SellerGroup;
import com.ml512.common.utils.UserModule;
import com.ml512.common.utils.ZxingLiteUtilsKt;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 主页界面fragment
 */
public class HomeFragment extends RxMvpFragment<FragmentLayoutHotelHomeBinding, MainHotelHomeContract.View, MainHotelHomeContract.Presenter> implements MainHotelHomeContract.View, View.OnClickListener {

    /**
     * One adapter instance is kept for the fragment's life. Each order response replaces its
     * contents through submitList.
     */
    OrderAdapter adapter = new OrderAdapter(Constant.ORDER_TYPE.WAIT_SHIP);
    /**
     * Holds the last outline received in sellerShopsOutlineSuccess. It stays null until the first
     * response, and the QR button checks it before using the shop's code.
     */
    SellerOutlineResp shopinfo = null;
    /**
     * Starts as UNKNOWN and is replaced in initListener from the stored user info.
     */
    int seller_group = SellerGroup.UNKNOWN.INSTANCE.getValue();



    @Override
    protected FragmentLayoutHotelHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentLayoutHotelHomeBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // When the outline has a non-empty QR code, that code is shown as a QR image. Otherwise a
        // toast appears and a QR image of the app name is shown instead.
        vb.llQrCodeCreat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopinfo != null && shopinfo.getQrCode() != null && !TextUtils.isEmpty(shopinfo.getQrCode())) {
                    ZxingLiteUtilsKt.createQRCodeAndShow(requireActivity(),shopinfo.getQrCode());
                } else {
                    ToastUtil.showToast("二维码数据为空数");
                    ZxingLiteUtilsKt.createQRCodeAndShow(requireActivity(), getString(R.string.app_name));
                }
            }
        });
        // Opens the scanner with request code 100. onActivityResult checks that code to treat the
        // returned text as an order number.
        vb.llQrCodeSao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //扫一扫
                ARouter.getInstance().build("/main/activity/CustomActivity").navigation(getActivity(), 100);
            }
        });
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        vb.recyclerView.setAdapter(adapter);
        // Tapping a row opens order details for that row's sn in mode 0. The scan path in
        // onActivityResult passes mode 1 for the same screen.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Data>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<Data, ?> adapter, @NonNull View view, int position) {
                Data item = adapter.getItem(position);
                if (item != null) {
                    LDRouter.INSTANCE.toHotelOrderDetailsActivity(item.getSn(), 0);
                }
            }
        });
        // bt_iteam_kucun sends type 0 to handleOorders, which cancels the order. bt_iteam_updown
        // below sends type 1, which accepts it.
        adapter.addOnItemChildClickListener(R.id.bt_iteam_kucun, new BaseQuickAdapter.OnItemChildClickListener<Data>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<Data, ?> adapter, @NonNull View view, int position) {
                Logger.d("拒单点击");
                Data item = adapter.getItem(position);
                handleOorders(item, 0);
            }
        });
        Logger.d("initData");
        adapter.addOnItemChildClickListener(R.id.bt_iteam_updown, (adapter, view, position) -> {
            Logger.d("接单点击");
            Data item = adapter.getItem(position);
            handleOorders(item, 1);
        });
        // A pull reloads both the outline and the order list. The spinner is stopped in
        // sellertradeordersSuccess, not in the outline callback.
        vb.smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requesShopInfo();
            }
        });
        // Only refresh is wired. No load-more listener is set, so load-more is switched off.
        vb.smartrefreshlayout.setEnableLoadMore(false);
        vb.smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getContext()));
        vb.smartrefreshlayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    @Override
    protected void initListener() {
        // Each known group shows one menu block and hides the other. Only the shown block's items
        // get this fragment as click listener, so onClick only receives ids from that block. CLUB
        // changes no visibility and only shows a toast. Any other value leaves the layout's
        // default visibility and registers no menu listeners.
        seller_group = UserModule.INSTANCE.getUserInfo().getSeller_group();
        if (seller_group == SellerGroup.HOTEL.INSTANCE.getValue()) {
            vb.llHotelCenterRoot.setVisibility(View.VISIBLE);
            vb.llServiceCenterRoot.setVisibility(View.GONE);
            vb.llHotelFangjianguanli.setOnClickListener(this);
            vb.llHotelFangjiaguanli.setOnClickListener(this);
            vb.llHotelDingdanguanli.setOnClickListener(this);
            vb.llHotelYouhuiquan.setOnClickListener(this);
            vb.llHotelFenzhangguanli.setOnClickListener(this);
            vb.llHotelPingjiguanli.setOnClickListener(this);

            vb.jdJiaoyitousu.setOnClickListener(this);
            vb.jdShouhouguanli.setOnClickListener(this);
            vb.jdShujutongji.setOnClickListener(this);

        } else if (seller_group == SellerGroup.SERVICE.INSTANCE.getValue()) {
            vb.llHotelCenterRoot.setVisibility(View.GONE);
            vb.llServiceCenterRoot.setVisibility(View.VISIBLE);
            vb.llDingdanguanli.setOnClickListener(this);
            vb.llShangpinguanli.setOnClickListener(this);
            vb.llShouhouguanli.setOnClickListener(this);
            vb.llJiaoyitousu.setOnClickListener(this);
            vb.llPingjiguanli.setOnClickListener(this);
            vb.llShujutongji.setOnClickListener(this);
            vb.llFenzhangguanli.setOnClickListener(this);
            vb.llYouhuiquan.setOnClickListener(this);
        } else if (seller_group==SellerGroup.CLUB.INSTANCE.getValue()){
            ToastUtil.showToast("账户角色异常");
        }
    }

    @Override
    protected void initData() {
        // The first load uses the same path as pull-to-refresh.
        requesShopInfo();
    }

    /**
     * 处理订单
     *
     * @param orderData 带处理的订单数据
     * @param type      0-拒绝（取消）  1-接受
     */
    private void handleOorders(Data orderData, int type) {
        // A row with no order number is logged and dropped, so no request reaches the presenter.
        if (orderData == null || orderData.getSn() == null) {
            Logger.e("订单信息未null");
            return;
        }
        String orderSn = orderData.getSn();
        // Type 1 accepts through ordersApplyReceiving. Type 0 cancels through ordersApplyCancel
        // with a fixed reason string. Any other type does nothing.
        if (type == 1) {
            presenter.ordersApplyReceiving(String.valueOf(orderSn));
        } else if (type == 0) {
            String reason = "resaon is null";
            presenter.ordersApplyCancel(String.valueOf(orderSn), reason);
        }
    }

    private void requesShopInfo() {
        // The two requests are sent back to back and answered independently, each by its own
        // success callback.
        presenter.sellerShopsOutline();
        presenter.sellertradeorders("WAIT_SHIP");
    }

    @Override
    protected MainHotelHomeContract.Presenter createPresenter() {
        return new MainHotelHomePresenter();
    }

    //success begin
    @Override
    public void sellerShopsOutlineSuccess(SellerOutlineResp resp) {
        // A null response leaves the previous figures and shopinfo untouched.
        if (resp != null) {
            // The outline is saved as JSON in UserModule before shopinfo and the views are
            // updated.
            Logger.d("sellerShopsOutlineSuccess : " + resp);
            //更新存储shop info
            UserModule.INSTANCE.updateShopInfo(new Gson().toJson(resp));
            shopinfo = resp;
            vb.incomeAmount.setText(String.valueOf(resp.getIncomeAmount()));//营业额
            vb.membersNum.setText(String.valueOf(resp.getMembersNum()));//会员数
            // Builds the bold two-part rating line from the description and service credits.
            initshopDescription(resp);//描述符
            vb.shopName.setText(String.valueOf(resp.getShopName()));//名字
            vb.tradeNum.setText(String.valueOf(resp.getTradeNum()));//交易数
            vb.verifiAmount.setText(String.valueOf(resp.getVerifiAmount()));//核销数目
            ImageLoaderUtil.loadCircle(vb.ivShopImg, resp.getShopLogo());
        }
    }

    private void initshopDescription(SellerOutlineResp resp) {
        String description = String.valueOf(resp.getShopDescriptionCredit());
        String fuwu_zhiliang = String.valueOf(resp.getShopServiceCredit());
        try {
            // LinkMovementMethod is what lets a TextView deliver taps to clickable spans inside
            // its text.
            vb.shopDescription.setMovementMethod(LinkMovementMethod.getInstance());
            String prefix = "" + description;//描述符
            String postfix = "" + fuwu_zhiliang;//服务质量
            // Example: description "4.8" and service "4.9" give "产品描述:4.8  服务质量:4.9 ". The label
            // before the first value is five characters, so the first value spans 5 to 8. The
            // second value spans 15 to 18.
            String spanText = String.format("产品描述:%s  服务质量:%s ", prefix, postfix);
            SpannableString spanableInfo = new SpannableString(spanText);
            // The first value is found from the start of the string.
            int temp1 = spanText.indexOf(prefix);
            int temp5 = temp1 + prefix.length();
            // The second value is found from the end with lastIndexOf. If both values are equal,
            // say "5.0", indexOf would find the first one again, and both spans would land on the
            // description value.
            int endIndex2 = spanText.lastIndexOf(postfix);
            int endIndex3 = endIndex2 + postfix.length();

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking on the bold
            // or underline style.
            spanableInfo.setSpan(new StyleSpan(Typeface.BOLD), endIndex2, endIndex3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanableInfo.setSpan(new StyleSpan(Typeface.BOLD), temp1, temp5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spanableInfo.setSpan(new UnderlineTextSpan(new SpanClickCall() {
                @Override
                public void callClick() {

                }
            }), endIndex2, endIndex3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spanableInfo.setSpan(new UnderlineTextSpan(new SpanClickCall() {
                @Override
                public void callClick() {

                }
            }), temp1, temp5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The text is set only after every span is in place. Any exception above is caught,
            // and shopDescription keeps its previous text.
            vb.shopDescription.setText(spanableInfo);
        } catch (Exception e) {

        }

    }

    @Override
    public void sellertradeordersSuccess(SellerTradeOrdersResp resp) {
        // Both branches do the same thing: submit the list as it is, then reattach the same
        // adapter with a new LinearLayoutManager. An empty or null list goes through the same path
        // as a full one.
        if (resp != null) {
            List<Data> list = resp.getData();
            //更新adapter数据
            if (list != null && list.size() > 0) {
                adapter.submitList(list);
                // 设置 LayoutManager
                vb.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                vb.recyclerView.setAdapter(adapter);
            } else {
                adapter.submitList(list);
                // 设置 LayoutManager
                vb.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                vb.recyclerView.setAdapter(adapter);
            }
        }
        // This runs even when resp is null, so the spinner stops whenever the order call reports
        // back.
        if (vb.smartrefreshlayout.isRefreshing() ){
            vb.smartrefreshlayout.finishRefresh();
        }
    }

    @Override
    public void ordersApplyCancelSuccess(Ordersapplycancelresp ordersapplycancelresp) {
        //接单和撤单之后，重新拉取一次订单数据
        if (ordersapplycancelresp != null && ordersapplycancelresp.getReturncode() == 0) {
            ToastUtil.showToast(ordersapplycancelresp.getResult().toString());
        }
        requesShopInfo();
    }

    @Override
    public void ordersApplyReceivingSuccess(Ordersapplycancelresp ordersapplycancelresp) {
        //接单和撤单之后，重新拉取一次订单数据
        if (ordersapplycancelresp != null && ordersapplycancelresp.getReturncode() == 0) {
            ToastUtil.showToast(ordersapplycancelresp.getResult().toString());
        }
        requesShopInfo();
    }

    //success end


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d(String.format("HomeFragment onActivityResult:  requestCode${%s} resultCode: %s", "" + requestCode, "" + resultCode));
        // Only request code 100, the scan started from llQrCodeSao, is handled. Any result code is
        // accepted as long as an Intent came back. The screenText extra is treated as an order sn
        // and opened in detail mode 1.
        if (requestCode == 100 && data != null) {
            // 扫描内容
            String screenText = data.getStringExtra("screenText");
                Logger.d("orderSn "+screenText);
            LDRouter.INSTANCE.toHotelOrderDetailsActivity(screenText, 1);
        }
    }



    @Override
    public void onClick(View v) {
        // The service and hotel menus share several destinations. Both order entries open
        // OrderListActivity, both billing entries open BillingManagerListActivity, and both rating
        // entries open RatingListActivity. Complaint and after-sale entries both open
        // RefundManagerActivity and differ only by the comeFrom extra, REFUND or AFTERSALE.
        switch (v.getId()) {
            case R.id.ll_dingdanguanli:
                ARouter.getInstance().build("/main/activity/OrderListActivity").navigation();
                break;
            case R.id.ll_shangpinguanli:
                ARouter.getInstance().build("/main/activity/GoodsListActivity").navigation();
                break;
            case R.id.ll_shouhouguanli:
                ARouter.getInstance().build("/main/activity/RefundManagerActivity").withString("comeFrom", "AFTERSALE").navigation();
                break;
            case R.id.ll_jiaoyitousu:
                ARouter.getInstance().build("/main/activity/RefundManagerActivity").withString("comeFrom", "REFUND").navigation();
                break;
            case R.id.ll_pingjiguanli:
                ARouter.getInstance().build("/main/activity/RatingListActivity").navigation();
                break;
            case R.id.ll_shujutongji:
                ARouter.getInstance().build("/main/activity/StaticManagerActivity").navigation();
                break;
            case R.id.ll_fenzhangguanli:
                ARouter.getInstance().build("/main/activity/BillingManagerListActivity").navigation();
                break;
            // The service menu's marketing entry goes through LDRouter rather than an ARouter
            // path. The hotel menu's coupon entry opens CouponListActivity instead.
            case R.id.ll_youhuiquan:
                //营销中心
                LDRouter.toMarketingctivity();
                break;
            case R.id.ll_hotel_fangjianguanli://房间管理
                ARouter.getInstance().build("/main/activity/RoomManagerListActivity").navigation();
                break;
            case R.id.ll_hotel_fangjiaguanli:
                ARouter.getInstance().build("/main/activity/RoomPricerListActivity").navigation();
                break;
            case R.id.ll_hotel_dingdanguanli:
                ARouter.getInstance().build("/main/activity/OrderListActivity").navigation();
                break;
            case R.id.ll_hotel_youhuiquan:
                ARouter.getInstance().build("/main/activity/CouponListActivity").navigation();
                break;
            case R.id.ll_hotel_fenzhangguanli:
                ARouter.getInstance().build("/main/activity/BillingManagerListActivity").navigation();
                break;
            case R.id.ll_hotel_pingjiguanli:
                ARouter.getInstance().build("/main/activity/RatingListActivity").navigation();
                break;
            // The hotel menu's complaint, after-sale and statistics entries open the same screens,
            // with the same extras, as their service-menu counterparts.
            case R.id.jd_jiaoyitousu:

                ARouter.getInstance().build("/main/activity/RefundManagerActivity").withString("comeFrom", "REFUND").navigation();

                break;
            case R.id.jd_shouhouguanli:
                ARouter.getInstance().build("/main/activity/RefundManagerActivity")
                        .withString("comeFrom", "AFTERSALE").navigation();
                break;
            case R.id.jd_shujutongji:
                ARouter.getInstance().build("/main/activity/StaticManagerActivity").navigation();
                break;

            // Ids without a case are ignored.
            default:
                break;
        }
    }

    /**
     * Builds a TipDialog with both buttons hidden, so it shows only a title and a message. The
     * listener only logs confirm and cancel.
     */
    private void showTipsFenzhang() {
        TipDialog dialog = new TipDialog(getContext());
        dialog.setTitleText("提示");
        dialog.setTipText("请登录电脑查端看分账");
        dialog.setConfirmVisibility(false);
        dialog.setCancelVisibility(false);
        dialog.setCustomListener(new TipDialog.CustomListener() {
            @Override
            public void onConfirm() {
                Logger.d("onConfirm ");
            }


            @Override
            public void onCancel() {
                Logger.d("onCancel ");

            }
        });
        dialog.show();

    }

    /**
     * Same dialog shape as showTipsFenzhang, with a different message.
     */
    private void showTipsTongji() {
        TipDialog dialog = new TipDialog(getContext());
        dialog.setTitleText("提示");
        dialog.setTipText("请登录电脑端查看数据统计");
        dialog.setConfirmVisibility(false);
        dialog.setCancelVisibility(false);
        dialog.setCustomListener(new TipDialog.CustomListener() {
            @Override
            public void onConfirm() {
                Logger.d("onConfirm ");
            }


            @Override
            public void onCancel() {
                Logger.d("onCancel ");

            }
        });
        dialog.show();
    }

    /**
     * Same dialog shape again, here with the complaint-handling message.
     */
    private void showTipsTousu() {
        TipDialog dialog = new TipDialog(getContext());
        dialog.setTitleText("提示");
        dialog.setTipText("请登录电脑处理投诉问题");
        dialog.setConfirmVisibility(false);
        dialog.setCancelVisibility(false);
        dialog.setCustomListener(new TipDialog.CustomListener() {
            @Override
            public void onConfirm() {
                Logger.d("onConfirm ");
            }


            @Override
            public void onCancel() {
                Logger.d("onCancel ");

            }
        });
        dialog.show();
    }

    /**
     * Same dialog shape again, here with the after-sale message.
     */
    private void showTipsShouhou() {
        TipDialog dialog = new TipDialog(getContext());
        dialog.setTitleText("提示");
        dialog.setTipText("请登录电脑处理售后问题");
        dialog.setConfirmVisibility(false);
        dialog.setCancelVisibility(false);
        dialog.setCustomListener(new TipDialog.CustomListener() {
            @Override
            public void onConfirm() {
                Logger.d("onConfirm ");
            }


            @Override
            public void onCancel() {
                Logger.d("onCancel ");

            }
        });
        dialog.show();
    }

    /**
     * The verification result callbacks only log, and change no view or state.
     */
    @Override
    public void orderVerifyOrderSnSuccess(Ordersapplycancelresp ordersapplycancelresp) {
        Logger.d("orderVerifyOrderSnSuccess: ");
    }

    @Override
    public void orderVerifyOrderSnFaile(String msg) {
        Logger.d("orderVerifyOrderSnFaile: ");
    }
}
