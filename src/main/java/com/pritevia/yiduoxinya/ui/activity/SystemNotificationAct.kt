/*
 * Lists system notification messages with pull-to-refresh and load-more paging, and lets the user
 * delete one message through a long-press popup or clear all of them after a confirmation dialog.
 * Requests go to SystemNotificationVM: its msgListResult feeds the adapter and refresh layout, and
 * deleteMsgResult updates the adapter in place rather than reloading. The long-pressed row index
 * is kept in the view model's clickLongPosition, which both the popup callback and the delete
 * observer read.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.showUniversalDialogExt
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.databinding.ActivityTitleRecycleviewBinding
import com.pritevia.yiduoxinya.ui.adapter.SystemNotificationAdp
import com.pritevia.yiduoxinya.ui.pop.DeleteMsgPop
import com.pritevia.yiduoxinya.viewmodel.SystemNotificationVM

class SystemNotificationAct :
    BaseActivity<SystemNotificationVM, ActivityTitleRecycleviewBinding>() {
    private var mDeleteMsgPop: DeleteMsgPop? = null
    private val mSystemNotificationAdp: SystemNotificationAdp by lazy { SystemNotificationAdp(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        vb.apply {
            layoutTitle.ivBack.setOnClickListener { finish() }
            layoutTitle.tvTitle.text = "系统通知"
            layoutTitle.tvRight.apply {
                visib(true)
                text = "清空"
                setOnClickListener {
                    // Clearing an already empty list only shows a toast; no dialog or request is
                    // made.
                    if (mSystemNotificationAdp.data.isEmpty()) {
                        showToast("您没有可清空的消息")
                        return@setOnClickListener
                    }
                    this@SystemNotificationAct.showUniversalDialogExt(
                        "确定要清空所有消息记录吗",
                        rightTextColor = R.color.color_008aff,
                        rightText = "清空",
                        rightClick = {
                            vm.deleteSystemMsg(true)
                        })
                }
            }
            refresh.init {
                // true is passed for pull-to-refresh and the first load, false for load-more
                // pages.
                vm.getSystemMsgList(true)
            }
            rv.init(
                LinearLayoutManager(context),
                mSystemNotificationAdp
            )

            // The popup is built once; its callback reads clickLongPosition only when clicked, so
            // it deletes whichever row was long-pressed last.
            mDeleteMsgPop = DeleteMsgPop(context) {
                vm.deleteSystemMsg(false, mSystemNotificationAdp.data[vm.clickLongPosition].id.toString())
            }
            mSystemNotificationAdp.loadMore { vm.getSystemMsgList(false) }
            mSystemNotificationAdp.addChildLongClickViewIds(R.id.tv_content)
            mSystemNotificationAdp.setOnItemChildLongClickListener { _, view, position ->
                vm.clickLongPosition = position
                mDeleteMsgPop?.show(view)
                true
            }
        }
    }

    override fun createObserver() {
        vm.apply {
            msgListResult.observe(context as LifecycleOwner) {
                it.loadListData(mSystemNotificationAdp, vb.refresh)
            }
            deleteMsgResult.observe(context as LifecycleOwner) {
                parseState(it, {
                    // A position of -1 is treated as a clear-all result and empties the list; any
                    // other value removes just that row, e.g. 2 removes the third item.
                    if (clickLongPosition != -1) {
                        mSystemNotificationAdp.removeAt(clickLongPosition)
                    } else {
                        mSystemNotificationAdp.setList(arrayListOf())
                    }
                }, {
                    showToast(it.errorMsg)
                })
            }
        }
    }

    override fun loadData() {
        vm.getSystemMsgList(true)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SystemNotificationAct::class.java)
            val now = SystemClock.elapsedRealtime()
            if (now >= lastNavTime + 500) {
                lastNavTime = now
                context.startActivity(intent)
            }
        }
    }
}
