/*
 * Shows the user's instant-messaging conversation list, optionally topped by a header with
 * system-notification, comment and like entries. lazyLoadData registers a Tencent IM conversation
 * listener and asks IMUtils for a page starting at vm.page, passing this fragment as the
 * ChatListListener. Those callbacks replace or extend the adapter data and save nextSeq back into
 * vm.page for the next load-more. Conversation changes pushed by the SDK are merged into the same
 * adapter list and re-sorted. A long press stores the row in vm.longClickPosition, which the
 * popup's delete, blacklist and pin actions read.
 */
package com.pritevia.yiduoxinya.ui.fragment.user

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.data.MsgHomeData
import com.pritevia.yiduoxinya.data.ui.ChatListData
import com.pritevia.yiduoxinya.databinding.ActPctMsgBinding
import com.pritevia.yiduoxinya.databinding.LayoutMsgTopBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ext.longToString
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.activity.ChatAct
import com.pritevia.yiduoxinya.ui.activity.LikeMsgAct
import com.pritevia.yiduoxinya.ui.activity.SystemNotificationAct
import com.pritevia.yiduoxinya.ui.activity.user.UserCommentAct
import com.pritevia.yiduoxinya.ui.adapter.ChatListAdp
import com.pritevia.yiduoxinya.ui.pop.MsgListOperationPop
import com.pritevia.yiduoxinya.util.IMUtils
import com.pritevia.yiduoxinya.viewmodel.MessageVM
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 我的消息
 */
class UserMessageFm : BaseFragment<MessageVM, ActPctMsgBinding>(), IMUtils.ChatListListener {
    /**
     * Assigned in initView even when the header is not attached, so setMsgHomeDataToUi can always
     * write to it; reading it before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var headViewVB: LayoutMsgTopBinding
    internal var mMsgListOperationPop: MsgListOperationPop? = null
    /**
     * Its data list is the single source of rows: the paging callbacks and
     * mV2TIMConversationListener all mutate it directly.
     */
    internal val mChatListAdp: ChatListAdp by lazy { ChatListAdp(arrayListOf()) }
    /** False for the "私信" page of MessageFm (Pct/UserPersonalCommunicationMessagePageFm), whose tabs replace these entries. */
    private val withHeader get() = arguments?.getBoolean("withHeader", true) ?: true

    override fun initView(savedInstanceState: Bundle?) {
        vb.run {
             ivBack.visib(false)
             rvMsg.init(LinearLayoutManager(context), mChatListAdp)
            headViewVB =
                LayoutMsgTopBinding.inflate(LayoutInflater.from(context))

            // The header binding is still inflated and wired when withHeader is false; it is just
            // never added to the list.
            if (withHeader) mChatListAdp.addHeaderView(headViewVB.root)

            //清除未读数
            tvClearUnread.setOnClickListener {
                // vm.clearUnRead runs only after the IM call reports success; the clearUnRead
                // observer then reloads the header counts.
                IMUtils.markAllMessageAsRead {
                    vm.clearUnRead()
                }
            }

            //系统通知
            headViewVB.clXitongtongzhi.setOnClickListener {
                SystemNotificationAct.start(requireContext())
            }

            //评论
            headViewVB.clPinglun.setOnClickListener {
                UserCommentAct.start(requireContext())
            }

            //点赞
            headViewVB.clDianzan.setOnClickListener {
                LikeMsgAct.start(requireContext())
            }
            mMsgListOperationPop = MsgListOperationPop(
                requireContext(),
                {
                    // The ID is captured before the asynchronous delete, and the row is found
                    // again by ID in the callback, so it still matches if rows moved meanwhile; if
                    // it is already gone, nothing is removed.
                    val conversationID = mChatListAdp.data[vm.longClickPosition].conversationID
                    IMUtils.deleteConversation(conversationID) {
                        mChatListAdp.data.firstOrNull { it.conversationID == conversationID }
                            ?.let { mChatListAdp.remove(it) }
                    }
                },
                {
                    // Blacklists first, then deletes the conversation; both nested callbacks read
                    // vm.longClickPosition again when they run, not when the action was chosen.
                    IMUtils.addToBlackList(mChatListAdp.data[vm.longClickPosition].imId) {
                        IMUtils.deleteConversation(mChatListAdp.data[vm.longClickPosition].conversationID) {
                            mChatListAdp.remove(mChatListAdp.data[vm.longClickPosition])
                        }
                    }
                },
                {
                    // The adapter is not changed here; only mV2TIMConversationListener updates and
                    // re-sorts existing rows.
                    val chatListData = mChatListAdp.data[vm.longClickPosition]
                    IMUtils.pinConversation(chatListData.conversationID, !chatListData.isPinned)
                },
            )
            //初始化聊天列表数据
            mChatListAdp.run {
                // Each load-more request continues from the nextSeq saved in vm.page by the
                // previous result.
                loadMore {//这里是聊天列表
                    getChatListData()
                }
                setOnItemLongClickListener { adapter, view, position ->
                    vm.longClickPosition = position
                    if (mChatListAdp.data[position].isPinned) {
                        //弹出取消置顶
                        mMsgListOperationPop?.show(view, true)
                    } else {
                        //显示置顶
                        mMsgListOperationPop?.show(view, false)
                    }
                    // Returning true consumes the long press.
                    true
                }
                setOnItemClickListener { adapter, view, position ->
                    ChatAct.start(requireContext(),mChatListAdp.data[position].imId)
                }
            }
        }
    }

