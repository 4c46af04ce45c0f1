package es.zenritec.core.presentation.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import es.zenritec.core.presentation.model.display.common.RegionDisplayModel
import java.util.Locale
import timber.log.Timber

/**
 * Members the base screens and their models call on views, contexts and region lists.
 */

fun View.cancelAnimations() {
    animate().cancel()
    clearAnimation()
}

/**
 * onStart runs when the animation starts and onEnd when it ends; repeats are ignored.
 */
fun Animation.onAnimPhases(onStart: (() -> Unit)?, onEnd: () -> Unit) {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            onStart?.invoke()
        }

        override fun onAnimationEnd(animation: Animation?) {
            onEnd()
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    })
}

fun ImageView.setIconResource(resId: Int) {
    setImageResource(resId)
}

/**
 * Draws the activity edge to edge: the content goes behind the system bars.
 */
fun Activity.enableImmersive() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
}

/**
 * Runs the block once the window's views are attached and laid out.
 */
fun Activity.runWhenReady(block: () -> Unit) {
    window.decorView.post { block() }
}

fun Activity.openAppSettings() {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    )
}

fun Activity.openLocationSettings() {
    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
}

/**
 * The language tag of the locale the user picked (stored by loadSavedLocale), the device's
 * language when none is stored.
 */
fun Context.getLocaleTag(): String = loadSavedLocale(Locale.getDefault().language).toLanguageTag()

/**
 * A context whose resources resolve with the given language tag.
 */
fun Context.wrapContext(localeTag: String): Context = applyLocale(Locale.forLanguageTag(localeTag)).first

/**
 * Resource id of the flag drawable named after the country id.
 */
fun Context.getCountryFlagResId(countryId: String): Int = getDrawableResId(countryId)

fun Context.logDebug(title: String, message: String) {
    Timber.tag(title).d(message)
}

fun Context.logInfo(message: String) {
    Timber.i(message)
}

fun Context.logEvent(event: String, response: String) {
    Timber.tag(event).d(response)
}

fun String?.hasValue(): Boolean = !isNullOrEmpty()

fun List<RegionDisplayModel>?.firstRegion(): RegionDisplayModel? = this?.firstOrNull()

fun List<RegionDisplayModel>?.isPresent(): Boolean = !isNullOrEmpty()

fun RegionDisplayModel?.isPresent(): Boolean = this != null

/**
 * When several regions are provinces, the first wins.
 */
fun List<RegionDisplayModel>.findProvince(): RegionDisplayModel? = firstOrNull { it.type == "province" }

/**
 * Shows the drawable resource in the image view.
 */
fun loadImage(context: Context, imageView: ImageView, resId: Int) {
    imageView.setImageDrawable(ContextCompat.getDrawable(context, resId))
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Hidden but still taking its space; gone frees the space.
 */
fun View.hide() {
    visibility = View.INVISIBLE
}

/**
 * Takes the view out of touch handling; it stays visible.
 */
fun View.disable() {
    isEnabled = false
}

fun gone(view: View) {
    view.visibility = View.GONE
}

/**
 * Null, an empty text or an empty collection count as empty; any other value counts as present.
 */
fun Any?.isNotNullOrEmpty(): Boolean = when (this) {
    null -> false
    is CharSequence -> isNotEmpty()
    is Collection<*> -> isNotEmpty()
    else -> true
}

fun loadIcon(context: Context, imageView: ImageView, @DrawableRes iconRes: Int) {
    imageView.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
}

/**
 * Loads the url with Glide: onLoaded gets the drawable, onError runs when the url is null or the
 * load fails.
 */
fun Context.loadImage(url: String?, onLoaded: (Drawable) -> Unit, onError: () -> Unit) {
    if (url == null) {
        onError()
        return
    }
    Glide.with(this)
        .load(url)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                onLoaded(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                onError()
            }
        })
}

/**
 * Runs the block on the main thread, after what is already queued there.
 */
fun Context.postOnReady(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post { block() }
}

/**
 * Runs the block on the UI thread once the view is attached.
 */
fun View.postOnUi(block: () -> Unit) {
    post { block() }
}

/**
 * Drops the click listener set earlier.
 */
fun View.resetView() {
    setOnClickListener(null)
}

/**
 * An image view shows the drawable; any other view takes it as background.
 */
fun View.setDrawable(drawable: Drawable) {
    if (this is ImageView) setImageDrawable(drawable) else background = drawable
}

/**
 * Property form of isDarkMode(), for the callers that read it as a value.
 */
val Context.isDarkMode: Boolean
    get() = isDarkMode()
