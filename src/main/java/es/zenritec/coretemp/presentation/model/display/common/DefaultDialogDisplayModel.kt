package es.zenritec.coretemp.presentation.model.display.common

import androidx.annotation.StringRes
import es.zenritec.coretemp.presentation.model.customview.DefaultButtonDisplayModel

/**
 * All members are open, so subclasses supply each value. titleRes is nullable and sits alongside
 * the text title.
 */
abstract class DefaultDialogDisplayModel(
    @field:StringRes
    open val titleRes: Int?,
    open val title: DefaultDialogSpannableDisplayModel,
    open val message: DefaultDialogSpannableDisplayModel,
    open val footer: DefaultDialogSpannableDisplayModel,
    open val positiveButton: DefaultButtonDisplayModel,
    open val negativeButton: DefaultButtonDisplayModel,
    open val cancelable: Boolean,
    open val onDismiss: () -> Unit
)
