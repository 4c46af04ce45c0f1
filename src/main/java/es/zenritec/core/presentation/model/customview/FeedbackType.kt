package es.zenritec.core.presentation.model.customview

/**
 * Each case pairs an icon with a colour; Success, Error and Default share the same colour.
 */
sealed class FeedbackType(val iconRes: Int, val colorRes: Int) {
    data object Success :
        FeedbackType(2131099672, 2131099706)

    data object Warning :
        FeedbackType(2131099711, 2131099676)

    data object Error :
        FeedbackType(2131099701, 2131099706)

    data object Default :
        FeedbackType(2131099679, 2131099706)
}
