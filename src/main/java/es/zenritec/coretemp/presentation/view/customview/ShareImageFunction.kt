/*
 * Renders a share image off screen. The content view is drawn at an exact size, clipped to rounded
 * corners, framed with padding and a soft dark edge, and placed into a footer view with an
 * optional icon and a caption. The finished footer becomes a bitmap that is passed to the
 * callback. When the callback is null the footer step is skipped, because Kotlin does not evaluate
 * the arguments of a safe call on null.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import es.zenritec.core.presentation.extensions.getDensity
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.extensions.hide

class ShareImageFunction(
    private val layout: ShareContentLayout<*>,
    private val width: Int,
    private val height: Int,
    private val callback: ((Bitmap) -> Unit)?,
    private val text: String,
    private val iconRes: Int?
) : () -> Unit {
    override fun invoke() {
        // Measuring with EXACTLY forces the view to width by height whatever its layout params
        // say, so the bitmap below gets those sizes.
        layout.view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )

        val contentBitmap = Bitmap.createBitmap(
            layout.view.measuredWidth,
            layout.view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val contentCanvas = Canvas(contentBitmap)
        // Laying out before draw gives the children their positions inside the bitmap.
        layout.view.layout(0, 0, width, height)
        layout.view.draw(contentCanvas)

        val context = layout.context
        val maskBitmap = Bitmap.createBitmap(
            layout.view.measuredWidth,
            layout.view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val maskCanvas = Canvas(
            maskBitmap
        )

        val scale = layout.context.getDensity()
        // The corner radius is 6 dp in pixels, for example 18 px at density 3.
        val cornerRadius = 6f * scale
        val mask = Paint()
        val rect = Rect(0, 0, maskBitmap.width, maskBitmap.height)
        val rectF = RectF(rect)
        mask.isAntiAlias = true
        // The mask starts fully transparent, and the opaque rounded rectangle then marks the area
        // to keep.
        maskCanvas.drawARGB(0, 0, 0, 0)
        maskCanvas.drawRoundRect(rectF, cornerRadius, cornerRadius, mask)
        maskCanvas.drawRect(
            (maskBitmap.width / 2).toFloat(),
            (maskBitmap.height / 2).toFloat(),
            (maskBitmap.width / 2).toFloat(),
            (maskBitmap.height / 2).toFloat(),
            mask
        )
        // With SRC_IN the content is kept only where the mask is opaque, so the corners outside
        // the rounded rectangle stay transparent.
        mask.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        maskCanvas.drawBitmap(contentBitmap, 0f, 0f, mask)

        val contentRoundedRadius = 6f * context.getDensity()
        // The frame adds this padding on every side. For example, 1000 x 600 content with 16 px
        // padding gives a 1032 x 632 bitmap.
        val edgesPadding = context.resources.getDimension(R.dimen.spacing_small).toInt()
        val editedContentBitmap = Bitmap.createBitmap(
            maskBitmap.width + edgesPadding * 2, maskBitmap.height + edgesPadding * 2,
            Bitmap.Config.ARGB_8888
        )
        Canvas(
            editedContentBitmap
        ).apply {
            val contentRect = RectF(
                edgesPadding.toFloat(),
                edgesPadding.toFloat(),
                editedContentBitmap.width - edgesPadding.toFloat(),
                editedContentBitmap.height - edgesPadding.toFloat()
            )
            // A black_0 rounded rectangle blurred by 1 px is drawn first, so a thin soft edge
            // shows around the content, which is then drawn on top at the padding offset.
            drawRoundRect(
                contentRect,
                contentRoundedRadius,
                contentRoundedRadius,
                Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = ContextCompat.getColor(context, R.color.black_0)
                    maskFilter =
                        BlurMaskFilter(1f, BlurMaskFilter.Blur.NORMAL)
                }
            )
            drawBitmap(maskBitmap, edgesPadding.toFloat(), edgesPadding.toFloat(), null)
        }

        callback?.invoke(
            layout.context.getDensity().run {
                // baseWidth and baseHeight are in dp and are scaled by density, for example 360 at
                // density 3 gives 1080 px.
                val footerWidth = (layout.baseWidth * this).toInt()
                val footerHeight = (layout.baseHeight * this).toInt()
                val shareFooterView = layout.baseView
                shareFooterView.findViewById<ImageView>(R.id.shareFooter_Icon)
                    ?.apply {
                        // Without an icon resource the icon view is hidden instead of left empty.
                        if (iconRes != null) {
                            setImageResource(iconRes)
                        } else {
                            hide()
                        }
                    }
                shareFooterView.findViewById<TextView>(R.id.shareFooter_Text)
                    ?.apply { this.text = this@ShareImageFunction.text }
                shareFooterView.measure(
                    View.MeasureSpec.makeMeasureSpec(footerWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(footerHeight, View.MeasureSpec.EXACTLY)
                )
                shareFooterView.findViewById<ImageView>(R.id.shareFooter_ContentImage)
                    ?.setImageBitmap(editedContentBitmap)
                val footerBitmap =
                    Bitmap.createBitmap(
                        shareFooterView.measuredWidth,
                        shareFooterView.measuredHeight,
                        Bitmap.Config.ARGB_8888
                    )
                val footerCanvas = Canvas(
                    footerBitmap
                )
                // The layout call must come before drawToBitmap, because that extension throws if
                // the view has not been laid out.
                shareFooterView.layout(
                    0,
                    0,
                    footerWidth,
                    footerHeight
                )
                shareFooterView.draw(footerCanvas)
                // The bitmap returned here, not footerBitmap, is what the callback receives.
                shareFooterView.drawToBitmap()
            },
        )
    }
}
