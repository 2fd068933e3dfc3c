/*
 * Lists cities as text rows with a single selection. checkItemOperation clears the previously
 * checked entry, checks the new one and redraws, and convert gives checked rows the highlight
 * colour.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.ChildData
import com.pritevia.yiduoxinya.databinding.AdpCityItemBinding
import com.pritevia.yiduoxinya.ext.covertColor

class CityAdp(data: MutableList<ChildData>) : BaseAdapter<ChildData, AdpCityItemBinding>(data) {

    /**
     * Index of the currently checked entry, or -1 before any selection; it stays correct only
     * while data keeps its order and size.
     */
    var oldPositon=-1

    override fun convert(
        holder: BindingViewHolder<AdpCityItemBinding>, item: ChildData
    ) {
        with(holder.binding.tvCity){
            text=item.area_name
            setTextColor(context.covertColor(if(item.checked) R.color.color_008aff else R.color.color_333333))
        }


    }


    fun checkItemOperation (position: Int){
        if(oldPositon!=-1){
            data[oldPositon].checked=false
        }
        data[position].checked=true
        // The whole list is refreshed because both the old row and the new row change; choosing
        // position 2 after 5 unchecks 5, checks 2 and stores 2.
        notifyDataSetChanged()
        oldPositon=position
    }
}
