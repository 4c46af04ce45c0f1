/*
 * Defines the base shape of dialog content: a subclass supplies a required title and fills any
 * optional part, leaving it null when absent.
 */
package es.zenritec.coretemp.presentation.model.display.common

import androidx.annotation.StringRes
import es.zenritec.coretemp.presentation.model.customview.DefaultButtonDisplayModel

/**
 * All properties are open for subclasses to override. Title, message, footer and description are
 * spannable text models, while titleRes holds a string resource id. Both cancel flags default to
 * false.
 */
abstract class DefaultDialogDisplayModel(
    open val iconRes: Int? = null,
    open val title: DefaultDialogSpannableDisplayModel,
    open val message: DefaultDialogSpannableDisplayModel? = null,
    open val footer: DefaultDialogSpannableDisplayModel? = null,
    open val positiveButton: DefaultButtonDisplayModel? = null,
    open val negativeButton: DefaultButtonDisplayModel? = null,
    open val isCancelable: Boolean = false,
    open val onDismiss: (() -> Any?)? = null,
    @field:StringRes
    open val titleRes: Int? = null,
    open val description: DefaultDialogSpannableDisplayModel? = null,
    open val primaryButton: DefaultButtonDisplayModel? = null,
    open val secondaryButton: DefaultButtonDisplayModel? = null,
    open val isCancelableOnTouchOutside: Boolean = false
)
