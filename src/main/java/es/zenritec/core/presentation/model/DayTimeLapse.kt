/*
 * Four closed time-of-day phases, Sunrise, Day, Sunset and Night, each held as a singleton.
 */
package es.zenritec.core.presentation.model

sealed class DayTimeLapse {
    data object Sunrise : DayTimeLapse()

    data object Day : DayTimeLapse()

    data object Sunset : DayTimeLapse()

    data object Night : DayTimeLapse()
}
