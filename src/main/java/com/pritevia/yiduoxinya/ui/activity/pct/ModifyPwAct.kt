/*
 * Lets the user change their password after verifying the bound phone by SMS. Tapping the get-code
 * view opens web verification, whose result sends the SMS through the view model; a successful
 * send starts a countdown on that view. Submitting checks the code and both password fields
 * locally before calling modifyPwd, and a successful result closes the screen. Two eye icons
 * switch each password field between masked and plain text.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActModifyPwBinding
import com.pritevia.yiduoxinya.ext.getStartWebVerifyActivityResultLauncher
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.phoneHideFour
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.smsCountdown
import com.pritevia.yiduoxinya.ext.startWebVerifyAct
import com.pritevia.yiduoxinya.util.RegexUtils
import com.pritevia.yiduoxinya.util.login.LoginUtils
import com.pritevia.yiduoxinya.viewmodel.ModifyPwdVM

class ModifyPwAct:BaseActivity<ModifyPwdVM,ActModifyPwBinding>() {
    /**
     * Flags for whether each password field shows plain text; each tap flips one, so the first tap
     * sets it to true and shows the text.
     */
    var pwd1Status=false
    var pwd2Status=false




    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.apply {
            tvTitle.text="修改密码"
            ivBack.setOnClickListener {
                finish()
            }
        }

        vb.layoutGetyzm.apply {
            // Shows the bound phone through phoneHideFour, while the unmasked number is what gets
            // sent for verification.
            tvPhone.text="验证当前绑定的手机号："+LoginUtils.getPhone().phoneHideFour()
            tvGetyzm.setOnClickListener {
                startWebVerifyAct(startWebVerifyAct, LoginUtils.getPhone())
            }
        }

        vb.apply {
            tvModifypwd.setOnClickListener {
                val code=layoutGetyzm.etYzm.text.toString()
                val pwd=etNewpwd.text.toString()
                val agpwd=etAginPwd.text.toString()
                if (code.isEmpty()){
                    showToast("请输入验证码")
                    return@setOnClickListener
                }
                // A code shorter than 4 characters, such as "123", is rejected before any request
                // is made.
                if (code.length <4){
                    showToast("验证码格式错误")
                    return@setOnClickListener
                }
                if (pwd.isEmpty()||agpwd.isEmpty()){
                    showToast("请输入新密码")
                    return@setOnClickListener
                }
                // Rejects a password of 7 characters or fewer; 8 passes this check. It also
                // rejects any password that matches passwordRegular.
                if (pwd.length<8||RegexUtils.passwordRegular.matches(pwd)){
                    showToast("密码必须大于8位且不能为纯数字")
                    return@setOnClickListener
                }
                if (pwd!=agpwd){
                    showToast("两次密码输入不一致")
                    return@setOnClickListener
                }
                // Both passwords are sent, and the check above guarantees they are equal here.
                vm.modifyPwd(LoginUtils.getPhone(),pwd,agpwd,code)
            }

            ivNewpwdVisstutas.setOnClickListener {
                pwd1Status=!pwd1Status
                changeSeePwdIcon(ivNewpwdVisstutas,pwd1Status)
                changeEditPwdShow(etNewpwd,pwd1Status)
            }
            ivAginPwdVisstutas.setOnClickListener {
                pwd2Status=!pwd2Status
                changeSeePwdIcon(ivAginPwdVisstutas,pwd2Status)
                changeEditPwdShow(etAginPwd,pwd2Status)
            }
        }

    }
    /**
     * True selects the see icon and false the no-see icon, matching the field state set by
     * changeEditPwdShow.
     */
    private fun changeSeePwdIcon(iv: ImageView,status:Boolean){
        iv.setImageResource(
            if (status){
                R.mipmap.see_pwd_icon
            }else{
                R.mipmap.no_see_pwd_icon
            }
        )
    }
    /**
     * HideReturnsTransformationMethod shows plain text; PasswordTransformationMethod masks it.
     */
    private fun changeEditPwdShow(et:EditText,status: Boolean){
        et.transformationMethod=if (status){
            HideReturnsTransformationMethod.getInstance()
        }else{
            PasswordTransformationMethod.getInstance()
        }
    }

    override fun createObserver() {
        vm.smsResult.observe(context as LifecycleOwner,{str->
            parseState(str,{
                showToast("验证码发送成功")
                // The countdown starts only after the send succeeds, so a failed send leaves the
                // view ready to tap again.
                vb.layoutGetyzm.tvGetyzm.smsCountdown(lifecycleScope)
            },{
                showToast(it.errorMsg)
            })
        })
        vm.modifyPwdResult.observe(context as LifecycleOwner,{result->
            parseState(result,{
                showToast("密码修改成功")
                // Closes the screen after a successful change.
                finish()
            },{
                showToast(it.errorMsg)
            })
        })
    }

    override fun loadData() {

    }


    companion object{
        /**
         * Debounces opening the screen through the shared lastNavTime. If the last open was at
         * 1000 ms, a call at 1400 ms is ignored and a call at 1500 ms opens it.
         */
        fun start(context: Context){
            val intent=Intent(context,ModifyPwAct::class.java)
            val currentTime = SystemClock.elapsedRealtime() // 获取当前的系统开机时间
            if (currentTime >= lastNavTime + 500) { // 检查当前时间与上次跳转时间的差值是否不小于500毫秒
                lastNavTime = currentTime
                context.startActivity(intent)
            }
        }
    }


    /**
     * 验证码校验返回结果
     */
    private val startWebVerifyAct = getStartWebVerifyActivityResultLauncher {
        // The launcher is created as a field initializer, so it exists before any click uses it.
        // It passes the verification data and phone to sendSms, whose result arrives through
        // smsResult.
        yzmData, phone->
        vm.sendSms(phone,yzmData)
    }
}
