/*
 * Shows course search results in a two-column grid and asks the view model for pages when a
 * keyword is submitted, the list is pulled to refresh, or the end of the list is reached. Every
 * request reads the trimmed text in the search box at that moment rather than a stored keyword.
 * Results come back through the psychologicalCourseResult observer, which hands them to
 * loadListData together with the adapter and refresh layout. loadData is empty, so this class
 * sends no request when the page opens.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActSearchResultBinding
import com.pritevia.yiduoxinya.ext.hideSoftKeyboard
import com.pritevia.yiduoxinya.ext.indexDetailis
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ui.adapter.CourseListAdp
import com.pritevia.yiduoxinya.util.PriteviaUtils
import com.pritevia.yiduoxinya.util.SpacesItemDecoration
import com.pritevia.yiduoxinya.viewmodel.PsychologyCourseHomeVM

// 搜索结果页
class PsychologyCourseSearchResultAct : BaseActivity<PsychologyCourseHomeVM, ActSearchResultBinding>() {
    private val mCourseListAdp by lazy { CourseListAdp(arrayListOf()) }
    companion object {
        fun start(context: Context) {
            val  intent = Intent(context, PsychologyCourseSearchResultAct::class.java)
            // 防止短时间内重复跳转
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime is shared with other screens, so a call within 500 ms of any recorded
            // navigation is silently dropped: last at 10,000 ms, a call at 10,300 returns, one at
            // 10,500 proceeds.
            if (elapsedRealtime < lastNavTime + 500L) {
                return
            }
            lastNavTime = elapsedRealtime
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutSearchTitle.apply {
            ivBack.setOnClickListener {
                finish()
            }
            tvSearch.setOnClickListener {
                // The keyword is trimmed, so input of only spaces also counts as empty here.
                if (getKeyWord().isEmpty()) {
                    showToast("请输入搜索内容")
                    return@setOnClickListener
                }
                hideSoftKeyboard()
                // true asks for a fresh first page that replaces the current list.
                requestData(true,getKeyWord())
            }
        }

        vb.refresh.init {
            // Unlike the search button, refresh does not check for an empty keyword.
            requestData(true,getKeyWord())
        }
        vb.rvList.apply {
            addItemDecoration(SpacesItemDecoration(2,PriteviaUtils.dip2px(this@PsychologyCourseSearchResultAct.context,12f).toInt(),true))
            init(GridLayoutManager(this@PsychologyCourseSearchResultAct.context,2),mCourseListAdp)
            mCourseListAdp.loadMore{
                // false asks for the next page; it uses the box's current text, so editing without
                // searching changes the keyword for later pages.
                requestData(false,getKeyWord())
            }
            mCourseListAdp.indexDetailis()
        }

    }


    override fun createObserver() {
        // The activity itself is cast to LifecycleOwner, so updates stop when it is destroyed.
        vm.psychologicalCourseResult.observe(context as LifecycleOwner){
            it.loadListData(mCourseListAdp,vb.refresh)
        }
    }

    private fun getKeyWord():String{
        return vb.layoutSearchTitle.etSearch.text.toString().trim()
    }

    override fun loadData() {

    }

    private fun requestData(isRefresh: Boolean, keywords:String){
       vm.getPsychologyCourseListData(isRefresh,keyword = keywords)
    }
}
