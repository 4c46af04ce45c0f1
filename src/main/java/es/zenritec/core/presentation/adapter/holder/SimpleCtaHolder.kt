/*
 * Binds a simple call-to-action card and first chooses one of three header modes. A sponsor is
 * handed to loadSponsor, a subscription builds the header from resource ids, and with neither the
 * header is hidden. The texts, the animation or fallback drawable, the separator and the click
 * listener are then applied. Finally, executePendingBindings applies the compatPadding,
 * detailsVisible and compact variables.
 */
package es.zenritec.core.presentation.adapter.holder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import es.zenritec.compare.presentation.adapter.CtaClickListener
import es.zenritec.core.R
import es.zenritec.core.databinding.ItemSimpleCtaLayoutBinding
import es.zenritec.core.presentation.extensions.applyBackground
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.core.presentation.extensions.loadImage
import es.zenritec.core.presentation.extensions.setVisible
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel.SimpleCta
import java.util.Locale

open class SimpleCtaHolder(
    val binding: ItemSimpleCtaLayoutBinding,
    val listener: ((SimpleCta) -> Unit)?
): RecyclerView.ViewHolder(binding.root), CtaHolder {

    /**
     * Because of the defaulted parameters before it, onClick must be passed by name whenever any
     * of those defaulted arguments is omitted.
     */
    fun bind(
        simpleCtaDisplayModel: SimpleCta,
        compatPadding: Boolean,
        separatorVisible: Boolean = false,
        compact: Boolean = false,
        detailsVisible: Boolean = false,
        onClick: ((SimpleCta) -> Unit)?
    ) {
        binding.compatPadding = compatPadding
        binding.detailsVisible = detailsVisible

        val sponsor = simpleCtaDisplayModel.sponsor

        val sponsorContainer = binding.sponsorContainer
        val sponsorImageBackground = binding.sponsorImageBackground
        val sponsorOverlay = binding.sponsorOverlay
        val separatorA = binding.separatorA
        val sponsorLogo = binding.sponsorLogo
        val sponsorText = binding.sponsorText

        val caSubscription = simpleCtaDisplayModel.subscription

        // The sponsor takes precedence when both a sponsor and a subscription are set.
        when {
            sponsor != null -> {
                loadSponsor(sponsor, sponsorContainer, sponsorImageBackground, sponsorOverlay, separatorA, sponsorLogo, sponsorText)
            }
            caSubscription != null -> {
                sponsorContainer.show()
                // bringToFront moves the background image above its siblings in the parent's
                // drawing order.
                sponsorImageBackground.bringToFront()
                sponsorImageBackground.scaleType = ImageView.ScaleType.FIT_START
                sponsorImageBackground.loadImage(caSubscription.backgroundRes)

                val colorTransparent = ContextCompat.getColor(sponsorOverlay.context, R.color.colorMystic)
                val divider = ContextCompat.getColor(sponsorOverlay.context, R.color.colorBlackAlpha)

                // Rebuilds the divider colour with its alpha forced to 128, about half opacity,
                // and keeps red, green and blue from bits 16–23, 8–15 and 0–7. For example,
                // 0x1F000000 becomes 0x80000000.
                val colorAlpha = Color.argb(128, ((divider shr 16) and 0xFF), ((divider shr 8) and 0xFF), ((divider shr 0) and 0xFF))

                // separatorA may be null, so it is coloured only when it is present.
                separatorA?.setBackgroundColor(colorTransparent)
                // The overlay fades from left to right, from the half-opaque divider colour to
                // colorMystic.
                sponsorOverlay.applyBackground(
                    GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(colorAlpha, colorTransparent)
                    )
                )

                // The height is changed directly on the logo's existing layout params, and the
                // dimension is truncated to whole pixels.
                val sponsorLogoHeightUpdate = sponsorLogo.layoutParams
                sponsorLogoHeightUpdate.height =
                    sponsorLogo.context.resources.getDimension(R.dimen.detail_icon_size).toInt()

                sponsorLogo.loadImage(caSubscription.logoRes)

                // Uppercasing with Locale.ROOT avoids locale-specific case rules, such as the
                // Turkish dotted i.
                sponsorText.text = sponsorText.context.getString(caSubscription.titleRes).uppercase(Locale.ROOT)
                sponsorText.setTextColor(ContextCompat.getColor(sponsorText.context, R.color.colorDeepBlue))
            }
            else -> sponsorContainer.hide()
        }

        binding.compact = compact
        binding.subtitleText.text = simpleCtaDisplayModel.title
        binding.titleText.text = simpleCtaDisplayModel.description

        binding.animationView.run {
            simpleCtaDisplayModel.icon?.let {
                setAnimationFromUrl(it.url)
                contentDescription = it.altText
                // A failed animation sets detailsVisible to true, which overrides the
                // detailsVisible argument applied at the top of bind.
                setFailureListener { binding.detailsVisible = true }
            } ?: run {
                background = ContextCompat.getDrawable(context, R.drawable.ic_level_combis)
            }
        }
        binding.defaultSeparator.setVisible(separatorVisible)
        // The integer 4 passed here is the value this holder uses for CtaClickListener; the other
        // holders pass 2 and 3.
        binding.cardView.setOnClickListener(CtaClickListener(this, simpleCtaDisplayModel, 4, onClick))
        binding.executePendingBindings()

    }
}
