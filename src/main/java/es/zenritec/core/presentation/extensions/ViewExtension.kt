/*
 * Holds view helpers: a preset tooltip builder, screen width sizing, and RecyclerView setup.
 * screenWidthType and the fragment compact check both take the width from getAvailableWindowSize
 * and divide it by getScreenDensity to get dp.
 */
package es.zenritec.core.presentation.extensions

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowMetrics
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.compose.setBackgroundColor
import com.skydoves.balloon.compose.setTextColor
import es.zenritec.coretemp.presentation.view.BaseFragment
import kotlin.math.roundToInt

/**
 * Applies one fixed preset to the builder. A null marginRight becomes 20, but marginTop and
 * marginBottom must not be null, because !! throws on null. The balloon closes on click, on a
 * touch outside, when the owner pauses, or after autoDismissDuration, and each close calls
 * onDismissAction if it is set.
 */
fun Balloon.Builder.createBalloonDefaultBuilder(
    arrowPosition: Float,
    lifecycleOwner: LifecycleOwner,
    marginRight: Int?,
    marginTop: Int?,
    marginBottom: Int?,
    textColor: Color,
    backgroundColor: Color,
    arrowOrientation: ArrowOrientation,
    alpha: Float,
    autoDismissDuration: Long,
    onDismissAction: (() -> Unit)?
): Balloon.Builder = setTextColor(textColor)
    .setAutoDismissDuration(autoDismissDuration)
    .setMarginRight(marginRight ?: 20)
    .setMarginTop(marginTop!!)
    .setMarginBottom(marginBottom!!)
    .setArrowSize(20)
    .setArrowPosition(arrowPosition)
    .setArrowOrientation(arrowOrientation)
    .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
    .setCornerRadius(6f)
    .setAlpha(alpha)
    .setBackgroundColor(backgroundColor)
    .setDismissWhenClicked(true)
    .setDismissWhenLifecycleOnPause(true)
    .setDismissWhenTouchOutside(true)
    .setBalloonAnimation(BalloonAnimation.CIRCULAR)
    .setLifecycleOwner(lifecycleOwner)
    .setOnBalloonDismissListener { onDismissAction?.invoke() }

/**
 * Gets the screen width Type.
 * The screen width dp is determined by dividing the available width (px) by the screen density
 * @return Width type of type [ScreenWidthType]
 * */
val Activity.screenWidthType: ScreenWidthType
    get() {
        val widthPx = getAvailableWindowSize().second
        val density = getScreenDensity()
        val dpi = widthPx / density
        // The order of the cases matters. 359.6 is SMALL before any rounding; 360.4 rounds to 360
        // and is MEDIUM; 360.6 rounds to 361 and is LARGE; 480 and above is XLARGE. For example,
        // 1080 px at density 3.0 gives 360, which is MEDIUM.
        return when {
            dpi < 360.0f -> ScreenWidthType.SMALL
            dpi.roundToInt() == 360 -> ScreenWidthType.MEDIUM
            dpi > 360.0f && dpi < 480.0f -> ScreenWidthType.LARGE
            else -> ScreenWidthType.XLARGE
        }
    }

/**
 * Whether the window is compact: under 600dp wide (the comparator then offers two places, not three).
 */
fun Fragment.isCompactWidth(): Boolean = resources.configuration.screenWidthDp < 600

/**
 * Gets the Pair( available window height, available window width)
 * @returns Pair(available window height, available window width)
 * */
fun Activity.getAvailableWindowSize(): Pair<Int, Int> {
    // From API 30 this uses the window bounds minus the system bar insets, which are counted even
    // while the bars are hidden. Before that, the display metrics are used with no inset
    // subtraction.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics: WindowMetrics = windowManager.currentWindowMetrics
        val insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        Pair(
            (windowMetrics.bounds.height() - insets.bottom - insets.top),
            (windowMetrics.bounds.width() - insets.left - insets.right)
        )
    } else {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        Pair(displayMetrics.heightPixels, displayMetrics.widthPixels)
    }
}

fun Context.getScreenDensity(): Float = resources.displayMetrics.density

fun Fragment.getAvailableWidth(): Int {
    // Returns 1 when the fragment has no activity.
    val activity = this.activity ?: return 1
    val screenSize = activity.getAvailableWindowSize()
    return screenSize.second
}

val BaseFragment<*, *>.isCompactWidth: Boolean
    get() {
        // With no context the value falls back to 1f, which counts as not compact. The limit here
        // is 360 dp, not the 600 dp used by isCompactWidth(). For example, 1000 px at density 3.0
        // is about 333 dp, which is compact.
        val dpi: Float = context?.let {
            getAvailableWidth() / it.getScreenDensity()
        } ?: 1f
        return dpi != 1f && dpi < 360.0f
    }

/**
 * True while the list is laying out or animating its items, when its adapter must not be changed.
 */
fun RecyclerView.isUpdating(): Boolean = isComputingLayout || isAnimating

fun RecyclerView.setupTabs(
    layoutManager: LinearLayoutManager,
    adapter: RecyclerView.Adapter<*>,
    fixedSize: Boolean = true
) {
    // A fixedSize of true tells the list that changes to the adapter's content do not change the
    // list's own size.
    setHasFixedSize(fixedSize)
    this.layoutManager = layoutManager
    this.adapter = adapter
}
