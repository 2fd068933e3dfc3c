/*
 * Shows the loading, confirmation and share dialogs from an activity or a fragment. One loading
 * dialog is shared, together with a weak reference to the activity that built it. Show calls reuse
 * it while that activity lives. dismissLoadingExt clears it, so the next call builds a new one
 * with the new message. The activity variants show nothing while the activity is finishing.
 */
package com.pritevia.yiduoxinya.ext

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.pritevia.yiduoxinya.R
import com.pritevia.yiduoxinya.ui.dialog.LoadingDialog
import com.pritevia.yiduoxinya.ui.dialog.ShareDialog
import com.pritevia.yiduoxinya.ui.dialog.UniversalDialog
import java.lang.ref.WeakReference

/**
 * One dialog is shared by every caller in the app. The message is applied only when it is created,
 * so a later call with new text reuses the old text until dismissLoadingExt runs or the activity
 * that showed it is destroyed.
 */
private var loadingDialog: LoadingDialog? = null
/**
 * Held weakly so the shared dialog does not keep its activity alive; a cleared reference counts as
 * destroyed below.
 */
private var loadingOwner: WeakReference<Activity>? = null

fun Fragment.showLoadingExt(message: String = "加载中...") {
    activity?.apply {
        if (!isFinishing) {
            // `?.isDestroyed != false` is true when the owner is gone or destroyed, so a dialog
            // left by a closed activity is replaced by one bound here. A detached fragment has a
            // null activity and shows nothing.
            if (loadingDialog == null || loadingOwner?.get()?.isDestroyed != false) {
                loadingDialog = LoadingDialog(this, message)
                loadingOwner = WeakReference(this)
            }
            loadingDialog?.show()
        }
    }
}

fun AppCompatActivity.showLoadingExt(message: String = "加载中...") {
    if (!isFinishing) {
        if (loadingDialog == null || loadingOwner?.get()?.isDestroyed != false) {
            loadingDialog = LoadingDialog(this, message)
            loadingOwner = WeakReference(this)
        }
        loadingDialog?.show()
    }
}


/**
 * Only the dialog is cleared; the owner reference stays until the next creation replaces it.
 */
fun dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}


/**
 * Colour parameters are resource ids. onlyOneBtn and both click handlers go straight to
 * UniversalDialog.
 */
fun AppCompatActivity.showUniversalDialogExt(
    message: String = "",
    leftText: String = "取消",
    leftTextColor: Int = R.color.color_999999,
    rightText: String = "好的",
    rightTextColor: Int = R.color.color_008aff,
    onlyOneBtn: Boolean = false,
    leftClick: (() -> Unit)? = null,
    rightClick: () -> Unit
) {
    if (!isFinishing)
        UniversalDialog(
            this, message, leftText, leftTextColor, rightText, rightTextColor, onlyOneBtn,leftClick, rightClick
        ).show()
}


/**
 * There is no finishing check here, and requireContext throws IllegalStateException when the
 * fragment is not attached.
 */
fun Fragment.showUniversalDialogExt(
    message: String = "",
    leftText: String = "取消",
    leftTextColor: Int = R.color.color_999999,
    rightText: String = "好的",
    rightTextColor: Int = R.color.color_008aff,
    onlyOneBtn: Boolean = false,
    leftClick: (() -> Unit)? = null,
    rightClick: () -> Unit
) = UniversalDialog(
    requireContext(),
    message,
    leftText,
    leftTextColor,
    rightText,
    rightTextColor,
    onlyOneBtn,
    leftClick,
    rightClick
).show()


/**
 * ShareDialog receives share and ifShowSharePyq and passes a Boolean back through share.
 */
fun AppCompatActivity.showShareDialogExt(
    ifShowSharePyq: Boolean = true,
    share: (shareType: Boolean) -> Unit
) {
    if (!isFinishing)
        ShareDialog(this, share, ifShowSharePyq).show()
}
