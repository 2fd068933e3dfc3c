/*
 * Resolves a file name inside the app's private internal files directory.
 */
package com.pritevia.yiduoxinya.ext

import android.content.Context
import java.io.File

fun Context.getSaveFile(fileName: String) = File(filesDir, fileName)
