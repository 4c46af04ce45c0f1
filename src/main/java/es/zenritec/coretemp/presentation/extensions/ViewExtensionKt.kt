/*
 * Kotlin extension and helper functions for views, text, lifecycles, navigation and Glide image
 * loading, used by screens and by home-screen widgets. Most helpers stand alone, but show and hide
 * carry the visibility logic used by showWithNoSwipe and setHtmlText, and setExtensionText
 * delegates to setSpanStyle. Widget loaders write into a RemoteViews the caller supplies, and
 * loadDrawableForWidgets also pushes it to the widget through AppWidgetManager. Several widget and
 * URL loaders fall back to ic_main_marker when Glide fails. The LiveData and Flow helpers tie
 * observation to a LifecycleOwner, so observers and collectors stop with it.
 */
package es.zenritec.coretemp.presentation.extensions

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AlignmentSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.AppWidgetTarget
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import es.zenritec.core.presentation.extensions.createGradientDrawable
import es.zenritec.core.presentation.extensions.getDensity
import es.zenritec.core.presentation.extensions.isDarkMode
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.helpers.CustomTypefaceSpan
import es.zenritec.coretemp.presentation.helpers.PullToRefreshLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Makes the pager visible, attaches the adapter and reports each selected page. Swiping stays off
 * unless userInputEnabled is true. Each call registers a new page-change callback and leaves
 * earlier ones registered, so a second call on the same pager reports each selection to both
 * callbacks.
 */
fun ViewPager2.showWithNoSwipe(
    adapter: FragmentStateAdapter,
    userInputEnabled: Boolean = false,
    pageSelected: ((Int) -> Unit)? = null
) {
    this.show()
    this.isUserInputEnabled = userInputEnabled
    this.adapter = adapter
    this.registerOnPageChangeCallback(
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageSelected?.invoke(position)
            }
        })
}

/**
 * Returns the LiveData stored under key in the current back-stack entry's SavedStateHandle, or
 * null when there is no current entry. It pairs with setPreviousBackStackValue, which writes the
 * same key from the next destination before popping back here.
 */
fun <T> NavController.backStackLiveData(key: String): MutableLiveData<T>? =
    this.currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)

/**
 * Detaches every observer this owner has registered on each of the given LiveData objects.
 */
fun LifecycleOwner.removeObservers(observersToRemove: List<LiveData<*>>) {
    observersToRemove.forEach {
        it.removeObservers(this)
    }
}

/**
 * True only for VISIBLE; INVISIBLE and GONE both count as not visible, which show relies on.
 */
val View.isVisible
    get() = this.visibility == View.VISIBLE

/**
 * Removes all observers the parent already has on this LiveData before adding one, so repeated
 * calls leave a single active observer from this parent. Observers the same parent registered
 * elsewhere are removed as well. A null receiver does nothing.
 */
fun <T> LiveData<T>?.observeData(parent: LifecycleOwner, onReceived: (it: T?) -> Unit) {
    this?.removeObservers(
        parent
    )
    this?.observe(parent) {
        onReceived(it)
    }
}

/**
 * Posts block to the main looper's queue, so it runs later even when this is called from the main
 * thread.
 */
fun Context.runOnMainThread(block: () -> Unit) {
    Handler(this.mainLooper).post {
        block()
    }
}

/**
 * Lays text out as it would appear in a 238 dp wide column with 14 dp text and 21 dp of extra line
 * spacing, and returns the number of wrapped lines. Example: at density 2 the width is 476 px and
 * the text size is 28 px.
 */
fun Context.getTextLineCount(text: String): Int {
    val density = getDensity()

    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 14f * density
    }

    // toInt truncates the width: at density 2.625, 238 × 2.625 = 624.75 becomes 624 px.
    val layout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint,
        (238 * density).toInt()
    )
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(21f * density, 1f)
        .setIncludePad(false)
        .build()

    return layout.lineCount
}

