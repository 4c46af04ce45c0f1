package es.zenritec.util

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/** The colour of the resource [color], or of [default] when none is given. */
fun Context.getColorOrDefault(color: Int?, default: Int): Int = ContextCompat.getColor(this, color ?: default)

/** Loads the image at [url] into this view; [callback], when given, hears whether it loaded. */
fun ImageView.loadImage(url: String?, callback: Callback?) {
    Picasso.get().load(url).into(this, callback)
}
