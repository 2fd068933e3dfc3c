/*
 * A one-to-one chat screen. loadData reads the peer's IM id from the launch bundle. It then
 * listens on the event bus for incoming messages and loads the peer's profile and pages of older
 * history through IMUtils. Each message becomes a ChatData row, with identity 0 for the peer and 1
 * for the user, and is pushed into ChatRecordAdp, which is built over vm.chatData. vm.atImId must
 * be set before the observer, profile and history calls run, because all of them key on it.
 * vm.lastMsg carries the history paging cursor from one load to the next.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.ui.ChatData
import com.pritevia.yiduoxinya.databinding.ActChatBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.onKeyboardListener
import com.pritevia.yiduoxinya.ext.setNoDoubleClick
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.adapter.ChatRecordAdp
import com.pritevia.yiduoxinya.util.IMUtils
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.ChatVM
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMMessage
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Description: 聊天列表
 */
class ChatAct : BaseActivity<ChatVM, ActChatBinding>()
{
    /**
     *初始化聊天适配器
     */
    private val mChatRecordAdp: ChatRecordAdp by lazy { ChatRecordAdp(vm.chatData) }

    override fun initView(savedInstanceState: Bundle?)
    {
        vb.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        
        vb.layoutTitle.tvRight.apply {
            text = "举报"
            visib(true)
            setOnClickListener {
                showToast("举报成功！")
            }
        }

        //设置聊天刷新
        vb.refresh.init {
            // Each pull-to-refresh asks for the next older page, starting from the cursor kept in
            // vm.lastMsg.
            getHistoryChatData()
        }

        //设置列表
        vb.rvMsg.init(LinearLayoutManager(this), mChatRecordAdp)

        //点击发送消息
        vb.tvSendMsg.setNoDoubleClick {
            // Trimming turns whitespace-only input into an empty string, which is rejected. The
            // input field is cleared only after a successful send, in msgSendSuccessful.
            val msgText = vb.etMsg.text.toString().trim()
            if (msgText.isEmpty()) {
                showToast("请输入消息内容")
                return@setNoDoubleClick
            }
            sendMsg(IMUtils.buildTextMessage(msgText))
        }

        //监听键盘展开，使得聊天列表始终保持为最新
        onKeyboardListener {
            // When the keyboard opens, the list jumps to the newest row so that it stays visible
            // above the keyboard.
            if (it) {
                rvScrollToBottom()
            }
        }

    }

    /**
     * 实时接受聊天消息
     */
    private fun initImMsgEvent()
    {
        LiveEventBus.get("im_message", V2TIMMessage::class.java).observe(this) {
            // Only messages from the peer of this screen are appended. A message from any other
            // sender shows the popup instead.
            if (it.userID == vm.atImId) {
                // 0 表示对方发来的消息
                addChatMsgAdpNotify(dealWithChatRecordData(0, it))
            } else {
                showMsgPopupWindow()
            }
        }
    }

    override fun isOpenMsgNotification(): Boolean = false

    /**
     * 获取传递过来的数据
     */
    override fun loadData()
    {
        bundle?.apply {
            //聊天对象id
            vm.atImId = this.getString("imid") ?: ""
        }

        if (vm.atImId.isEmpty()){
            showToast("网络连接失败")
            finish()
        }
        // The observer is tied to this activity's lifecycle, so delivery stops once the screen is
        // destroyed.
        initImMsgEvent()
        getImInfor()
        getHistoryChatData()
    }

    /**
     * 获取用户信息
     */
    private fun getImInfor()
    {

        // On failure the title falls back to a fixed label, and vm.atImFaceUrl is left unchanged.
        IMUtils.getUsersInfo(vm.atImId, {
            vb.layoutTitle.tvTitle.text = it.nickName
            vm.atImFaceUrl = it.faceUrl
        }, { code, msg ->
            vb.layoutTitle.tvTitle.text = "心理咨询师"
        })
    }


    override fun iskeyboardEnable(): Boolean
    {
        return true
    }

    /**
     * 获取历史聊天数据
     */
    private fun getHistoryChatData()
    {
        // On success, the last element of the page becomes the cursor for the next older page. A
        // page shorter than 20 messages disables refresh: 20 messages keep it on, while 7 turn it
        // off.
        IMUtils.getC2CHistoryMessageList(vm.atImId, vm.lastMsg, {
            vm.lastMsg = it[it.size - 1]
            if (it.size < 20) vb.refresh.isEnabled = false
            addHeadChatAdpNotify(it)
        }, {
            // On failure the cursor is reset and refresh is switched off.
            vm.lastMsg = null
            vb.refresh.isEnabled = false
        })
        // The spinner is cleared right after the request is issued, whichever callback later runs.
        vb.refresh.isRefreshing = false
    }

