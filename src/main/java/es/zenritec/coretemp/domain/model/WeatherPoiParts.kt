package es.zenritec.coretemp.domain.model

import es.zenritec.core.domain.model.Attributes
import es.zenritec.core.domain.model.IconData

/**
 * The parts of a WeatherPoi as its producers fill them: image URLs, the conditions' icons and the
 * place's attributes.
 */
typealias Image = String

typealias IconsData = IconData

typealias PoiAttribute = Attributes

/**
 * The snow of a ski station, looked up by name from the station's snow type ("dust-hard" is
 * DUST_HARD).
 */
enum class SnowType {
    DUST,
    DUST_HARD,
    HARD,
    SPRING,
    WET
}
