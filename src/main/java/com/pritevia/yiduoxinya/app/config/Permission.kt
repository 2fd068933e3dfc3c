/*
 * Keeps one app-wide array of Android permission name strings.
 */
package com.pritevia.yiduoxinya.app.config

object Permission {
    /**
     * Array plus appends the com.hjq.permissions storage group after the seven listed strings,
     * giving one flat array.
     */
    val PERMISSION_GROUP = arrayOf(
        "android.permission.REQUEST_INSTALL_PACKAGES",
        "android.permission.CAMERA",
        "android.permission.RECORD_AUDIO",
        "android.permission.READ_PHONE_STATE",
        "android.permission.CALL_PHONE",
        "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION"
    ) + com.hjq.permissions.Permission.Group.STORAGE
}