    /**
     * 处理聊天记录数据
     * @param identity 消息角色
     * @param msg 实体消息
     * @return ChatData
     */
    private fun dealWithChatRecordData(identity: Int, msg: V2TIMMessage?): ChatData
    {
        // A null message or missing fields fall back to 0 or an empty string, so a ChatData row is
        // always produced.
        val timestamp = msg?.timestamp ?: 0L
        val faceUrl = msg?.faceUrl ?: ""
        val msgType = msg?.elemType ?: 0
        val msgText = msg?.textElem?.text ?: ""
        return ChatData(identity, timestamp, faceUrl, msgType, msgText)
    }

    /**
     * 往最上方添加新的更新 并且使列表定位
     */
    private fun addHeadChatAdpNotify(hisChatData: List<V2TIMMessage>)
    {
        val tempList = ArrayList<ChatData>()

        // The page is reversed before insertion, so its rows appear in the opposite order to what
        // IMUtils returned. Non-text messages are dropped.
        hisChatData.reversed().forEach {
            if (it.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT)
            {
                tempList.add(
                    ChatData(
                        if (it.isSelf) 1 else 0,
                        it.timestamp,
                        it.faceUrl,
                        it.elemType, it.textElem.text
                    )
                )
            }
        }

        // Older rows are inserted at index 0, above everything already shown.
        mChatRecordAdp.addData(0, tempList)
        // While the list holds at most 20 rows, it scrolls to the newest row. Otherwise it scrolls
        // by hisChatData.size, which counts dropped non-text messages, and rvScrollToTop subtracts
        // one again: a 20-message page lands on position 18.
        if (mChatRecordAdp.data.size <= 20) {
            rvScrollToBottom()
        } else {
            rvScrollToTop(hisChatData.size - 1)
        }

    }

    /**
     * 添加新的消息 更新数据 滚动到底部
     */
    private fun addChatMsgAdpNotify(data: ChatData)
    {
        mChatRecordAdp.addData(data)
        rvScrollToBottom()
    }

    /**
     * 发送消息
     */
    private fun sendMsg(message: V2TIMMessage)
    {
        // Only the success callback updates the list. The second lambda does nothing, and a
        // failure only shows a toast.
        IMUtils.sendMsg(message, vm.atImId, { msg ->
            msgSendSuccessful(msg?.elemType, msg)
        }, {
        })
        { code, msg ->
            showToast("消息发送失败")
        }
    }

    /**
     * 消息发送成功 更新数据
     */
    private fun msgSendSuccessful(elemType: Int?, msg: V2TIMMessage?)
    {
        // Only text messages clear the input and add a row. Any other type is ignored.
        when (elemType)
        {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT ->
            {
                vb.etMsg.setText("")
                // 1 表示自己发送的消息
                addChatMsgAdpNotify(dealWithChatRecordData(1, msg))
            }
        }
    }

    /**
     * 消息定位到列表底部
     */
    private fun rvScrollToBottom()
    {
        // Every scroll to the bottom also marks the peer's messages as read, including on each
        // received message and each keyboard opening.
        IMUtils.imMsgAsRead(vm.atImId)
        vb.rvMsg.scrollToPosition(mChatRecordAdp.itemCount - 1)
    }

    /**
     * 消息定位到列表顶部
     */
    private fun rvScrollToTop(size: Int)
    {
        vb.rvMsg.scrollToPosition(size - 1)
    }

    override fun createObserver()
    {

    }

    companion object {
        /**
         * The id is passed in the extras under "imid", the key loadData reads. lastNavTime is
         * shared with other screens, and a launch within 500 ms of the last one is dropped: with
         * the last launch at 10000, a call at 10300 is skipped and one at 10500 proceeds.
         */
        fun start(context: Context, imid: String) {
            val intent = Intent(context, ChatAct::class.java)
            val mBundle = Bundle()
            intent.putExtras(IntentUtils.fillIntentArguments(mBundle,
                "imid" to imid))
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if(elapsedRealtime >= (lastNavTime + 500) ){
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }
}
