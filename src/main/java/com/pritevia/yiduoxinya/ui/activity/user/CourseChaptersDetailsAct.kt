/*
 * Plays the chapters of one course in a video player and lets the user switch chapters, buy the
 * course and evaluate it. loadData copies the course passed in the launch bundle into the view
 * model and then requests chapters and evaluations. When the chapters arrive, dealWithChapterData
 * marks the starting chapter and calls playVideo. Taps in either chapter list go through
 * changeChaptersUi and then playVideo, which share vm.watchPosition, vm.chaid and the ifSelector
 * flags on the chapter items. Player callbacks drive the watch-task reward request and the move to
 * the next chapter, and onPause sends the current position to the server.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.CourseDetailsData
import com.pritevia.yiduoxinya.data.CurriculumChapterData
import com.pritevia.yiduoxinya.databinding.ActCourseChaptersDetailsBinding
import com.pritevia.yiduoxinya.ext.covertDraw
import com.pritevia.yiduoxinya.ext.hideNavigationBar
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.isLogin
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.setImmersionBar
import com.pritevia.yiduoxinya.ext.showBar
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.network.apiService
import com.pritevia.yiduoxinya.ui.activity.CourseMoreEvaluationAct
import com.pritevia.yiduoxinya.ui.adapter.CourseEvaluationListAdp
import com.pritevia.yiduoxinya.ui.adapter.PctCoursrChapterHorizontalAdp
import com.pritevia.yiduoxinya.ui.adapter.SelectorChapterAdp
import com.pritevia.yiduoxinya.ui.dialog.CourseQuestionsOrHelpDialog
import com.pritevia.yiduoxinya.ui.dialog.EarnPointsSuccessDialog
import com.pritevia.yiduoxinya.util.PriteviaUtils
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.CourseChaptersDetailsVM
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import com.tencent.liteav.demo.superplayer.SuperPlayerView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CourseChaptersDetailsAct : BaseActivity<CourseChaptersDetailsVM, ActCourseChaptersDetailsBinding>() {
    private val mCourseEvaluationListAdp: CourseEvaluationListAdp by lazy { CourseEvaluationListAdp(arrayListOf()) }
    private val mCoursrChapterHorizontalAdp: PctCoursrChapterHorizontalAdp by lazy { PctCoursrChapterHorizontalAdp(arrayListOf()) }
    private val mSelectorChapterAdp: SelectorChapterAdp by lazy { SelectorChapterAdp(arrayListOf()) }
    /**
     * True while the course has not been evaluated (is_eva == 0). It is cleared by the evaluation
     * event and is used to show the evaluation entry again after leaving fullscreen.
     */
    private var mCanEvaluate = false

    companion object {
        fun start(context: Context, data: CourseDetailsData, chaid:Int=0) {
            val intent = Intent(context, CourseChaptersDetailsAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf<Pair<String, Any?>>("data" to data, "chaid" to chaid)))
            val mtime = SystemClock.elapsedRealtime()
            // Drops repeat launches within 500 ms of the shared lastNavTime. For example, with
            // lastNavTime at 10000, a call at 10300 is ignored and a call at 10500 starts the
            // activity.
            if (mtime >= lastNavTime + 500) {
                lastNavTime = mtime
                context.startActivity(intent)
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        initEvent()
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕常亮状态。
        vb.rvCouresChapter.init(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), mCoursrChapterHorizontalAdp)
        vb.rvSelectorChapters.init(LinearLayoutManager(context), mSelectorChapterAdp)
        vb.rvUsercomment.init(LinearLayoutManager(context), mCourseEvaluationListAdp)
        vb.inMorecomment.llViewmore.setOnClickListener {
            CourseMoreEvaluationAct.start(context, vm.courseId)
        }
        //视频评价
        vb.llPingjia.setOnClickListener {
            isLogin {
                EvaluationCourseAct.start(context, vm.courseId)
            }
        }
        //立即购买
        vb.tvBuy.setOnClickListener {
            isLogin {
                // mCourseDetailsData is filled from the launch bundle in loadData.
                UserBuyCourseAct.start(context,vm.mCourseDetailsData!!)
            }
        }
        //疑问
        vb.tvYiwen.setOnClickListener {
            CourseQuestionsOrHelpDialog(this@CourseChaptersDetailsAct,vm.task_sum,vm.task_num).show()
        }
        //播放器回调
        vb.video.setPlayerViewCallback(mOnSuperPlayerViewCallback)
        //选择视频播放
        mCoursrChapterHorizontalAdp.setOnItemClickListener { _, _, position ->
            changeChaptersUi(position)
            // The same position is passed to playVideo so that vm.watchPosition follows the tapped
            // chapter.
            playVideo(mCoursrChapterHorizontalAdp.data[position],position)
        }
        mSelectorChapterAdp.setOnItemClickListener { _, _, position ->
            changeChaptersUi(position)
            // Closes the chapter selector overlay once a chapter is picked.
            vb.llSelectorChapters.visib(false)
            playVideo(mSelectorChapterAdp.data[position],position)
        }
    }

    private fun initEvent() {
        //购买课程成功
        LiveEventBus.get("buy_course_successful", Boolean::class.java).observe(context) {
            vm.isBuy = true
            // Replays the current chapter now that isBuy is true, so the pay check in playVideo
            // lets it play.
            playVideo(vm.curriculumChapterData[vm.watchPosition],vm.watchPosition)
        }
        //评价课程成功
        LiveEventBus.get("evaluated_course_successful", Boolean::class.java).observe(context) {
            mCanEvaluate = false
            vb.llPingjia.visib(false)
            // Reloads the evaluation list so the user's new evaluation appears.
            vm.getCourseEvaluateData(true)
        }
    }


    override fun createObserver() {
        vm.curriculumChapterDataResult.observe(context) {
            parseState(it, {
                vm.curriculumChapterData.addAll(it)
                // An empty chapter list leaves the player idle and marks nothing as selected.
                if (vm.curriculumChapterData.isNotEmpty()) {
                    dealWithChapterData(vm.curriculumChapterData)
                }
            })
        }
        vm.courseEvaluateDataResule.observe(context) {
            loadListData(it, mCourseEvaluationListAdp)
        }
        vm.taskIntegralResult.observe(context) {
            parseState(it, {
                // Setting videoIfUpload stops onPlayProgress from requesting the reward again. A
                // failure resets it to false, so the next progress tick tries again.
                vm.videoIfUpload = true
                EarnPointsSuccessDialog(
                    context,
                    "观看任务完成",
                    "已完成当前任务视频观看",
                    it.integral,
                    "继续观看"
                ).show()
            }, {
                vm.videoIfUpload = false
            })
        }
    }

    override fun loadData() {
        // The cast assumes the caller always puts a CourseDetailsData under "data", as start does.
        vm.mCourseDetailsData = bundle?.getSerializable("data") as CourseDetailsData
        vm.mCourseDetailsData?.apply {
            vm.courseId = id
            vm.duration = duration
            // VIP users are charged vip_price. A resulting price of 0 makes every chapter playable
            // in playVideo.
            vm.coursePrice = if (LoginUtils.ifVip()) vip_price else price
            vm.isBuy = is_buy==1
            vb.tvCoursePctname.text = "课程咨询师：${consultant}"
            mCanEvaluate = is_eva==0
            vb.llPingjia.visib(mCanEvaluate)
        }
        // A chaid of 0 means no particular chapter was requested.
        vm.chaid = bundle?.getInt("chaid")?:0
        vm.getCourseEvaluateData(true)
        vm.getCurriculumChapter()
    }

    private fun dealWithChapterData(it: MutableList<CurriculumChapterData>) {
        if (vm.chaid!=0){
            // indexOfLast returns -1 when no chapter has this id, and coerceAtLeast(0) then falls
            // back to the first chapter. For example, chaid 42 with no match gives -1, which
            // becomes 0.
            vm.watchPosition = vm.curriculumChapterData.indexOfLast { it.id==vm.chaid }.coerceAtLeast(0)
            vm.curriculumChapterData[vm.watchPosition].ifSelector = true
        }else{
            // watchPosition is not set on this branch, so playback starts at whatever index the
            // view model already holds.
            vm.curriculumChapterData[0].ifSelector = true
        }
        mCoursrChapterHorizontalAdp.setList(vm.curriculumChapterData)
        mSelectorChapterAdp.setList(vm.curriculumChapterData)
        playVideo(it[vm.watchPosition],vm.watchPosition)
    }

    fun changeChaptersUi(position:Int){
        // Tapping the chapter that is already selected skips the reset below, but the callers
        // still call playVideo for it.
        if (vm.curriculumChapterData[position].ifSelector){
            return
        }
        // Clearing duration stops onPlayStart from seeking a newly chosen chapter to the saved
        // course position.
        vm.duration=0
        vm.curriculumChapterData.forEach {
            it.ifSelector=false
        }
        vm.curriculumChapterData[position].ifSelector = true
        // Both adapters are refreshed because both show the selection flag of each chapter.
        mSelectorChapterAdp.notifyDataSetChanged()
        mCoursrChapterHorizontalAdp.notifyDataSetChanged()
    }

    fun playVideo(data:CurriculumChapterData,lastClickPosition:Int) {
        vm.chaid = data.id
        val stringBuilder = SpannableStringBuilder(data.title)
        if (data.integral_task == 1) {
            val drawable = covertDraw(R.mipmap.course_chapers_jifen_icon)
            if (drawable != null) {
                // The icon is 10 px in from the left and spans up to 44dp wide and 17dp high, in
                // pixels.
                drawable.setBounds(
                    10, 0,
                    PriteviaUtils.dip2px(
                        this,
                        44f
                    ).toInt(), PriteviaUtils.dip2px(this, 17f).toInt()
                )
                // A placeholder character is appended, and the span over [title.length,
                // title.length + 1) draws the icon in its place.
                stringBuilder.append("1")
                val imageSpan = ImageSpan(drawable)
                stringBuilder.setSpan(
                    imageSpan,
                    data.title.length,
                    data.title.length + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        vb.tvCoursetitle.text = stringBuilder
        vm.see_time = data.see_time
        vm.task_sum = data.task_sum
        vm.task_num = data.task_num
        vb.tvYiwen.visib(data.integral_task==1)
        vb.tvYihuode.visib(data.integral_task==1&&data.is_see==1)
        // watchPosition is the index used by the auto-advance and by the purchase event to replay.
        if (vm.watchPosition != lastClickPosition){
            vm.watchPosition = lastClickPosition
        }
        //积分任务视频禁止拖动进度。
        vb.video.ifCloseProgressGesture(data.integral_task==1)
        // Playback is blocked only when the course has a price, the chapter's is_free is non-zero
        // and the course is not bought. For example, price 9.9, is_free 1 and isBuy false stops
        // the player and shows the buy button, while price 0 plays.
        if (vm.coursePrice != 0.0F && data.is_free!=0&& !vm.isBuy) {
            // Leaves fullscreen first so the pay panel in the page layout can be seen.
            if (vb.video.playerMode== SuperPlayerDef.PlayerMode.FULLSCREEN){
                vb.video.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW)
            }
            vb.video.resetPlayer()
            vb.rlPay.visib(true)
            vb.tvBuy.text = "立即购买¥${vm.coursePrice}"
        }else{
            val playerModel = SuperPlayerModel()
            playerModel.appId = 0// 设置 AppId
            // 设置视频 ID（FileId）
            val videoId = SuperPlayerVideoId()
            videoId.fileId = data.file_id
            videoId.pSign = data.sign
            playerModel.videoId = videoId
            vb.video.playWithModel(playerModel)
            vb.rlPay.visib(false)
            // The reward request waits until playback passes the time already watched. For
            // example, with see_time 120, the first progress value above 120 triggers it.
            vm.videoUploadTime = vm.see_time.toInt()
            vm.videoIfUpload = false
        }
    }

    /**
     * 播放器回调
     */
    private val mOnSuperPlayerViewCallback = object : SuperPlayerView.OnSuperPlayerViewCallback {
        override fun onStartFullScreenPlay() {
            setImmersionBar(statusBarColor = R.color.black)
            hideNavigationBar()
            vb.llPingjia.visib(false)
        }

        override fun onStopFullScreenPlay() {
            showBar()
            setImmersionBar(statusBarColor = R.color.black)
            vb.llPingjia.visib(mCanEvaluate)
        }

        override fun onClickSmallReturnBtn() {
            finish()
        }

        override fun ifShowChapters(isShow: Boolean) {
            vb.llSelectorChapters.visib(isShow)
        }

        override fun onPlayStart() {
            // Resumes at the saved position only when one exists, no progress has been reported
            // yet and seeking is allowed.
            if (vm.duration>0&&vm.currentDuration.toInt()==0&&!vb.video.ifCloseProgressGesture){
                vb.video.seek(vm.duration)
            }

        }

        override fun onPlayProgress(current: Long, duration: Long) {
            vm.currentDuration = current
            //更新完成了就不上传了。
            if (!vm.videoIfUpload && current>vm.videoUploadTime){
                vm.getVideoTaskIntegral(vm.chaid)
            }
            // The end of a chapter is detected when current equals a non-zero duration. The player
            // then moves to the next chapter if there is one. With 5 chapters and watchPosition 4,
            // 4 + 1 < 5 is false, so playback stops.
            if (current==duration&&duration!=0L){
                vb.video.resetPlayer()
                if (vm.watchPosition>=0&&vm.watchPosition+1<mCoursrChapterHorizontalAdp.data.size){
                    vm.watchPosition++
                    changeChaptersUi(vm.watchPosition)
                    playVideo(mCoursrChapterHorizontalAdp.data[vm.watchPosition],vm.watchPosition)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        vb.video.onPause()
        //上传进度
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                apiService.curriculumLog(vm.chaid, vm.currentDuration)
            }.onFailure { cancel() }
                .onSuccess { cancel() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player when the screen is destroyed.
        vb.video.resetPlayer()
    }

    override fun statusBarColor() = R.color.black
}
