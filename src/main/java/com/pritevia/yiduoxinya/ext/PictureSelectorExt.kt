/*
 * Lets an Activity pick one image, by camera or from the gallery, both through PictureSelector
 * with GlideEngine. showUniversalSeletorPictureDialog hands SeletorPictureDialog one lambda per
 * route. Each route forwards the same requestCode and crop flags, so the image returns to this
 * Activity's result handling under that code. The gallery route returns directly after one pick
 * and shows no camera tile.
 */
package com.pritevia.yiduoxinya.ext

import android.app.Activity
import com.pritevia.yiduoxinya.ui.dialog.SeletorPictureDialog
import com.pritevia.yiduoxinya.util.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

/**
 * 显示 通用选择图片对话框
 * 拍照 或者 单图选择
 */
fun Activity.showUniversalSeletorPictureDialog(
    requestCode: Int,
    isEnableCrop: Boolean = false,
    circleDimmedLayer: Boolean = false,
){
    // The first lambda goes to the camera and the second to the gallery; both keep requestCode
    // unchanged, so one result handler serves either route.
    val selectorDialog = SeletorPictureDialog(this,{
        photograph(requestCode,isEnableCrop,circleDimmedLayer)
    },{
        pictureSingleSelector(requestCode,isEnableCrop,circleDimmedLayer)
    })
    selectorDialog.show()
}

/**
 * 选择 单张图片选择器
 * isEnableCrop 是否裁剪
 * circleDimmedLayer 是裁剪成圆形
 */
fun Activity.pictureSingleSelector(
    requestCode: Int,
    isEnableCrop: Boolean = false,
    circleDimmedLayer: Boolean = false
) {
    //打开单张 相册
    PictureSelector.create(this)
        .openGallery(PictureMimeType.ofImage())
        .imageEngine(GlideEngine)
        .selectionMode(PictureConfig.SINGLE)
        .isSingleDirectReturn(true)
        .isPageStrategy(true)
        .isWeChatStyle(true)
        .isCamera(false)
        .imageSpanCount(4)
        .isEnableCrop(isEnableCrop)
        .circleDimmedLayer(circleDimmedLayer)
        .isAutomaticTitleRecyclerTop(true)
        .isAndroidQTransform(true)
        .isCompress(true)
        .minimumCompressSize(200)
        .forResult(requestCode)
}

/**
 * 选择图片 拍照
 * isEnableCrop 是否裁剪
 * circleDimmedLayer 是裁剪成圆形
 */
fun Activity.photograph(
    requestCode: Int,
    isEnableCrop: Boolean = false,
    circleDimmedLayer: Boolean = false
) {
    // The camera route uses the same compression threshold of 200 and the same crop options as the
    // gallery.
    PictureSelector.create(this)
        .openCamera(PictureMimeType.ofImage())
        .imageEngine(GlideEngine)
        .isEnableCrop(isEnableCrop)
        .circleDimmedLayer(circleDimmedLayer)
        .isAndroidQTransform(true)
        .isCompress(true)
        .minimumCompressSize(200)
        .forResult(requestCode)
}
