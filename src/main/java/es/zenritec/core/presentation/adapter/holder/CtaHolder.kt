/*
 * Gives view holders a default loadSponsor that fills a sponsor banner from two remote drawables,
 * the logo and the background. Each successful load stores its result in a shared Triple and then
 * calls the same completion lambda. A Semaphore counts those completions so the banner is built
 * only after both loads have succeeded. The container stays hidden and transparent until then, and
 * a failed load hides it.
 */
package es.zenritec.core.presentation.adapter.holder

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import es.zenritec.core.domain.helper.isAllNull
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.core.presentation.extensions.hide as invisible
import es.zenritec.core.presentation.extensions.loadDrawable
import es.zenritec.core.presentation.extensions.runSafely
import es.zenritec.core.presentation.extensions.setDrawable
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.core.presentation.helpers.AnimationHandler
import es.zenritec.core.presentation.model.display.common.SponsorDisplayModel
import java.util.concurrent.Semaphore

interface CtaHolder {

    fun loadSponsor(
        sponsorDisplayModel: SponsorDisplayModel,
        sponsorContainer: ConstraintLayout,
        sponsorImageBackground: ImageView,
        sponsorOverlay: ImageView,
        sponsorImage: View?,
        sponsorLogo: ImageView,
        sponsorText: TextView
    ) {
        sponsorContainer.invisible()
        // Alpha starts at zero so the fade-in at the end begins from fully transparent.
        sponsorContainer.alpha = 0f
        var sponsorImageTriple: Triple<Drawable?, Drawable?, String?> = Triple(null, null, null)

        // Both image loads have to report back before the sponsor is shown
        val verifier = Semaphore(2)
        // Taking both permits leaves the count at zero. Each success releases one permit, so only
        // the second success sees two available and builds the banner.
        verifier.acquire(2)

        val loadSponsor: () -> Unit = {
            verifier.release()

            if (verifier.availablePermits() >= 2) {
                // Checks every slot of the Triple, including the sponsor color that arrives with
                // the background.
                if (sponsorImageTriple.toList().none { it == null }) {
                    sponsorContainer.show()
                    sponsorImageBackground.scaleType = ImageView.ScaleType.FIT_XY
                    sponsorImageBackground.setDrawable(sponsorImageTriple.second!!)
                    runSafely {
                        // Color.parseColor throws on a malformed string, which is why this block
                        // sits inside runSafely. The gradient pairs the parsed color with a copy
                        // whose alpha is 0. For example, "#FF3366" becomes 0x00FF3366 on the left
                        // and 0xFFFF3366 on the right, so the overlay fades from clear into the
                        // sponsor color.
                        val colorWithTransparency = Color.parseColor(sponsorImageTriple.third)
                        val colorWithoutTransparency = Color.argb(
                            0,
                            Color.red(colorWithTransparency),
                            Color.green(colorWithTransparency),
                            Color.blue(
                                colorWithTransparency
                            )
                        )
                        sponsorImage?.setBackgroundColor(colorWithTransparency)
                        val gradientTransparency = GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(
                                colorWithoutTransparency,
                                colorWithTransparency
                            )
                        )
                        sponsorOverlay.setDrawable(gradientTransparency)
                    }
                    // getDimension returns pixels as a float, which toInt truncates for the layout
                    // height.
                    sponsorLogo.layoutParams.height =
                        sponsorLogo.context.resources.getDimension(es.zenritec.core.R.dimen.sponsor_logo_height)
                            .toInt()
                    sponsorLogo.setImageDrawable(sponsorImageTriple.first)
                    // A null logoText leaves the label text null.
                    sponsorText.text = sponsorDisplayModel.logoText?.uppercase()
                    runSafely {
                        sponsorText.setTextColor(Color.parseColor(sponsorDisplayModel.logoTextColor))
                    }
                    AnimationHandler.fadeIn(sponsorContainer, 300L)
                } else {
                    sponsorContainer.hide()
                }
            }
        }

        // The logo fills the first slot. A failure releases no permit, so the banner can never be
        // shown after it.
        sponsorContainer.context.loadDrawable(
            url = sponsorDisplayModel.logoUrl,
            onSuccess = { bg ->
                sponsorImageTriple = sponsorImageTriple.copy(first = bg)
                loadSponsor.invoke()
            },
            onError = { sponsorContainer.hide() }
        )

        // The background only counts when the model has a color. With a null color the success
        // callback releases nothing, and the banner stays invisible.
        sponsorContainer.context.loadDrawable(url = sponsorDisplayModel.background,
            onSuccess = { bg ->
                sponsorDisplayModel.color?.let { color ->
                    sponsorImageTriple = sponsorImageTriple.copy(
                        second = bg,
                        third = color
                    )
                    loadSponsor.invoke()
                }
            },
            onError = { sponsorContainer.hide() }
        )
    }
}
