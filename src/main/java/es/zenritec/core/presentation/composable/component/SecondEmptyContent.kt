/*
 * Composable row content that emits nothing and throws NullPointerException each time it is
 * composed.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

private class SecondEmptyContent {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        throw NullPointerException()
    }
}
