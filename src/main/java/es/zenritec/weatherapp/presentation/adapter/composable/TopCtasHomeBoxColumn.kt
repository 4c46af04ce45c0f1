/*
 * Composable lambda that emits a Column stretched to the full available width.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Can be passed wherever a parameterless composable function value is expected.
 */
internal class TopCtasHomeBoxColumn : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Composing the column content always fails.
            throw NullPointerException()
        }
    }
}
