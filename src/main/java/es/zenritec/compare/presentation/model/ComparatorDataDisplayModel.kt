package es.zenritec.compare.presentation.model

/**
 * The screen's sections, in the order CompareTypeDisplayModel.Generic gives them.
 */
data class ComparatorDataDisplayModel(
    val comparatorValues: List<CompareType>
)
