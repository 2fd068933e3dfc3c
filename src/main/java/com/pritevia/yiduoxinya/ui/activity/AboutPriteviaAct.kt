/*
 * Shows an about screen with the app version, a tappable phone number and an update check.
 * loadData reads the installed version code and asks the view model for server data. The observer
 * stores that data in the view model, fills the phone number, shows the red dot when a newer
 * version exists and builds the update dialog, whose callback installs the file at the path it
 * reports. The update button depends on that stored data and dialog, so taps before the response
 * arrive have no effect.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActAboutPriteviaBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.dialog.UploadAppDialog
import com.pritevia.yiduoxinya.util.FileUtils
import com.pritevia.yiduoxinya.util.PriteviaUtils
import com.pritevia.yiduoxinya.viewmodel.AboutPriteviaVM

class AboutPriteviaAct : BaseActivity<AboutPriteviaVM, ActAboutPriteviaBinding>() {

    /**
     * Stays null until the first successful response, so the click handler reaches it through a
     * null-safe call.
     */
    private var mUploadAppDialog: UploadAppDialog? = null

    /**
     * Installed version code, 0 until loadData runs; both the red dot and the update check compare
     * the server's versioncode against it.
     */
    private var versionCode = 0

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AboutPriteviaAct::class.java)
            val now = SystemClock.elapsedRealtime()
            // Drops the navigation if it comes within 500 ms of the last one recorded in the
            // shared lastNavTime; for example, last at 1000 and now 1400 returns without starting.
            if (now < lastNavTime + 500L) return
            lastNavTime = now
            context.startActivity(intent)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        vb.run {
            //设置标题
            layoutTitle.ivBack.setOnClickListener {
                finish()
            }
            layoutTitle.tvTitle.text = "关于我们"
            tvNameorversion.text = "一朵心芽 v${PriteviaUtils.getVerName(context)}"
            clPhone.setOnClickListener {
                PriteviaUtils.callPhone(context, tvPhone.text.toString())
            }
            tvCheckupdate.setOnClickListener {
                // Until server data has been stored, a tap does nothing.
                if (vm.mAboutPriteviaData == null) {
                } else if (vm.mAboutPriteviaData!!.versioncode <= versionCode) {
                    this@AboutPriteviaAct.showToast("当前已是最新版本")
                } else {
                    mUploadAppDialog?.show()
                }
            }
        }
    }



    override fun createObserver() {
        vm.aboutPriteviaResult.observe(
            context as LifecycleOwner,
            Observer { resultState ->
                parseState(resultState, {
                    vm.mAboutPriteviaData = it
                    vb.tvPhone.text = it.phone
                    vb.redDot.visib(it.versioncode > versionCode)
                    mUploadAppDialog = UploadAppDialog(context, it) { path -> FileUtils.installApp(context, path) }
                })
            })
    }

    override fun loadData() {
        // Read before the request is sent, so the comparisons made once data arrives use the
        // installed code rather than 0.
        versionCode = PriteviaUtils.getVersionCode(context)
        vm.getAboutPriteviaData()
    }
}
