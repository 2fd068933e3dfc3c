/*
 * Shows the user's collected articles from UserCollectVM. lazyLoadData and pull refresh call
 * getUserCollectionArticle with true, and the load-more callback calls it with false. Each result
 * on userCollectionArticleResult reaches the adapter and refresh view through loadListData.
 * Tapping an item calls addNewsDynamicHisRecord on it and opens NewsDynamicDetailsAct with its
 * aid.
 */
package com.pritevia.yiduoxinya.ui.fragment.user

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.databinding.LayoutRecycleviewBinding
import com.pritevia.yiduoxinya.ext.addNewsDynamicHisRecord
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ui.activity.NewsDynamicDetailsAct
import com.pritevia.yiduoxinya.ui.adapter.NewsDynamicListAdp
import com.pritevia.yiduoxinya.viewmodel.UserCollectVM

class UserCollectNewsDynamicsFm : BaseFragment<UserCollectVM,LayoutRecycleviewBinding>() {

    private val mNewsDynamicListAdp by lazy {
        NewsDynamicListAdp(ArrayList(),"COLLECT")
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.apply {
            //绑定适配器
            rv.init(LinearLayoutManager(context), mNewsDynamicListAdp)
            //刷新控件初始化
            refresh.init {
                vm.getUserCollectionArticle(true)
            }
            //添加加载更多功能
            mNewsDynamicListAdp.apply {
                loadMore {
                    vm.getUserCollectionArticle(false)
                }
                //点击条目
                setOnItemClickListener { adapter, view, position ->
                    data[position].addNewsDynamicHisRecord()
                    // The details screen is opened with aid, not id as in the course list.
                    NewsDynamicDetailsAct.start(context,data[position].aid)
                }
            }
        }
    }

    override fun createObserver() {
        // The observer is bound to viewLifecycleOwner, so it goes away with the view and a rebuilt
        // view registers only one.
        vm.userCollectionArticleResult.observe(viewLifecycleOwner){
            it.loadListData(mNewsDynamicListAdp,vb.refresh)
        }
    }

    /**
     * Unlike the course list, this loads once when lazyLoadData fires, not on every resume.
     */
    override fun lazyLoadData() {
        vm.getUserCollectionArticle(true)
    }
}
