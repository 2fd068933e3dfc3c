/*
 * Wraps XXPermissions requests for storage, package installing, location, and audio with phone
 * state behind caller callbacks. The storage and location variants call success only when every
 * requested permission is granted. The install variant calls success on any grant. On denial, the
 * storage and install variants show a message and open the permission settings page, while
 * location and audio denials reach the caller as nothing.
 */
package com.pritevia.yiduoxinya.ext

import android.app.Activity
import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

fun Context.requestStorePermissions(
    permissionsObtionSuccess: () -> Unit,
    permissionsObtionError: () -> Unit
) {
    XXPermissions.with(this)
        .permission(Permission.Group.STORAGE)
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // A partial grant, where all is false, triggers neither of the caller's callbacks
                // here.
                if (all) {
                    permissionsObtionSuccess.invoke()
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                showToast("文件读写权限被禁止，请手动授予文件读写权限")
                // The settings page is opened with the denied permissions before the error
                // callback runs.
                XXPermissions.startPermissionActivity(this@requestStorePermissions, permissions)
                permissionsObtionError.invoke()
            }
        })
}


fun Activity.requestInstallpackagespermissions(
    permissionsObtionSuccess: () -> Unit
) {
    XXPermissions.with(this)
        .permission("android.permission.REQUEST_INSTALL_PACKAGES")
        .request(object : OnPermissionCallback {

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                showToast("一朵心芽安装权限被禁止，请手动授予文件读写权限")
                XXPermissions.startPermissionActivity(this@requestInstallpackagespermissions, permissions)
            }

            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // Unlike the storage request, this one does not check all, since only one
                // permission is requested.
                permissionsObtionSuccess.invoke()
            }
        })
}

fun Activity.requestLocalPermissions(
    permissionsObtionSuccess: () -> Unit
) {
    XXPermissions.with(this)
        .permission(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
        )
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all) {
                    permissionsObtionSuccess.invoke()
                }
            }

            // Denial is ignored, so the caller gets no signal when location is refused.
            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
            }
        })
}


/**
 * 录音、读取手机状态权限
 */
fun Activity.requestRecordAudioPermissions() {
    XXPermissions.with(this)
        .permission(
            "android.permission.RECORD_AUDIO",
            "android.permission.READ_PHONE_STATE"
        )
        .request(null)
}
