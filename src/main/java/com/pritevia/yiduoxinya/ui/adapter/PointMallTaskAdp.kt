/*
 * Binds point-mall task rows with the task name and points reward. For daily tasks it adds a
 * progress count, which decides whether the action button reads done or to-do.
 */
package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.user.Task
import com.pritevia.yiduoxinya.databinding.AdpPointmallTaskBinding
import com.pritevia.yiduoxinya.ext.covertDraw
import com.pritevia.yiduoxinya.ext.visib

/**
 * desc  任务
 */
class PointMallTaskAdp(data: MutableList<Task>) :
    BaseAdapter<Task, AdpPointmallTaskBinding>(data) {
    override fun convert(holder: BindingViewHolder<AdpPointmallTaskBinding>, item: Task) {
        holder.binding.apply {
            tvTaskname.text=item.name
            tvJifen.text="+${item.integral}"
            // Only daily equal to 1 shows progress. Any other value hides it and always offers the
            // to-do button.
            if (item.daily==1){
                tvWancheng.visib(true)
                tvWancheng.text="已完成${item.success}/${item.num}"
                // With success 2 and num 3, the row shows 已完成2/3 and the clickable background; at
                // 3 of 3 it switches to the done text and background. Each branch sets both text
                // and background, so reused rows keep no old state.
                if (item.success==item.num){
                    tvClickOpera.text="已完成"
                    tvClickOpera.background = context.covertDraw(R.mipmap.pointsmall_task_noclick_btn_bg)
                } else{
                    tvClickOpera.text="去完成"
                    tvClickOpera.background = context.covertDraw(R.mipmap.pointsmall_task_click_btn_bg)
                }
            }else{
                tvWancheng.visib(false)
                tvClickOpera.text="去完成"
                tvClickOpera.background = context.covertDraw(R.mipmap.pointsmall_task_click_btn_bg)
            }

        }
    }

}
