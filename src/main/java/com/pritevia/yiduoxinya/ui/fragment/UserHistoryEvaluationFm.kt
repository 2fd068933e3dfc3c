/*
 * Shows the evaluation browsing history as a vertical list, fed only by the activity-scoped
 * browsing history view model.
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
import com.pritevia.yiduoxinya.ui.adapter.TestQuestionListAdp
import com.pritevia.yiduoxinya.viewmodel.UserBrowsingHistoryVM

/**
 *  文件夹: 我的 -> 测评浏览历史记录
 * */
class UserHistoryEvaluationFm : BaseFragment<BaseViewModel, RecyclerviewBinding>() {

    private val mUserBrowsingHistoryVM: UserBrowsingHistoryVM by activityViewModels()
    private val mTestQuestionListAdp: TestQuestionListAdp by lazy { TestQuestionListAdp(arrayListOf(), "MAIN") }

    override fun initView(savedInstanceState: Bundle?) {
        vb.rv.init(LinearLayoutManager(requireActivity()), mTestQuestionListAdp)
        mTestQuestionListAdp.indexDetailis()
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // updates never reach a dead list; each emitted value is passed to setListData.
        mUserBrowsingHistoryVM.historyEvanationData.observe(viewLifecycleOwner, Observer {
            mTestQuestionListAdp.setListData(it)
        })
    }

    /**
     * Empty: this fragment fetches nothing itself, so its list changes only when the shared view
     * model posts historyEvanationData.
     */
    override fun lazyLoadData() {}
}
