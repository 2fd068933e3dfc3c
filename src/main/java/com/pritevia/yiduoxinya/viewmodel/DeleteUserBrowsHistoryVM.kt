/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.pritevia.yiduoxinya.viewmodel

import com.pritevia.yiduoxinya.core.viewmodel.BaseViewModel

class DeleteUserBrowsHistoryVM : BaseViewModel()
