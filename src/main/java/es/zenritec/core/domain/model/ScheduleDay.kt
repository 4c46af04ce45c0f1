/*
 * Not sealed, so a when over its four nested objects needs an else branch.
 */
package es.zenritec.core.domain.model

abstract class ScheduleDay {

    data object DefaultWithInfo : ScheduleDay()

    data object Today : ScheduleDay()

    data object Tomorrow : ScheduleDay()

    data object PastTomorrow : ScheduleDay()

}
