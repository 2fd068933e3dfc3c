/*
 * Splash screen that gates startup: it shows the guide once, then the user agreement, then starts
 * SDKs and services, checks the shelf status and app version, and finally auto-logs in or opens a
 * main screen. Control moves through chained LiveData observers. The putshelResult observer
 * requests the about data. That result either offers an update dialog or calls indexOperation,
 * which may fire autoLogin and its loginResult observer. For an update, the download path is kept
 * in the view model between the install-permission request and onActivityResult.
 */
package com.pritevia.yiduoxinya.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.startup.AppInitializer
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.app.App
import com.pritevia.yiduoxinya.app.initializer.IMInitializer
import com.pritevia.yiduoxinya.app.initializer.WXAPIFactoryInitializer
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.AboutPriteviaData
import com.pritevia.yiduoxinya.data.LoginData
import com.pritevia.yiduoxinya.databinding.ActWelecomeBinding
import com.pritevia.yiduoxinya.ext.countdown
import com.pritevia.yiduoxinya.ext.getMmkvIntValue
import com.pritevia.yiduoxinya.ext.getStatusBarHeight
import com.pritevia.yiduoxinya.ext.hideNavigationBar
import com.pritevia.yiduoxinya.ext.initTpns
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.requestInstallpackagespermissions
import com.pritevia.yiduoxinya.ext.switchLoginType
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.serivice.ImService
import com.pritevia.yiduoxinya.ui.activity.pct.PctMainAct
import com.pritevia.yiduoxinya.ui.activity.user.UserMainAct
import com.pritevia.yiduoxinya.ui.dialog.AgreementDialog
import com.pritevia.yiduoxinya.ui.dialog.UploadAppDialog
import com.pritevia.yiduoxinya.util.ActivityCollector
import com.pritevia.yiduoxinya.util.CacheUtils
import com.pritevia.yiduoxinya.util.PriteviaUtils
import com.pritevia.yiduoxinya.util.FileUtils
import com.pritevia.yiduoxinya.util.MmkvUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.WelecomeVM
import com.hjq.permissions.XXPermissions
import com.tencent.smtt.sdk.QbSdk
import java.util.HashMap

class WelecomeAct : BaseActivity<WelecomeVM, ActWelecomeBinding>() {
    /**
     * Set only when the server reports a newer versioncode, so it stays null on the normal path.
     */
    private var mUploadAppDialog: UploadAppDialog? = null

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

    override fun statusBarColor(): Int {
        return R.color.white
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The status bar height is converted from px to dip and cached in CacheUtils for use
        // elsewhere.
        CacheUtils.statusHeight = PriteviaUtils.px2dip(context, getStatusBarHeight(this))
        hideNavigationBar()
    }

    override fun loadData() {
        // If the guide has not been seen, GuideAct runs for a result. Only RESULT_OK continues to
        // the agreement, so any other result leaves this screen idle.
        if (MmkvUtils.getBoolean("guide")) {
            agreementIf()
        } else {
            GuideAct.startForResunlt(context, startGuideAct)
        }
    }

    private fun agreementIf() {
        if (MmkvUtils.getBoolean("user_agreement")) {
            init()
        } else {
            // Declining finishes every activity. Accepting persists the flag, so the dialog is
            // skipped on later launches, and then calls init.
            AgreementDialog(context, { ActivityCollector.finishAll() }, {
                MmkvUtils.saveBoolean("user_agreement", true)
                init()
            }).show()
        }
    }

    /**
     * Reached only after the agreement flag is set or accepted, so the IM and WeChat components,
     * the IM service, push and the TBS settings start only from here.
     */
    private fun init() {
        AppInitializer.getInstance(App.CONTEXT)
            .initializeComponent(
                IMInitializer::class.java
            )
        AppInitializer.getInstance(App.CONTEXT)
            .initializeComponent(
                WXAPIFactoryInitializer::class.java
            )
        // Stored before any request because the putshel and version observers both compare against
        // it.
        vm.versionCode = PriteviaUtils.getVersionCode(context)
        startService(Intent().setClass(this, ImService::class.java))
        initTpns()

        //初始化tbs
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        QbSdk.setDownloadWithoutWifi(true)

        vb.loadingPb.visib(true)
        // Starts the observer chain that ends in a screen switch or the update dialog.
        vm.getPutshelResult()
    }

