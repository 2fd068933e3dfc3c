/*
 * State for a list screen: load outcome, error text, refresh, emptiness and paging flags, and the
 * loaded items.
 */
package com.pritevia.yiduoxinya.network

data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val isFirstEmpty:Boolean = false,
    val hasMore: Boolean = false,
    val listData: MutableList<T> = mutableListOf()
)
