/*
 * Lists the warning levels a filter offers; the single Generic variant's shared instance holds
 * All, Low, Medium and High in that order, and other filter sets would be new variants.
 */
package es.zenritec.core.presentation.model.display.common

sealed class CommonWarningFilterDisplayModel(
    val options: List<WarningTypeDisplayModel>
) {
    class Generic(options: List<WarningTypeDisplayModel>) : CommonWarningFilterDisplayModel(options) {
        companion object {
            val instance = Generic(
                listOf(
                    WarningTypeDisplayModel.All,
                    WarningTypeDisplayModel.Low,
                    WarningTypeDisplayModel.Medium,
                    WarningTypeDisplayModel.High
                )
            )
        }
    }
}
