/*
 * Shows the user's shipping addresses in a list, where the user can add, edit or delete them, or
 * pick one when the screen is opened for a result. Rows come only from
 * appViewModel.adddressResult, which createObserver observes. Adding and editing go to
 * AddShippingAddressAct, and deleting goes to the address utility from appViewModel. loadData
 * reads the ifSelectorAddress flag from the launch bundle, and that flag decides whether tapping a
 * row sends its index back to the caller.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel
import com.pritevia.yiduoxinya.databinding.ActivityTitleRecycleviewBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.setResultToAct
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.showUniversalDialogExt
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.adapter.AddressManageAdp
import com.pritevia.yiduoxinya.util.IntentUtils

/**
 * 我的地址
 */
class AddressManageAct : BaseActivity<BaseViewModel, ActivityTitleRecycleviewBinding>() {

    /**
     * The adapter starts with an empty list and gets its rows only from the address observer in
     * createObserver.
     */
    private val mAddressManageAdp by lazy { AddressManageAdp(arrayListOf()) }
    /**
     * True only when the screen is launched through startForResult; while it is false, tapping a
     * row does nothing.
     */
    private var ifSelectorAddress = false

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AddressManageAct::class.java)
            // The shared lastNavTime debounces navigation: a launch within 500 ms of the previous
            // one (for example at 1200 ms after one at 1000 ms) is dropped silently.
            val time = SystemClock.elapsedRealtime()
            lastNavTime.let {
                if (time >= it + 500L) {
                    lastNavTime = time
                    context.startActivity(intent)
                }
            }
        }

        fun startForResult(
            context: Context,
            startAct: ActivityResultLauncher<Intent>,
        ) {
            val intent = Intent()
            intent.setClass(context, AddressManageAct::class.java)
            // Marks the screen as a picker, so that loadData turns on the row taps that return a
            // result.
            intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), arrayOf(Pair("ifSelectorAddress", true))))
            val time = SystemClock.elapsedRealtime()
            lastNavTime.let {
                if (time >= it + 500L) {
                    lastNavTime = time
                    startAct.launch(intent)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(vb) {
            layoutTitle.apply {
                ivBack.setOnClickListener { finish() }
                tvTitle.text = "地址管理"
                tvRight.visib(true)
                tvRight.text = "新增"
                tvRight.setOnClickListener {
                    //新增地址
                    AddShippingAddressAct.start(context)
                }
            }
            // Pull-to-refresh is turned off because the list is driven only by the observed
            // address data.
            refresh.isEnabled = false
            rv.init(LinearLayoutManager(context), mAddressManageAdp)
            mAddressManageAdp.setOnItemClickListener { adapter, view, position -> //地址选择列表点击事件
                if (ifSelectorAddress) {
                    // Sends back the tapped row's index under selectorPosition, not the address
                    // itself, so the caller must map the index onto the same address list.
                    setResultToAct(Intent().putExtra("selectorPosition", position))
                }
            } //添加子布局点击事件
            // Child clicks fire only for the views registered here, and the when below handles
            // these same two ids.
            mAddressManageAdp.addChildClickViewIds(R.id.tv_editaddress, R.id.tv_editdelete)

            mAddressManageAdp.setOnItemChildClickListener(object :
                OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int,
                ) {
                    when (view.id) {
                        R.id.tv_editaddress -> {
                            //编辑地址
                            AddShippingAddressAct.start(context, mAddressManageAdp.data[position], position)
                        }

                        R.id.tv_editdelete -> {
                            //删除地址
                            showUniversalDialogExt(
                                message = "是否删除地址",
                                rightText = "删除",
                                rightTextColor = R.color.color_008aff,
                                leftTextColor = R.color.color_999999,
                            ) {
                                //删除地址
                                appViewModel.initAddressUtils().let {
                                    // The delete is addressed by adapter position, so it relies on
                                    // the rows being in the same order as the utility's address
                                    // list; the callback's message is shown as a toast.
                                    it.deleteAddress(position) {
                                        showToast(it)
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    override fun createObserver() {
        appViewModel.adddressResult.observe(context) {
            // The no-data layout is attached only when an empty list arrives, and setList still
            // runs so that any old rows are cleared.
            if (it.isEmpty()) {
                mAddressManageAdp.setEmptyView(R.layout.layout_nodata)
            }
            mAddressManageAdp.setList(it)
        }
    }

    override fun loadData() {
        // A missing key makes getBoolean return false, and a null bundle also falls back to false,
        // so a plain start opens the screen in manage-only mode.
        ifSelectorAddress = bundle?.getBoolean("ifSelectorAddress") ?: false
    }
}
