// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer; its renderer, pdfium, is a
// native library built for Android devices only): takes the document and its settings but draws
// no pages.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import java.io.File

class PDFView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    fun fromFile(file: File) = Configurator()

    inner class Configurator {
        fun swipeHorizontal(swipeHorizontal: Boolean) = this
        fun enableDoubletap(enableDoubletap: Boolean) = this
        fun defaultPage(defaultPage: Int) = this
        fun enableAnnotationRendering(annotationRendering: Boolean) = this
        fun password(password: String?) = this
        fun load() {}
    }
}
