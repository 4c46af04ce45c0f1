/*
 * Built by toUiModel from a spot's rows, a tab name and the settings' wind unit.
 */
package es.zenritec.seasports.presentation.model

import es.zenritec.coretemp.presentation.model.customview.MarineDisplayModel

data class CoastDisplayModel(
    val marine: List<MarineDisplayModel>,
    val tabName: String?,
    val windUnit: String?,
)
