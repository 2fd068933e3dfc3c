/*
 * Shows a psychological test's detail page: a WebView renders the test from a URL built with the
 * survey code from the launch bundle, while the view model loads the test's data record to drive
 * the bottom bar. Once that record arrives it is kept in mTestQuestionDetailsData, which the
 * collect, share and start buttons all need, so each returns early until loading finishes. The
 * start button routes by purchase flag, VIP status and price to either the test screen or the
 * purchase screen. Event-bus messages after buying or finishing a test change the kept purchase
 * flag, so the next tap routes differently.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.webkit.JavascriptInterface
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.app.config.WebUrl
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.user.TestQuestionDetailsData
import com.pritevia.yiduoxinya.databinding.ActDetailsBinding
import com.pritevia.yiduoxinya.ext.isLogin
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.shareUrlToWechat
import com.pritevia.yiduoxinya.ext.showShareDialogExt
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.util.GlideEngine
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.util.WebViewJavaScriptFunction
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.PsychologicalTestHomeVM
import com.jeremyliao.liveeventbus.LiveEventBus

class TestQuestionDetailsAct : BaseActivity<PsychologicalTestHomeVM, ActDetailsBinding>() {
    lateinit var mTestQuestionDetailsData: TestQuestionDetailsData
    /**
     * Mirrors the favourite icon: collectionUi sets it and a successful toggle flips it, so the
     * collect button knows which view model call to make.
     */
    var collectionState = false
    /**
     * Read from the bundle in loadData, empty if absent; used for the share URL and the purchase
     * screen, while starting a test uses survey_code from the loaded record.
     */
    var surveyCode = ""
    override fun initView(savedInstanceState: Bundle?) {
        initEvent()
        vb.run {
            flBack.setOnClickListener {
                finish()
            }
            clickBtn.text = "立即测评"
            clickBtn.setOnClickListener {
                isLogin {
                    clickOperation()
                }
            }
            llCollect.setOnClickListener {
                if (!::mTestQuestionDetailsData.isInitialized) return@setOnClickListener
                isLogin {
                    // In the favourited state this calls cacheCollection, otherwise collection;
                    // both answers come back through psytestCollectionOrCacheResult, which flips
                    // collectionState.
                    if (collectionState) {
                        vm.cacheCollection(mTestQuestionDetailsData.id)
                    } else {
                        vm.collection(mTestQuestionDetailsData.id)
                    }
                }
            }
            llShare.setOnClickListener {
                if (!::mTestQuestionDetailsData.isInitialized) return@setOnClickListener
                mTestQuestionDetailsData.run {
                    showShareDialogExt {
                        // The shared link carries the survey code and isvx=1 but no token or uid,
                        // unlike the page URL; the title is the record's name, the description
                        // empty and the image the first one from banner.
                        shareUrlToWechat(
                            it,
                            WebUrl.testQuestionUrl + "?survey_code=" + surveyCode + "&isvx=1",
                            name,
                            "",
                            GlideEngine.getFirstImg(banner)
                        )
                    }
                }
            }
        }
    }

    private fun initEvent() {
        LiveEventBus.get("buy_testquestion_successful", Boolean::class.java)
            .observe(context as LifecycleOwner) {
                // A purchase-success event marks the record bought, so the next start tap skips
                // the price check and opens the test.
                mTestQuestionDetailsData.is_buy = 1
            }
        LiveEventBus.get("testquestion_test_successful", Boolean::class.java)
            .observe(context as LifecycleOwner) {
                // Finishing a test resets the flag to unbought, so another run goes through the
                // VIP and price routing again.
                mTestQuestionDetailsData.is_buy = 0
            }
    }

    fun clickOperation() {
        if (!::mTestQuestionDetailsData.isInitialized) return
        // Example: a non-VIP user with is_buy 0 and retail_price 9.9 goes to the purchase screen
        // with the price "9.9"; with retail_price 0 the test opens directly. VIP users are routed
        // the same way using vip_price.
        if (mTestQuestionDetailsData.is_buy == 1) {//已购买 可以直接做测试
            StartPsychologicalTestingAct.start(
                context,
                mTestQuestionDetailsData.survey_code,
                mTestQuestionDetailsData.oid
            )
        } else {//未购买
            if (LoginUtils.ifVip()) {//vip用户
                if (mTestQuestionDetailsData.vip_price != 0f) {//vip用户如果有vip价格
                    UserBuyPsychologicalTestAct.start(
                        context,
                        surveyCode,
                        mTestQuestionDetailsData.name,
                        mTestQuestionDetailsData.vip_price.toString(),
                        mTestQuestionDetailsData.oid
                    )
                } else {
                    StartPsychologicalTestingAct.start(
                        context,
                        mTestQuestionDetailsData.survey_code,
                        mTestQuestionDetailsData.oid
                    )
                }
            } else {//非vip用户
                if (mTestQuestionDetailsData.retail_price != 0f) {//非vip用户如果有零售价
                    UserBuyPsychologicalTestAct.start(
                        context,
                        surveyCode,
                        mTestQuestionDetailsData.name,
                        mTestQuestionDetailsData.retail_price.toString(),
                        mTestQuestionDetailsData.oid
                    )
                } else {
                    StartPsychologicalTestingAct.start(
                        context,
                        mTestQuestionDetailsData.survey_code,
                        mTestQuestionDetailsData.oid
                    )
                }
            }
        }
    }

    override fun createObserver() {
        vm.run {
            testQuestionDataResult.observe(context as LifecycleOwner, Observer {
                parseState(it, {
                    setDataToUi(it)
                })
            })
            psytestCollectionOrCacheResult.observe(context as LifecycleOwner, Observer {
                parseState(it, {
                    // Only success flips the state; the toast appears only on becoming favourited,
                    // and on failure the error message is shown and the icon stays as it was.
                    collectionState = !collectionState
                    if (collectionState) {
                        showToast("收藏成功")
                    }
                    collectionUi(collectionState)

                },
                    {
                        showToast(it.errorMsg)
                    })
            })
        }
    }

    fun setDataToUi(data: TestQuestionDetailsData) {
        // Assigning the record here is what lets the collect, share and start guards through.
        mTestQuestionDetailsData = data
        collectionUi(mTestQuestionDetailsData.is_coll == 1)
    }

    override fun loadData() {
        bundle?.let {
            surveyCode = it.getString("survey_code") ?: ""
            // The page URL carries type=1 plus the current login's token and uid, so the page
            // shows this user's view of the test.
            vb.webview.loadUrl(WebUrl.testQuestionUrl + "?type=1&token=" + LoginUtils.getToken() + "&uid=" + LoginUtils.getUid() + "&survey_code=" + surveyCode)
            // The page can call buyVip through the object named jsBridge; the VIP screen opens
            // only after the login check passes.
            vb.webview.addJavascriptInterface(object : WebViewJavaScriptFunction {
                @JavascriptInterface
                override fun buyVip() {
                    isLogin {
                        BuyVipAct.start(context)
                    }
                }
            }, "jsBridge");
        }
        // Runs even without a bundle, in which case it asks for an empty survey code.
        vm.getTestQuestionData(surveyCode)
    }

    fun collectionUi(ifColl: Boolean) {
        collectionState = ifColl
        if (ifColl) {
            vb.ivCollect.setImageResource(R.mipmap.shoucang)
            vb.tvCollect.text = "已收藏"
        } else {
            vb.ivCollect.setImageResource(R.mipmap.weishoucang)
            vb.tvCollect.text = "收藏"
        }
    }

    companion object {
        fun start(context: Context, surveyCode: String) {
            val arguments = arrayOf(
                "survey_code" to surveyCode,
            )
            val intent = Intent(context, TestQuestionDetailsAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), arguments))
            val currentTimeMillis = SystemClock.elapsedRealtime()
            // Ignores a launch within 500 ms of the last one recorded in the shared lastNavTime: a
            // call at 10,000 ms launches, one at 10,300 ms is dropped, one at 10,500 ms launches.
            if (currentTimeMillis >= lastNavTime + 500) {
                lastNavTime = currentTimeMillis
                context.startActivity(intent)
            }
        }

    }
}
