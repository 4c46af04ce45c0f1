/*
 * Names the function type that turns one DayInfo into an optional DayDisplayModel.
 */
package es.zenritec.weather.presentation.helper

import es.zenritec.core.domain.model.DayInfo
import es.zenritec.weather.presentation.model.DayDisplayModel

typealias ToDisplayDay = (day: DayInfo) -> DayDisplayModel?
