/*
 * Semantics block that casts its receiver to SemanticsPropertyReceiver and stores measurer as its
 * designInfoProvider property. A receiver of any other type fails the cast with
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.composable.settings

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

/** Compose view inlined lambda */
internal class SettingsHomeLocationCtaItemInlined4(
    val measurer: Measurer2
) : kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) {
        (receiver as SemanticsPropertyReceiver).designInfoProvider = measurer
    }
}