/**
 * Builds, but does not show, a Balloon tooltip inflated from layout. It is dismissed on outside
 * touches, when owner pauses and, by default, on click. margin replaces only the right margin,
 * which defaults to 20.
 */
fun View.createTooltip(
    dismissWhenClicked: Boolean = true,
    layout: Int,
    arrowPosition: Float,
    owner: LifecycleOwner,
    margin: Int? = null,
    textColour: Int = if (context.isDarkMode()) {
        // Dark mode pairs light text with a dark background, and light mode does the reverse.
        es.zenritec.coretemp.R.color.bm_light_primary
    } else {
        es.zenritec.coretemp.R.color.bm_dark_primary
    },
    bgColour: Int = if (context.isDarkMode()) {
        es.zenritec.coretemp.R.color.bm_dark_accents_tertiary
    } else {
        es.zenritec.coretemp.R.color.bm_light_divider
    },
    arrowOrientation: ArrowOrientation = ArrowOrientation.BOTTOM,
    alpha: Float = 0.9f,
    onDismiss: (() -> Unit)? = null
): Balloon {
    return Balloon.Builder(context)
        .setArrowSize(20)
        .setLayout(layout)
        .setMarginTop(5)
        .setMarginBottom(15)
        .setMarginRight(margin ?: 20)
        .setArrowPosition(arrowPosition)
        .setArrowOrientation(arrowOrientation)
        .setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
        .setCornerRadius(6f)
        .setAlpha(alpha)
        .setTextColorResource(textColour)
        .setBackgroundColorResource(bgColour)
        .setDismissWhenClicked(dismissWhenClicked)
        .setDismissWhenLifecycleOnPause(true)
        .setDismissWhenTouchOutside(true)
        .setBalloonAnimation(BalloonAnimation.CIRCULAR)
        .setLifecycleOwner(owner)
        .setOnBalloonDismissListener {
            // Runs on every dismissal path: a click, an outside touch or the owner pausing.
            onDismiss?.invoke()
        }
        .build()
}

// Collects the transformed values, skipping repeated ones, while the owner is at least started.
fun <T> Flow<T>.diff(
    parent: LifecycleOwner,
    transform: (value: T) -> T,
    action: (value: T) -> Unit
) {
    // transform runs before distinctUntilChanged, so duplicates are judged on the transformed
    // values. If transform maps both 3 and 4 to 0, the upstream sequence 3, 4 triggers action only
    // once.
    this.run {
        val flow = map { transform(it) }.distinctUntilChanged()
        parent.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the owner drops below STARTED and collects
            // the flow again when it restarts. The distinct check starts fresh then, so the first
            // value after a restart is delivered even if it equals the last one. Each call to diff
            // launches a separate collector.
            parent.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { action(it) }
            }
        }
    }
}

/**
 * On API 26 and above the framework's Resources.getFont is used; earlier versions go through
 * ResourcesCompat, whose result is nullable.
 */
fun Context.getFont2(resId: Int): Typeface? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        resources.getFont(resId)
    } else ResourcesCompat.getFont(this, resId)
}

fun View.hide() {
    // Returns early so a view that is already GONE gets no visibility write.
    if (visibility == View.GONE) return
    visibility = View.GONE
}

fun View.show() {
    // Switches both INVISIBLE and GONE views to VISIBLE and leaves views that are already visible
    // untouched.
    if (!isVisible) {
        visibility = View.VISIBLE
    }
}

/**
 * With fixedSize true, RecyclerView assumes changes to the adapter's contents do not change its
 * own size. Pass false when the list's size depends on its item count.
 */
fun RecyclerView.setupRecyclerView(
    layoutManager: LinearLayoutManager,
    adapter: RecyclerView.Adapter<*>,
    fixedSize: Boolean = true
) {
    this.apply {
        setHasFixedSize(fixedSize)
        this.layoutManager = layoutManager
        this.adapter = adapter
    }
}

/**
 * Sets the holder_loading.json Lottie animation with REPEAT mode, an INFINITE repeat count and the
 * NORMAL refresh style, then wraps onRefresh in the layout's listener interface.
 */
