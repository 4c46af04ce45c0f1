/*
 * Models the info button as a closed set of three kinds, so a when over them needs no else branch.
 */
package es.zenritec.coretemp.domain.model

import androidx.compose.ui.graphics.Color
import es.zenritec.coretemp.presentation.model.boxes.PollenLevelType

sealed class InfoButtonDisplayModel {
    /**
     * Air quality has a fixed default uri, and a null level means no colour is given.
     */
    data class AirQuality(val uri: String = "pollution", val level: Color?) : InfoButtonDisplayModel()
    data class Warning(val uri: String, val quantity: String?, val severity: Int?, val showed: Boolean) : InfoButtonDisplayModel()
    data class Pollen(val uri: String, val levelType: PollenLevelType) : InfoButtonDisplayModel()
}
