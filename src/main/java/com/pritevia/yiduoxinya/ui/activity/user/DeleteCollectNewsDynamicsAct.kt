/*
 * Shows the user's collected articles as a selectable list and deletes the selected ones. The
 * first load and pull-to-refresh call getUserCollectionArticle(true), and paging calls it with
 * false. The observer merges each page into the adapter. The adapter items' isSelector flags and
 * vm.allDelete are the shared selection state: row clicks and the select-all button both update
 * them and the select-all icon. Delete sends the selected ids to editCollection, and a successful
 * result closes the screen.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.pct.NewsDynamicListData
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
import com.pritevia.yiduoxinya.viewmodel.UserCollectVM

/**
 * : 删除收藏的动态
 */
class DeleteCollectNewsDynamicsAct : BaseActivity<UserCollectVM, ActDeletelistBinding>() {


    companion object {
        fun start(context: Context) {
            val intent = Intent(context, DeleteCollectNewsDynamicsAct::class.java)
            // ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // lastNavTime is shared outside this class; with a last navigation at 1000 ms, a call
            // at 1400 ms is dropped and one at 1500 ms starts the activity.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
       vb.layoutTitle.apply {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "我的收藏-动态"
          tvRight.text = "取消"
            tvRight.visib(true)
          tvRight.setOnClickListener{
                 finish()
           }
        }
        // The refresh callback requests the first page again, the same request loadData makes.
        vb.refresh.init {
            vm.getUserCollectionArticle(true)
        }
        vb.rvList.init(LinearLayoutManager(this), mDeleteCollectNewsDynamicsListAdp)
        vb.ivAlldelete.setOnClickListener {
            clickAllSeletor()
        }
        vb.tvDelete.setOnClickListener {
            deleteCollection()
        }
        mDeleteCollectNewsDynamicsListAdp.loadMore {
            vm.getUserCollectionArticle(false)
        }
        mDeleteCollectNewsDynamicsListAdp.setOnItemClickListener { _, _, i ->
            mDeleteCollectNewsDynamicsListAdp.data[i].isSelector =
                !mDeleteCollectNewsDynamicsListAdp.data[i].isSelector
            mDeleteCollectNewsDynamicsListAdp.notifyItemChanged(i)
            // allDelete becomes true only when no item is unselected; for example, with three rows
            // all selected, the select-all icon turns on, and deselecting any one turns it off.
            vm.allDelete =
                !mDeleteCollectNewsDynamicsListAdp.data.any { !it.isSelector }
            allSeletorUiChange(vm.allDelete)
        }
    }

    override fun createObserver() {
        vm.userCollectionArticleResult.observe(this) {
            // Every incoming page takes the current select-all state, so after "select all" the
            // rows added by loadMore also arrive selected.
            it.listData.forEach { data ->
                data.isSelector = vm.allDelete
            }
            it.loadListData(mDeleteCollectNewsDynamicsListAdp, vb.refresh)
        }
        vm.editCollectionResult.observe(this) {
            // On success the screen finishes after the toast; on failure it stays open with the
            // selection intact, so the user can retry.
            parseState(it, {
                showToast("编辑成功")
                finish()
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    override fun loadData() {
        vm.getUserCollectionArticle(true)
    }


    internal val mDeleteCollectNewsDynamicsListAdp by lazy { NewsDynamicListAdp(arrayListOf(), "DELETECOLLECT") }


    /**
     * : 删除收藏
     */
      private fun deleteCollection() {
        // Ids are collected in adapter order from every loaded row whose isSelector is set.
        val ids = arrayListOf<Int>()
        mDeleteCollectNewsDynamicsListAdp.data.forEach {
            if (it.isSelector) {
                ids.add(it.id)
            }
        }
        // With nothing selected, no request is sent.
        if (ids.size == 0) {
            showToast("请至少选择一项")
            return
        }
          vm.editCollection("article",ids)
      }


          /**
           * Redraws only the select-all icon (filled when true, hollow when false); the caller
           * must already have updated vm.allDelete.
           */
          internal fun allSeletorUiChange(allDelete: Boolean) {
        vb.ivAlldelete
            .setImageDrawable(
                if (allDelete) {
                    covertDraw(
                        R.drawable.layerlist_concentricoval_solid_008aff_stroke_008aff
                    )
                } else {
                    covertDraw(R.drawable.shape_hollowoval_stroke_999999)
                }
            )
    }

    private fun clickAllSeletor() {
        // The flag is flipped first so that the row update and the icon both follow the new value.
        vm.allDelete = !vm.allDelete
        if (vm.allDelete) {
            adaperAllSeletor()
        } else {
            adapterCancelAllSeletor()
        }
        allSeletorUiChange(vm.allDelete)
    }

    private fun adaperAllSeletor() {
        mDeleteCollectNewsDynamicsListAdp.data.forEach {
            it.isSelector = true
        }
        // Every row's flag changed, so the whole list is redrawn rather than single items.
        mDeleteCollectNewsDynamicsListAdp.notifyDataSetChanged()
    }

    private fun adapterCancelAllSeletor() {
        mDeleteCollectNewsDynamicsListAdp.data.forEach {
            it.isSelector = false
        }
        mDeleteCollectNewsDynamicsListAdp.notifyDataSetChanged()
    }

}
