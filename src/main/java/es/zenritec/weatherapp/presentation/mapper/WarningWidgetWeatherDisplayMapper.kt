/*
 * Reduces a list of warnings to the highest severity, the counts and the start date that a warning
 * widget shows.
 */
package es.zenritec.weatherapp.presentation.mapper

import es.zenritec.core.domain.model.Warning
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.weatherapp.presentation.model.WarningWidgetWeatherDisplayModel
import javax.inject.Inject

class WarningWidgetWeatherDisplayMapper @Inject constructor() :
    BaseDisplayMapper<List<Warning>, WarningWidgetWeatherDisplayModel>() {
    override fun map(domainModel: List<Warning>): WarningWidgetWeatherDisplayModel =
        toWarningWidgetDisplayModel(domainModel)

    fun toWarningWidgetDisplayModel(domainModel: List<Warning>): WarningWidgetWeatherDisplayModel {
        // This is null for an empty list, which the model then shows as severity 0.
        val severity = domainModel.maxByOrNull { it.severity }?.severity
        return WarningWidgetWeatherDisplayModel(
            warningSeverity = severity ?: 0,
            warningsCount = domainModel.size,
            warningsTypeCount = if (domainModel.isNotEmpty()) {
                // Counts distinct severity values. Severities 2, 3, 3 with start times a, b and
                // none give severity 3, count 3, a value of 2 here, and date b, the last non-null
                // start among the warnings with the top severity.
                domainModel.distinctBy { it.severity }.size
            } else {
                null
            } ?: 0,
            warningDate = domainModel.filter { it.severity == severity }.mapNotNull { it.startAt }.lastOrNull(),
        )
    }
}
