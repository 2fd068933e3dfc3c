/*
 * Lets an institution choose a test for one of its users. start puts the user id into the intent
 * extras, and loadData reads it back and asks the view model once for that user's test records.
 * The observer unwraps the result with parseState and replaces the whole list. Tapping a row
 * starts the test through StartPsychologicalTestingAct with the row's survey_code and sadid and
 * the stored userId.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActUserselectorTestquestionBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ui.adapter.UserSelectorTestQuestionAdp
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.TestQuestionsRecordVM

/**
 * 机构选择测题界面
 **/
class UserSelectorTestQuestionsAct :
    BaseActivity<TestQuestionsRecordVM, ActUserselectorTestquestionBinding>() {
    /**
     * Stays 0 when the screen is opened without a "userId" extra, and that 0 is then sent as
     * departuid.
     */
    private var userId = 0

    private val mUserSelectorTestQuestionAdp: UserSelectorTestQuestionAdp by lazy {
        UserSelectorTestQuestionAdp(mutableListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener {
            finish()
        }
        vb.layoutTitle.tvTitle.text = "选择测题"
        vb.rvTestquestion.init(
            layoutManger = LinearLayoutManager(this),
            bindAdapter = mUserSelectorTestQuestionAdp,
        )
        // userId is read at click time, so it holds the value set in loadData.
        mUserSelectorTestQuestionAdp.setOnItemClickListener { _, _, position ->
            StartPsychologicalTestingAct.mechanismUserStart(
                this@UserSelectorTestQuestionsAct,
                mUserSelectorTestQuestionAdp.data[position].survey_code,
                userId,mUserSelectorTestQuestionAdp.data[position].sadid
            )
        }
    }

    override fun createObserver() {
        vm.mechanismUserTestQuestionRecordResult.observe(this){
            parseState(it, {
                // Only the success callback is passed here. setList replaces the whole list,
                // because this screen has no paging or refresh.
                mUserSelectorTestQuestionAdp.setList(it)
            })
        }
    }

    override fun loadData() {
        bundle?.let {
            // Bundle.getInt returns 0 when the key is missing.
            userId = it.getInt("userId")
        }
        val params = mutableMapOf<String, Any>().apply {
            put("type", 2)
            put("departuid", userId)
        }
        // This is the only request, made once per loadData, with no pull-to-refresh or load-more.
        vm.getMechanismTestQuestionRecord( params)
    }

    companion object {
        fun start(context: Context, userId: Int) {
            val intent = Intent(context, UserSelectorTestQuestionsAct::class.java).apply {
                // The key "userId" must match the one read in loadData.
                putExtras(
                    IntentUtils.fillIntentArguments(
                        Bundle(), arrayOf(
                            "userId" to userId
                        )
                    )
                )
            }
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // The same 500 ms guard as the other screens' start methods, through the shared
            // lastNavTime.
            if (elapsedRealtime >= lastNavTime + 500L) {
                lastNavTime =
                    elapsedRealtime
                context.startActivity(intent)
            }
        }
    }
}
