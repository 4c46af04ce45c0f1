/*
 * Collects Android helpers for the presentation layer: locale setup, theme and screen-size
 * lookups, resource lookups by name, image loading, dialogs, activity transitions and status-bar
 * styling. loadSavedLocale writes DateHelper.locale, and isSameDay later formats with whatever
 * locale was last stored there. computeLayoutOffsets and computeHorizontalOffset build on isTablet
 * and getDensity. The dialog and status-bar helpers consult isDarkMode to pick their look.
 * applyLocale and loadSavedLocale change shared state (the default locale list and
 * DateHelper.locale); the other helpers only read the context.
 */
package es.zenritec.core.presentation.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.LocaleList
import android.util.TypedValue
import android.view.ContextThemeWrapper
import androidx.annotation.AttrRes
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.R
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.helper.generateLocale
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Mutates the context's own resources configuration in place and also sets the default LocaleList
 * for the process, so the new locale outlives the returned wrapper.
 */
@SuppressLint("DefaultLocale")
@RequiresApi(Build.VERSION_CODES.N)
internal fun Context.applyLocale(locale: Locale): Pair<ContextWrapper, Configuration> {
    val config = resources.configuration.apply {
        val localeList = LocaleList(locale)
        setLocales(localeList)
        LocaleList.setDefault(localeList)
    }

    // createConfigurationContext from API 25, updateConfiguration before
    val baseContext = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 -> createConfigurationContext(config)
        else -> resources.updateConfiguration(config, resources.displayMetrics).let { this }
    }
    // Reset the font scale
    config.fontScale = 1.0f

    // The returned configuration carries a font scale of 1.0 because it was set after the context
    // was built. On pre-25 devices the wrapper wraps this same context.
    return ContextWrapper(baseContext) to config
}

/**
 * The stored preference wins over the given fallback. A value without a hyphen is expanded, so
 * "es" becomes "es-ES" before generateLocale sees it. The result is also stored in
 * DateHelper.locale.
 */
fun Context.loadSavedLocale(locale: String): Locale {
    val localeStr = getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE).getString("locale_selected", locale) ?: locale
    val selectedLocale = localeStr.takeIf { it.contains("-") } ?: localeStr.plus("-${localeStr.uppercase()}")
    return generateLocale(selectedLocale).apply {
        DateHelper.locale = this
    }
}


/**
 * Always renders at a fixed 60×60 pixels, stretching the drawable to fill it. Returns null when
 * getDrawable yields no drawable.
 */
fun Context.drawableToBitmap(drawableRes: Int): Bitmap? {
    return ContextCompat.getDrawable(this, drawableRes)?.let {
        val size = 60
        val bitmap = createBitmap(size, size)
        val canvas = Canvas(bitmap)
        it.setBounds(0, 0, canvas.width, canvas.height)
        it.draw(canvas)
        bitmap
    }
}

/**
 * Returns the raw data word of the resolved value, with references followed. If the attribute is
 * absent, resolveAttribute fails and the untouched default of 0 comes back.
 */
fun Context.resolveThemeAttribute(@AttrRes attrRes: Int): Int {
    val typedValue = TypedValue()
    this.theme.resolveAttribute(attrRes, typedValue, true)
    return typedValue.data
}

// Side offsets that center fixed-width content on tablets
fun Context.computeLayoutOffsets(screenWidth: Int): Triple<Int, Int, Int?> {
    // Phones, and any exception during the math, yield the fixed fallback (1, 1, null). Example at
    // density 2.0 and width 1600: horizontal (1600−1136)/2 = 232, title 232−2·16 = 200, sub-info
    // (1600−1180)/2 = 210.
    return if (isTablet()) {
        try {
            val horizontalOffset =
                ((screenWidth - 568 * getDensity()) / 2).roundToInt()
            val titleOffset =
                horizontalOffset - getDensity().roundToInt() * 16
            val subInfoOffset =
                ((screenWidth - 590 * getDensity()) / 2).roundToInt()
            Triple(horizontalOffset, titleOffset, subInfoOffset)
        } catch (e: Exception) {
            Triple(1, 1, null)
        }
    } else {
        Triple(1, 1, null)
    }
}

/**
 * Centers a 640dp-wide block on tablets. For example, width 1600 at density 2.0 gives
 * (1600−1280)/2 = 160. The result is negative when the screen is narrower than 640dp, and null on
 * phones or on an exception.
 */
fun Context.computeHorizontalOffset(screenWidth: Int): Int? {
    return if (isTablet()) {
        try {
            ((screenWidth - 640 * getDensity()) / 2).roundToInt()
        } catch (e: Exception) {
            null
        }
    } else {
        null
    }
}

/**
 * Reads only the night bits of uiMode, so "not night" and "undefined" both count as light mode.
 */
