/*
 * Holds a parameterless composable invoke that throws NullPointerException whenever it runs.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.runtime.Composable

internal class PollutantsInfoContent {
    @Composable
    operator fun invoke() {
        throw NullPointerException()
    }
}
