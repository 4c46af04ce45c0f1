/*
 * Semantics block that WindLegendContentLambda remembers for each measurer instance. Running it
 * stores that measurer in the designInfoProvider semantics property, so the semantics node carries
 * the same measurer that measures the layout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

/**
 * Semantics block that registers the measurer as design info provider.
 */
internal class WindLegendNestedSemanticsLambda constructor(
    val measurer: Measurer2
) : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.designInfoProvider = measurer
    }
}
