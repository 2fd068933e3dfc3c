package com.pritevia.yiduoxinya.ui.adapter

import com.pritevia.yiduoxinya.core.adapter.BaseAdapter
import com.pritevia.yiduoxinya.data.user.TestQuestionRecordData
import com.pritevia.yiduoxinya.databinding.AdpUserselectorTestquestionBinding

class UserSelectorTestQuestionAdp(data: MutableList<TestQuestionRecordData>) : BaseAdapter<TestQuestionRecordData, AdpUserselectorTestquestionBinding>(data) {

    override fun convert(holder: BindingViewHolder<AdpUserselectorTestquestionBinding>, item: TestQuestionRecordData) {
        holder.binding.tvTitle.text = item.sur_name
    }
}
