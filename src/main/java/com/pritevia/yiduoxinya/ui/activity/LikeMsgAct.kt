/*
 * Shows the like-and-follow message list in a refreshable, paged recycler view. A single message
 * can be deleted from a long-press popup, and all messages can be cleared after a confirmation
 * dialog. The view model loads pages, with true for the first page and false for the next. Its
 * list result is loaded into the adapter, and its delete result updates the adapter. The
 * long-pressed position is stored on the view model so the popup callback and the delete observer
 * can both read it.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActivityTitleRecycleviewBinding
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showUniversalDialogExt
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.adapter.LikeMsgAdp
import com.pritevia.yiduoxinya.ui.pop.DeleteMsgPop
import com.pritevia.yiduoxinya.viewmodel.LikeMsgVM

/**
 * 点赞与关注消息页
 */
class LikeMsgAct:BaseActivity<LikeMsgVM, ActivityTitleRecycleviewBinding>() {

    /**
     * Starts empty and is filled only by the list-result observer.
     */
    internal val mLikeMsgAdp:LikeMsgAdp by lazy { LikeMsgAdp(arrayListOf()) }

    private var mDeleteMsgPop: DeleteMsgPop?=null
    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.run {
            //返回
            ivBack.setOnClickListener {
                finish()
            }
            //标题
            tvTitle.text="点赞与关注"
            //删除所有列表全部内容
            tvRight.visib(true)
            tvRight.text="清空"
            tvRight.setOnClickListener {
                // When nothing is loaded, the user gets a toast and no dialog is shown or request
                // sent.
                if (mLikeMsgAdp.data ==null ||mLikeMsgAdp.data.isEmpty()){
                    showToast("您没有可清空的消息")
                    return@setOnClickListener
                }
                showUniversalDialogExt(
                    "确定要清空所有消息记录吗",
                    rightTextColor = R.color.color_008aff,
                    rightText = "清空"){
                    // Runs only when the confirm button is pressed, and no message id is passed.
                    vm.deleteLikeMsg(deleteAll = true)
                }
            }
        }

        vb.refresh.init {
            vm.getLikeMsgList(true)
        }
        vb.rv.init(LinearLayoutManager(context),mLikeMsgAdp)

        // Reads the item at the position that the long-press listener below stores, so that
        // listener must run before this callback.
        mDeleteMsgPop=DeleteMsgPop(context){
            //删除当前长按的某一条
            vm.deleteLikeMsg(msgId = mLikeMsgAdp.data[vm.clickLongPosition].id.toString())
        }
        mLikeMsgAdp.loadMore {
            vm.getLikeMsgList(false)
        }
        mLikeMsgAdp.setOnItemLongClickListener { _, view, position ->
            vm.clickLongPosition = position
            mDeleteMsgPop?.show(view)
            //拦截了单击事件
            true
        }
    }

    override fun loadData() {
        vm.getLikeMsgList(true)
    }

    override fun createObserver() {
        vm.msgListResult.observe(context){
            it.loadListData(mLikeMsgAdp,vb.refresh)
        }
        vm.deleteMsgResult.observe(context){
            parseState(it, {
                // A stored position removes only that row. A value of -1 is treated as clear-all,
                // so the whole list is emptied.
                if (vm.clickLongPosition !=-1){
                    mLikeMsgAdp.removeAt(vm.clickLongPosition)
                }else{
                    mLikeMsgAdp.setList(arrayListOf())
                }
            },{toast ->
                showToast(toast.errorMsg)
            })
        }
    }

    companion object {
        fun start(context: Context){
            val intent = Intent(context, LikeMsgAct::class.java)
            val now = SystemClock.elapsedRealtime()
            // Calls within 500 ms are skipped. For example, with lastNavTime at 1000, a call at
            // 1300 does nothing, while a call at 1500 opens the screen and stores 1500.
            if(now >= lastNavTime + 500L){
                lastNavTime = now
                context.startActivity(intent)
            }
        }
    }
}
