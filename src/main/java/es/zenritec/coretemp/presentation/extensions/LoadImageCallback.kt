package es.zenritec.coretemp.presentation.extensions

import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

import es.zenritec.coretemp.presentation.view.customview.MenuItemView

/**
 * Passes each drawable given to onResourceReady to the callback. The other two overrides do nothing.
 */
internal class LoadImageCallback(
    view: MenuItemView,
    private val callback: (drawable: Drawable) -> Unit
) : CustomViewTarget<View, Drawable>(view.binding.icon) {
    override fun onLoadFailed(errorDrawable: Drawable?) {}

    override fun onResourceReady(resource: Drawable, loadAnimCallback: Transition<in Drawable>?) {
        callback(resource)
    }

    override fun onResourceCleared(placeholder: Drawable?) {}
}

/**
 * Loads the image at url through Glide, sized for the tab's icon view, and hands the drawable to callback once it is ready.
 */
internal fun MenuItemView.loadImageCallback(url: String, callback: (drawable: Drawable) -> Unit) {
    Glide.with(this).load(url).into(LoadImageCallback(this, callback))
}
