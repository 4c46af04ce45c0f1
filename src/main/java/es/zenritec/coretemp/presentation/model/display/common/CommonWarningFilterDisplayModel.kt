/*
 * Groups the warning types a filter offers; Generic lists All, Low, Medium and High in the same
 * sequence as their order values.
 */
package es.zenritec.coretemp.presentation.model.display.common

sealed class CommonWarningFilterDisplayModel(val warningTypes: List<WarningTypeDisplayModel>) {
    data object Generic : CommonWarningFilterDisplayModel(
        listOf(
            WarningTypeDisplayModel.All,
            WarningTypeDisplayModel.Low,
            WarningTypeDisplayModel.Medium,
            WarningTypeDisplayModel.High
        )
    )
}
