/*
 * Serves as two kinds of receiver lambda over one list: kind 0 places already measured children in
 * a row, and any other kind registers the list as lazy list items.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable

import es.zenritec.flu.presentation.composable.FluScreenItemsDefault3
import es.zenritec.flu.presentation.composable.FluScreenItemsDefault4

import java.util.ArrayList

class ListLayoutLambda(val items: ArrayList<*>, val kind: Int) : Function1<Any, Unit> {

    override fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                // Places the children one after another from left to right
                val scope = receiver as Placeable.PlacementScope
                var x = 0
                for (placeable in items as ArrayList<Placeable>) {
                    with(scope) {
                        placeable.placeRelative(x, 0)
                    }
                    // Each child starts where the previous one ended, so widths 40 and 60 give x
                    // positions 0 and 40, all at y 0.
                    x += placeable.width
                }
            }
            else -> {
                val scope = receiver as LazyListScope
                val list = items
                // Adds one lazy item per list entry with no key; both item factories receive the
                // same list.
                scope.items(list.size, null, FluScreenItemsDefault3(list), composableLambdaInstance(802480018, true, FluScreenItemsDefault4(list)))
            }
        }
    }
}
