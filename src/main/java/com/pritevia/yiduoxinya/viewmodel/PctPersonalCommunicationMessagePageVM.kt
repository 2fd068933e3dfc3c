/*
 * Holds only a Long page counter for the message page, starting at 0.
 */
package com.pritevia.yiduoxinya.viewmodel

import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel

/**
 * @Description 个人沟通消息页面vm
 */
class PctPersonalCommunicationMessagePageVM : BaseViewModel() {
    var page = 0L
}