fun PullToRefreshLayout.setupPullToRefresh(onRefresh: () -> Unit) {
    setLottieAnimation("holder_loading.json")
    setRepeatMode(PullToRefreshLayout.RepeatMode.REPEAT)
    setRepeatCount(PullToRefreshLayout.RepeatCount.INFINITE)
    setRefreshStyle(PullToRefreshLayout.RefreshStyle.NORMAL)
    setOnRefreshListener(object : PullToRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            onRefresh.invoke()
        }
    })
}

/**
 * Unlike hide, this keeps the view's space in the layout.
 */
fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun RecyclerView.hasNoAdapter(): Boolean {
    return this.adapter == null
}

/**
 * Loads url as a bitmap scaled by fitCenter to fit within 200 by 200 px, shows it in this
 * ImageView and also hands it to onLoad. On failure onLoad receives null.
 */
internal fun ImageView.loadBitmapForImageView(
    url: String,
    requestManager: RequestManager,
    onLoad: (bitmap: Bitmap?) -> Unit
) {
    val imageViewTarget = BitmapImageViewTarget(this)

    requestManager
        .asBitmap()
        .override(200, 200)
        .fitCenter()
        .load(url)
        .listener(object : RequestListener<Bitmap> {
            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onLoad(resource)
                // Returning false lets Glide go on to put the bitmap into imageViewTarget.
                // Returning true would leave the view unchanged.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                onLoad(null)
                return false
            }
        })
        .into(imageViewTarget)
}

/**
 * Fetches iconUrl as a bitmap fitted within 200 by 200 px and passes it to onLoad. On failure it
 * sets ic_main_marker on markerIcon in remoteViews and calls onLoad(null). Exceptions thrown by
 * onLoad are recorded in Crashlytics instead of propagating into Glide's callback.
 */
