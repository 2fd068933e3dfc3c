/*
 * Shows a course detail screen whose main content is a web page, loaded with the stored token, uid
 * and course id, while the view model fetches the course details and chapter list natively. The
 * page calls back through the "jsBridge" interface to open a native chapter panel or the
 * evaluations screen. The fetched details object is kept on the view model. It must arrive before
 * the bottom button or a chapter tap can open the chapter screen, because both taps do nothing
 * until then.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.app.config.WebUrl
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActPctCoursedetailsBinding
import com.pritevia.yiduoxinya.ext.getMmkvStringValue
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.setNoDoubleClick
import com.pritevia.yiduoxinya.ext.startAlphaAnimator
import com.pritevia.yiduoxinya.ext.startTranslationYAnimator
import com.pritevia.yiduoxinya.ui.activity.CourseMoreEvaluationAct
import com.pritevia.yiduoxinya.ui.adapter.CouresChapterVerticalAdp
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.util.WebViewJavaScriptFunction
import com.pritevia.yiduoxinya.viewmodel.PctCourseDetailsVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PctCourseDetailsAct : BaseActivity<PctCourseDetailsVM,ActPctCoursedetailsBinding>() {

    companion object {
        fun start(context: Context, id: Int) {
            val pairs = arrayOf(
                "id" to id
            )
            val intent = Intent(context, PctCourseDetailsAct::class.java)
            intent.putExtras(
                IntentUtils.fillIntentArguments(Bundle(), pairs)
            )
            // Ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // For example, a call at 1,200 ms after one accepted at 1,000 ms is dropped, while a
            // call at 1,500 ms passes and becomes the new mark.
            if (elapsedRealtime >= lastNavTime + 500) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    /**
     * Starts with an empty list that is replaced when the chapter result arrives.
     */
    private val mCouresChapterVerticalAdp: CouresChapterVerticalAdp by lazy { CouresChapterVerticalAdp(ArrayList()) }

    override fun initView(savedInstanceState: Bundle?) {
        vb.flBack.setOnClickListener {
            finish()
        }
        // Tapping the dimmed background closes the chapter panel, and the 600 ms guard stops a
        // double tap from running the close animations twice.
        vb.layoutMorecoursechapters.bgview.setNoDoubleClick(600) {
            closeMoreCourseChapters()
        }
        vb.layoutMorecoursechapters.rvCouresChapter.init(
            LinearLayoutManager(this),
            mCouresChapterVerticalAdp
        )
        vb.clickBtn.setOnClickListener {
            // Stays null until the course details request succeeds, so earlier taps do nothing.
            vm.mCourseDetailsData?.let { it1 ->  PctCourseChaptersDetailsAct.start(context, it1) }
        }
        mCouresChapterVerticalAdp.setOnItemClickListener { _, _, position ->
            closeMoreCourseChapters()
            vm.mCourseDetailsData?.let { it1 ->
                PctCourseChaptersDetailsAct.start(context,
                    it1,mCouresChapterVerticalAdp.data[position].id)
            }
        }

    }

    override fun createObserver() {
        vm.courseDetailsDataResult.observe(context) {
            parseState(it, { it1 ->
                vm.mCourseDetailsData = it1
            })
        }
        vm.curriculumChapterDataResult.observe(context) {
            parseState(it, { it1 ->
                mCouresChapterVerticalAdp.setList(it1)
            })
        }
    }

    override fun loadData() {
        // A missing id becomes 0, which is still sent in the URL and used by both requests.
        vm.courseId = bundle?.getInt("id") ?: 0
        val url = WebUrl.courseUrl+"?type=2&token=${"token".getMmkvStringValue()}&uid=${"uid".getMmkvStringValue()}&colid=${vm.courseId}"
        vb.webview.loadUrl(url)
        vm.getCurriculumChapter()
        vm.getCourseDetailsData()

        vb.webview.addJavascriptInterface(object : WebViewJavaScriptFunction {
            @JavascriptInterface
            override fun moreCourse() {
                // Bridge methods are called off the main thread, so the view animations are moved
                // onto the main dispatcher.
                lifecycleScope.launch(Dispatchers.Main) {
                    vb.layoutMorecoursechapters.bgview.startAlphaAnimator(true)
                    vb.layoutMorecoursechapters.llCouresChapter.startTranslationYAnimator(true)
                }
            }

            @JavascriptInterface
            override fun moreEvaluate() {
                CourseMoreEvaluationAct.start(context,vm.courseId)
            }
        },"jsBridge")
    }

    /**
     * Runs the opening animations in reverse: the panel slides away and the background fades out.
     */
    private fun closeMoreCourseChapters(){
        vb.layoutMorecoursechapters.llCouresChapter.startTranslationYAnimator(false)
        vb.layoutMorecoursechapters.bgview.startAlphaAnimator(false)
    }



}
