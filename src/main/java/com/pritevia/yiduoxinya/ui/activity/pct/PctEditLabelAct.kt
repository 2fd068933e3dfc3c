/*
 * Lets the user pick up to five tags and returns the choice as JSON. The caller passes the current
 * tags as JSON under "tag_json", and loadData parses them into vm.tagData and shows them in the
 * mine list. The full tag list from the view model fills the other list, minus the tags already
 * chosen. Tapping a tag moves it between the two adapters, and save serializes the mine list back
 * under "tag_json".
 */
package com.pritevia.yiduoxinya.ui.activity.pct

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.result.ActivityResultLauncher
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.Tag
import com.pritevia.yiduoxinya.databinding.ActPctEditLabelBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.setResultToAct
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.adapter.PctConsultationlabelAdp
import com.pritevia.yiduoxinya.util.GsonUtils
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.viewmodel.PctEditLabelVM
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class PctEditLabelAct:BaseActivity<PctEditLabelVM,ActPctEditLabelBinding>() {

    companion object{
      fun startForResult(context: Context,startChatAct: ActivityResultLauncher<Intent>,tagJson:String) {
          val intent = Intent()
          intent.setClass(context, PctEditLabelAct::class.java)
          intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf("tag_json" to tagJson)))
          // ignore a new navigation within 500 ms of the previous one
          val elapsedRealtime = SystemClock.elapsedRealtime()
          // The same 500 ms guard on the shared lastNavTime applies here, so rapid taps launch the
          // screen only once.
          if (elapsedRealtime >= lastNavTime + 500L) {
              lastNavTime = elapsedRealtime
              startChatAct.launch(intent)
          }
      }
    }

    private val mineLabelAdp by lazy { PctConsultationlabelAdp(ArrayList<Tag>(),true) }
    private val otherLabelAdp by lazy { PctConsultationlabelAdp(ArrayList<Tag>(),false) }

    override fun initView(savedInstanceState: Bundle?)  = vb.run {
        layoutTitle.run {
            ivBack.setOnClickListener {
                finish()
            }
            tvTitle.text = "标签"
            tvRight.run {
                text = "保存"
                visib(true)
                setOnClickListener {
                    save()
                }
            }
        }
        rvMine.init(FlexboxLayoutManager(this@PctEditLabelAct).apply { flexWrap = FlexWrap.WRAP },mineLabelAdp)
        rvOther.init(FlexboxLayoutManager(this@PctEditLabelAct).apply { flexWrap = FlexWrap.WRAP },otherLabelAdp)

        // The tag is read from adapter.data[i] before removeAt(i). Removing it first would shift
        // the next tag into index i and move the wrong one. Moving a tag back to the pool has no
        // limit.
        mineLabelAdp.setOnItemClickListener { adapter, view, i ->
            otherLabelAdp.data.add(adapter.data[i] as Tag)
            otherLabelAdp.notifyDataSetChanged()
            adapter.removeAt(i)
        }
        // The size check runs before the add, so mine never holds more than five. With five
        // already chosen, a tap only shows the toast and both lists stay as they are.
        otherLabelAdp.setOnItemClickListener { adapter, view, i ->
            if (mineLabelAdp.data.size>=5){
                showToast("最多添加五个标签")
                return@setOnItemClickListener
            }

            mineLabelAdp.data.add(adapter.data[i] as Tag)
            mineLabelAdp.notifyDataSetChanged()
            adapter.removeAt(i)
        }
    }

    override fun createObserver() {
        // The filter removes vm.tagData as it stands when the result is delivered, matching by Tag
        // equality, so the chosen tags stay out of the pool.
        vm.allTagDataResult.observe(this,{ result->
            parseState(result, {
                (it as MutableList).removeAll(vm.tagData)
                otherLabelAdp.setList(it)
            })
        })
    }

    override fun loadData() {
        // The request is sent before vm.tagData is filled. The observer reads tagData only when
        // the result arrives.
        vm.getAllTagData()
        vm.tagData.addAll(GsonUtils.jsonToList(bundle?.getString("tag_json"),Tag::class.java))
        mineLabelAdp.setList(vm.tagData)
    }

    private fun save(){
        // An empty selection is rejected, so a returned result always carries at least one tag.
        if (mineLabelAdp.data.size==0){
            showToast("请至少选择一个标签")
            return
        }
        setResultToAct(Intent().apply {
        putExtra("tag_json",GsonUtils.toJsonString(mineLabelAdp.data))
        })
    }
}
