/*
 * Holds one warning's display values as an immutable data class. Only regionName and regionUrlized
 * may be null.
 */
package es.zenritec.warnings.presentation.model

import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel

data class WarningDisplayModel(
    val id: String,
    val title: String,
    val subtitle: String,
    val icon: IconDisplayModel,
    val severity: Int,
    val regionId: String,
    val description: String,
    val from: String,
    val to: String,
    val probability: String,
    val regionName: String?,
    val regionUrlized: String?,
)
