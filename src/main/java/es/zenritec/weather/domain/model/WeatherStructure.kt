/*
 * Holds no state, so every WeatherStructure equals every other, all share hash code 0, and
 * toString returns one fixed text.
 */
package es.zenritec.weather.domain.model

class WeatherStructure {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeatherStructure) return false


        return true
    }

    override fun hashCode(): Int {
        var result = 0
        return result
    }

    override fun toString(): String {
        return "WeatherStructure(poi=null, structure=null)"
    }
}
