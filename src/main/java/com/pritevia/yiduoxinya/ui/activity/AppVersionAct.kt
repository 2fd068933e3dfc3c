/*
 * Shows the installed version name and checks the server's release info for a newer build, then
 * offers download and install through UploadAppDialog. loadData reads the local version code and
 * then asks the view model for the release data. The observer stores that data and sets the
 * new-version badge and label by comparing codes. It also builds the dialog, whose confirm
 * callback saves the download path and asks for install permission before installing. The "check
 * update" click reuses the stored data and dialog, and onActivityResult retries the install with
 * the saved path once the permission screen returns.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActAppVersionBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.requestInstallpackagespermissions
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.dialog.UploadAppDialog
import com.pritevia.yiduoxinya.util.PriteviaUtils
import com.pritevia.yiduoxinya.util.FileUtils
import com.pritevia.yiduoxinya.viewmodel.AppVersionVM
import com.hjq.permissions.XXPermissions

///版本信息
class AppVersionAct : BaseActivity<AppVersionVM, ActAppVersionBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AppVersionAct::class.java)
            // Ignore navigation requests that come within 500 ms of the previous one
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // For example, with lastNavTime at 1000 and a tap at 1400, 1400 is less than 1500, so
            // nothing opens; lastNavTime is shared through the ext package, so this throttle also
            // covers other screens' start methods.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }
        }
    }

    /**
     * Stays 0 until loadData fills it; it is compared with the server's versioncode both in the
     * observer and on the update click.
     */
    private var versionCode = 0
    private var mUploadAppDialog: UploadAppDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.apply {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "版本信息"
        }

        vb.tvVersionname.text = "Version " + PriteviaUtils.getVerName(context)

        vb.rlCheckUpdate.setOnClickListener {///检查更新

            // If the release data has not arrived yet, the click does nothing.
            vm.mAboutPriteviaData?.let {
                // For example, server 12 and local 12 show the up-to-date toast, while server 13
                // opens the dialog.
                if (it.versioncode <= versionCode) {
                    showToast("当前已是最新版本")
                } else {
                    // The dialog is built in the same callback that sets the data, so it exists
                    // whenever the data does.
                    mUploadAppDialog?.show()
                }
            }
        }
    }

    override fun createObserver() {
        vm.aboutPriteviaResult.observe(context as LifecycleOwner,) { resultState ->
            parseState(resultState, { it ->
                vm.mAboutPriteviaData = it
                vb.tvHaveNewversion.visib(it.versioncode > versionCode)
                vb.tvUpdateVersion.text = "V${it.versionname}"
                mUploadAppDialog = UploadAppDialog(
                    context,
                    it,
                    {///取消
                    },
                    {
                        // Kept in the view model so onActivityResult can install the same file
                        // after the user returns from the permission settings.
                        vm.appDownloadPath = it
                        requestInstallpackagespermissions {
                            installApp(it)
                        }
                    })
            })
        }
    }

    override fun loadData() {
        // Read before the request so the observer compares against the real local code, not 0.
        versionCode = PriteviaUtils.getVersionCode(context)
        vm.getAboutPriteviaData()
    }

    /**安装*/
    private fun installApp(apkPath: String) {
        FileUtils.installApp(context, apkPath)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On return from request XXPermissions.REQUEST_CODE, install only if the permission is now
        // granted, using the path stored earlier.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            val bool = XXPermissions.isGranted(
                this,
                Manifest.permission.REQUEST_INSTALL_PACKAGES
            )
            if (bool) installApp(vm.appDownloadPath)
        }

    }


}
