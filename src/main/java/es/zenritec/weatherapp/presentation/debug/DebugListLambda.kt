/*
 * Uses mode to pick one of two roles. With 0 it fills a LazyListScope with one item per entry of
 * iconWeatherList. With any other mode it is a predicate that tests whether a country pair's code
 * equals installedCountry.
 */
package es.zenritec.weatherapp.presentation.debug

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance

class DebugListLambda(val mode: Int, val uiState: State<DebugViewModel.UiState>) : Function1<Any, Any> {
    override fun invoke(o: Any): Any {
        when (mode) {
            0 -> {
                val scope = o as LazyListScope

                val items = uiState.value.iconWeatherList
                scope.items(
                    /* count = */ items.size,
                    /* key = */ null,
                    /* contentType = */
                    DebugActivitySetLottieListItems3(items),
                    /* itemContent = */
                    composableLambdaInstance(802480018, true, DebugActivitySetLottieListItems4(items))
                )
                return Unit
            }
            else -> {
                val pair = o as Pair<String, String?>

                // uiState.value is read on each call, so a cached instance always checks against
                // the current state. A null installedCountry only matches a pair whose second
                // value is null.
                return pair.second == uiState.value.installedCountry
            }
        }
    }
}
