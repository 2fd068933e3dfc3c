/*
 * Presents the strings in data as tabs in a bottom-aligned dialog, laid out as a wrapping flexbox
 * grid through MoreTabsAdp. Tapping a tab dismisses the dialog and hands the tab's position to
 * click; the close icon only dismisses.
 */
package com.pritevia.yiduoxinya.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pritevia.yiduoxinya.core.dialog.BasicDialogCreator
import com.pritevia.yiduoxinya.databinding.DialogMoretabsBinding
import com.pritevia.yiduoxinya.ext.init
import com.pritevia.yiduoxinya.ui.adapter.MoreTabsAdp
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * 首页更多按钮弹窗
 */
class MoreTabsDialog(private val context: Context,private val data:MutableList<String> = mutableListOf(),private val click:(position:Int)->Unit) :
    BasicDialogCreator<DialogMoretabsBinding>(context, gravity = Gravity.BOTTOM) {

    /**
     * Created lazily with an empty list and filled from data when logicalOperationsMethod runs.
     */
    private val mMoreTabsAdp by lazy { MoreTabsAdp(arrayListOf()) }

    override fun logicalOperationsMethod() = vb.run {
        ivClose.setOnClickListener {
            dismiss()
        }
        rvTabs.init(FlexboxLayoutManager(context).apply {
            flexWrap = FlexWrap.WRAP//换行
        }, mMoreTabsAdp)
        mMoreTabsAdp.setList(data)
        mMoreTabsAdp.setOnItemClickListener(object:OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                dismiss()
                // Position indexes the adapter's list, which was set from data, so position 0
                // means the first string in data.
                click.invoke(position)
            }
        })
    }

    override fun cancelable(): Boolean = true

    override fun touchable(): Boolean = true
}
