package com.pritevia.yiduoxinya.viewmodel

import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel

/**
 * @Description 客户端 个人中心页面vm
 */
class UserPersonalCenterVM : BaseViewModel()
