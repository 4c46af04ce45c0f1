/*
 * Shows a list of dialog models one at a time as non-cancelable AlertDialogs built from the
 * dual-option layout. Construction shows the model at index 0. Each later onDismissRequested call
 * either replaces the current dialog with the next model's dialog or, after the last model,
 * dismisses it and runs the finish callbacks. currentIndex and the single dialog reference are the
 * shared state, and bindAndShowView dismisses whatever dialog is stored there before it creates
 * the new one.
 */
package es.zenritec.core.presentation.view.customview

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import es.zenritec.core.R
import es.zenritec.coretemp.databinding.DualOptionDialogLayoutBinding
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.core.presentation.extensions.setSpannableText
import es.zenritec.core.presentation.extensions.setTopMargin
import es.zenritec.core.presentation.model.display.common.DefaultDialogDisplayModel

/**
 * Implementación para una secuencia de diálogos normales.
 * Se basa en la lista de modelos que implementan [DefaultDialogDisplayModel].
 */
class DialogSequenceHandler(
    private val context: Context,
    models: ArrayList<DefaultDialogDisplayModel>?,
    private val onDismiss: (() -> Unit)?,
) : BaseIncentiveHandler() {

    /**
     * Index of the model whose dialog is on screen. It only moves forward, one step per
     * onDismissRequested call.
     */
    private var currentIndex = 0
    private var models: List<DefaultDialogDisplayModel>? = null
    private var dialog: AlertDialog? = null

    init {
        // Cerrar el diálogo si está abierto
        dialog?.dismiss()
        dialog = null
        this.models = models
        bindAndShowView(currentIndex)
    }

    /**
     * With three models and currentIndex 0, the dialog for index 1 is shown. At index 2 the check
     * 3 > 3 fails, so the argument callback runs, then the dialog is dismissed, then the
     * constructor's onDismiss runs, in that order. With null models nothing happens.
     */
    override fun onDismissRequested(onDismiss: (() -> Unit)?) {
        models?.let { models ->
            if (models.size > currentIndex + 1) {
                bindAndShowView(currentIndex + 1)
                currentIndex++
            } else {
                onDismiss?.invoke()
                dialog?.dismiss()
                this.onDismiss?.invoke()
            }
        }
    }

    private fun bindAndShowView(index: Int) {
        // Primero cierra el diálogo anterior, si está abierto
        dialog?.dismiss()

        val model = models?.get(index)

        model?.let {
            // Inflamos el layout del diálogo
            val binding: DualOptionDialogLayoutBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.dual_option_dialog_layout,
                    null,
                    false
                )

            // Alert Builder donde establecemos la vista personalizada
            val builder = AlertDialog.Builder(context)
            builder.setView(binding.root)

            setDialog(binding.defaultDialogIcon, binding.defaultDialogTitle, binding.defaultDialogClose, Pair(binding.startIcon, binding.endIcon), model)

            with(binding) {
                //Set subtitle
                model.subtitle?.let { subtitle ->
                    defaultDialogSubtitle.setSpannableText(
                        subtitle.text,
                        subtitle.spannableText,
                        linkify = true,
                        showLess = true,
                        allLinksDetected = false
                    )
                } ?: run {
                    // Without a subtitle, the description gets a top margin from the _12sdp
                    // dimension, truncated to whole pixels.
                    defaultDialogSubtitle.hide()
                    defaultDialogDescription.setTopMargin(context.resources.getDimension(R.dimen._12sdp).toInt())
                }

                // Set footer
                model.footer?.let { footer ->
                    defaultDialogDescription.setSpannableText(
                        footer.text,
                        footer.spannableText,
                        linkify = false,
                        showLess = false,
                        allLinksDetected = true
                    ) {
                        // Tapping a footer link runs the model's action and dismisses the dialog
                        // directly. This does not go through onDismissRequested, so currentIndex
                        // stays put and no next dialog is shown.
                        footer.spannableAction?.invoke()
                        dialog?.dismiss()
                    }
                } ?: run {
                    defaultDialogDescription.hide()
                }

                // Creamos y mostramos el diálogo
                dialog = builder.create()
                // Back presses and outside taps do not close the dialog, so closing depends on
                // explicit dismiss calls.
                dialog?.setCancelable(false)
                // If the dialog had no context, return@with would leave the with block before
                // show(), so the new dialog would be created but not shown.
                dialog?.window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        dialog?.context ?: return@with,
                        R.drawable.incentive_dialog_background
                    )
                )
                dialog?.show()
            }
        }
    }
}
