/*
 * Assigns the toolbar layout's Measurer as designInfoProvider on the semantics receiver. The
 * file-level suppressions allow access to these otherwise invisible declarations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.adapter.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

@Suppress("FunctionName")
internal class HomeToolbarConstraintLayoutSemantics(val measurer: Measurer) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver): Unit {
        receiver.designInfoProvider = measurer
    }
}
