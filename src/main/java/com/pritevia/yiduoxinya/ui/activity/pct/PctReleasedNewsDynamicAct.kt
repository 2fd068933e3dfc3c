/*
 * Shows the personal-center list of the user's own dynamic posts in a refreshable, pageable list,
 * with a title-bar action that opens a separate editing screen. initView wires refresh and
 * load-more to vm.getArticleListData, passing true from refresh and false from load more.
 * createObserver routes every emitted result through loadListData into the adapter and the refresh
 * layout. onResume always requests with true, so the list reloads on first show and again after
 * returning from the editing screen.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActivityTitleRecycleviewBinding
import com.pritevia.yiduoxinya.ext.indexDetailis
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.adapter.NewsDynamicListAdp
import com.pritevia.yiduoxinya.viewmodel.PctInformationReleasedVM

/**
 * 个人中心我的动态列表
 */
class PctReleasedNewsDynamicAct : BaseActivity<PctInformationReleasedVM, ActivityTitleRecycleviewBinding>() {

    /**
     * Created on first access with an empty list, and this screen's class name is passed to the
     * adapter as a string.
     */
    private val mPctNewsDynamicListAdp: NewsDynamicListAdp by lazy {
        NewsDynamicListAdp(
            arrayListOf(), "PctReleasedNewsDynamicAct"
        )
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PctReleasedNewsDynamicAct::class.java)
            val nowTime = SystemClock.elapsedRealtime()
            // Navigation is throttled through the shared lastNavTime: with lastNavTime at 1000 ms,
            // a call at 1300 is dropped (1300 < 1500), while one at 1600 starts the screen and
            // moves lastNavTime to 1600.
            if (nowTime >= lastNavTime + 500) {
                lastNavTime = nowTime
                context.startActivity(intent)
            }
        }
    }

    /**
     * Nothing is requested here; the first request comes from onResume.
     */
    override fun loadData() {

    }

    override fun initView(savedInstanceState: Bundle?) {

        vb.run {
            layoutTitle.run {
                tvTitle.text = "我的动态"
                ivBack.setOnClickListener {
                    finish()
                }

                tvRight.run {
                    text = "编辑"
                    visib(true)
                    setOnClickListener {
                        PctDeleteReleasedNewsDynamicAct.start(this@PctReleasedNewsDynamicAct)
                    }
                }

            }

            rv.init(LinearLayoutManager(context), mPctNewsDynamicListAdp)
            refresh.init { vm.getArticleListData(true) }
            mPctNewsDynamicListAdp.run {
                loadMore {
                    vm.getArticleListData(false)
                }
                indexDetailis()
            }
        }

    }

    override fun createObserver() {
        vm.ariticleListResult.observe(context, Observer {
            loadListData(it, mPctNewsDynamicListAdp, vb.refresh)
        })
    }

    override fun onResume() {
        super.onResume()
        vm.getArticleListData(true)
    }


}
