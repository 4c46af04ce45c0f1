/*
 * Altitude entry with an optional station id and a selection flag.
 */
package es.zenritec.core.presentation.model.customview

data class HeightDisplayModel(val altitude: String, val stationId: String?, val isSelected: Boolean) {
    companion object {
        /**
         * Rebuilds the model with only the selection changed; the result matches
         * model.copy(isSelected = isSelected).
         */
        fun withSelected(model: HeightDisplayModel, isSelected: Boolean): HeightDisplayModel {
            return HeightDisplayModel(model.altitude, model.stationId, isSelected)
        }
    }
}
