/*
 * Shows a list of dialog models one after another in the given activity and calls onFinished after
 * the last one. Construction starts the sequence at once at index 0. Each onDismissed call
 * advances currentIndex and shows the next model until none remain. showDialog builds each dialog
 * from the model's icon, title, buttons, message, footer and cancelable flag, replacing any dialog
 * shown before it.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.app.AlertDialog
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import es.zenritec.coretemp.R
import es.zenritec.coretemp.databinding.DgtDialogDefaultLayoutBinding
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.setMargins
import es.zenritec.coretemp.presentation.extensions.setSpanStyle
import es.zenritec.coretemp.presentation.model.display.common.DefaultDialogDisplayModel

class DialogSequenceHandler(
    private val activity: FragmentActivity,
    private var models: ArrayList<DefaultDialogDisplayModel>?,
    private val onFinished: () -> Unit
    ) : BaseIncentiveHandler() {

    var currentIndex = 0
    var dialog: AlertDialog? = null

    init {
        dialog?.dismiss()
        dialog = null
        // An empty list finishes at once. A null list still calls showDialog, which then shows
        // nothing and never calls onFinished.
        if (models?.isEmpty() == true) onFinished() else showDialog(currentIndex)
    }

    override fun onDismissed() {
        models?.let {
            // With three models and currentIndex 1, the check 3 > 2 passes, so model 2 is shown.
            // At index 2 the check 3 > 3 fails and the sequence ends.
            if (it.size > currentIndex + 1) {
                showDialog(currentIndex + 1)
                currentIndex++
            } else {
                dialog?.dismiss()
                onFinished()
            }
        }

    }

    fun showDialog(index: Int) {
        // Dismisses the previous dialog before the new one is built.
        dialog?.dismiss()
        models?.get(index)?.let { model ->
            val layoutInflater = LayoutInflater.from(activity)
            val binding = DgtDialogDefaultLayoutBinding.inflate(layoutInflater)

            val dialogBuilder = AlertDialog.Builder(activity).setView(binding.root)

            bindDialog(
                iconView = binding.dialogImage,
                titleView = binding.dialogTitle,
                closeView = binding.dialogClose,
                buttonsPair = binding.firstButton to binding.secondButton,
                defaultDialogDisplayModel = model
            )

            model.message?.let {
                binding.dialogMessage.setSpanStyle(
                    it.text,
                    it.spannableText,
                    boldStyle = true,
                    italicStyle = false,
                    onClickListener = false
                )
            } ?: run {
                // Without a message, the message view is hidden and the footer gets a top margin
                // of margin_08 instead.
                binding.dialogMessage.hide()
                val margins = activity.resources.getDimension(R.dimen.margin_08).toInt()
                binding.dialogFooter.setMargins(topMargin = margins)
            }

            model.footer?.let { text ->
                binding.dialogFooter.setSpanStyle(text.text, text.spannableText, boldStyle = false, italicStyle = false, onClickListener = true) { text.spannableAction?.invoke() }
            } ?: run {
                binding.dialogFooter.hide()
            }

            val finalCancelableState = model.isCancelable

            // The same flag controls both back-button cancelling and touch-outside cancelling.
            dialog = dialogBuilder.create().apply {
                setCancelable(finalCancelableState)
                setCanceledOnTouchOutside(finalCancelableState)
                window?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.dialog_background_layout))
                show()
            }
        }
    }

}
