/*
 * Composable holder with no state whose invoke never returns normally.
 */
package es.zenritec.weatherapp.presentation.adapter.holder

import androidx.compose.runtime.Composable

// Always fails when invoked
class PersonalizationCtaLayoutContent {
    @Composable
    operator fun invoke() {
        throw NullPointerException()
    }
}
