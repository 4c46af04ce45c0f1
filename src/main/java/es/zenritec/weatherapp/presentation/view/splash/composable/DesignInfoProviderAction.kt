/*
 * Semantics block that sets the node's designInfoProvider property to the given Measurer2 each
 * time it runs, exposing that measurer through the semantics tree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view.splash.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoProviderAction(
    private val measurer: Measurer2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
