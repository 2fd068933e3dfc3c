/*
 * Binds each blacklist entry to its row, loading faceUrl into ivHeader and writing nickName into
 * tvName; the adapter keeps no selection or other state, so callers own the list contents.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.ui.BlacklistManagerData
import com.pritevia.yiduoxinya.databinding.AdpBlacklistManagerBinding
import com.pritevia.yiduoxinya.ext.loadUrl

class BlacklistManagerAdp(data: MutableList<BlacklistManagerData>) :
    BaseAdapter<BlacklistManagerData, AdpBlacklistManagerBinding>(data) {

    override fun convert(
        holder: BindingViewHolder<AdpBlacklistManagerBinding>,
        item: BlacklistManagerData
    ) {
        with(holder.binding) {
            ivHeader.loadUrl(context,item.faceUrl)

            tvName.text = item.nickName

        }
    }
}
