/*
 * Shows search results in tabs whose fragments and titles come from the view model, starting from
 * a keyword passed in the intent. loadData puts that keyword into the edit box and publishes the
 * trimmed text to vm.keyword. A new search from the title bar saves the keyword to history and
 * publishes it the same way, so whatever observes keyword reacts to both. The start method shares
 * the 500 ms double-tap guard with the search screen.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActHomeSearchResultBinding
import com.pritevia.yiduoxinya.ext.bindVpStyle2
import com.pritevia.yiduoxinya.ext.hideSoftKeyboard
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.HomeSearchVM

class HomeSearchResultAct : BaseActivity<HomeSearchVM, ActHomeSearchResultBinding>() {

    companion object{
        fun start(context: Context, keyword:String,) {
            val intent = Intent(context, HomeSearchResultAct::class.java)
            val pairs = arrayOf(
                "keyword" to keyword
            )
            // The keyword is stored under "keyword", the key loadData reads back.
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), pairs))// 传递参数
            // 防止重复快速跳转
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // The extras are filled before the guard, but a call inside the shared 500 ms window
            // still returns without starting anything.
            if (elapsedRealtime < lastNavTime + 500L) {
                return
            }
            lastNavTime = elapsedRealtime
            context.startActivity(intent)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        vb.run {
            layoutSearchTitle.ivBack.setOnClickListener {
                finish()
            }
            // 搜索
            layoutSearchTitle.tvSearch.setOnClickListener {
                val keyword = getKeyword()
                if (keyword.isEmpty()) {
                    showToast("请输入搜索内容")
                    return@setOnClickListener
                }
                
                //关闭软键盘
                hideSoftKeyboard()
                vm.insertHistoryRecord(keyword)
                // Setting keyword.value is the only signal of a new search here; this activity
                // observes nothing itself.
                vm.keyword.value=keyword
                
            }
            vp2.init(context as FragmentActivity, vm.fragments)
            miTab.bindVpStyle2(vp2, vm.tabData)
        }
    }

    /**
     * 搜索关键词
     */
    private fun getKeyword(): String {
        return vb.layoutSearchTitle.etSearch.text.trim().toString()
    }


    override fun createObserver() {}

    override fun loadData() {
       // Going through getKeyword trims the passed keyword, so surrounding whitespace is stripped
       // before it is published.
       val keyword= bundle?.getString("keyword")
        vb.layoutSearchTitle.etSearch.setText(keyword)
        vm.keyword.value=getKeyword()
    }

}
