// Stand-in for the camera screen of Baidu OCR's UI module (com.baidu.ocr.ui.camera, never published):
// there is no camera, so it writes a small image to the "outputFilePath" it was given and returns OK.
package com.baidu.ocr.ui.camera

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import java.io.File

class CameraActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val path = intent.getStringExtra("outputFilePath")
        if (path == null) {
            setResult(RESULT_CANCELED)
        } else {
            val image = Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888)
            image.eraseColor(Color.LTGRAY)
            File(path).apply { parentFile?.mkdirs() }.outputStream().use {
                image.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            setResult(RESULT_OK)
        }
        finish()
    }
}