fun Context.isDarkMode(): Boolean =
    (this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

fun Context.isTablet(): Boolean = resources.getBoolean(R.bool.is_tablet)

fun Context.getDensity(): Float = resources.displayMetrics.density

/**
 * startColor and endColor are color resource ids. If either lookup throws, the error goes to
 * Crashlytics and both ends switch to the fallback pair. The first color is drawn at the top.
 */
fun Context.createGradientDrawable(startColor: Int, endColor: Int): GradientDrawable {
    val colors = try {
        intArrayOf(
            ContextCompat.getColor(this, startColor),
            ContextCompat.getColor(this, endColor)
        )
    } catch (exception: Exception) {
        Firebase.crashlytics.recordException(exception)
        intArrayOf(
            ContextCompat.getColor(this, R.color.bgLinearGradientFallbackStart),
            ContextCompat.getColor(this, R.color.bgLinearGradientFallbackEnd)
        )
    }
    return GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        colors
    )
}

/**
 * getIdentifier returns 0 for an unknown name, which maps to the default loader image, so callers
 * always get a usable id.
 */
fun Context.getDrawableResId(id: String) : Int {
    val resId = resources.getIdentifier(id, "drawable", this.packageName)
    return if (resId != 0) resId else R.drawable.image_loader_default
}

/**
 * Unlike getDrawableResId, an unknown name gives null instead of a fallback.
 */
fun Context.getStringByName(id: String): String? {
    val resId = resources.getIdentifier(id, "string", packageName)
    return if (resId != 0) getString(resId) else null
}

/**
 * Suspends until Glide reports success or failure. A null url resumes immediately with null.
 * DiskCacheStrategy.DATA caches the downloaded source data.
 */
suspend fun Context.loadUrlSuspend(url: String?): Drawable? = suspendCancellableCoroutine { cont ->
    val target = object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            cont.resume(resource)
        }

        // Intentionally empty: clearing after a result has been delivered must not resume the
        // continuation again.
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            cont.resume(null)
        }
    }

    url?.let {
        Glide.with(this)
            .load(it)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(target)
    } ?: cont.resume(null)
}

fun Context.showAlertDialog(
    title: String,
    message: String
) {
    // Not cancelable, so the back key and outside touches do nothing; the single "OK" button is
    // the only way out.
    AlertDialog.Builder(this)
        .setCancelable(false)
        .setTitle(title)
        .setMessage(message)
        .setNeutralButton("OK", DismissOnClickListener())
        .create()
        .show()
}

fun Context.showConfirmDialog(
    title: String?,
    description: String?,
    positiveButton: String?,
    negativeButton: String?,
    positiveAction: () -> Unit,
    negativeAction: () -> Unit
) {
    // The dialog theme follows the current night mode instead of the activity theme.
    val style = if (isDarkMode()) {
        android.R.style.Theme_DeviceDefault_Dialog_Alert
    } else {
        android.R.style.Theme_DeviceDefault_Light_Dialog
    }
    val contextThemeWrapper = ContextThemeWrapper(this, style)

    // Not cancelable, so one of the two buttons must be pressed. The negative listener gets 0 and
    // the positive listener gets 1, each with its action.
    AlertDialog.Builder(contextThemeWrapper)
        .setCancelable(false)
        .setTitle(title)
        .setMessage(description)
        .setNegativeButton(negativeButton, DialogDismissListener(0, negativeAction))
        .setPositiveButton(positiveButton, DialogDismissListener(1, positiveAction))
        .create()
        .show()
}

/**
 * On API 33+ the animations travel in an options bundle. Older versions call
 * overridePendingTransition right after startActivity, which must come in that order. finish runs
 * only after the new activity is launched.
 */
fun Activity.startActivityWithTransition(intent: Intent, anim: Int, exitAnim: Int, finish: Boolean) {
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> startActivity(
            intent,
            ActivityOptions.makeCustomAnimation(
                baseContext,
                anim,
                exitAnim
            ).toBundle()
        )

        else -> {
            startActivity(intent)
            @Suppress("DEPRECATION")
            this.overridePendingTransition(anim, exitAnim)
        }
    }
    if (finish) finish()
}

/**
 * From API 30 the content is drawn edge to edge behind the system bars; below that it fits inside
 * them. Light status-bar appearance (dark icons) is requested in light mode.
 */
fun Activity.applyInvertedStatusBar() {
    window?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(it, false)
        } else {
            @Suppress("DEPRECATION")
            WindowCompat.setDecorFitsSystemWindows(it, true)
        }

        val windowInsetsController = WindowCompat.getInsetsController(it, it.decorView)
        windowInsetsController.isAppearanceLightStatusBars = !isDarkMode()
    }
}

/**
 * Same window handling as applyInvertedStatusBar, but light status-bar appearance is requested in
 * dark mode instead, the opposite choice.
 */
fun FragmentActivity.applyStatusBarTheme() {
    window?.let { window ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        } else {
            @Suppress("DEPRECATION")
            WindowCompat.setDecorFitsSystemWindows(window, true)
        }

        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = this.isDarkMode()
    }
}

/**
 * Compares calendar days by formatting both dates as yyyy-MM-dd in the default time zone, so the
 * time of day is ignored. A new formatter is built on each call because SimpleDateFormat is not
 * thread-safe.
 */
fun isSameDay(firstDate: Date, secondDate: Date): Boolean {
    val dateFormatter = SimpleDateFormat("yyyy-MM-dd", DateHelper.locale)
    return dateFormatter.format(firstDate) == dateFormatter.format(secondDate)
}

/**
 * Walks down the ContextWrapper chain recursively. An application context ends in a non-wrapper
 * base and yields null.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
