/*
 * Fills a dialog's icon, title and up to two buttons from a DefaultDialogDisplayModel, and leaves
 * dismissal to the subclass through onDismissRequested. setDialog is the entry point. It routes
 * each non-null button in the pair to setButton, which shows or hides the button and wires its
 * click to the model action followed by a dismiss request.
 */
package es.zenritec.core.presentation.view.customview

import android.widget.ImageView
import android.widget.TextView

import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.core.presentation.extensions.setSpannableText
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.core.presentation.model.customview.DefaultButtonDisplayModel
import es.zenritec.core.presentation.model.display.common.DefaultDialogDisplayModel

abstract class BaseIncentiveHandler {

    /**
     * Every call in this class passes null as the callback: from the close icon and from every
     * bound button click.
     */
    abstract fun onDismissRequested(callback: (() -> Unit)?)

    fun setDialog(
        icon: ImageView,
        title: TextView,
        close: ImageView,
        buttonPair: Pair<DefaultButton?, DefaultButton?>,
        dialogDisplayModel: DefaultDialogDisplayModel,
    ) {
        dialogDisplayModel.iconRes?.let { res ->
            icon.setImageResource(res)
        }
        // A title with spannable data goes through setSpannableText, a plain title sets the text
        // directly, and a null title hides the view. A null iconRes leaves the icon as it was.
        dialogDisplayModel.title?.let {
            val spannableText = it.spannableText
            if (spannableText != null) {
                title.setSpannableText(it.text, spannableText, false, true, false, null)
            } else {
                title.text = it.text
            }
        } ?: run {
            title.hide()
        }
        // A null slot in the pair skips that button entirely, so it keeps whatever visibility it
        // already had. setButton is only reached for non-null views.
        buttonPair.component1()?.let { button ->
            setButton(dialogDisplayModel.primaryButton, button)
        }
        buttonPair.component2()?.let { button ->
            setButton(dialogDisplayModel.secondaryButton, button)
        }
        close.setOnClickListener { onDismissRequested(null) }
    }

    /**
     * A null model and a model with null text both hide the button.
     */
    fun setButton(model: DefaultButtonDisplayModel?, button: DefaultButton) {
        val text = model?.text
        if (model != null && text != null) {
            button.show()
            // Runs the model's action and then dismisses the dialog
            button.setTitle(text, true) {
                model.action?.invoke()
                onDismissRequested(null)
            }
        } else {
            button.hide()
        }
    }
}
