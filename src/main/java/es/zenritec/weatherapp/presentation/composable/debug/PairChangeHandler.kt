package es.zenritec.weatherapp.presentation.composable.debug

import androidx.compose.runtime.MutableState

// Stores the new value in firstState and reports it paired with secondState's value:
// kind 0 puts the new value first in the pair, any other kind puts it second.
private class PairChangeHandler(
    val kind: Int,
    val onChange: ((Pair<String, String>) -> Unit)?,
    val firstState: MutableState<String?>,
    val secondState: MutableState<String?>,
) : (String) -> Unit {
    override public fun invoke(it: String) {
        when (kind) {
            0 -> {
                // firstState is written before onChange runs, and is written even when onChange is
                // null.
                firstState.value = it
                // A null secondState value is reported as an empty string, so the pair never holds
                // null.
                onChange?.invoke(it to (secondState.value ?: ""))
            }
            else -> {
                firstState.value = it
                onChange?.invoke((secondState.value ?: "") to it)
            }
        }
    }
}
