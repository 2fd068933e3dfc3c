/*
 * Builds a tabbed message screen whose pages depend on the view model's login identity type. Type
 * 1 gets three tabs; any other value gets four, adding a follow page and using a different
 * private-message page. tabData and fragments are filled in step, so each index names the same
 * page in both. The pager is then built from fragments, and the tab strip is bound to it with
 * tabData. All of this setup runs in lazyLoadData, because initView and createObserver are empty.
 */
package com.pritevia.yiduoxinya.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.data.ui.FunctionDataBean
import com.pritevia.yiduoxinya.databinding.FmUserMessageBinding
import com.pritevia.yiduoxinya.ext.bindMessageViewPager2
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.covertDraw
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ui.fragment.pct.PctPersonalCommunicationMessagePageFm
import com.pritevia.yiduoxinya.ui.fragment.user.UserPersonalCommunicationMessagePageFm
import com.pritevia.yiduoxinya.viewmodel.MessageVM

class MessageFm : BaseFragment<MessageVM, FmUserMessageBinding>() {

    /**
     * Appended to only in lazyLoadData. It must keep the same length and order as tabData, because
     * the pager and the tab strip share positions.
     */
    val fragments: MutableList<Fragment> = mutableListOf()
    val tabData: MutableList<FunctionDataBean> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {
        // Identity type 1 gets the three-tab set with a white tab bar. Every other value falls
        // through to the four-tab set.
        if (vm.loginIdentityType == 1) {
            tabData.add(FunctionDataBean(R.mipmap.user_systemmsg_icon, "系统消息"))
            tabData.add(FunctionDataBean(R.mipmap.user_pinglunmsg_icon, "评论"))
            tabData.add(FunctionDataBean(R.mipmap.user_sixinmsg_icon, "私信"))
            fragments.add(SystemMessagePageFm())
            fragments.add(CommentMessagePageFm())
            fragments.add(UserPersonalCommunicationMessagePageFm())
            // The background is set only while a context exists. When detached, the tab bar keeps
            // its previous background.
            context?.let { vb.miTab.setBackgroundColor(it.covertColor(R.color.white)) }
        } else {
            tabData.add(FunctionDataBean(R.mipmap.xitongxiaoxi, "系统消息"))
            tabData.add(FunctionDataBean(R.mipmap.pinglunxiaoxi, "评论"))
            tabData.add(FunctionDataBean(R.mipmap.guanzhuxiaoxi, "关注"))
            tabData.add(FunctionDataBean(R.mipmap.sixinxiaoxi, "私信"))
            fragments.add(SystemMessagePageFm())
            fragments.add(CommentMessagePageFm())
            fragments.add(AttentionMessagePageFm())
            fragments.add(PctPersonalCommunicationMessagePageFm())

            // With a null context, the safe call yields null, so the tab bar's background is
            // cleared rather than left unchanged.
            vb.miTab.background = context?.covertDraw(R.drawable.shape_gradient_008aff_to_f4f5f9)
        }

        // Without an attached activity, neither the pager nor the tabs are bound, even though both
        // lists were filled.
        activity?.let {
            vb.vpPage.init(it,fragments)
            vb.miTab.bindMessageViewPager2(vb.vpPage,tabData,vm.loginIdentityType == 1)
        }
    }

}
