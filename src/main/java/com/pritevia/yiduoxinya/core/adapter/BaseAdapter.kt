/*
 * Builds a quick-adapter base whose view holders wrap a ViewBinding inflated from the subclass's
 * generic binding type, which is why the layout id passed to the superclass is 0.
 */
package com.pritevia.yiduoxinya.core.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.base.ViewBindingUtil

abstract class BaseAdapter<T, VB : ViewBinding>(data:MutableList<T>? = null) : BaseQuickAdapter<T,BaseAdapter.BindingViewHolder<VB>>(0,data) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> = BindingViewHolder(ViewBindingUtil.inflateWithGeneric(this,parent))
    class BindingViewHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)
}
