/*
 * Holds altitude text, an optional station id and a selection flag for display.
 */
package es.zenritec.coretemp.presentation.model.customview

data class HeightDisplayModel(
    val altitude: String,
    val stationId: String?,
    val isSelected: Boolean
) {
    companion object{
        /**
         * Gives the same result as model.copy(isSelected = selected), since the other two fields
         * are passed through unchanged.
         */
        fun copyWithSelected(model: HeightDisplayModel, selected:Boolean) : HeightDisplayModel {
            return HeightDisplayModel(
                altitude = model.altitude,
                stationId = model.stationId,
                isSelected = selected
            )
        }
    }
}
