/*
 * Renders a weather summary into a shareable bitmap. setValues fills the share layout and waits
 * for the weather icon to load. Its completion then draws that layout off-screen at a fixed,
 * screen-scaled size and clips it to rounded corners. The clipped image is placed inside the story
 * layout, which is drawn to the bitmap handed to the callback. Both templates are inflated once,
 * never added to this layout and reused on every call, and failures are logged, recorded in
 * Crashlytics and reported as a null bitmap.
 */
package es.zenritec.core.presentation.view.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import es.zenritec.core.R
import es.zenritec.coretemp.presentation.extensions.loadBitmapForImageView
import es.zenritec.core.presentation.extensions.screenScale
import es.zenritec.core.presentation.extensions.setViewBackground
import es.zenritec.core.presentation.helpers.GlideRequestManagerProvider
import es.zenritec.core.presentation.model.display.common.ShareWeatherDisplayModel

import timber.log.Timber

@StabilityInferred(parameters = 0)
class ShareWeatherLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated with no parent, so it only acts as an off-screen template, and each call overwrites
     * the texts and icon of the previous one.
     */
    private val shareView: View =
        LayoutInflater.from(context).inflate(R.layout.share_weather_view, null)
    private val storyView: View =
        LayoutInflater.from(context).inflate(R.layout.share_weather_story_view, null)

    fun generateBitmap(
        sharedWeather: ShareWeatherDisplayModel,
        callback: ((Bitmap?) -> Unit)? = null,
    ) {
        // The outer catch covers failures while filling the views, and the inner catch covers
        // failures during drawing inside the icon-load completion.
        return try {

            val s = context.screenScale()
            // The fixed size is multiplied by the scale, so if screenScale returns 3, the 340 by
            // 200 template becomes 1020 by 600 pixels.
            val width = (WIDTH * s).toInt()
            val height = (HEIGHT * s).toInt()

            // Drawing waits for the icon callback so the image contains the loaded icon or its
            // fallback, and if ivIcon is not found the completion never runs and callback is never
            // called.
            setValues(sharedWeather) {
                try {
                shareView.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                )

                val b = Bitmap.createBitmap(
                    shareView.measuredWidth,
                    shareView.measuredHeight,
                    Bitmap.Config.ARGB_8888
                )
                val c = Canvas(b)
                // Layout must follow measure so that children have positions and sizes before
                // draw, otherwise nothing visible is drawn.
                shareView.layout(0, 0, width, height)
                shareView.draw(c)

                // Clip the rendered share view to rounded corners
                val width2 = shareView.measuredWidth
                val height2 = shareView.measuredHeight
                val roundedCorner = Bitmap.createBitmap(width2, height2, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(roundedCorner)
                val sT = context.screenScale()
                val paint = Paint()
                val rect = Rect(0, 0, width2, height2)
                val rectF = RectF(rect)
                // The corner radius is 6 scaled units, for example 18 pixels at scale 3.
                val roundPx = 6 * sT
                paint.isAntiAlias = true
                // Clearing to fully transparent keeps the area outside the rounded rectangle
                // transparent in the result.
                canvas.drawARGB(0, 0, 0, 0)
                canvas.drawRoundRect(rectF, roundPx, roundPx, paint)
                canvas.drawRect(
                    (width2 / 2).toFloat(),
                    (height2 / 2).toFloat(),
                    (width2 / 2).toFloat(),
                    (height2 / 2).toFloat(),
                    paint
                )
                // With SRC_IN, the copied share bitmap only keeps pixels where the opaque rounded
                // rectangle was drawn, which cuts its corners.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(b, 0F, 0F, paint)

                // The story image is only built when there is a callback, since that is the only
                // way a result leaves this method.
                if (callback != null) {
                    val storyWidth = context.screenScale()

                    // At scale 3 the story template is measured at 1080 by 2334 pixels.
                    storyView.measure(
                        View.MeasureSpec.makeMeasureSpec((STORY_WIDTH * storyWidth).toInt(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec((STORY_HEIGHT * storyWidth).toInt(), View.MeasureSpec.EXACTLY)
                    )
                    val layoutView = storyView.findViewById<ImageView>(R.id.ivContent)
                    layoutView.setImageBitmap(roundedCorner)

                    val bitmapStory = Bitmap.createBitmap(
                        storyView.measuredWidth,
                        storyView.measuredHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val cStory = Canvas(bitmapStory)
                    val storyWidth2 = (STORY_WIDTH * storyWidth).toInt()
                    val storyHeight = (STORY_HEIGHT * storyWidth).toInt()
                    storyView.layout(0, 0, storyWidth2, storyHeight)
                    storyView.draw(cStory)

                    // drawToBitmap requires the view to be laid out, which the layout call above
                    // ensures, and its fresh bitmap is what the callback receives.
                    val bitmap = storyView.drawToBitmap()
                    callback(bitmap)
                }
                } catch (e: Exception) {
                    // The caller still gets a null result here, so it is not left waiting when
                    // drawing fails.
                    Timber.tag("Share").d(e)
                    Firebase.crashlytics.recordException(e)
                    callback?.invoke(null)
                }
            }

        } catch (e: Exception) {
            Timber.tag("Share").d(e)
            Firebase.crashlytics.recordException(e)
            callback?.invoke(null)
        }
    }

    private fun setValues(
        model: ShareWeatherDisplayModel,
        completion: (() -> Unit)?
    ) {
        shareView.setViewBackground(model.background.backgroundRes, model.background.overlayRes)
        shareView.findViewById<TextView>(R.id.txtPlace).text = model.poiName
        shareView.findViewById<TextView>(R.id.txtDescription).text = model.poiRegion
        shareView.findViewById<TextView>(R.id.txtWeatherDesc).text = model.description
        shareView.findViewById<TextView>(R.id.txtDate).text = model.date
        shareView.findViewById<TextView>(R.id.txtTemp).text = model.currentTemperature
        shareView.findViewById<TextView>(R.id.txtMaxTemp).text = model.maxTemperature
        shareView.findViewById<TextView>(R.id.txtMinTemp).text = model.minTemperature

        // If ivIcon is missing, the icon load is skipped along with the completion.
        shareView.findViewById<ImageView>(R.id.ivIcon)?.let { view ->
            view.loadBitmapForImageView(
                model.weatherIcon,
                GlideRequestManagerProvider.getRequestManager(context)
            ) {
                // A null bitmap falls back to the not-available drawable, so the shared image is
                // never missing its icon slot.
                if (it != null) {
                    shareView.findViewById<ImageView>(R.id.ivIcon)
                        .setImageBitmap(it)
                } else {
                    shareView.findViewById<ImageView>(R.id.ivIcon)
                        .setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.ic_na_value)
                        )
                }
                // Runs after either branch, so drawing always sees the icon already set.
                completion?.invoke()
            }
        }
    }

    companion object {
        /**
         * Sizes in units that are multiplied by screenScale when the templates are measured.
         */
        const val WIDTH = 340
        const val HEIGHT = 200

        const val STORY_WIDTH = 360
        const val STORY_HEIGHT = 778
    }
}
