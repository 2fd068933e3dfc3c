/*
 * Holds an optional Uri, an optional File and an image path string, all empty by default.
 */
package com.pritevia.yiduoxinya.data.ui

import android.net.Uri
import java.io.File

data class QualificationDataBean(
    var fileUri: Uri? = null,
    var file: File? = null,
    var imgPath: String = ""
)
