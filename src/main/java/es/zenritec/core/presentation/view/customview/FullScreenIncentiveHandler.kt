/*
 * Shows a list of dialog models one at a time as full-screen panels added to the given container,
 * each sliding up from below over 300 ms. Each bindAndShowView call first runs the stored
 * hideAction to slide the current panel out. It then builds the next panel and replaces hideAction
 * with one for that panel. onDismissRequested moves currentIndex through the list and, after the
 * last model, runs the callbacks and the final hideAction. HomeSwipe models show the Lottie
 * container in place of the default one.
 */
package es.zenritec.core.presentation.view.customview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import es.zenritec.core.R
import es.zenritec.coretemp.databinding.FullDualOptionDialogLayoutBinding
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.runOnMainThread
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.core.presentation.model.display.common.DefaultDialogDisplayModel
import es.zenritec.core.presentation.model.display.common.FullScreenIncentive

/**
 * Implementación específica para incentivos a full screen.
 * Se basa en un listado de [DefaultDialogDisplayModel].
 */
class FullScreenIncentiveHandler(
    private val context: Context,
    container: ConstraintLayout,
    lifecycle: Lifecycle,
    private val models: List<DefaultDialogDisplayModel>?,
    private val onFinish: (() -> Unit)?,
    private val onClose: (() -> Unit)?,
) : BaseIncentiveHandler() {

    private val container: ViewGroup = container
    /**
     * Index of the panel on screen. It is incremented only after the next panel has been bound.
     */
    private var currentIndex = 0
    /**
     * Holds the slide-out for the most recently shown panel. It stays null until the first panel
     * is bound.
     */
    private var hideAction: (() -> Unit)? = null

    init {
        // On construction, the first model's view is shown for a list holding at least one model.
        if (!models.isNullOrEmpty()) bindAndShowView(currentIndex)
    }

    /**
     * With two models, the first call shows index 1. The second call finds 2 > 2 false, so it runs
     * the argument callback, slides the last panel out, then runs onFinish.
     */
    override fun onDismissRequested(onDismiss: (() -> Unit)?) {
        models?.let {
            if (models.size > currentIndex + 1) {
                bindAndShowView(currentIndex + 1)
                currentIndex++
            } else {
                onDismiss?.invoke()
                hideAction?.invoke()
                onFinish?.invoke()
            }
        }
    }

    private fun bindAndShowView(index: Int) {
        // Primero cierra el full screen anterior, si está abierto
        hideAction?.invoke()
        models?.let { models ->
            val model = models[index]

            // Inflamos el layout del diálogo
            val binding: FullDualOptionDialogLayoutBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.full_dual_option_dialog_layout,
                    null,
                    false
                )

            binding.viewpagerContainer.hide()

            val isHomeSwipeModel = model is FullScreenIncentive.HomeSwipe

            // Non-HomeSwipe models use the default container. HomeSwipe models get the Lottie
            // container, the secondary button and a close button instead.
            if (!isHomeSwipeModel) {
                binding.lottieContainer.hide()
                binding.defaultContainer.show()
            } else {
                with(binding) {
                    lottieContainer.show()
                    defaultContainer.hide()
                    secondaryButton.show()
                    lottieAnimation.setAnimation(model.message)
                    lottieClose.show()
                    lottieClose.setOnClickListener(ButtonClickListener(this@FullScreenIncentiveHandler, 2))
                }
            }

            setDialog(
                binding.defaultDialogImage,
                binding.defaultDialogTitle,
                binding.defaultDialogClose,
                Pair(
                    binding.startIcon,
                    binding.secondaryButton
                ),
                model
            )

            // The subtitle is shown only when it exists and its text is non-null and non-empty.
            // Every other case hides it.
            model.subtitle?.let { subtitle ->
                val text = subtitle.text
                text?.let {
                    if (text.isNotEmpty()) {
                        binding.defaultDialogSubtitle.show()
                        binding.defaultDialogSubtitle.text = text
                    } else {
                        binding.defaultDialogSubtitle.hide()
                    }
                } ?: run {
                    binding.defaultDialogSubtitle.hide()
                }

            } ?: run {
                binding.defaultDialogSubtitle.hide()
            }

            val root = binding.root

            container.addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Before layout the new view's top is 0, so setting y to the container height puts it
            // just below the visible area. With an 1800 px container, it then animates from 1800
            // to 0.
            root.y = container.height.toFloat()
            // Keeps the new panel above any earlier panel that is still sliding out.
            root.bringToFront()

            context.runOnMainThread {
                root.animate().translationY(0f).setDuration(300L)
                    .setInterpolator(FastOutSlowInInterpolator()).withEndAction(AutoHideRunnable(this@FullScreenIncentiveHandler, 0)).start()
            }
            root.elevation = context.resources.getDimension(R.dimen.card_elevation)

            // Captures this panel's root and model, so a later call slides exactly this panel down
            // by the container height before HideEndAction runs.
            hideAction = {
                root.animate().translationY(container.height.toFloat())
                    .setDuration(300L).setInterpolator(FastOutSlowInInterpolator())
                    .withEndAction(HideEndAction(root, model, this@FullScreenIncentiveHandler)).start()
            }
        }
    }
}
