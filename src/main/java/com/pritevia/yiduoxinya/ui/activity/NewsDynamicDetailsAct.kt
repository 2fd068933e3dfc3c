/*
 * Shows one article in a WebView with a bottom bar for sharing, collecting and commenting, and may
 * award points once a timed read ends. The id passed to start becomes vm.artid in initView,
 * loadData requests the details, and their observer stores them and runs dealWithData to set the
 * comment count, countdown and collect state. Each onResume rebuilds the page URL and registers
 * the jsBridge object, through which the page sets the reply ids and opens the keyboard. State
 * shared between the page callbacks, click handlers and observers lives on vm: artid,
 * collectionState, comid, pcid and mArticleDetailsData.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.webkit.JavascriptInterface
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.app.config.WebUrl
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.ArticleDetailsData
import com.pritevia.yiduoxinya.data.ui.JsToAndroidArticleId
import com.pritevia.yiduoxinya.databinding.ActNewsdynamicDetailsBinding
import com.pritevia.yiduoxinya.ext.countdown
import com.pritevia.yiduoxinya.ext.hideSoftKeyboard
import com.pritevia.yiduoxinya.ext.isLogin
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.onKeyboardListener
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.shareUrlToWechat
import com.pritevia.yiduoxinya.ext.showShareDialogExt
import com.pritevia.yiduoxinya.ext.showSoftKeyborad
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.dialog.EarnPointsSuccessDialog
import com.pritevia.yiduoxinya.util.GsonUtils
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.util.WebViewJavaScriptFunction
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.NewsDynamicDetailsVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewsDynamicDetailsAct : BaseActivity<NewsDynamicDetailsVM, ActNewsdynamicDetailsBinding>() {

    companion object {
        fun start(context: Context, id: Int) {
            val intent = Intent(
                context,
                NewsDynamicDetailsAct::class.java
            )
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf("id" to id)))
            // ignore repeated navigation within 500 ms
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Example: if lastNavTime is 10000, a call at 10300 is dropped and one at 10500
            // proceeds. lastNavTime is updated only when the activity is actually started.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    override fun iskeyboardEnable(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing id falls back to 0, and onResume then never loads the page.
        vm.artid = bundle?.getInt("id")?:0
        vb.layoutTitle.run {
            tvTitle.text = "资讯动态"
            ivBack.setOnClickListener {
                finish()
            }
        }
        // The collect button is visible only when loginIdentityType is 1.
        vb.llLike.visib(vm.loginIdentityType==1)
        vb.llShare.setOnClickListener {
            // Sharing does nothing until the details have arrived, because mArticleDetailsData
            // stays null until the first successful result. The shared link carries isvx=1 but no
            // token or uid.
            vm.mArticleDetailsData?.let {data->
                showShareDialogExt { isFriend ->
                    shareUrlToWechat(
                        isFriend,
                        WebUrl.ariticleUrl+"?artid="+vm.artid+"&isvx=1",
                        data.title,
                        "",
                        data.thumbnail
                    )
                }
            }
        }
        vb.llLike.setOnClickListener {
            isLogin{
                // Both branches report to articleCollectionOrCacheResult, which flips
                // collectionState, so the flag must match the request chosen here.
                if (vm.collectionState){
                    vm.cacheCollection()
                }else{
                    vm.collection()
                }
            }
        }
        vb.tvComment.setOnClickListener {
            showSoftKeyborad(vb.etEvaluate)
        }
        vb.tvSendComment.setOnClickListener {
            isLogin {
                val str = vb.etEvaluate.text.toString().trim()
                // Input is trimmed first, so whitespace-only text shows the toast and returns from
                // the isLogin block without sending.
                if (str.isEmpty()){
                    showToast("请输入评论内容")
                    return@isLogin
                }
                hideSoftKeyboard()
                vm.comment(str)
            }

        }
        vb.llDomscrollTop.setOnClickListener {
            // Runs the page's own domScrollTop function and ignores its result.
            vb.webview.evaluateJavascript("javascript:domScrollTop()", null)
        }
        keyboardChangeListener()
    }

    private fun keyboardChangeListener(){
        // Comment row visibility follows the value reported by the keyboard listener.
        onKeyboardListener {keyBoardHight->
            vb.rlComment.visib(keyBoardHight)
        }
    }



    override fun createObserver() {

        vm.articleDetailsDataResult.observe(context,Observer{
            parseState(it,{ articleDetailsData->
                vm.mArticleDetailsData = articleDetailsData
                dealWithData(articleDetailsData)
            })
        })
        vm.articleCollectionOrCacheResult.observe(context,Observer {
            parseState(it,{
                // The state is flipped locally instead of being read back from the server.
                vm.collectionState = !vm.collectionState
                if (vm.collectionState){
                    showToast("收藏成功")
                }else{
                    showToast("取消收藏成功")
                }
                setCollectioDataToChangeUi()
            },{
                showToast(it.errorMsg)
            })
        })
        vm.articleCommentResult.observe(context,Observer {
            parseState(it,{
                showToast("评论成功")
                vb.etEvaluate.setText("")
                // Clearing the reply ids after a successful send makes the next comment a
                // top-level one unless the page sets them again.
                vm.comid = 0
                vm.pcid = 0
                // Reloads the page so that the new comment appears in it.
                vb.webview.evaluateJavascript("javascript:reload()", null)
            },{
                showToast(it.errorMsg)
            })
        })
        vm.taskIntegralResult.observe(context,Observer {
            parseState(it,{
                EarnPointsSuccessDialog(
                    context,
                    "阅读完成",
                    "已完成当前文章阅读",
                    it.integral,
                    "继续阅读"
                ).show()
            })
        })
    }

    override fun loadData() {
        vm.getArticleDetails()
    }

    private fun loadUrl(){
        // When logged in, the URL carries type, token, uid and artid; otherwise only type and
        // artid. Since this runs in onResume, coming back from a login screen reloads the page
        // with the token.
        val url = if (LoginUtils.isLogin()) WebUrl.ariticleUrl+"?type=${vm.loginIdentityType}&token="+ LoginUtils.getToken()+"&uid="+ LoginUtils.getUid()+"&artid="+vm.artid else WebUrl.ariticleUrl+"?type=${vm.loginIdentityType}&artid="+vm.artid
        vb.webview.loadUrl(url)
        vb.webview.addJavascriptInterface(object : WebViewJavaScriptFunction {
            // Methods called from JavaScript run on a WebView background thread, not the main
            // thread.
            @JavascriptInterface
            override fun login() {
                isLogin {
                }
            }
            @JavascriptInterface
            override fun comment(json: String){
                // If the JSON does not parse, both pcid and comid become 0.
                val mJsToAndroidArticleId = GsonUtils.gsonToBean(json, JsToAndroidArticleId::class.java)
                vm.pcid = mJsToAndroidArticleId?.pcid?:0
                vm.comid = mJsToAndroidArticleId?.comid?:0
                // Showing the keyboard touches views, so it is posted to the main thread.
                lifecycleScope.launch(Dispatchers.Main) {
                    showSoftKeyborad(vb.etEvaluate)
                }
            }

        }, "jsBridge")
    }

    fun dealWithData(articleDetailsData:ArticleDetailsData){
        vb.tvEvaluationNum.text = articleDetailsData.count.toString()
        // The countdown starts only for a logged-in parent whose article has read and success both
        // 0. The second callback shows the remaining count on each tick; the first hides the label
        // and requests the points that taskIntegralResult shows in a dialog.
        if (LoginUtils.ifUserLogin() && LoginUtils.userIsParent()&&articleDetailsData.read == 0 && articleDetailsData.success == 0){
            countdown(30,{
                vb.tvCountdown.visib(false)
                vm.getTaskIntegral(vm.artid)
            },{
                vb.tvCountdown.text = it.toString()
                vb.tvCountdown.visib(true)
            })
        }

        // Only collection == 1 counts as collected; any other value shows the uncollected state.
        vm.collectionState = articleDetailsData.collection == 1
        setCollectioDataToChangeUi()
    }

    override fun onResume() {
        super.onResume()
        if (vm.artid != 0)loadUrl()

    }

    /**
     * Keeps the label and icon in line with collectionState. It is called after the details load
     * and after each successful toggle.
     */
    fun setCollectioDataToChangeUi(){
        if (vm.collectionState){
            vb.tvLike.text = "已收藏"
            vb.ivLike.setImageResource(R.mipmap.shoucang)
        }else{
            vb.tvLike.text = "收藏"
            vb.ivLike.setImageResource(R.mipmap.weishoucang)
        }
    }

}
