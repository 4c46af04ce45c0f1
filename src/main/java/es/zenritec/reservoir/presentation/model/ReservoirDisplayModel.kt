/*
 * Display values built by ReservoirDisplayMapper: text is preformatted, raw numbers stay nullable,
 * and each variation pairs an optional trend icon with its label.
 */
package es.zenritec.reservoir.presentation.model

data class ReservoirDisplayModel(
    val name: String,
    val percentage: Int?,
    val waterStored: String,
    val waterStoredValue: Float?,
    val totalCapacity: String,
    val averageTenYears: Pair<ReservoirIcon?, String>,
    val averageTenYearsValue: Float?,
    val annualAverage: Pair<ReservoirIcon?, String>,
    val watershed: String,
    val region: String,
    val regionId: String?,
    val updated: String,
    val hasError: Boolean
)
