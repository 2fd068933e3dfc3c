/*
 * Shows the news browsing history in a vertical list, which it fills only from historyNewsData on
 * the view model it shares with the host activity.
 */
package com.pritevia.yiduoxinya.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.databinding.RecyclerviewBinding
import com.pritevia.yiduoxinya.ext.indexDetailis
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.setListData
import com.pritevia.yiduoxinya.ui.adapter.NewsDynamicListAdp
import com.pritevia.yiduoxinya.viewmodel.UserBrowsingHistoryVM

/**
 *  文件夹: 我的 -> 资讯浏览历史记录
 * */
class UserHistoryNewsFm : BaseFragment<BaseViewModel, RecyclerviewBinding>() {

    private val mUserBrowsingHistoryVM: UserBrowsingHistoryVM by activityViewModels()
    private val mNewsDynamicListAdp: NewsDynamicListAdp by lazy { NewsDynamicListAdp(arrayListOf(), "MAIN") }

    /**
     * requireActivity throws IllegalStateException if the fragment is detached, so this setup must
     * only run while it is attached to its activity.
     */
    override fun initView(savedInstanceState: Bundle?) {
        vb.rv.init(LinearLayoutManager(requireActivity()), mNewsDynamicListAdp)
        mNewsDynamicListAdp.indexDetailis()
    }

    override fun createObserver() {
        mUserBrowsingHistoryVM.historyNewsData.observe(viewLifecycleOwner, Observer {
            mNewsDynamicListAdp.setListData(it)
        })
    }

    /**
     * Empty: nothing is fetched here, and the list is refreshed only through the observer set up
     * in createObserver.
     */
    override fun lazyLoadData() {}
}
