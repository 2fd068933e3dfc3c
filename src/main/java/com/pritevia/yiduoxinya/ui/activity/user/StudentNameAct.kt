/*
 * Lets the user enter a student name and returns it to the screen that launched this one as an
 * activity result. startForResult passes the current name in the extras under "name", and loadData
 * puts it into the input box. Tapping save sends the trimmed text back under the same "name" key
 * through setResultToAct.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.result.ActivityResultLauncher
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.databinding.ActStudentnameBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.setResultToAct
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.util.IntentUtils

/**
 * 学生姓名
 */
class StudentNameAct : BaseActivity<BaseViewModel, ActStudentnameBinding>() {
    companion object {
        fun startForResult(context: Context,startAct: ActivityResultLauncher<Intent>,name:String){
            val intent = Intent().apply {
                setClass(context,StudentNameAct::class.java)
                // The key "name" must match the one read in loadData, or the field opens empty.
                putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf("name" to name)))
            }
            // 防止短时间内重复跳转
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Shares lastNavTime with other screens; within 500 ms of the last recorded navigation
            // the launch is dropped and no result will arrive.
            if (elapsedRealtime < lastNavTime + 500L) {
                return
            }
            lastNavTime = elapsedRealtime
            startAct.launch(intent)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.apply {
            ivBack.setOnClickListener {
                finish()
            }
            tvTitle.text = "学生姓名"
            // The right side of the title bar is shown and used as the save button.
            tvRight.visib(true)
            tvRight.text = "保存"
            tvRight.setOnClickListener {
                val name = vb.etName.text.toString().trim()
                // Only spaces also counts as empty after trim, so no result is set.
                if (name.isEmpty()) {
                    showToast("学生姓名不能为空")
                    return@setOnClickListener
                }
                val intent = Intent()
                intent.putExtra("name",name)
                this@StudentNameAct.setResultToAct(intent)
            }
        }
    }

    override fun loadData() {
        // With no bundle or no "name" entry the field stays blank.
        bundle?.getString("name")?.let {
            vb.etName.setText(it)
        }
    }

    override fun createObserver() {

    }
}
