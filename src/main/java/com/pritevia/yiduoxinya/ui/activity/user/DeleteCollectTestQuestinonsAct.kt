/*
 * Shows the user's collected test questions as a selectable list and removes the chosen ones from
 * the collection. Rows come from vm.getUserCollectionTest: true on first load and pull-to-refresh,
 * false on load-more. Tapping a row toggles its isSelector flag, and the select-all icon flips
 * every row at once. vm.allDelete is shared state that records whether every row is selected, and
 * newly loaded rows take it on. The delete button sends the selected ids to
 * vm.editCollection("evaluate", ids), and the result observer shows a toast, then closes the
 * screen on success.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActDeletelistBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ext.covertDraw
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ui.adapter.TestQuestionListAdp
import com.pritevia.yiduoxinya.viewmodel.UserCollectVM

class DeleteCollectTestQuestinonsAct : BaseActivity<UserCollectVM, ActDeletelistBinding>() {

    companion object {
        fun start(context: Context){
            val intent = Intent(context, DeleteCollectTestQuestinonsAct::class.java)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // 500ms 内不重复跳转
            if (lastNavTime + 500 <= elapsedRealtime) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    /**
     * Built on first use with an empty list; rows arrive later through loadListData.
     */
    private val mTestQuestionListAdp: TestQuestionListAdp by lazy {
        TestQuestionListAdp(arrayListOf(), "DELETECOLLECT")
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener { finish() }
        vb.layoutTitle.tvTitle.text = "我的收藏-测题"
        vb.layoutTitle.tvRight.text = "取消"
        vb.layoutTitle.tvRight.visib(true)
        vb.layoutTitle.tvRight.setOnClickListener { finish() }

        vb.refresh.init {
            vm.getUserCollectionTest(true)
        }
        vb.rvList.init(LinearLayoutManager(this), mTestQuestionListAdp)

        vb.ivAlldelete.setOnClickListener {
            clickAllSeletor()
        }

        vb.tvDelete.setOnClickListener {
            deleteCollection()
        }

        mTestQuestionListAdp.apply {
            loadMore {
                vm.getUserCollectionTest(false)
            }

            // After the toggle, allDelete is true only if every row is selected; e.g. with 3 rows
            // and 2 selected, tapping the third fills the select-all icon.
            setOnItemClickListener { adapter, view, position ->
                val item = data[position]
                item.isSelector = !item.isSelector
                notifyItemChanged(position)
                vm.allDelete = data.all { it.isSelector }
                allSeletorUiChange(vm.allDelete)
            }
        }
    }

    override fun createObserver() {
        vm.apply {
            userCollectionTestResult.observe(this@DeleteCollectTestQuestinonsAct) {
                // Marking new rows with allDelete before they reach the adapter keeps select-all
                // on for pages loaded after it was turned on.
                it.listData.forEach {
                    it.isSelector = allDelete
                }
                it.loadListData(mTestQuestionListAdp,vb.refresh)
            }

            editCollectionResult.observe(this@DeleteCollectTestQuestinonsAct){ result ->
                parseState(result,{
                    showToast("编辑成功")
                    finish()
                },{
                    showToast(it.errorMsg)
                })
            }
        }
    }

    override fun loadData() {
        vm.getUserCollectionTest(true)
    }

    /**
     * Only rows with isSelector set contribute their ids; with none selected a toast asks for at
     * least one and no request is sent.
     */
    private fun deleteCollection(){
        val ids = arrayListOf<Int>()
        mTestQuestionListAdp.data.forEach {
            if(it.isSelector) ids.add(it.id)
        }
        if(ids.size == 0){
            showToast("请至少选择一项")
            return
        }
        vm.editCollection("evaluate", ids)
    }


    private fun clickAllSeletor(){
        // The flag is flipped first and then forced onto every row, so rows picked one by one are
        // all overwritten; notifyDataSetChanged redraws them all.
        vm.allDelete = !vm.allDelete
        if(vm.allDelete){
            adaperAllSeletor()
        }else{
            adapterCancelAllSeletor()
        }

        allSeletorUiChange(vm.allDelete)
    }

    private fun adaperAllSeletor() {
        mTestQuestionListAdp.apply {
            data.forEach {
                it.isSelector = true
            }
            notifyDataSetChanged()
        }
    }

    private fun adapterCancelAllSeletor() {
        mTestQuestionListAdp.apply {
            data.forEach {
                it.isSelector = false
            }
            notifyDataSetChanged()
        }
    }

    /**
     * The icon is filled when allDelete is true and hollow otherwise, matching the flag kept in
     * the view model.
     */
    private fun allSeletorUiChange(allDelete: Boolean) {
        vb.ivAlldelete.setImageDrawable(if (allDelete) {
            covertDraw(R.drawable.layerlist_concentricoval_solid_008aff_stroke_008aff)
        } else {
            covertDraw(R.drawable.shape_hollowoval_stroke_999999)
        })
    }

}
