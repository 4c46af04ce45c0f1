/*
 * Fits an item vertically between two references, bottom on one's top and top below the other's
 * bottom plus a margin, with height filling that gap up to a cap.
 */
package es.zenritec.maps.presentation.feature.detail.composable

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import androidx.compose.ui.unit.Dp

// Coloca el elemento entre dos referencias con una altura máxima
 private class MapTypeHeightConstraint(
     private val belowReference: ConstrainedLayoutReference,
     private val aboveReference: ConstrainedLayoutReference,
     private val topMargin: Dp,
     private val maxHeight: Dp
 ) : (ConstrainScope) -> Unit {
     override fun invoke(scope: ConstrainScope) {
         scope.bottom.linkTo(belowReference.top)
         scope.top.linkTo(aboveReference.bottom, topMargin)
         // Height follows the gap but never exceeds maxHeight: a 300dp gap with a 200dp cap gives
         // 200dp, a 120dp gap gives 120dp.
         scope.height = Dimension.fillToConstraints.atMost(maxHeight)
     }

 }
