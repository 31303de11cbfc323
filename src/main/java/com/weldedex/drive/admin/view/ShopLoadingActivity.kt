/*
 * Shows the current review status of the user's shop, fetched from the server, and sends the user
 * on according to that status. onCreate sets up the status bar and layout, wires the commit and
 * logout buttons, then calls referrerShopStatus once. Each response is stored in shopstatusmodel.
 * The commit button reads that stored value to choose between opening the shop info screen and
 * querying again. An OPEN status leaves this screen for the main hotel screen.
 */
package com.weldedex.drive.admin.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.admin.R
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.ShopStatusModel
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.RetrofitManager
import com.ml512.common.net.RxException
import com.ml512.common.net.RxSubscriber
import com.ml512.common.net.RxjavaUtil
import com.ml512.common.utils.UserModule
import com.orhanobut.logger.Logger
import com.alibaba.android.arouter.facade.annotation.Route
import com.ml512.common.arouter.ARouterPath

@Route(path = ARouterPath.ShopLoadingActivity)
class ShopLoadingActivity : AppCompatActivity() {

    /**
     * Latest status response. It stays null until the first response arrives, and while it is null
     * the commit button only re-runs the query.
     */
    var  shopstatusmodel: ShopStatusModel? = null

    lateinit var  btcommit:TextView

    lateinit var  statusTv:TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Dark status-bar icons over a white bar; fitsSystemWindows keeps the layout from being
        // drawn under the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).barColor(com.ml512.common.ui.R.color.color_FFFFFF)
            .fitsSystemWindows(true)
            .init()

        setContentView(R.layout.activity_shop_loading)

        // INVISIBLE rather than GONE keeps the back icon's space in the header, so the title does
        // not shift.
        findViewById<ImageView>(R.id.iv_left).visibility=View.INVISIBLE
        findViewById<TextView>(R.id.tv_titel).text = "审核状态查询"

        statusTv = findViewById(R.id.tv_status)
        btcommit = findViewById(R.id.bt_commit)
        // REFUSED and APPLYING open the shop info screen with argument 0 to edit the materials.
        // Any other status, or no status yet, just queries again.
        findViewById<Button>(R.id.bt_commit).setOnClickListener {
            if (shopstatusmodel != null) {
                shopstatusmodel?.let {
                    if (it.getShop_disable().equals("REFUSED")) {
                        LDRouter.toShopInfoActivity(0)
                    }else if (it.getShop_disable().equals("APPLYING")){
                        LDRouter.toShopInfoActivity(0)}
                    else { referrerShopStatus() }
                }
            } else {
                referrerShopStatus()
            }
        }

        // Clears the session and opens login; this activity is not finished here.
        findViewById<Button>(R.id.bt_logout).setOnClickListener {
            UserModule.logout();
            LDRouter.toLogin()
        }

        // The first query happens on creation, so the label is filled without a click.
        referrerShopStatus()
    }

    /**
     * Each call sends a new request. Its result overwrites shopstatusmodel and the status label,
     * so repeated calls simply refresh the screen.
     */
    private fun referrerShopStatus() {
        RetrofitManager.getInstance().getService(ApiService::class.java).getShopStatus()
            .compose(RxjavaUtil.transformerToMain())
            .subscribe(object : RxSubscriber<ShopStatusModel>() {
                override fun onStart() {
                    super.onStart()
                }

                override fun onNext(model: ShopStatusModel?) {
                    model?.let {
                        shopstatusmodel = model
                        Logger.d("referrerShopStatus:")
                        // str stays empty for a status none of the branches match, so the label
                        // then shows only its prefix. The button text is also left as it was, as
                        // it is for CLOSED.
                        var str=""
                        if (it.getShop_disable().equals("APPLYING")){
                            btcommit.text= "修改提交资料重新提交"
                            str = "审核中"
                        }else if (it.getShop_disable().equals("OPEN")) {
                            // For OPEN the label is still set, with an empty suffix, after
                            // finish() is requested.
                            LDRouter.toMainHOtel()
                            finish()
                        }else if (it.getShop_disable().equals("REFUSED")) {
                            btcommit.text= "修改提交资料重新提交"
                            str = "审核拒绝\n有疑问请联系区域主理人"
                        }else if (it.getShop_disable().equals("CLOSED")) {
                            str = "店铺已关闭\n有疑问请联系区域主理人"
                        }else if (it.getShop_disable().equals("APPLY")) {
                            btcommit.text= "修改提交资料重新提交"
                            // APPLY opens the shop info form at once without finishing, so coming
                            // back from that form returns here.
                            LDRouter.toShopInfoActivity(0)
                            str = "请填写入驻信息"
                        }
                        statusTv.text = "当前状态:$str"
                    }
                }

                // Errors are only logged. The label and the stored model keep their previous
                // values, and the commit button can retry.
                override fun onError(ex: RxException?) {
                    Logger.d("onError:")
                }
            })
    }
}