internal fun loadResource(
    context: Context,
    remoteViews: RemoteViews,
    iconUrl: String,
    requestManager: RequestManager,
    onLoad: (bitmap: Bitmap?) -> Unit
) {
    requestManager
        .asBitmap()
        .override(200, 200)
        .fitCenter()
        .load(iconUrl.ifEmpty { " " })
        .into(object : CustomTarget<Bitmap?>() {
            override fun onResourceReady(resource: Bitmap, loadAnimCallback: Transition<in Bitmap?>?) {
                try {
                    onLoad(resource)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                remoteViews.setImageViewResource(
                    R.id.markerIcon,
                    R.drawable.ic_main_marker
                )
                try {
                    onLoad(null)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            // The target keeps no bitmap of its own, so a clear needs no action here.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}

/**
 * Loads synchronously: submit().get() blocks the calling thread until the bitmap is ready, and
 * Glide refuses to wait that way on the main thread. Any exception, including a failed or
 * interrupted get, sets ic_main_marker on view id instead.
 */
internal fun loadBitmapForWidget(
    context: Context,
    id: Int,
    remoteViews: RemoteViews,
    url: String,
    requestManager: RequestManager
) {
    try {
        // submit() without a size asks Glide for the image at its original dimensions, with no 200
        // px limit as in the other loaders.
        val futureTarget: FutureTarget<Bitmap> = requestManager.asBitmap().load(url).submit()
        try {
            remoteViews.setImageViewBitmap(id, futureTarget.get())
        } finally {
            // The finally block returns the request to Glide after the bitmap has been handed to
            // remoteViews, and also when get throws.
            requestManager.clear(futureTarget)
        }
    } catch (e: Exception) {
        remoteViews.setImageViewResource(id, R.drawable.ic_main_marker)
    }
}

internal fun ImageView.loadImageResource(resId: Int) {
    Glide.with(context)
        .asDrawable()
        .load(resId)
        .into(this)
}

/**
 * Loads resId as a bitmap asynchronously into view id and pushes the updated remoteViews to
 * appWidgetId. This happens both on success and on failure. Glide is bound to the application
 * context, so the request does not depend on any activity or fragment lifecycle.
 */
internal fun loadDrawableForWidgets(
    context: Context,
    id: Int,
    remoteViews: RemoteViews,
    appWidgetId: Int,
    resId: Int
) {
    val applicationContext = context.applicationContext

    try {
        val target = object : AppWidgetTarget(
            applicationContext,
            id,
            remoteViews,
            appWidgetId
        ) {
            override fun onResourceReady(resource: Bitmap, loadAnimCallback: Transition<in Bitmap>?) {
                c(resource)
            }

            fun c(resource: Bitmap) {
                // A recycled bitmap cannot be drawn, so in that case the view and the widget are
                // left unchanged.
                if (!resource.isRecycled) {
                    remoteViews.setImageViewBitmap(id, resource)
                    AppWidgetManager.getInstance(applicationContext).updateAppWidget(appWidgetId, remoteViews)
                    // The superclass then applies the bitmap through its own widget update, and
                    // null is passed as the transition.
                    super.onResourceReady(resource, null)
                }
            }

            // The error drawable built from error() is not used here. The marker is set by
            // resource id, which RemoteViews can carry, and the widget is updated explicitly.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                remoteViews.setImageViewResource(id, R.drawable.ic_main_marker)
                AppWidgetManager.getInstance(applicationContext).updateAppWidget(appWidgetId, remoteViews)
            }
        }

        Glide.with(applicationContext)
            .asBitmap()
            .fitCenter()
            .load(resId)
            .error(R.drawable.ic_main_marker)
            .into(target)

    } catch (e: Exception) {
        // An exception while building or starting the request is recorded, and the widget shows
        // the marker just as it would after a load failure.
        FirebaseCrashlytics.getInstance().recordException(e)
        remoteViews.setImageViewResource(id, R.drawable.ic_main_marker)
        val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }
}

internal fun ImageView.loadUrl(url: String?) {
    // A null url leaves the view as it is. An empty one is swapped for a single space before
    // loading, and failures show ic_main_marker. DATA caches the downloaded original bytes on
    // disk, not the resized result.
    if (url != null)
        Glide.with(context)
            .load(url.ifEmpty { " " })
            .error(R.drawable.ic_main_marker)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(this)
}


/**
 * Shows the fixed attribution text and makes the first occurrence of each string in links
 * clickable, using the span at the same index in clickableSpans. clickableSpans must be at least
 * as long as links. Each link must appear in the text, because indexOf returns -1 otherwise and
 * setSpan rejects a negative start. Example: "OpenStreetMap" spans 12 to 25.
 */
internal fun MaterialTextView.setAttributionLinks(
    links: Array<String>,
    clickableSpans: Array<ClickableSpan>
) {
    val leaflet = "Leaflet | © OpenStreetMap"
    val spannableString = SpannableString(leaflet)

    links.forEachIndexed { i, link ->
        val clickableSpan = clickableSpans[i]
        val start = leaflet.indexOf(link)
        val end = start + link.length
        spannableString.setSpan(
            clickableSpan,
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // LinkMovementMethod is what routes taps on the text to the ClickableSpans.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Stores value in the previous entry's SavedStateHandle, where backStackLiveData on that
 * destination picks it up, then pops back to it. With no previous entry the value is dropped, but
 * the pop still happens.
 */
internal fun NavController.setPreviousBackStackValue(key: String, value: Any?) {
    previousBackStackEntry?.savedStateHandle?.apply {
        set(key, value)
    }
    this.popBackStack()
}

/**
 * RemoteViews cannot take an arbitrary Drawable, so the background is drawn into a 100 by 100
 * bitmap and set on widget_bg. Daytime uses the flat widget_color; otherwise a gradient from
 * startColor to endColor is used.
 */
internal fun RemoteViews.setWidgetBackground(
    context: Context,
    startColor: Int,
    endColor: Int,
    isDayTime: Boolean
) {
    val backgroundDrawable: Drawable = if (isDayTime) {
        ColorDrawable(ContextCompat.getColor(context, R.color.widget_color))
    } else {
        context.createGradientDrawable(startColor, endColor)
    }

    val bmp = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bmp)
    // A drawable with no bounds draws nothing, so it must cover the whole canvas before draw.
    backgroundDrawable.setBounds(0, 0, canvas.width, canvas.height)
    backgroundDrawable.draw(canvas)
    this.setImageViewBitmap(R.id.widget_bg, bmp)
}

internal fun View.setBackgroundFromContext(startColor: Int, endColor: Int) {
    this.background = context.createGradientDrawable(startColor, endColor)
}

internal fun View.setMargins(topMargin: Int, bottomMargin: Int? = null) {
    // layoutParams must be MarginLayoutParams, otherwise the cast throws. A null bottomMargin
    // keeps the current bottom margin, and assigning layoutParams back requests a new layout.
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.topMargin = topMargin
    bottomMargin?.let { layoutParams.bottomMargin = it }
    this.layoutParams = layoutParams
}

/**
 * Styles the first occurrence of textInputValue inside textInput. The styles are exclusive: bold
 * wins over italic, and italic over clickable. When textInputValue is null or not found, the plain
 * text is set. Example: "Read the terms" with "terms" styles characters 9 to 14.
 */
internal fun TextView.setSpanStyle(
    textInput: String,
    textInputValue: String?,
    boldStyle: Boolean,
    italicStyle: Boolean,
    onClickListener: Boolean,
    @FontRes boldStyleTf: Int? = null,
    onClick: (() -> Unit)? = null
) {
    textInputValue?.let {
        if (textInput.contains(it)) {
            val spannableString = SpannableString(textInput)
            val context = this.context
            val plainText = spannableString.toString()
            val sStart = plainText.indexOf(textInputValue)
            val sEnd = sStart + textInputValue.length
            if (boldStyle) {
                // The custom typeface span is added only when a font resource is given and
                // resolves; StyleSpan BOLD is applied in every bold case.
                boldStyleTf?.let { tf ->
                    ResourcesCompat.getFont(context, tf)?.let {
                        spannableString.setSpan(
                            CustomTypefaceSpan(it),
                            sStart,
                            sEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    sStart, sEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else if (italicStyle) {
                spannableString.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    sStart,
                    sEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else if (onClickListener) {
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClick?.invoke()
                    }

                    // Only linkColor is set and the underline removed; the paint's colour is not
                    // set here.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.linkColor = ContextCompat.getColor(context, R.color.creditsColor)
                        ds.isUnderlineText = false
                    }
                }
                spannableString.setSpan(
                    clickableSpan, sStart, sEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Because updateDrawState above never sets the paint colour, this span is what
                // actually colours the clickable text.
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.creditsColor)),
                    sStart,
                    sEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            this.text = spannableString
            // The movement method is set whenever the value is found, which lets taps reach the
            // clickable span in that case.
            this.movementMethod = LinkMovementMethod.getInstance()
        } else {
            this.text = textInput
        }
    } ?: run {
        this.text = textInput
    }
}

/**
 * Bold-styles textInputValue inside extInput with the core module's muli_semibold font, without
 * any click handling.
 */
fun TextView.setExtensionText(
    extInput: String,
    textInputValue: String?
) {
    setSpanStyle(
        extInput,
        textInputValue,
        true,
        false,
        false,
        es.zenritec.core.R.font.muli_semibold,
        null
    )
}

fun TextView.setHtmlText(text: String, complexText: Boolean) {
    // Empty text hides the view and returns before the final show.
    if (text.isEmpty()) {
        hide()
        return
    }

    if (complexText) {
        // Compact HTML mode parses tags into spans. The plain branch below shows any tags
        // literally.
        val spannableString = SpannableString(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT))
        spannableString.setSpan(
            AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL),
            0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        this.text = spannableString

        val padding = context.resources.getDimensionPixelSize(R.dimen.padding_normal)
        this.setPadding(padding, 0, padding, 0)
    } else {
        this.text = text
    }


    // show runs after both branches, so a view hidden by an earlier empty call becomes visible
    // again.
    show()
}