    override fun createObserver() {
        vm.run {
            // Only the success branch of parseState is handled; other states leave the header as
            // it is.
            msgHomeData.observe(viewLifecycleOwner) { resultState ->
                parseState(resultState, {
                    setMsgHomeDataToUi(it)
                })
            }
            clearUnRead.observe(viewLifecycleOwner) { resultState ->
                parseState(resultState, {
                    vm.requestMsgHomeData()
                })
            }
        }
    }

    override fun lazyLoadData() {
        // Paired with the removal in onDestroy.
        V2TIMManager.getConversationManager()
            .addConversationListener(mV2TIMConversationListener)
        getChatListData()
    }

    override fun onResume() {
        super.onResume()
        // Header data is refreshed on every resume, but only when the header is shown.
        if (withHeader) vm.requestMsgHomeData()
    }

    /**
     * 获取聊天列表数据
     */
    private fun getChatListData() {
        // Results come back through chatFirstObtion, chatListLoad, chatListLoadFinish or onError
        // on this fragment.
        IMUtils.getChatList(vm.page, this@UserMessageFm)
    }


    /**
     * 将数据设置给UI
     */
    internal fun setMsgHomeDataToUi(msgHomeData: MsgHomeData) {
        with(msgHomeData) {
            // A null content keeps the previous text and time, while the unread badge is still
            // updated from count; the same rule holds for the comment and like rows below.
            if (xtmsg.content != null) {
                headViewVB.tvXitongtongzhi.text = xtmsg.content
                headViewVB.tvXtTime.text = xtmsg.time.longToString()
            }
            headViewVB.tvXitongUnread.setUnReadMsgNum(xtmsg.count)

            if (plmsg.content != null) {
                headViewVB.tvPinglun.text = plmsg.content
                headViewVB.tvPlTime.text = plmsg.time.longToString()
            }
            headViewVB.tvPinglunUnread.setUnReadMsgNum(plmsg.count)
            if (dgmag.content != null) {
                headViewVB.tvDianzan.text = dgmag.content
                headViewVB.tvDzTime.text = dgmag.time.longToString()
            }
            headViewVB.tvDianzanUnread.setUnReadMsgNum(dgmag.count)
        }
    }

    /**
     * Merges changed conversations by conversationID, replacing a matching row or appending a new
     * one, then sorts the whole list by orderKey, largest first. For example, rows with orderKey
     * 5, 9 and 7 end up as 9, 7, 5.
     */
    private val mV2TIMConversationListener = object : V2TIMConversationListener() {
        override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
            conversationList?.let {
                conversationList.forEach { conversation ->
                    val updateIndex =
                        mChatListAdp.data.indexOfFirst { it.conversationID == conversation.conversationID }
                    if (updateIndex >= 0) {
                        mChatListAdp.data[updateIndex] = createChatListItemData(conversation)
                    } else {
                        mChatListAdp.data.add(createChatListItemData(conversation))
                    }
                }
            }
            // The comparator returns 1 when left is smaller, which puts larger orderKey values
            // ahead; it also runs when conversationList is null.
            mChatListAdp.data.sortWith() { left: ChatListData, right: ChatListData ->
                when {
                    left.orderKey < right.orderKey -> {
                        1
                    }

                    left.orderKey == right.orderKey -> {
                        0
                    }

                    else -> {
                        -1
                    }
                }
            }
            // A full refresh is used because replacements, additions and reordering can move any
            // row.
            mChatListAdp.notifyDataSetChanged()
        }
    }

    /**
     * Replaces the whole list, so earlier rows are dropped; vm.page advances only when a result is
     * present.
     */
    override fun chatFirstObtion(data: V2TIMConversationResult?) {
        val list = arrayListOf<ChatListData>()
        data?.conversationList?.run {
            forEach { conversation ->
                list.add(createChatListItemData(conversation))
            }
        }
        mChatListAdp.setList(list)
        data?.let { vm.page = it.nextSeq }
    }

    override fun chatListLoadFinish() {
        // Marks the list as fully loaded.
        mChatListAdp.loadMoreModule.loadMoreEnd()
    }

    override fun chatListLoad(data: V2TIMConversationResult?) {
        if (data != null) {
            // nextSeq is saved before rows are appended, so the next load-more starts after this
            // page.
            vm.page = data.nextSeq
        }
        mChatListAdp.loadMoreModule.loadMoreComplete()
        data?.conversationList?.run {
            forEach { conversation ->
                mChatListAdp.addData(createChatListItemData(conversation))
            }
        }
    }

    /**
     * Errors are handled like the end of the list: load-more is ended, not marked as failed.
     */
    override fun onError(code: Int, msg: String?) {
        mChatListAdp.loadMoreModule.loadMoreEnd()
    }

    /**
     * A conversation without a last message gets V2TIM_ELEM_TYPE_NONE, empty text and timestamp 0.
     * Only the text element's text is read, so other message types give an empty string.
     */
    private fun createChatListItemData(itemData: V2TIMConversation): ChatListData {
        return ChatListData(
            itemData.userID,
            itemData.faceUrl, itemData.showName,
            itemData.lastMessage?.elemType ?: V2TIMMessage.V2TIM_ELEM_TYPE_NONE,
            itemData.lastMessage?.textElem?.text ?: "",
            itemData.lastMessage?.timestamp ?: 0L, itemData.unreadCount,
            itemData.conversationID, itemData.orderKey, itemData.isPinned
        )
    }
    override fun onDestroy() {
        super.onDestroy()
        // Removed in onDestroy rather than onDestroyView, so the listener stays registered until
        // the fragment itself is destroyed.
        V2TIMManager.getConversationManager().removeConversationListener(mV2TIMConversationListener)
    }
}
