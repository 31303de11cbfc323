/*
 * Shows the chat SDK's conversation list and links the chat option button to a report dialog.
 * During initView a TUIConversationFragment is placed into the container with id fragment through
 * the parent fragment manager, then the title bar is adjusted. initListener registers a callback
 * on the TUIChatService singleton so that the chat option opens showMore. The first choice in that
 * dialog routes to the report screen with the group id. The presenter is created but none of its
 * methods are called here.
 */
package com.weldedex.drive.admin.hotel.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.weldedex.drive.admin.R
import com.weldedex.drive.admin.databinding.FragmentLayoutHotelImBinding
import com.weldedex.drive.admin.hotel.contract.MainIMContract
import com.weldedex.drive.admin.hotel.presenter.MainIMPresenter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import com.ml512.common.ui.widget.ChooseDialog
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment

class IMFragment : RxMvpFragment<FragmentLayoutHotelImBinding,
        MainIMContract.View,
        MainIMContract.Presenter>() {

    override fun getViewBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): FragmentLayoutHotelImBinding {
        // The binding is inflated without the container, so the layout's root params are not
        // resolved against a parent.
        return FragmentLayoutHotelImBinding.inflate(inflater!!)
    }

    override fun initView(savedInstanceState: Bundle?) {

        val manager = parentFragmentManager
        val transaction = manager.beginTransaction()

        val conversationFragment = TUIConversationFragment();
        // replace removes whatever fragment the parent manager currently holds in that container
        // before adding the conversation list.
        transaction.replace(R.id.fragment, conversationFragment)

        // commit is asynchronous, so the conversation fragment is attached later on the main
        // thread, after inittitel has already run.
        transaction.commit()

        inittitel()

    }

    /**
     * The top margin is changed only when the title bar exists, and the cast requires its parent
     * to be a LinearLayout. The left icon is hidden whether or not the title bar was found.
     */
    private fun inittitel() {
        val rlTitelview = vb?.root?.findViewById<RelativeLayout>(R.id.rl_titelview)
        if (rlTitelview!=null){
            (rlTitelview.layoutParams as LinearLayout.LayoutParams).topMargin = 60
            vb?.root?.findViewById<TextView>(R.id.tv_titel)?.text = "客服咨询"
        }
        vb?.root?.findViewById<ImageView>(R.id.iv_left)?.visibility = View.INVISIBLE
    }

    public override fun initListener() {
        // The context and group id supplied by the chat SDK are passed unchanged to showMore.
        TUIChatService.getInstance().setOnOptionClickListener { context, groupId ->
            showMore(context, groupId)
        }
    }

    override fun initData() {
    }

    override fun createPresenter(): MainIMContract.Presenter {
        return MainIMPresenter()
    }

    /**
     * Only the first choice acts; the second choice and cancel just let the dialog close.
     */
    private fun showMore(context: Context, groupId: String?) {
        val dialog = ChooseDialog(context)
        dialog.setChooseType(2)
        dialog.setCustomListener(object : ChooseDialog.CustomListener {
            override fun onChooseOne() {
                //跳转至投诉页面
                LDRouter.toReport(groupId.orEmpty(), 1, groupId.orEmpty())
            }

            override fun onChooseTwo() {
            }

            override fun onCancel() {
            }
        })
        dialog.show()
    }
}
