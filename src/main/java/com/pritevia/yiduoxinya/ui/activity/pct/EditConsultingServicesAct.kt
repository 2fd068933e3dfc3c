/*
 * Lets the user edit the name and price of an existing consulting service. start puts the service
 * in the intent extras under "data", and loadData reads it back, keeps its id and fills both
 * fields. The publish button checks that both fields are non-empty before asking the view model to
 * submit the edit. The result observer shows a toast and closes the screen on success, or shows
 * the error message.
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.pct.PctServiceListData
import com.pritevia.yiduoxinya.databinding.ActEditConsultServiceBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.ConsultingServicesActVm

class EditConsultingServicesAct  : BaseActivity<ConsultingServicesActVm, ActEditConsultServiceBinding>(){

    /**
     * Stays -1 until loadData copies the passed service's id; editService gets whatever value is
     * here at tap time.
     */
    var serviceId = -1
    override fun initView(savedInstanceState: Bundle?) {
        vb.layoutTitle.ivBack.setOnClickListener {
            finish()
        }

        vb.layoutTitle.tvTitle.text= "编辑"
        vb.layoutEditConsultservice.tvFabu.setOnClickListener {
            var title= vb.layoutEditConsultservice.etTitle.text.toString()

            var price= vb.layoutEditConsultservice.etPrice.text.toString()

            // The name is checked first, so an empty price is reported only once a name exists;
            // whitespace-only text counts as filled.
            if (title.isEmpty()){
                showToast("请输入服务名称")
            }else if (price.isEmpty()){
                showToast("请输入价格")
            }else{
                vm.editService(serviceId, title, price)
            }

        }

    }

    override fun createObserver() {
        vm.editServiceResult.observe(context as LifecycleOwner, Observer {
            resultState -> parseState(resultState, {

                showToast("修改成功")

                finish()

            }, {

                showToast(it.errorMsg)

            })
        })

    }

    override fun loadData() {
        // Expects the extra placed by start under the key "data".
        var model=bundle?.getSerializable("data") as PctServiceListData

        vb.layoutEditConsultservice.run {
            serviceId=model.id


            etTitle.setText(model?.name)

            etPrice.setText(model?.price)
        }




    }

    companion object {
        fun start(context: Context, data: PctServiceListData) {

            val pairs= arrayOf<Pair<String, Any?>>(
                "data" to data
            )

            val intent = Intent(context, EditConsultingServicesAct::class.java)
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), pairs))
            // elapsedRealtime is monotonic, so wall-clock changes cannot open or close the window.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // ignore repeated navigation within 500 ms
            if (elapsedRealtime >= lastNavTime + 500L) {
                // With lastNavTime at 10000, a call at 10300 is dropped, while one at 10500 opens
                // the screen and becomes the new mark.
                lastNavTime = elapsedRealtime
                context.startActivity(intent)
            }



        }
    }
}
