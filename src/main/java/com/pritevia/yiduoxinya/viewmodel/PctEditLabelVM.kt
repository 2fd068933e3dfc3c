/*
 * Extends the profile-edit view model with a request for the full tag list, posted to
 * allTagDataResult, and a mutable tagData list that nothing in this class fills.
 */
package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pritevia.yiduoxinya.data.Tag
import com.pritevia.yiduoxinya.ext.request
import com.pritevia.yiduoxinya.network.ResultState
import com.pritevia.yiduoxinya.network.getApiService

class PctEditLabelVM : PctEditInformationVM() {

    var tagData:MutableList<Tag> = mutableListOf()

    val allTagDataResult = MutableLiveData<ResultState<List<Tag>>>()

    fun getAllTagData(){
        request(
            { getApiService().allTag() },
            allTagDataResult
        )
    }

}
