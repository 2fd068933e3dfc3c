/*
 * Plays a course's chapter videos and lists the course's evaluations. loadData puts the course and
 * an optional chapter id from the launch extras into the view model, then requests evaluations and
 * chapters. createObserver sends the results to the adapters, and dealWithChapterData picks the
 * starting chapter and starts playback. The chapter strip and the chapter picker are both filled
 * from vm.curriculumChapterData, so changeChaptersUi changes the ifSelector flags on that one list
 * and then refreshes both adapters. vm.watchPosition holds the index of the playing chapter, and
 * the player callback moves it to the next chapter when a video ends.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.CourseDetailsData
import com.pritevia.yiduoxinya.data.CurriculumChapterData
import com.pritevia.yiduoxinya.databinding.ActCourseChaptersDetailsBinding
import com.pritevia.yiduoxinya.ext.hideNavigationBar
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.loadListData
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.setImmersionBar
import com.pritevia.yiduoxinya.ext.showBar
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.activity.CourseMoreEvaluationAct
import com.pritevia.yiduoxinya.ui.adapter.CourseEvaluationListAdp
import com.pritevia.yiduoxinya.ui.adapter.PctCoursrChapterHorizontalAdp
import com.pritevia.yiduoxinya.ui.adapter.SelectorChapterAdp
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.PctCourseDetailsVM
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import com.tencent.liteav.demo.superplayer.SuperPlayerView

/**
 * @描述 课程章节详情
 */
class PctCourseChaptersDetailsAct : BaseActivity<PctCourseDetailsVM, ActCourseChaptersDetailsBinding>() {

