// Stand-in for BannerViewPager's BaseViewHolder (com.zhpan.bannerview, JitPack only, not served).
package com.zhpan.bannerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView)
