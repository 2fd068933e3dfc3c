package com.pritevia.yiduoxinya.viewmodel

/**
 * @Description 客户端 个人中心页面vm
 */
class UserPersonalCenterVM : PctPeronalCenterVM()
