/*
 * Shows a paged list of messages of one type, picked by the "msgtype" argument, which defaults to
 * 1. Pull-to-refresh, load-more and the first lazy load all go through requestPage, which asks the
 * view model for a page. Results come back through msgListResult, where loadListData passes them
 * to the adapter and the refresh view. Tapping a row marks it read locally and opens a detail
 * screen chosen by the type.
 */
package com.pritevia.yiduoxinya.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.databinding.LayoutRecycleviewBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ui.activity.SystemMessageDetailsAct
import com.pritevia.yiduoxinya.ui.activity.pct.PctFollowMessageDetailsAct
import com.pritevia.yiduoxinya.ui.adapter.MessageListAdp
import com.pritevia.yiduoxinya.viewmodel.MessageVM

class SystemMessagePageFm : BaseFragment<MessageVM, LayoutRecycleviewBinding>() {

    /**
     * A single adapter, starting empty, that the list, the click handler and loadListData all
     * share.
     */
    private val mMessageListAdp by lazy {
        MessageListAdp(
            arrayListOf()
        )
    }
    /** messageList 的 msgtype：1 系统消息；2 点赞/关注（AttentionMessagePageFm）。 */
    private val msgType get() = arguments?.getInt("msgtype", 1) ?: 1

    override fun initView(savedInstanceState: Bundle?) {
        vb.rv.init(LinearLayoutManager(context), mMessageListAdp)
        vb.refresh.init { requestPage(true) }
        mMessageListAdp.loadMore { requestPage(false) }
        // The row's status is set to 1 and redrawn on the spot. Only the local copy changes here.
        mMessageListAdp.setOnItemClickListener { _, _, position ->
            mMessageListAdp.data[position].status = 1
            mMessageListAdp.notifyItemChanged(position)

            // Type 2 opens the follow detail screen, and any other type opens system message
            // details. Both receive the tapped item's id.
            if (msgType == 2) PctFollowMessageDetailsAct.start(requireActivity(), mMessageListAdp.data[position].id)
            else SystemMessageDetailsAct.start(
                requireActivity(),
                mMessageListAdp.data[position].id
            )
        }
    }

    override fun createObserver() {
        // Bound to the view lifecycle, so updates stop once the fragment's view is destroyed.
        vm.msgListResult.observe(viewLifecycleOwner) {
            loadListData(it, mMessageListAdp, vb.refresh)
        }
    }

    override fun lazyLoadData() {
        requestPage(true)
    }

    private fun requestPage(ifRefresh: Boolean) {
        // msgtype is re-read from the arguments on every call, so the requested list always
        // matches the type used for click routing.
        vm.getMsgList(ifRefresh, linkedMapOf<String, Any>("msgtype" to msgType))
    }

}
