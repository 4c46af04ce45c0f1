/*
 * Abstract base for a dialog's content: icon, message, spannable title, subtitle and footer, two
 * buttons and a dismiss callback, all open and nullable for subclasses to override.
 */
package es.zenritec.core.presentation.model.display.common

import es.zenritec.core.presentation.model.customview.DefaultButtonDisplayModel

abstract class DefaultDialogDisplayModel(
    open val iconRes: Int?,
    open val message: String?,
    open val title: DefaultDialogSpannableDisplayModel?,
    open val subtitle: DefaultDialogSpannableDisplayModel?,
    open val footer: DefaultDialogSpannableDisplayModel?,
    open val primaryButton: DefaultButtonDisplayModel?,
    open val secondaryButton: DefaultButtonDisplayModel?,
    open val onDismiss: (() -> Unit)?
) {
}