    override fun createObserver() {
        vm.putshelResult.observe(context as LifecycleOwner, Observer {
            parseState(it, {
                // With versionCode 12 and a returned name of "12", the server status is used. A
                // name of "11", or a failed request, forces status 1. Both cases then request the
                // about data, so a failure here does not stop startup.
                if ((vm.versionCode).toString() == it.name) {
                    CacheUtils.putshelStatus = it.status
                } else {
                    CacheUtils.putshelStatus = 1
                }
            }, { CacheUtils.putshelStatus = 1 })
            vm.getAboutPriteviaData()
        })

        vm.aboutPriteviaResult.observe(context as LifecycleOwner, Observer {
            parseState(it, {
                dealWithAppVersionData(it)
            }, {
                // A failed version request skips the update check and goes straight to login
                // routing.
                indexOperation()
            })
        })

        vm.loginResult.observe(context as LifecycleOwner, Observer {
            parseState(it, {
                loginSuccessful(it)
            }, {
                autoLoginRequestError()
            })
        })
    }


    private fun dealWithAppVersionData(aboutPriteviaData: AboutPriteviaData) {
        // A server versioncode of 13 against a local 12 shows the dialog, while 12 against 12
        // proceeds. Dismissing the dialog also leads to indexOperation.
        if (aboutPriteviaData.versioncode <= vm.versionCode) {
            indexOperation()
        } else {
            mUploadAppDialog = UploadAppDialog(context, aboutPriteviaData, { indexOperation() }, {
                // Stored so the XXPermissions.REQUEST_CODE result can still install after the
                // permission screen returns.
                vm.appDownloadPath = it
                // When permission is already granted this installs at once. Otherwise the result
                // arrives in onActivityResult.
                requestInstallpackagespermissions({ installApp(it) })
            })
            mUploadAppDialog?.show()
        }
    }

    private val startGuideAct =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                agreementIf()
            }
        }

    private fun indexOperation() {
        // The stored login type from "loginIdentity" is restored before autoLogin, so the request
        // uses the right identity.
        if (LoginUtils.getToken().isNotEmpty()) {
            //自动登录
            switchLoginType("loginIdentity".getMmkvIntValue())
            vm.autoLogin()
        } else {
            indexUserMain()
        }
    }

    private fun loginSuccessful(loginData: LoginData) {
        LoginUtils.saveLoginResultInfo(loginData)
        appViewModel.addInforToMMKV(loginData)
        if (LoginUtils.ifPctLogin()) {
            indexPctMain()
        } else {
            indexUserMain()
        }
    }

    private fun autoLoginRequestError() {
        // On failure the login type resets to 1 and the stored login info is cleared before the
        // user main screen opens.
        switchLoginType(1)
        LoginUtils.clearLoginInfo()
        indexUserMain()
    }

    private fun indexUserMain() {
        // The first countdown callback opens UserMainAct and finishes this screen so it leaves the
        // back stack.
        countdown(2, {
            UserMainAct.start(context)
            finish()
        }, {
        })
    }

    private fun indexPctMain() {
        countdown(2, {
            PctMainAct.start(context)
            finish()
        }, {
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If install permission is denied the whole app closes. If granted, the path saved from
        // the dialog is installed.
        if (requestCode == XXPermissions.REQUEST_CODE) { //安装应用
            if (XXPermissions.isGranted(
                    this,
                    Manifest.permission.REQUEST_INSTALL_PACKAGES
                )
            ) {
                installApp(vm.appDownloadPath)
            } else {
                ActivityCollector.finishAll()
            }
        }
    }

    private fun installApp(appPath: String) {
        FileUtils.installApp(context, appPath)
        // All activities close once the package is handed to the installer.
        ActivityCollector.finishAll()
    }
}
