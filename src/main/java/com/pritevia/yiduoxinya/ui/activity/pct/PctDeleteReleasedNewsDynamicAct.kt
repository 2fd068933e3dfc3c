/*
 * Shows the user's published dynamics as a selectable list for bulk deletion. The view model's
 * allDelete flag is the shared select-all state: tapping an item flips that item and recomputes
 * the flag, the select-all icon flips the flag and copies it to every loaded item, and each newly
 * loaded page is stamped with it before it reaches the adapter. The delete button sends the ids of
 * the selected items to delArticle, and the result is handled in createObserver. Loading starts in
 * loadData with a refresh and continues through the adapter's load-more callback.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActDeletelistBinding
import com.pritevia.yiduoxinya.ext.covertDraw
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.adapter.NewsDynamicListAdp
import com.pritevia.yiduoxinya.viewmodel.PctInformationReleasedVM

/**
 * 我的动态-批量删除（从 PctReleasedNewsDynamicAct 的“编辑”进入）
 */
class PctDeleteReleasedNewsDynamicAct : BaseActivity<PctInformationReleasedVM, ActDeletelistBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, PctDeleteReleasedNewsDynamicAct::class.java)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Ignores a start within 500 ms of the last navigation recorded in the shared
            // lastNavTime, measured on the elapsed-realtime clock; with a last start at 10000, a
            // call at 10300 is dropped and one at 10500 opens the screen.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    private val mAdp by lazy { NewsDynamicListAdp(arrayListOf(), "DELETECOLLECT") }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.apply {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "我的动态"
            tvRight.text = "取消"
            tvRight.visib(true)
            tvRight.setOnClickListener { finish() }
        }
        vb.refresh.init { vm.getArticleListData(true) }
        vb.rvList.init(LinearLayoutManager(this), mAdp)
        mAdp.loadMore { vm.getArticleListData(false) }
        mAdp.setOnItemClickListener { _, _, i ->
            mAdp.data[i].isSelector = !mAdp.data[i].isSelector
            mAdp.notifyItemChanged(i)
            // The flag is true only when no loaded item is left unselected, so selecting the last
            // unselected row turns the select-all icon on, and deselecting any row turns it off.
            vm.allDelete = !mAdp.data.any { !it.isSelector }
            allSeletorUiChange(vm.allDelete)
        }
        vb.ivAlldelete.setOnClickListener {
            vm.allDelete = !vm.allDelete
            // Every loaded row may change here, so the whole adapter is refreshed rather than a
            // single item.
            mAdp.data.forEach { it.isSelector = vm.allDelete }
            mAdp.notifyDataSetChanged()
            allSeletorUiChange(vm.allDelete)
        }
        vb.tvDelete.setOnClickListener {
            // Only items already loaded into the adapter can be selected, so ids from pages not
            // yet loaded are never sent.
            val ids = mAdp.data.filter { it.isSelector }.map { it.id }
            if (ids.isEmpty()) {
                showToast("请至少选择一项")
                return@setOnClickListener
            }
            vm.delArticle(ids)
        }
    }

    override fun createObserver() {
        vm.ariticleListResult.observe(this) {
            // Newly loaded pages follow the current select-all state.
            it.listData.forEach { data -> data.isSelector = vm.allDelete }
            it.loadListData(mAdp, vb.refresh)
        }
        vm.delAriticleResult.observe(this) {
            parseState(it, {
                showToast("删除成功")
                finish()
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    override fun loadData() {
        vm.getArticleListData(true)
    }

    private fun allSeletorUiChange(allDelete: Boolean) {
        vb.ivAlldelete.setImageDrawable(
            covertDraw(
                if (allDelete) R.drawable.layerlist_concentricoval_solid_008aff_stroke_008aff
                else R.drawable.shape_hollowoval_stroke_999999
            )
        )
    }
}
