/*
 * Holds the display-ready fields of a related video, with showed marking whether it has been
 * shown.
 */
package es.zenritec.video.presentation.model

data class RelatedVideoDisplayModel(
    val title: String,
    val mediaId: String,
    val image: String,
    val duration: String,
    val link: String,
    val showed: Boolean
) {
    companion object {
        /**
         * Builds a new instance with the same fields and showed set to true, leaving the argument
         * unchanged.
         */
        fun markAsShown(model: RelatedVideoDisplayModel) = RelatedVideoDisplayModel(
            model.title, model.mediaId, model.image, model.duration, model.link, true
        )
    }
}
