package com.pritevia.yiduoxinya.viewmodel

//修改支付密码
class ModifyPayPwdVM : SendSmsVM()
