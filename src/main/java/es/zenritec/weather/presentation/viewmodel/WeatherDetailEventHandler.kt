/*
 * Turns untyped callback values into writes on WeatherDetailViewModel or calls on it, with kind
 * picking both the branch and the type the value is cast to. Kinds 5 to 8, and any kind outside 0
 * to 10, treat the value as a BaseError and only call showForecastError.
 */
package es.zenritec.weather.presentation.viewmodel

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.Poi

internal class WeatherDetailEventHandler(
    private val viewModel: WeatherDetailViewModel,
    private val kind: Int
): (Any?) -> Any {
    /**
     * A value of another type than its branch expects throws ClassCastException; each branch
     * returns Unit.
     */
    override fun invoke(value: Any?): Any {
        when (this.kind) {

            0 -> {
                (value as Int).let {
                    viewModel.selectTab(it)
                    return Unit
                }
            }
            1 -> {
                (value as Boolean).let {
                    // SetWeatherDataInfoAction checks dataLoaded before letting day rows show ad
                    // actions.
                    viewModel.dataLoaded = it
                    return Unit
                }
            }
            2 -> {
                (value as String).let {
                    viewModel.sponsorIconId = it
                    return Unit
                }
            }
            3 -> {
                (value as String).let {
                    viewModel.weatherSponsorIcon = it
                    return Unit
                }
            }
            4 -> {
                (value as String).let {
                    viewModel.weatherSponsorIconDark = it
                    return Unit
                }
            }

            5, 6, 7, 8 -> {
                (value as BaseError).let {
                    // The error content is not read; the four kinds share one error display.
                    viewModel.showForecastError()
                    return Unit
                }
            }

            9, 10 -> {
                (value as Pair<*, *>).let {
                    // A null first element clears pendingParams; a value of another type throws.
                    val currentConditions = it.first as CurrentConditions?
                    viewModel.pendingParams = currentConditions?.adTargeting

                    // A null POI leaves the current one in place, and applyPoi is called only for
                    // a non-null POI.
                    val setPoi = it.second as Poi?
                    if (setPoi != null) {
                        viewModel.applyPoi(setPoi)
                    }
                    return Unit
                }
            }

            else -> {
                (value as BaseError).let {
                    viewModel.showForecastError()
                    return Unit
                }
            }
        }
    }
}
