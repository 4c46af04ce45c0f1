/*
 * Custom toolbar view that fills in, from a ToolbarDisplayModel, a title, up to three tappable
 * icons and an optional sponsor banner. When the model has a sponsor, setToolbarInfo loads the
 * logo and background images asynchronously. It shows the banner and recolors the text and icons
 * only once both loads succeed. A failed load, or no sponsor at all, falls back to
 * applyToolbarColors, which hides the banner and tints with theme colors. Taps report the icon's
 * ToolbarIconType through the caller's attachListener, and handleRightIconClick can later replace
 * the first right icon's handler.
 */
package es.zenritec.core.presentation.adapter.holder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import es.zenritec.core.R
import es.zenritec.core.databinding.BaseToolbarLayoutBinding
import es.zenritec.core.domain.extensions.isAllNull
import es.zenritec.core.presentation.extensions.gone
import es.zenritec.core.presentation.extensions.hide
import es.zenritec.core.presentation.extensions.isNotNullOrEmpty
import es.zenritec.core.presentation.extensions.loadIcon
import es.zenritec.core.presentation.extensions.loadImage
import es.zenritec.core.presentation.extensions.postOnReady
import es.zenritec.core.presentation.extensions.postOnUi
import es.zenritec.core.presentation.extensions.resetView
import es.zenritec.core.presentation.extensions.resolveThemeAttribute as resolveColor
import es.zenritec.core.presentation.extensions.setDrawable
import es.zenritec.core.presentation.extensions.show
import es.zenritec.core.presentation.model.customview.ToolbarDisplayModel
import es.zenritec.core.presentation.model.customview.ToolbarIconType
import es.zenritec.core.presentation.model.customview.ToolbarType
import java.util.concurrent.Semaphore

