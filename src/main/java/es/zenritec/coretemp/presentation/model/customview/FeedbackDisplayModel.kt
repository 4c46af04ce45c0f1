/*
 * A plain class rather than a data class, so instances compare by identity; value may be omitted.
 */
package es.zenritec.coretemp.presentation.model.customview

class FeedbackDisplayModel(
    val type: FeedbackType,
    val title: FeedbackTypeTitle,
    val value: String = ""
)
