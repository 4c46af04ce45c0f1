/*
 * Subclasses supply onDismissed. They call bindDialog with their own icon, title, close and button
 * views plus a display model, so one handler shape serves any dialog layout with up to two
 * buttons. Button views passed as null are left untouched.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.widget.ImageView
import android.widget.TextView
import es.zenritec.coretemp.presentation.extensions.hide
import es.zenritec.coretemp.presentation.extensions.setSpanStyle
import es.zenritec.coretemp.presentation.extensions.show
import es.zenritec.coretemp.presentation.model.display.common.DefaultDialogDisplayModel
import es.zenritec.coretemp.presentation.view.customview.DefaultButton.Companion.setContent

/**
 * Fills dialog views from a DefaultDialogDisplayModel. A button runs its action; buttons and the
 * close icon all end in onDismissed.
 */
abstract class BaseIncentiveHandler {

    fun bindDialog(iconView: ImageView, titleView: TextView, closeView: ImageView, buttonsPair: Pair<DefaultButton?, DefaultButton?>, defaultDialogDisplayModel: DefaultDialogDisplayModel) {
        with(defaultDialogDisplayModel) {
            // The icon is set only when iconRes is non-null; otherwise the view keeps its current
            // image.
            iconRes?.run {
                iconView.setImageResource(this)
            }

            // A title with spannable text is styled through setSpanStyle, one without it gets
            // plain text, and a null title hides the view; nothing here shows a hidden title
            // again.
            val spannableTitle = title
            if (spannableTitle != null) {
                val text = spannableTitle.text
                val spannableText = spannableTitle.spannableText
                if (spannableText == null) {
                    titleView.text = text
                } else {
                    titleView.setSpanStyle(text, spannableText, false, true, false)
                }
            } else {
                titleView.hide()
            }

            // The first view follows positiveButton; a missing model button or null text hides the
            // view.
            buttonsPair.first?.run {
                positiveButton?.let { button ->
                    button.text?.let {
                        show()
                        // The model action runs first, then onDismissed, on every click.
                        setContent(it, onClick = { button.action?.invoke(); onDismissed() })
                    } ?: hide()
                } ?: hide()
            }

            // The second view follows negativeButton, with the same hide rules as the first.
            buttonsPair.second?.run {
                negativeButton?.let { button ->
                    button.text?.let {
                        show()
                        setContent(it, onClick = { button.action?.invoke(); onDismissed() })
                    } ?: hide()
                } ?: hide()
            }

            // Replaces any earlier close listener on this view.
            closeView.setOnClickListener { onDismissed() }
            // The close icon is visible only when the dialog is not cancelable; a cancelable
            // dialog hides it.
            if (!isCancelable) closeView.show() else closeView.hide()
        }
    }

    abstract fun onDismissed()
}
