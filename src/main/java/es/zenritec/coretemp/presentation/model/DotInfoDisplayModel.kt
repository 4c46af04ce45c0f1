/*
 * Describes one dot by its position, type, size limit, selection and small-display flag.
 */
package es.zenritec.coretemp.presentation.model

data class DotInfoDisplayModel(
    val index: Int,
    val type: DotType,
    val maxSize: Int,
    val isSelected: Boolean,
    val showSmall: Boolean
)
