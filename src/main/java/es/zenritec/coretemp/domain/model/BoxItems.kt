package es.zenritec.coretemp.domain.model

import es.zenritec.core.domain.model.TideData

/**
 * The items a Today or ski box lists, as the layout payload gives them (its weatherItems are
 * strings), and the tides a tide box shows, as the current conditions carry them.
 */
typealias WeatherItem = String

typealias SkiItem = String

typealias TidePrediction = TideData
