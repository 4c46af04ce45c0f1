/*
 * Feedback message made of a kind and a title, with value text that defaults to empty.
 */
package es.zenritec.core.presentation.model.customview

class FeedbackDisplayModel(
    val type: FeedbackType,
    val title: FeedbackTypeTitle,
    val value: String = ""
) {
    /**
     * Fixed for every instance, because the constructor cannot set it.
     */
    val durationMillis: Long = 1000L
}