    /**
     * Puts data and chaid in the extras and starts the activity only if at least 500 ms have
     * passed since lastNavTime. For example, with lastNavTime 1000, a call at 1300 does nothing,
     * while a call at 1600 starts the activity and sets lastNavTime to 1600.
     */
    companion object { fun start(context: Context, data: CourseDetailsData, chaid: Int = 0) { val pairs = arrayOf("data" to data,"chaid" to chaid); val intent = Intent(context, PctCourseChaptersDetailsAct::class.java); intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), pairs)); val now = SystemClock.elapsedRealtime(); if (now >= (lastNavTime + 500L)) { lastNavTime = now; context.startActivity(intent) } } }

    /** 课程评价适配器*/
    private val mCourseEvaluationListAdp by lazy { CourseEvaluationListAdp(arrayListOf()) }

    /** 课程章节横向适配器*/
    private val mCoursrChapterHorizontalAdp by lazy { PctCoursrChapterHorizontalAdp(arrayListOf()) }

    /** 章节选择适配器*/
    private val mSelectorChapterAdp by lazy { SelectorChapterAdp(arrayListOf()) }

    override fun statusBarColor() = R.color.black

    override fun initView(savedInstanceState: Bundle?) {
        //禁止截屏
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Stops the screen from turning off while this window is showing.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        vb.apply {

            rvCouresChapter.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),mCoursrChapterHorizontalAdp)
            rvSelectorChapters.init(LinearLayoutManager(context),mSelectorChapterAdp)
            rvUsercomment.init(LinearLayoutManager(context),mCourseEvaluationListAdp)

            tvCoursePctname.visib(false)
            llPingjia.visib(false )

            inMorecomment.llViewmore.setOnClickListener {
                //跳转查看更多评价
                CourseMoreEvaluationAct.start(context,vm.courseId)
            }

            video.setPlayerViewCallback(mOnSuperPlayerViewCallback )
            // Both adapters were given vm.curriculumChapterData through setList, so position
            // points to the same chapter in the adapter and in the view model list.
            mCoursrChapterHorizontalAdp.setOnItemClickListener { _, _, position ->
                changeChaptersUi(position)
                playVideo(mCoursrChapterHorizontalAdp.data[position],position)
            }

            mSelectorChapterAdp.setOnItemClickListener { _, _, position ->
                changeChaptersUi(position)

                // Closes the picker panel once a chapter is chosen.
                vb.llSelectorChapters.visib(false)
                playVideo(mSelectorChapterAdp.data[position],position)
            }
        }
    }

    override fun createObserver() {
        vm.apply {

            //课程章节返回结果
            curriculumChapterDataResult.observe(context as LifecycleOwner, Observer {
                parseState(it, {
                    // The results are added to the end of the view model list, and the chapters
                    // are set up only when that list has entries.
                    curriculumChapterData.addAll(it)

                    if (!curriculumChapterData.isNullOrEmpty())
                        dealWithChapterData(curriculumChapterData)
                })
            })

            //课程评价数据
            courseEvaluateDataResule.observe(context as LifecycleOwner, Observer {
                it.loadListData(mCourseEvaluationListAdp,null)
            })
        }
    }

    override fun loadData() {
        vm.apply {
            mCourseDetailsData = bundle?.getSerializable("data") as CourseDetailsData
            mCourseDetailsData?.apply {
                courseId = id

                vb.tvCoursetitle.text = title
            }

            // A chaid of 0 means no chapter was asked for, so dealWithChapterData selects the
            // first chapter.
            chaid = bundle?.getInt("chaid") ?: 0

            getCourseEvaluateData(true)
            getCurriculumChapter()
        }
    }


    private val mOnSuperPlayerViewCallback = object : SuperPlayerView.OnSuperPlayerViewCallback {

        // In full screen the navigation bar is hidden and the status bar stays black;
        // onStopFullScreenPlay shows the bars again.
        override fun onStartFullScreenPlay() {
            setImmersionBar(statusBarColor = R.color.black)
            hideNavigationBar()
        }

        override fun onStopFullScreenPlay() {
            showBar()
            setImmersionBar(statusBarColor = R.color.black)
        }

        override fun onPlayProgress(current: Long, duration: Long) {
            // Playback counts as finished only when current reaches duration and duration is not
            // 0, so a player that has not loaded and reports 0/0 does not trigger it.
            if (current == duration && duration != 0L) {//播放完成
                vb.video.resetPlayer()

                //判断是否有下一个视频，如果有，自动播放下一个
                if (vm.watchPosition>=0 && vm.watchPosition+1<mCoursrChapterHorizontalAdp.data.size) {
                    vm.watchPosition++

                    changeChaptersUi(vm.watchPosition)
                    playVideo(mCoursrChapterHorizontalAdp.data[vm.watchPosition],vm.watchPosition)
                }
            }
        }

        override fun onPlayStart() {
        }

        override fun onClickSmallReturnBtn() {
            finish()
        }

        // The player decides when the chapter picker panel is shown or hidden.
        override fun ifShowChapters(ifShow:Boolean) {
            vb.llSelectorChapters.visib(ifShow)
        }
    }

    /**
     * 处理章节数据
     */
    private fun dealWithChapterData(data: MutableList<CurriculumChapterData>) {
        //判断是否要直接定位到指定章节
        if (vm.chaid != 0) {
            // Uses the last chapter whose id equals chaid as the starting position.
            vm.watchPosition = vm.curriculumChapterData.indexOfLast { it.id == vm.chaid }
            vm.curriculumChapterData[vm.watchPosition].ifSelector = true
        } else {
            vm.curriculumChapterData[0].ifSelector = true
        }

        mCoursrChapterHorizontalAdp.setList(vm.curriculumChapterData)
        mSelectorChapterAdp.setList(vm.curriculumChapterData)

        // data is the same list as vm.curriculumChapterData, so watchPosition points to the
        // chapter that was just marked.
        playVideo(data[vm.watchPosition],vm.watchPosition)
    }

    internal fun playVideo(data: CurriculumChapterData,lastClickPosition:Int) {
        //默认设置观看位置为选中位置
        if (vm.watchPosition != lastClickPosition) {
            // Keeps watchPosition in step with the clicked chapter, so the next chapter played on
            // finish follows the clicked one.
            vm.watchPosition = lastClickPosition
        }

        vb.apply {
            val spmodel = SuperPlayerModel()
            spmodel.appId = 0 //点播应用 appId

            val spvideo = SuperPlayerVideoId()
            // The chapter's file_id and sign tell the player which video to load.
            spvideo.fileId = data.file_id
            spvideo.pSign = data.sign
            spmodel.videoId = spvideo

            video.playWithModel(spmodel)

            rlPay.visib(false)
        }
    }

    /**
     * 选中章节改变后刷新Ui
     */
     internal fun changeChaptersUi(position: Int) {
        // Tapping the chapter that is already selected changes nothing and skips the refresh.
        if (vm.curriculumChapterData[position].ifSelector)
            return

        // All flags are cleared before one is set, so only one chapter is marked as selected.
        vm.curriculumChapterData.forEach {
            it.ifSelector = false
        }

        vm.curriculumChapterData[position].ifSelector = true
        mSelectorChapterAdp.notifyDataSetChanged()
        mCoursrChapterHorizontalAdp.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the video when the activity pauses.
        vb.video.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the player when the activity is destroyed, so playback stops.
        vb.video.resetPlayer()
    }
}
