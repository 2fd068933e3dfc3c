package com.pritevia.yiduoxinya.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tencent.imsdk.v2.V2TIMMessage

class PctMainVM: MainVM() {
    /**
     * LiveData keeps only the latest message; a slow observer sees just the newest one.
     */
    val newImMsgListener = MutableLiveData<V2TIMMessage>()
}
