/*
 * Glide-backed image loading shared by PictureSelector and the app. The ImageEngine overrides
 * serve the picker: plain loads, center-cropped thumbnails of fixed size for folders (180 px) and
 * grid cells (200 px), and the preview load. The preview load decodes a Bitmap and sends it either
 * to the long-image view or to the plain ImageView, depending on its proportions. The app's own
 * helpers add loading with a placeholder and blocking Bitmap fetches.
 */
package com.pritevia.yiduoxinya.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Glide 图片加载：PictureSelector 的图片引擎，以及项目内的加载、取 Bitmap 方法
 */
object GlideEngine : ImageEngine {

    /** 逗号分隔的多张图片地址取第一张 */
    fun getFirstImg(s: String): String = s.split(",").first()

    /** 加载网络图片，带占位图 */
    fun loadImage(context: Context, url: String, imageView: ImageView, placeholder: Int) {
        // The same drawable is shown while loading and when the load fails.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }

    /** 同步取原尺寸 Bitmap，不能在主线程调用 */
    fun getBitmap(context: Context, url: String): Bitmap =
        Glide.with(context).asBitmap().load(url).submit().get()

    /** 同步取指定尺寸 Bitmap，不能在主线程调用 */
    fun getBitmap(context: Context, url: String, width: Int, height: Int): Bitmap =
        Glide.with(context).asBitmap().load(url).submit(width, height).get()

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /** 预览大图：长图交给 SubsamplingScaleImageView 显示，其余用 ImageView */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // A CustomTarget receives the decoded Bitmap instead of binding straight into a view, so
        // the code can choose which of the two views shows it. The callback's show and hide
        // loading calls bracket the load, on failure as well.
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onLoadStarted(placeholder: Drawable?) {
                callback?.onShowLoading()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onHideLoading()
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onHideLoading()
                // Long mode needs a long-image view; when none is passed, the plain ImageView is
                // used whatever the image's proportions.
                val isLong = longImageView != null && MediaUtils.isLongImg(resource.width, resource.height)
                // Exactly one of the two views stays visible, so a view reused from an earlier
                // image of the other kind is hidden.
                longImageView?.visibility = if (isLong) View.VISIBLE else View.GONE
                imageView.visibility = if (isLong) View.GONE else View.VISIBLE
                if (isLong) {
                    // The !! holds because isLong is true only with a non-null view.
                    longImageView!!.setQuickScaleEnabled(true)
                    longImageView.setZoomEnabled(true)
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    longImageView.setImage(ImageSource.cachedBitmap(resource), ImageViewState(0f, PointF(0f, 0f), 0))
                } else {
                    imageView.setImageBitmap(resource)
                }
            }

            // Left empty because the target keeps no Bitmap of its own to release; the views hold
            // it.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }
}
