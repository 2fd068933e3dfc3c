/*
 * Screen that adds a new shipping address or edits an existing one, depending on whether an
 * address arrived in the launch bundle. loadData requests the area tree, and createObserver turns
 * each successful result into an AreaSelectorDialog whose callback sets cityId, areaId and the
 * region text. Saving checks the fields in a fixed order, then hands them to
 * appViewModel.initAddressUtils() as an add or an edit and finishes the screen on success. start
 * opens the screen, with or without extras, and ignores calls that come within 500 ms of the last
 * accepted one.
 */
package com.pritevia.yiduoxinya.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.pritevia.yiduoxinya.core.activity.BaseActivity
import com.pritevia.yiduoxinya.data.user.AddressListData
import com.pritevia.yiduoxinya.databinding.ActAddShippingaddressBinding
import com.pritevia.yiduoxinya.ext.lastNavTime
import com.pritevia.yiduoxinya.ext.parseState
import com.pritevia.yiduoxinya.ext.setNoDoubleClick
import com.pritevia.yiduoxinya.ext.showToast
import com.pritevia.yiduoxinya.ext.visib
import com.pritevia.yiduoxinya.ui.dialog.AreaSelectorDialog
import com.pritevia.yiduoxinya.util.IntentUtils
import com.pritevia.yiduoxinya.util.RegexUtils
import com.pritevia.yiduoxinya.viewmodel.AreaVM

/**
 * des:添加收货地址页面
 */
class AddShippingAddressAct : BaseActivity<AreaVM, ActAddShippingaddressBinding>() {

    /**
     * Index of the edited address, passed to editAddress as editPosition; start defaults it to -1
     * for adds.
     */
    private var position = -1
    //之前地址数据，有就不为空
    private var mAddressListData: AddressListData? = null
    //地区选择弹窗
    var mAreaSelectorDialog: AreaSelectorDialog? = null
    /**
     * 0 until the area dialog reports a choice; an edit starts from the address's own ids.
     */
    var areaId :Int = 0
    /**
     * City-level id of the chosen region; it is always set in the same step as areaId.
     */
    var cityId :Int = 0
    /**
     * 1 marks the default address, 0 otherwise; the value is sent unchanged on save.
     */
    private var status :Int = 0

    override fun initView(savedInstanceState: Bundle?) {

        // Only the edit launch from start puts extras in, so position and the address are read
        // together here.
        bundle?.apply {
            position = getInt("position")
            mAddressListData = getSerializable("data") as AddressListData
        }

        vb.layoutTitle.ivBack.setOnClickListener { finish() }

        if (mAddressListData == null) {
            vb.layoutTitle.tvTitle.text = "添加收货地址"
        } else {
            vb.layoutTitle.tvTitle.text = "修改收货地址"
        }

        // The save action lives in the title bar's right-hand text.
        vb.layoutTitle.tvRight.visib(true)
        vb.layoutTitle.tvRight.text = "保存"
        vb.layoutTitle.tvRight.setOnClickListener {
            addorEditAddressOpera()
        }

        //之前地址数据不为空，表示去修改地址
        mAddressListData?.run {
            vb.etName.setText(name)
            vb.etPhone.setText(phone)
            vb.tvCity.text = area
            vb.etAddress.setText(address)
            vb.switchDefult.isChecked = status == 1
            // The activity qualifier is needed because inside run the address's own status shadows
            // the field. The switch listener is not registered yet when isChecked is set above, so
            // the existing flag must be copied here explicitly.
            this@AddShippingAddressAct.status = status
            // The address keeps its ids as strings. Converting them here means an edit that never
            // reopens the dialog resends the original region ids.
            cityId = parea_id.toInt()
            areaId = area_id.toInt()
        }

        // The dialog stays null until area data arrives, so a tap before then does nothing.
        vb.tvCity.setNoDoubleClick {
            mAreaSelectorDialog?.show()
        }
        // This listener is registered after the pre-fill, so the programmatic isChecked above
        // never fires it.
        vb.switchDefult.setOnCheckedChangeListener { _, isChecked ->
            this.status = if (isChecked) 1 else 0
        }
    }

