/*
 * Names four parts of the day as a sealed class, each with one shared companion instance, so a
 * when over Day, Night, Sunrise and Sunset can be exhaustive.
 */
package es.zenritec.core.presentation.model.display.common

sealed class DayTimeLapse {
    class Day : DayTimeLapse() {
        companion object {
            val instance = Day()
        }
    }

    class Night : DayTimeLapse() {
        companion object {
            val instance = Night()
        }
    }

    class Sunrise : DayTimeLapse() {
        companion object {
            val instance = Sunrise()
        }
    }

    class Sunset : DayTimeLapse() {
        companion object {
            val instance = Sunset()
        }
    }
}
