/*
 * Places measured children by handing the placeables and the position map to the Measurer2's
 * performLayout inside the given placement scope; the file-level Suppress lets it reach members
 * Kotlin would otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.maps.presentation.feature.detail.composable

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

 private class MapTypeConstraintPlacement(
     private val measurer: Measurer2,
     private val placeables: List<Placeable>,
     private val positions: LinkedHashMap<Any, Any>
 ) : (Placeable.PlacementScope) -> Unit {
     override fun invoke(placementScope: Placeable.PlacementScope) {
         with(measurer) { placementScope.performLayout(placeables, positions) }
     }
 }
