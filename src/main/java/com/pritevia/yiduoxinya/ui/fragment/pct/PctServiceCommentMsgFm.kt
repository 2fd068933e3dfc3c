/*
 * Shows a paged list of service comments under a header of four average scores, and lets the user
 * reply to a comment that has no replies yet. A tap stores the row position and comment id on the
 * view model and opens a reply dialog. Submitting the dialog saves the reply text and calls
 * commentServiceMsg. On success, a local reply child is appended to that row. A layout listener on
 * the activity's decor view closes the dialog once nothing covers the bottom of the window.
 */
package com.pritevia.yiduoxinya.ui.fragment.pct

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.fragment.BaseFragment
import com.pritevia.yiduoxinya.data.Child
import com.pritevia.yiduoxinya.data.pct.PctTotalScore
import com.pritevia.yiduoxinya.databinding.LayoutPctAppralseHeadBinding
import com.pritevia.yiduoxinya.databinding.LayoutRecycleviewBinding
import com.pritevia.yiduoxinya.ext.getCurrentTime
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.loadMore
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ui.adapter.ServiceCommentMsgAdp
import com.pritevia.yiduoxinya.ui.dialog.ReplyDialog
import com.pritevia.yiduoxinya.viewmodel.ServiceCommentMsgVM

class PctServiceCommentMsgFm : BaseFragment<ServiceCommentMsgVM, LayoutRecycleviewBinding>() {

    /**
     * Starts empty; loadListData fills it from each list result, for both the first page and later
     * pages.
     */
    private val mServiceCommentMsgAdp: ServiceCommentMsgAdp by lazy { ServiceCommentMsgAdp(arrayListOf())}
    var mReplyDialog: ReplyDialog?=null
    private lateinit var headViewVB: LayoutPctAppralseHeadBinding
    private var mGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun initView(savedInstanceState: Bundle?) {
        vb.rv.init(LinearLayoutManager(context), mServiceCommentMsgAdp)
        vb.refresh.init { vm.getServiceCommentMsgList(true) }
        // The reply text is kept on the view model because relpySuccessfulOpera needs it later,
        // when the result arrives.
        mReplyDialog = ReplyDialog(requireContext()){
            vm.replyComment=it
            vm.commentServiceMsg(it)
        }
        headViewVB= LayoutPctAppralseHeadBinding.inflate(LayoutInflater.from(context))
        mServiceCommentMsgAdp.addHeaderView(headViewVB.root)
        mServiceCommentMsgAdp.loadMore {
            vm.getServiceCommentMsgList(false)
        }
        mServiceCommentMsgAdp.setOnItemClickListener { _, _, position ->
            val serviceMsgData=mServiceCommentMsgAdp.data[position]
            // Only rows with an empty child list open the dialog. The position and id must be set
            // before show(), because the later request and the success handler read them.
            if (serviceMsgData.child.isEmpty()){
                vm.clickServiceAdpPosition=position
                vm.commnetMsgId = mServiceCommentMsgAdp.data[position].id.toString()
                mReplyDialog?.show()
            }
        }
        activity?.window?.decorView?.let {
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val r = Rect()
                //获取当前界面可视部分
                it.getWindowVisibleDisplayFrame(r)
                //获取屏幕的高度
                val screenHeight: Int = it.rootView.height
                // If the screen is 2400 tall and the visible frame ends at 1500, something such as
                // the keyboard covers 900 and the dialog stays open. If it ends at 2400, the
                // difference is 0 and the dialog is dismissed.
                val heightDifference = screenHeight - r.bottom
                if (heightDifference==0){
                    mReplyDialog?.dismiss()
                }
            }
            // The exact instance is kept so onDestroyView can remove it; otherwise it would keep
            // firing on the activity window after this view is gone.
            mGlobalLayoutListener = listener
            it.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    override fun onDestroyView() {
        mGlobalLayoutListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        mGlobalLayoutListener = null
        super.onDestroyView()
    }
    override fun createObserver() {

        vm.serviceCommentMsgListResult.observe(viewLifecycleOwner) {
            loadListData(it, mServiceCommentMsgAdp,vb.refresh)
        }
        vm.commentServiceMsgResult.observe(viewLifecycleOwner) {
            // On success the new reply is shown locally; on failure the error message is toasted.
            parseState(it,{relpySuccessfulOpera()},{showToast(it.errorMsg)})
        }

        vm.pctTotalScoreResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState,{
                setSoucre(it)
            })

        }
    }

    fun relpySuccessfulOpera(){
        showToast("回复成功")
        // The reply is appended to the row recorded at tap time. It copies that row's names and
        // thumbnails, the saved reply text and the current time; notifyDataSetChanged then redraws
        // the list.
        val serviceMsgData=mServiceCommentMsgAdp.data[vm.clickServiceAdpPosition]
        serviceMsgData.child.add(Child(

            serviceMsgData.cname,
            "",
            vm.replyComment,
            getCurrentTime(),
            serviceMsgData.cthumbnail,
            0,
            0,
            0,
            serviceMsgData.uname,
            serviceMsgData.uthumbnail
        ))
        mServiceCommentMsgAdp.notifyDataSetChanged()
    }

    /**
     * Each average drives both a rating bar and its text label in the header added in initView.
     */
    fun setSoucre(pctTotalScore: PctTotalScore){
        pctTotalScore.comprehensiveavg.let {
            headViewVB.mrbZonghe.setRating(it)
            headViewVB.tvZonghe.text="$it"
        }
        pctTotalScore.majoravg.let {
            headViewVB.mrbZhuanye.setRating(it)
            headViewVB.tvZhuangye.text="$it"
        }
        pctTotalScore.speedavg.let {
            headViewVB.mrbXiangying.setRating(it)
            headViewVB.tvXiangying.text="$it"
        }
        pctTotalScore.attitudeavg.let {
            headViewVB.mrbTaidu.setRating(it)
            headViewVB.tvTaidu.text="$it"
        }
    }

    /**
     * Requests the header scores and the first page; true matches the refresh path used by
     * pull-to-refresh.
     */
    override  fun lazyLoadData() {
        vm.getPctTotalScore()
        vm.getServiceCommentMsgList(true)
    }


}
