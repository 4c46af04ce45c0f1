/*
 * Implements the composable no-argument function type, so an instance fits where composable
 * content is expected.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.Composable

@Suppress("MatchingDeclarationName")
class BarGraphConstraintContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        throw NullPointerException()
    }
}
