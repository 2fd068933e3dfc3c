/*
 * Extends PayVM with two mutable fields for a points product and an address id.
 */
package com.pritevia.yiduoxinya.viewmodel

import com.pritevia.yiduoxinya.data.user.PointsProductInfoData

class BuyPointsCommdityVM : PayVM() {
    var mPointsProductInfoData: PointsProductInfoData? = null
    /**
     * Starts at -1. Nothing in this class sets or reads it.
     */
    var addRessId: Int = -1

}
