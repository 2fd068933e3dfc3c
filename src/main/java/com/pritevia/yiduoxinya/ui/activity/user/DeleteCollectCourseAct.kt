/*
 * Shows the user's collected courses in a selectable mode and deletes the chosen ones. The view
 * model's allDelete flag is the shared selection state: the select-all button flips it and marks
 * every row, a row tap recomputes it from the rows, and the list observer copies it onto each
 * newly loaded page. Delete gathers the ids of marked rows and sends them to editCollection, and a
 * successful result closes the screen.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.Observer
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
import com.pritevia.yiduoxinya.ui.adapter.SingleRowCourseListAdp
import com.pritevia.yiduoxinya.viewmodel.UserCollectVM

class DeleteCollectCourseAct : BaseActivity<UserCollectVM, ActDeletelistBinding>() {

    /**
     * Built lazily and starts empty; loadListData fills it, and the same instance backs the click
     * handlers, the observer and the select-all helpers.
     */
    private val mDeleteCollectCourseListAdp by lazy { SingleRowCourseListAdp(arrayListOf(), "DELETECOLLECT") }

    companion object {
        fun start(context: Context) {
            var it = Intent(context, DeleteCollectCourseAct::class.java)
            var nowTime = SystemClock.elapsedRealtime() //手机系统开机到现在的时间,包括休眠时间
            //检测时间
            if (nowTime >= lastNavTime + 500) {
                lastNavTime = nowTime
                context.startActivity(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        vb.layoutTitle.tvTitle.text = "我的收藏-课程"
        vb.layoutTitle.tvRight.text = "取消"
        vb.layoutTitle.tvRight.visib(true)
        vb.layoutTitle.tvRight.setOnClickListener {
            finish()
        }
        //下拉刷新
        vb.refresh.init {
            vm.getUserCollectionCourse(true)
        }
        //列表
        vb.rvList.init(LinearLayoutManager(this), mDeleteCollectCourseListAdp)
        //全选/取消全选
        vb.ivAlldelete.setOnClickListener {
            clickAllSeletor()
        }
        //删除
        vb.tvDelete.setOnClickListener {
            deleteCollection()
        }
        //加载更多
        mDeleteCollectCourseListAdp.loadMore {
            vm.getUserCollectionCourse(false)
        }

        //列表每项点击事件
        mDeleteCollectCourseListAdp.setOnItemClickListener { adapter, view, position ->
            var item = mDeleteCollectCourseListAdp.data[position]
            // The flag lives on the row item itself, so only that row needs redrawing.
            item.isSelector = !item.isSelector
            mDeleteCollectCourseListAdp.notifyItemChanged(position)
            //判断是否全部选中，是，则修改allDelete为true，并改变全选button样式，否，则修改allDelete为false，并改变全选button样式
            mDeleteCollectCourseListAdp.data.any { data ->
                !data.isSelector
            }.run {
                // any() is true when some row is unmarked, so allDelete is its negation: with
                // three rows all marked, allDelete becomes true; on an empty list any() is false,
                // so allDelete is also true.
                vm.allDelete=!this
                allSeletorUiChange(vm.allDelete)
            }
        }
    }

    override fun createObserver() {
        vm.userCollectionCourseResult.observe(this, Observer { resultState ->
            resultState.listData.forEach {
                // Copies the current select-all state onto the rows of each incoming page before
                // they reach the adapter, so a page loaded while select-all is on shows up already
                // marked.
                it.isSelector = vm.allDelete
            }
            loadListData(resultState, mDeleteCollectCourseListAdp, vb.refresh)
        })

        //编辑（目前是删除）
        vm.editCollectionResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                showToast("编辑成功")
                // The screen closes after a successful edit, so the list here is never refreshed
                // after a deletion.
                finish()
            }, {
                showToast(it.errorMsg)
            })
        })


    }

    override fun loadData() {
        //请求收藏课程列表数据
        vm.getUserCollectionCourse(true)
    }

    /**
     * 删除
     */
    private fun deleteCollection() {
        // Ids are collected in adapter order from rows whose isSelector flag is set.
        var selectorCompanylList = arrayListOf<Int>()
        mDeleteCollectCourseListAdp.data?.forEach {
            if (it.isSelector) {
                selectorCompanylList.add(it.id)
            }
        }
        // With nothing marked, only the toast is shown and no request is sent.
        if(selectorCompanylList.size==0){
            showToast("请至少选择一项")
            return
        }
        vm.editCollection("curriculum", selectorCompanylList)

    }

    /**
     * 全选按钮ui改变
     * @param allDelete Boolean
     */
    fun allSeletorUiChange(allDelete: Boolean) {
        vb.ivAlldelete.setImageDrawable(
            if (allDelete) {
                covertDraw(R.drawable.layerlist_concentricoval_solid_008aff_stroke_008aff)
            } else {
                covertDraw(R.drawable.shape_hollowoval_stroke_999999)
            }
        )
    }

    /**
     * 全选/取消全选切换
     */
    private fun clickAllSeletor() {
        // Toggles the flag first, then applies it to every row, then updates the icon, so the rows
        // and the icon both follow the new value.
        vm.allDelete = !vm.allDelete
        if (vm.allDelete) {
            adaperAllSeletor()
        }else{
            adapterCancelAllSeletor()
        }
        allSeletorUiChange(vm.allDelete)
    }

    /**
     * 全部设置为选中
     */
    private fun adaperAllSeletor() {
        mDeleteCollectCourseListAdp.data.forEach {
            it.isSelector = true
        }
        // A full redraw is used because every row's mark may have changed.
        mDeleteCollectCourseListAdp.notifyDataSetChanged()

    }

    /**
     * 全部设置为未选中
     */
    private fun adapterCancelAllSeletor() {
        mDeleteCollectCourseListAdp.data.forEach {
            it.isSelector = false
        }
        mDeleteCollectCourseListAdp.notifyDataSetChanged()

    }



}
