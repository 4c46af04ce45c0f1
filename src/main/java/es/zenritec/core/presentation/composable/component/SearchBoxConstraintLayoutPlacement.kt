/*
 * Placement callback that receives the placement scope in which measured children get positioned.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

class SearchBoxConstraintLayoutPlacement : Lambda<Unit>(0), (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        throw NullPointerException()
    }
}
