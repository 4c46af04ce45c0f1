/*
 * Adapts four fixed pieces of Compose UI to a plain three-argument function, with the integer kind
 * choosing which composable lambda to build on each call. Invoke passes its first argument through
 * as the lambda's receiver or parameter, together with the composer and change flags taken from
 * the other two arguments. Kinds 0 and 1 yield lambdas over an ErrorDisplayModel or a
 * ReservoirDisplayModel. Kind 2 draws a padded station header inside a lazy list item, and every
 * other value draws settingInfoIcaScale with the same top padding.
 */
package es.zenritec.reservoir.presentation.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import es.zenritec.coretemp.presentation.model.display.common.ErrorDisplayModel
import es.zenritec.reservoir.presentation.model.ReservoirDisplayModel
import es.zenritec.weatherapp.presentation.composable.settings.settingInfoIcaScale

/**
 * Kind is read on every invoke; any value other than 0, 1 or 2 falls through to the
 * settingInfoIcaScale branch, so for example 7 behaves like 3.
 */
class ComposableLambdaDispatcher(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // The second and third arguments must be a Composer and an Int; anything else throws
        // ClassCastException before any lambda is built.
        val composer = arg2 as Composer
        val changed = arg3 as Int
        val content: Any = when (kind) {
            0 -> {
                val errorContent: @Composable (ErrorDisplayModel) -> Unit = {}
                errorContent
            }
            1 -> {
                val reservoirContent: @Composable (ReservoirDisplayModel) -> Unit = {}
                reservoirContent
            }
            2 -> {
                val headerContent: @Composable LazyItemScope.() -> Unit = {
                    Text(
                        modifier = Modifier.padding(
                            top = dimensionResource(id = R.dimen.detail_padding)
                        ),
                        text = "${stringResource(id = R.string.detail_station)}: ${stringResource(id = R.string.station_25)}",
                        style = MaterialTheme.typography.body1,
                    )
                }
                headerContent
            }
            else -> {
                val scaleContent: @Composable LazyItemScope.() -> Unit = {
                    settingInfoIcaScale(
                        modifier = Modifier.padding(
                            top = dimensionResource(id = R.dimen.detail_padding)
                        )
                    )
                }
                scaleContent
            }
        }
        // At runtime a composable lambda takes the composer and its change flags as trailing arguments
        (content as Function3<Any?, Composer, Int, Unit>).invoke(arg1, composer, changed)
        // The result is always Unit, whichever branch ran.
        return Unit
    }
}
