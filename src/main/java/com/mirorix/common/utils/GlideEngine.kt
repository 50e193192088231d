/*
 * Implements PictureSelector's ImageEngine with Glide, shared as a single instance. Each method
 * starts a Glide load tied to the given context. Previews load plainly. Folder and grid thumbnails
 * are sized, center-cropped and show a placeholder. The callback version loads a bitmap and
 * reports loading so a long image can be shown.
 */
package com.mirorix.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.mirorix.common.R

/** PictureSelector's image loading, done with Glide. */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        callback?.onShowLoading()
        // Loads a Bitmap rather than a Drawable because SubsamplingScaleImageView takes its image
        // from ImageSource.bitmap.
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun setResource(resource: Bitmap?) {
                callback?.onHideLoading()
                // Glide passes null here when the load starts or the target is cleared, and then
                // no bitmap is set.
                if (resource == null) return
                // A visible longImageView takes the bitmap. Otherwise, including when it is null,
                // the plain ImageView does.
                if (longImageView?.visibility == View.VISIBLE) longImageView.setImage(ImageSource.bitmap(resource))
                else imageView.setImageBitmap(resource)
            }

            override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback?.onHideLoading()
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Sizes are in pixels: 180 by 180 for folder covers and 200 by 200 for grid cells, each
        // center-cropped.
        Glide.with(context).load(url).override(180, 180).centerCrop()
            .placeholder(R.drawable.picture_image_placeholder).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop()
            .placeholder(R.drawable.picture_image_placeholder).into(imageView)
    }

    companion object {
        /**
         * by lazy builds the one instance on first use, synchronized by default, so concurrent
         * callers get the same object.
         */
        private val instance by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
