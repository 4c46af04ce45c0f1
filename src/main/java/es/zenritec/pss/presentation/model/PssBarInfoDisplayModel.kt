package es.zenritec.pss.presentation.model

data class PssBarInfoDisplayModel(
    val title: String,
    val value: kotlin.Float,
    val type: PssChartItemType,
    val info: List<PssInfoType>,
) {
    companion object {
        /**
         * Copies the bar, replacing only value; title, type and info stay unchanged.
         */
        fun PssBarInfoDisplayModel.withValue(value: kotlin.Float): PssBarInfoDisplayModel =
            copy(value = value)
    }
}
