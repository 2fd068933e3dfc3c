/*
 * Comment page of the message center: the tab-and-pager layout with its title bar hidden, holding
 * three comment-list fragments. The pager and tab strip are built in lazyLoadData, not initView,
 * so the child fragments are created only then. The tab titles come from the view model's tabs and
 * are bound to the pager by position, so their order must match the fragment list.
 */
package com.pritevia.yiduoxinya.ui.fragment

import android.os.Bundle
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.databinding.ActTabVpBinding
import com.pritevia.yiduoxinya.ext.bindVpStyle2
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.fragment.pct.PctArticleCommentMsgFm
import com.pritevia.yiduoxinya.ui.fragment.pct.PctCourseCommentMsgFm
import com.pritevia.yiduoxinya.ui.fragment.pct.PctServiceCommentMsgFm
import com.pritevia.yiduoxinya.viewmodel.PctCommentMsgVM

/**
 * 消息中心（MessageFm）的"评论"页：咨询/课程/文章三个评论列表，即 PctCommentMsgAct 的内容（不带标题栏）。
 */
class CommentMessagePageFm : BaseFragment<PctCommentMsgVM, ActTabVpBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.root.visib(false)
    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {
        vb.vp2.init(requireActivity(), listOf(PctServiceCommentMsgFm(), PctCourseCommentMsgFm(), PctArticleCommentMsgFm()))
        vb.miTab.bindVpStyle2(vb.vp2, vm.tabs)
    }
}