    override fun createObserver() {
        // Every successful emission replaces the dialog with a new one built from the fresh list.
        vm.areaDataResult.observe(context as LifecycleOwner, Observer {
            parseState(it, { data ->
                mAreaSelectorDialog = AreaSelectorDialog(context, data.toMutableList()) { proviencIndex, cityindex, areaIndex ->
                    val provience = data[proviencIndex].area_name
                    val city = data[proviencIndex].child[cityindex].area_name
                    cityId = data[proviencIndex].child[cityindex].id
                    val area = data[proviencIndex].child[cityindex].child[areaIndex].area_name
                    areaId = data[proviencIndex].child[cityindex].child[areaIndex].id
                    vb.tvCity.text = provience + city + area
                }
            })
        })
    }

    /**
     * The request's result reaches the observer in createObserver.
     */
    override fun loadData() {
        vm.getAreaData_2()
    }

    private fun addorEditAddressOpera() {
        //联系人姓名
        val contactsName = vb.etName.text.toString().trim()
        //联系人电话
        val contactsTel = vb.etPhone.text.toString().trim()
        //所在地区（省市区）
        val city = vb.tvCity.text.toString().trim()
        //所在详细地址
        val address = vb.etAddress.text.toString().trim()
        // Checks run top to bottom, and the first failing one shows its toast and returns. A tap
        // therefore reports one problem, in this order: name, phone present, phone format, region,
        // address.
        when {
            contactsName.isEmpty() -> {
                showToast("请输入姓名")
                return
            }
            contactsTel.isEmpty() -> {
                showToast("请输入手机号码")
                return
            }
            !RegexUtils.isPhoneNum(contactsTel) -> {
                showToast("手机号码格式错误")
                return
            }
            // On an edit this text is pre-filled from the address's area, so it passes without
            // reopening the dialog.
            city.isEmpty() -> {
                showToast("请选择省市区")
                return
            }
            address.isEmpty() -> {
                showToast("请输入地址")
                return
            }
            // With no earlier data this is an add. Note the mapping: cityId is sent as parea_id and
            // areaId as area_id.
            mAddressListData == null -> {
                //添加地址
                appViewModel.initAddressUtils().addAddress(
                    name = contactsName,
                    phone = contactsTel,
                    parea_id = cityId.toString(),
                    area_id = areaId.toString(),
                    area = city,
                    address = address,
                    status = status,
                    addSuccessful = {
                        showToast("地址添加成功")
                        finish()
                    },
                    addError = {
                        showToast(it)
                    }
                )
            }
            else -> {
                //修改地址
                appViewModel.initAddressUtils().editAddress(
                    editPosition = position,
                    name = contactsName,
                    phone = contactsTel,
                    parea_id = cityId.toString(),
                    area_id = areaId.toString(),
                    area = city,
                    address = address,
                    status = status ,
                    successful = {
                        showToast("地址修改成功")
                        finish()
                    },
                    error = {
                        showToast(it)
                    }
                )
            }
        }
    }

    companion object {

        /**
         *
         * @param context Context
         * @param data AddressListData?
         *   有就是编辑 没有就是添加
         * @param selectorPosition Int
         *   选中地址的index
         */
        fun start(context: Context, data: AddressListData? = null, selectorPosition: Int = -1) {
            // Both branches throttle the launch the same way; only the edit branch attaches
            // extras.
            when {
                //data为空 跳添加
                data == null -> {
                    val intent = Intent(context, AddShippingAddressAct::class.java)
                    val current = SystemClock.elapsedRealtime()
                    // With lastNavTime 10000, a call at 10300 is dropped; a call at 10500 launches
                    // and moves lastNavTime to 10500.
                    if (current >= lastNavTime + 500L) {
                        lastNavTime = current
                        context.startActivity(intent)
                    }
                }
                //data不为空 跳修改
                else -> {
                    // These keys match the ones read back in initView.
                    val pairs = arrayOf("data" to data, "position" to selectorPosition)
                    val intent = Intent(context, AddShippingAddressAct::class.java)
                    intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), pairs))
                    val current = SystemClock.elapsedRealtime()
                    if (current >= lastNavTime + 500L) {
                        lastNavTime = current
                        context.startActivity(intent)
                    }
                }
            }
        }
    }
}
