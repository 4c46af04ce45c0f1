/*
 * Display form of one month: its capitalised name and ordered icon labels.
 */
package es.zenritec.historic.presentation.model

import es.zenritec.coretemp.presentation.model.customview.IconTextDetailsDisplayModel

data class ObrivoMonthDisplayModel(
    val month: String,
    val icons: List<IconTextDetailsDisplayModel>
)
