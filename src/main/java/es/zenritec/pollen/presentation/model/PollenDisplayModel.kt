/*
 * One pollen entry for display: name, highest level, type and an optional untyped regionId.
 */
package es.zenritec.pollen.presentation.model

import es.zenritec.coretemp.presentation.model.PollenType
import es.zenritec.coretemp.presentation.model.boxes.PollenLevelType

data class PollenDisplayModel(
    val name: String,
    val regionId: Any? = null,
    val highest: PollenLevelType,
    val type: PollenType
)
