/*
 * A reusable callback object that writes a value reported by a composable into a Compose
 * MutableState. It casts the value according to the pattern number given at construction.
 */
package es.zenritec.beaches.presentation.adapter

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize
import com.google.android.gms.maps.model.LatLng
import es.zenritec.coretemp.presentation.model.display.common.LocationDisplayModel

// Stores a callback value in [state]; [intPattern] selects which kind of value is expected.
internal class StateUpdater<T>(
    private val intPattern: Int,
    private val state: MutableState<T>,
) : (Any) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        // Patterns 1 and 3 both expect a TextLayoutResult, and 2 expects an IntSize. Any other
        // number treats the value as a LatLng and stores its latitude and longitude as strings. A
        // value of the wrong type throws ClassCastException.
        when (intPattern) {
            0 -> state.value = value as Boolean as T
            1 -> state.value = value as TextLayoutResult as T
            2 -> state.value = value as IntSize as T
            3 -> state.value = value as TextLayoutResult as T
            else -> (value as LatLng).let {
                state.value = LocationDisplayModel(
                    it.latitude.toString(),
                    it.longitude.toString(),
                    ""
                ) as T
            }
        }
    }
}
