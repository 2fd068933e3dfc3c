/*
 * Serializable value holder for one address entry; status alone is var and may change after
 * construction.
 */
package com.pritevia.yiduoxinya.data.user

import java.io.Serializable

data class AddressListData(
        val id: Int,
        val name: String,
        val phone: String,
        val parea_id: String,
        val area_id: String,
        val area: String,
        val address: String,
        var status: Int) : Serializable
