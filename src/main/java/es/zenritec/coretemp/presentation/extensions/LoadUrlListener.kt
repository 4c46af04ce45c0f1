package es.zenritec.coretemp.presentation.extensions

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Both overrides are empty, so attaching this listener adds no behaviour to a request.
 */
class LoadUrlListener: RequestListener<Drawable> {
    override fun c(
        resource: Drawable?,
        model: Any,
        dataSource: DataSource
    ) {
    }

    override fun f(
        e: GlideException?,
        target: Target<Drawable>
    ) {
    }

}
