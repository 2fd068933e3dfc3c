/*
 * Shows a course detail screen where a WebView renders the course page and native views handle
 * share, collect, play and a sliding chapter panel. loadData reads the course id from the launch
 * bundle, loads the page URL with the login token, requests details and registers a "jsBridge"
 * object whose methods the page calls. Loaded details are stored in vm.mCourseDetailsData, which
 * share, play and chapter clicks read; they do nothing while it is still null. vm.collectionState
 * holds the collect state: collectionUi sets it, and each successful collect request flips it. The
 * chapter list is fetched again on every resume.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.webkit.JavascriptInterface
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.app.config.WebUrl
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActDetailsBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.isLogin
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.setNoDoubleClick
import com.pritevia.yiduoxinya.ext.shareUrlToWechat
import com.pritevia.yiduoxinya.ext.showShareDialogExt
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.startAlphaAnimator
import com.pritevia.yiduoxinya.ext.startTranslationYAnimator
import com.pritevia.yiduoxinya.ui.activity.CourseMoreEvaluationAct
import com.pritevia.yiduoxinya.ui.adapter.CouresChapterVerticalAdp
import com.pritevia.yiduoxinya.ui.dialog.CourseQuestionsOrHelpDialog
import com.pritevia.yiduoxinya.util.GlideEngine
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.util.WebViewJavaScriptFunction
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.UserCourseDetailsVM
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserCourseDetailsAct : BaseActivity<UserCourseDetailsVM, ActDetailsBinding>() {

    /**
     * Created lazily and empty. curriculumChapterDataResult fills it, and item clicks read its
     * data at the tapped position, so the position must match the current list.
     */
    val mCouresChapterVerticalAdp: CouresChapterVerticalAdp by lazy { CouresChapterVerticalAdp(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        initEvent()
        vb.run {
            flBack.setOnClickListener { finish() }
            llShare.setOnClickListener {
                vm.mCourseDetailsData?.let { mDetailsData ->
                    showShareDialogExt { isWX ->
                        shareUrlToWechat(isWX, WebUrl.courseUrl + "?colid=${vm.courseId}&isvx=1", mDetailsData.title, "", GlideEngine.getFirstImg(mDetailsData.thumbnail))
                    }
                }
            }
            llCollect.setOnClickListener {
                isLogin {
                    // Which request is sent depends on the current vm.collectionState. The result
                    // observer then flips that state rather than reading it back from the server.
                    if (vm.collectionState) {
                        vm.cacheCollectionCourse()
                    } else {
                        vm.collectionCourse()
                    }
                }
            }
            clickBtn.text = "立即观看"
            clickBtn.setOnClickListener {
                isLogin { clickOperation() }
            }
            // Tapping the dimmed background closes the panel. Taps within 600 ms of each other are
            // ignored, so the close animation is not restarted.
            layoutMorecoursechapters.bgview.setNoDoubleClick(600L) { closeMoreCourseChapters() }
            layoutMorecoursechapters.rvCouresChapter.init(LinearLayoutManager(context), mCouresChapterVerticalAdp).run {
                mCouresChapterVerticalAdp.setOnItemClickListener { _, _, position ->
                    closeMoreCourseChapters()
                    vm.mCourseDetailsData?.let { mDetailsData ->
                        CourseChaptersDetailsAct.start(this@UserCourseDetailsAct.context, mDetailsData, mCouresChapterVerticalAdp.data[position].id)
                    }
                }
            }
        }
    }

    /**
     * 事件
     */
    private fun initEvent() {
        // These observers patch the cached details in place, so clickOperation sees the purchase
        // or evaluation without reloading. Passing context as the owner ties each observer to this
        // screen's lifecycle.
        LiveEventBus.get("buy_course_successful", Boolean::class.java).observe(context, {
            //标记已经购买
            vm.mCourseDetailsData?.is_buy = 1
        })
        LiveEventBus.get("evaluated_course_successful", Boolean::class.java).observe(context, {
            //标记已经评价
            vm.mCourseDetailsData?.is_eva = 1
        })
    }

    override fun createObserver() {
        vm.run {
            courseDetailsDataResult.observe(context, Observer { resultState ->
                parseState(resultState, { it ->
                    mCourseDetailsData = it
                    // Syncs both the icon and vm.collectionState with the server's collection
                    // flag, where 1 means collected.
                    collectionUi(it.collection == 1)
                })
            })
            courseCollectionOrCacheResult.observe(context, Observer { resultState ->
                parseState(resultState, {
                    // Example: the state is false, the request succeeds, the state becomes true,
                    // and the toast plus the collected icon are shown. Going back to false only
                    // updates the icon.
                    collectionState = !collectionState
                    if (collectionState) {
                        showToast("课程收藏成功")
                    }
                    collectionUi(collectionState)
                }, {
                    showToast(it.errorMsg)
                })
            })
            curriculumChapterDataResult.observe(context, Observer { resultState ->
                parseState(resultState, { it ->
                    mCouresChapterVerticalAdp.setList(it)
                })
            })
        }
    }

    override fun loadData() {
        // If there is no bundle the id falls back to 0. The page URL and the detail request both
        // use this id.
        vm.courseId = bundle?.getInt("id") ?: 0
        // This loading URL carries type=1 with the token and uid. The share link built in llShare
        // uses isvx=1 and has no token.
        val urlLoading = "${WebUrl.courseUrl}?type=1&token=${LoginUtils.getToken()}&uid=${LoginUtils.getUid()}&colid=${vm.courseId}"
        vb.webview.loadUrl(urlLoading)
        vm.getCourseDetailsData()
        // The page calls these methods on a WebView background thread. That is why moreCourse,
        // which animates views, switches to Main.
        vb.webview.addJavascriptInterface(object : WebViewJavaScriptFunction {
            @JavascriptInterface
            override fun moreCourse() {
                lifecycleScope.launch(Dispatchers.Main) {
                    vb.layoutMorecoursechapters.bgview.startAlphaAnimator(true)
                    vb.layoutMorecoursechapters.llCouresChapter.startTranslationYAnimator(true)
                }
            }

            @JavascriptInterface
            override fun moreEvaluate() {
                CourseMoreEvaluationAct.start(context, vm.courseId)
            }

            @JavascriptInterface
            override fun buyVip() {
                isLogin {
                    BuyVipAct.start(context)
                }
            }

            @JavascriptInterface
            override fun questionsOrHelp() {
                // The task count is 0 while the course details are not yet loaded. Like moreCourse, this is
                // called on a WebView background thread, so the dialog is built and shown on Main.
                lifecycleScope.launch(Dispatchers.Main) {
                    CourseQuestionsOrHelpDialog(this@UserCourseDetailsAct, vm.mCourseDetailsData?.task_sum?:0,0).show()
                }
            }
        }, "jsBridge")
    }

    override fun onResume() {
        super.onResume()
        // The chapters are refetched each time the screen comes back into view, so the panel
        // reflects changes made on other screens.
        vm.getCurriculumChapter()
    }

    /**
     * 点击事件
     */
    fun clickOperation() {
        val mDetailsData = vm.mCourseDetailsData ?: return
        // The course counts as bought if it is free, already bought, or costs 0 at the price tier
        // that applies. Example: a non-VIP user with free=0, is_buy=0 and price=0f gets true and
        // opens chapter chaid. A VIP user with vip_price=9.9f gets false and goes to the buy
        // screen.
        val isBuy = mDetailsData.free == 1 || mDetailsData.is_buy == 1 || ((if (!LoginUtils.ifVip()) mDetailsData.price == 0f else mDetailsData.vip_price == 0f))
        if (!isBuy) {
            UserBuyCourseAct.start(context, mDetailsData)
        } else {
            CourseChaptersDetailsAct.start(context, mDetailsData, mDetailsData.chaid)
        }
    }

    /**
     * 收藏ui
     */
    fun collectionUi(ifColl: Boolean) {
        vm.collectionState = ifColl
        if (ifColl) {
            vb.ivCollect.setImageResource(R.mipmap.shoucang)
            vb.tvCollect.text = "已收藏"
        } else {
            vb.ivCollect.setImageResource(R.mipmap.weishoucang)
            vb.tvCollect.text = "收藏"
        }
    }

    /**
     * This reverses moreCourse: the panel slides away and the background fades out.
     */
    fun closeMoreCourseChapters() {
        vb.layoutMorecoursechapters.llCouresChapter.startTranslationYAnimator(false)
        vb.layoutMorecoursechapters.bgview.startAlphaAnimator(false)
    }

    companion object{
        fun start(context: Context,id:Int){
            val pairs = arrayOf("id" to id)
            val intent = Intent(context, UserCourseDetailsAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), pairs))
            // ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // The 500 ms window is measured from lastNavTime. Example: if the last start was at
            // 1000, a call at 1300 is dropped and a call at 1500 starts the screen.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }
}