class BaseToolbar @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    val dataBinding: BaseToolbarLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_toolbar_layout, this, true)

    /**
     * Set only when the model passed to setToolbarInfo has a non-null type; otherwise the previous
     * value stays.
     */
    var toolbarData: ToolbarDisplayModel? = null

    fun setToolbarInfo(
        data: ToolbarDisplayModel?,
        bindView: (() -> Unit)? = null,
        attachListener: (ToolbarIconType) -> Unit,
    ) {

        data?.sponsor?.let { sponsor ->
            val binding = dataBinding
            var sponsorLogoDrawable: Drawable? = null
            var sponsorBgDrawable: Drawable? = null
            var sponsorBgColor: String? = null

            // Both images have to be loaded before the sponsor is shown
            val semaphore = Semaphore(2)
            // The semaphore works as a countdown, not a lock. It starts with two permits and both
            // are taken, leaving zero. Each successful load releases one, so availablePermits
            // reaches 2 only after the second success. A failed load never releases, so the banner
            // stays hidden.
            semaphore.acquire(2)
            fun onImageLoaded() {
                semaphore.release()
                if (semaphore.availablePermits() >= 2) {
                    // The banner is shown when at least one of logo, background or color is set;
                    // if all three are null, the default colors apply instead.
                    if (
                            !listOf(sponsorLogoDrawable, sponsorBgDrawable, sponsorBgColor).isAllNull()
                    ) {
                        bindView?.invoke()
                        binding.sponsorContainer.show()
                        binding.sponsorLogoContainer.show()
                        binding.sponsorImageTest.setDrawable(sponsorBgDrawable!!)
                        binding.sponsorLogo.setImageDrawable(sponsorLogoDrawable)

                        postOnUi {
                            val color = Color.parseColor(sponsorBgColor)
                            val endColor = color
                            // The gradient runs from the sponsor color at 30% alpha to the same
                            // color opaque. For "#FF0000" the start alpha is (0.3f * 255).toInt()
                            // = 76 and the end alpha is 255.
                            val startColor = Color.argb(
                                (0.3f * 255).toInt(),
                                Color.red(color),
                                Color.green(color),
                                Color.blue(color)
                            )

                            binding.sponsorTransparent.background = GradientDrawable(
                                GradientDrawable.Orientation.TOP_BOTTOM,
                                intArrayOf(startColor, endColor)
                            )
                            binding.sponsorSeparator.setBackgroundColor(endColor)
                        }

                        binding.sponsorText.text = sponsor.logoText
                        // If logoTextColor cannot be parsed, parseColor throws and the catch uses
                        // contentWhite, so text and all three icons get a color either way.
                        try {
                            val textColor = Color.parseColor(sponsor.logoTextColor)

                            binding.run {
                                sponsorText.setTextColor(textColor)
                                title.setTextColor(textColor)
                                baseToolbarLeftIcon.setColorFilter(textColor)
                                baseToolbarOneRightIcon.setColorFilter(textColor)
                                baseToolbarTwoRightIcon.setColorFilter(textColor)
                            }
                        } catch (e: Exception) {
                            val defaultTextColor =
                                ContextCompat.getColor(context, R.color.contentWhite)
                            binding.run {
                                sponsorText.setTextColor(defaultTextColor)
                                title.setTextColor(defaultTextColor)
                                baseToolbarLeftIcon.setColorFilter(defaultTextColor)
                                baseToolbarOneRightIcon.setColorFilter(defaultTextColor)
                                baseToolbarTwoRightIcon.setColorFilter(defaultTextColor)
                            }
                        }

                    } else {
                        applyToolbarColors(data)
                    }
                }
            }

            context.loadImage(sponsor.logoUrl,
                onLoaded = {
                    sponsorLogoDrawable = it
                    onImageLoaded()
                },
                onError = {
                    applyToolbarColors(data)
                })

            // The background counts toward the banner only when sponsor.color is present, because
            // the gradient and separator are built from that color.
            context.loadImage(sponsor.background,
                onLoaded = {
                    if (sponsor.color != null) {
                        sponsorBgDrawable = it
                        sponsorBgColor = sponsor.color
                        onImageLoaded()
                    } else {
                        applyToolbarColors(data)
                    }
                },
                onError = {
                    applyToolbarColors(data)
                })

        } ?: applyToolbarColors(data)

        // Custom types use customTitle, and other types resolve titleResId; a null titleResId sets
        // the title to null.
        data?.type?.let { type ->
            toolbarData = data
            dataBinding.title.text = when (type) {
                is ToolbarType.Custom -> type.customTitle
                else -> {
                    type.titleResId?.let { context.getString(it) }
                }
            }
        }

        dataBinding.run {

            // When actionMode passes isNotNullOrEmpty, all three slots take their icons from
            // actionMode, even a null one, and bindIcon then removes that slot.
            val leftIcon = if (data?.actionMode.isNotNullOrEmpty()) {
                data?.actionMode?.leftIcon
            } else {
                data?.leftIcon
            }

            baseToolbarLeftIcon.bindIcon(
                icon = leftIcon,
                attachListener = attachListener,
                tvLeftText = baseToolbarLeftText
            )

            val rightIcon = if (data?.actionMode.isNotNullOrEmpty()) {
                data?.actionMode?.rightIcon
            } else {
                data?.rightIcon
            }
            baseToolbarOneRightIcon.bindIcon(icon = rightIcon, attachListener = attachListener)

            // With neither a rightTwoIcon nor an action mode, this slot is hidden with hide rather
            // than the gone that bindIcon uses.
            if (data?.rightTwoIcon.isNotNullOrEmpty() || data?.actionMode.isNotNullOrEmpty()) {
                val rightIcon = if (data?.actionMode.isNotNullOrEmpty()) {
                    data?.actionMode?.rightTwoIcon
                } else {
                    data?.rightTwoIcon
                }
                baseToolbarTwoRightIcon.bindIcon(icon = rightIcon, attachListener = attachListener)
            } else {
                baseToolbarTwoRightIcon.hide()
            }
        }
    }

    /**
     * A LightBack left icon selects the defaultColor attribute, and any other or missing left icon
     * selects contentDark. That one color tints the three icons and the title. Only data.leftIcon
     * is checked, never the action mode's left icon.
     */
    private fun applyToolbarColors(toolbarData: ToolbarDisplayModel?) {
        dataBinding.apply {
            sponsorContainer.hide()
            val colorDefault = when (toolbarData?.leftIcon) {
                is ToolbarIconType.LightBack -> context.resolveColor(R.attr.defaultColor)
                else -> context.resolveColor(R.attr.contentDark)
            }
            baseToolbarLeftIcon.setColorFilter(colorDefault)
            baseToolbarOneRightIcon.setColorFilter(colorDefault)
            baseToolbarTwoRightIcon.setColorFilter(colorDefault)
            title.setTextColor(colorDefault)
            sponsorLogoContainer.hide()
        }
    }

    /**
     * Runs through postOnReady and installs clickAction on the first right icon, replacing any
     * listener that bindIcon set. isVisible is fixed at true, so the icon is always shown.
     */
    fun handleRightIconClick(clickAction: () -> Unit) {
        val isVisible = true
        context.postOnReady {
            dataBinding.baseToolbarOneRightIcon.apply {
                resetView()
                setOnClickListener { clickAction() }
                if (isVisible) this.show() else gone(this)
            }
        }
    }

    /**
     * A null icon removes the view with gone and leaves tvLeftText untouched. Otherwise taps send
     * this same icon value to attachListener.
     */
    private fun ImageView.bindIcon(
        icon: ToolbarIconType?,
        attachListener: (ToolbarIconType) -> Unit,
        tvLeftText: TextView? = null,
    ) {
        icon?.let {
            this.show()
            setOnClickListener { attachListener(icon) }

            // Only the left icon passes tvLeftText. For it, textRes names a string resource, and
            // the label forwards clicks the same way the icon does.
            icon.textRes?.let {
                tvLeftText?.text = context.getString(it)
                tvLeftText?.setOnClickListener { attachListener(icon) }
            }
            icon.iconRes?.let {
                loadIcon(context, this, it)
            }
        } ?: gone(this)
    }
}
