/*
 * Describes one chart bar: title, value, item type and info entries.
 */
package es.zenritec.pss.presentation.model

data class PssBarInfoDisplayModel(
    val title: String,
    val value: kotlin.Float,
    val type: PssChartItemType,
    val titleInfo: List<PssInfoType>,
) {
    companion object {
        /**
         * Returns a new copy with only value replaced; the passed model is not changed.
         */
        fun withValue(model: PssBarInfoDisplayModel, value: kotlin.Float): PssBarInfoDisplayModel =
            model.copy(value = value)
    }
}
