/*
 * Base for views rendered into a shared image. It inflates a subclass's content layout and a
 * common frame layout, sizes the frame's image, and hands both to bindContent with a
 * ShareImageFunction carrying the size, callback, path and background resource. Subclasses decide
 * when to invoke that function. Exceptions thrown while binding are logged and end in a null
 * callback.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.presentation.extensions.getDensity
import es.zenritec.coretemp.R
import timber.log.Timber

abstract class ShareContentLayout<T>(
    context: Context,
    layoutRes: Int
) : FrameLayout(context) {

    val view: View = inflate(context, layoutRes, null)
    val baseView: View = inflate(
        context,
        R.layout.share_image_layout,
        null
    )
    open val baseWidth: Int = 360
    open var baseHeight: Int = 778

    abstract fun bindContent(model: T, function: ShareImageFunction)

    fun share(
        model: T,
        path: String,
        bgResId: Int?,
        baseHeight: Int,
        callback: (Bitmap?) -> Unit
    ) {
        try {
            val density = context.getDensity()
            // The width is 340 dp whatever baseWidth is. At density 2.0 with a baseHeight argument
            // of 778, which shadows the property, the image is 680 by 1556 px.
            val w = (340 * density).toInt()
            val h = (baseHeight * density).toInt()
            baseView.findViewById<ImageView>(R.id.imgShare)?.apply {
                layoutParams = layoutParams.apply {
                    width = w
                    height = h
                }
            }
            bindContent(model, ShareImageFunction(this@ShareContentLayout, w, h, callback, path, bgResId))
        } catch (e: Exception) {
            Timber.tag("Share")
            Timber.e(e)
            Firebase.crashlytics.recordException(e)
            callback.invoke(null)
        }
    }
}
