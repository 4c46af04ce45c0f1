/*
 * Semantics block that puts the measurer into a composable's semantics as its design info
 * provider. The file-level suppression lets this code reference library members that are not
 * visible to this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.adapter.holder

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

// Exposes the measurer as design info provider in the semantics
internal class PersonalizationCtaLayoutDesignInfo(val measurer: Measurer2) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(it: SemanticsPropertyReceiver) {
        // The same measurer instance used for measuring is exposed here, so design tools read its
        // results.
        it.designInfoProvider = measurer
    }
}
