/*
 * Screen for linking an account to an institution: on load it asks the view model for a list,
 * which is shown in a two-column grid, and tapping an item opens a question-selection screen with
 * that item's id. The typed institution text is sent to the view model when the next button is
 * tapped. On success, the user-binding screen opens with the returned data and this screen closes;
 * on failure, the error message is shown as a toast.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.databinding.ActInstitutionalBindBinding
import com.pritevia.yiduoxinya.ext.changeBtnUi
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ui.adapter.EnvalusBindAccentAdp
import com.pritevia.yiduoxinya.viewmodel.InstitutionalBindingVM

class InstitutionalBindingAct : BaseActivity<InstitutionalBindingVM, ActInstitutionalBindBinding>() {
    /**
     * Starts empty; the list arrives later through setList in the envalusBindAccentResult
     * observer.
     */
    private val mEnvalusBindAccentAdp: EnvalusBindAccentAdp by lazy { EnvalusBindAccentAdp(arrayListOf()) }
    override fun initView(savedInstanceState: Bundle?) {
        vb.run {
            layoutTitle.ivBack.setOnClickListener { finish() }
            rvPersonnel.init(GridLayoutManager(getContext(), 2), mEnvalusBindAccentAdp)

            //点击跳转
            tvNexttostep.setOnClickListener {
                // Sends whatever text the field holds; the outcome comes back through agencyResult
                // in createObserver.
                vm.getAgency(etInputInsitiution.text.toString())
            }
            //变色
            etInputInsitiution.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    // The flag is true only for two or more characters, so "a" gives false and
                    // "ab" gives true.
                    tvNexttostep.changeBtnUi(s.toString().length>1, R.drawable.shape_solid_008aff_corners20, R.drawable.shape_solid_f4f5f9_corners20)
                }

            })
            mEnvalusBindAccentAdp.setOnItemClickListener { _, _, position ->
                UserSelectorTestQuestionsAct.start(getContext(),mEnvalusBindAccentAdp.data[position].id)
            }
        }
    }

    override fun createObserver() {
        vm.run {
            envalusBindAccentResult.observe(getContext()) {
                //加载状态
                parseState(it, { listBean ->
                    mEnvalusBindAccentAdp.setList(listBean)
                })
            }
            agencyResult.observe(getContext()){
                parseState(it, { agencyInforData ->
                    InstitutionalBindingUserAct.start(getContext(),agencyInforData)
                    // Closing here keeps this screen out of the back stack once the binding screen
                    // opens.
                    finish()
                },{ error->
                    showToast(error.errorMsg)
                })
            }
        }
    }

    override fun loadData() {
        // Starts the list request whose result is handled by the envalusBindAccentResult observer.
        vm.getEnvalusBindAccent()
    }

    companion object{
        fun start(context: Context) {
            val intent = Intent(context, InstitutionalBindingAct::class.java)
            val currentTime = SystemClock.elapsedRealtime()
            // Launches within 500 ms of the last recorded navigation are dropped: with lastNavTime
            // at 1000, a call at 1300 is ignored and one at 1500 starts the screen.
            if (currentTime >= lastNavTime + 500) {
                lastNavTime = currentTime
                context.startActivity(intent)
            }
        }
    }
}
