/*
 * Shows the counsellor application notice in a web view and sets the bottom button from the
 * applicant's status. Every onResume() asks ApplyTobePctVM for the agreement status. On success,
 * the observer in createObserver() passes is_con to changeBtnUi(). That method shows the bottom
 * bar and either runs a 15-second countdown before enabling the button, or locks the button as
 * under review or as already a counsellor. A tap on the enabled button opens
 * ApplyTobePctSubmitMaterialAct.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.app.config.WebUrl
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActApplytobepctBinding
import com.pritevia.yiduoxinya.ext.countdown
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ext.covertColor
import com.pritevia.yiduoxinya.ext.covertDraw
import com.pritevia.yiduoxinya.viewmodel.ApplyTobePctVM

/**
 * 成为心理咨询师
 */
class ApplyTobePctAct :BaseActivity<ApplyTobePctVM, ActApplytobepctBinding>(){
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ApplyTobePctAct::class.java)
            // ignore navigation requests fired within 500 ms of the previous one
            val now = SystemClock.elapsedRealtime()
            if (now >= lastNavTime + 500L) {
                lastNavTime = now
                context.startActivity(intent)
            }
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener { finish() }
        vb.layoutTitle.tvTitle.text = "申请咨询师"
        // The listener is set once; whether it fires depends on the isClickable state that
        // changeBtnUi() sets.
        vb.tvNexttostep.setOnClickListener {
            ApplyTobePctSubmitMaterialAct.start(context)
        }
    }

    override fun createObserver() {
        vm.consultantAgreeDataResult.observe(this){
            parseState(it, { data->
                data.is_con.run {
                    changeBtnUi(data.is_con)
                }
            })
        }
    }

    override fun loadData() {
        vb.webview.loadUrl(WebUrl.applyTobePctInfo)
    }

    override fun onResume() {
        super.onResume()
        // Refetching here refreshes the status each time the screen comes back to the front, such
        // as after returning from the material submission screen.
        vm.getConsultantAgreeData();
    }

    fun changeBtnUi(isCon:Int){
        // Values other than 0, 1 and 2 only show the bar and leave the button as it was.
        vb.bottomView.visib(true);
        when(isCon){
            0->{
                // The lambda that receives it keeps the button unclickable and grey and shows the
                // seconds left, for example "12s 我已阅读并继续". The other lambda makes it clickable,
                // with white text on a blue shape.
                countdown(15, {
                    vb.tvNexttostep.isClickable = true
                    vb.tvNexttostep.text="我已阅读并继续"
                    vb.tvNexttostep.setTextColor(covertColor(R.color.white))
                    vb.tvNexttostep.background= covertDraw(R.drawable.shape_solid_008aff_corners20)

                }, {
                    vb.tvNexttostep.isClickable = false
                    vb.tvNexttostep.setTextColor(covertColor(R.color.color_999999))
                    vb.tvNexttostep.background= covertDraw(R.drawable.shape_solid_f4f5f9_corners20)
                    vb.tvNexttostep.text="${it}s 我已阅读并继续"
                })
            }
            1->{
                vb.tvNexttostep.text="审核中"
                vb.tvNexttostep.isClickable = false
                vb.tvNexttostep.background= covertDraw(R.drawable.shape_solid_ff2f2f_corners20)
            }
            // Status 2 uses the same locked red style as status 1 and differs only in its text.
            2->{
                vb.tvNexttostep.text="已是咨询师"
                vb.tvNexttostep.isClickable = false
                vb.tvNexttostep.background= covertDraw(R.drawable.shape_solid_ff2f2f_corners20)
            }
        }

    }

}
