/*
 * Holds two fixed composable lambdas: one draws PssShimmer, and the other passes that shimmer
 * lambda to EltScreen.
 */
package es.zenritec.pss.presentation

import androidx.compose.runtime.Composable
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.pss.presentation.composable.PssShimmer

object ComposableSingletonsPssRainGraphFragmentKt {
  val shimmerLambda: @Composable () -> Unit = {
		 PssShimmer()
		}
  /**
   * Reuses the stored shimmer lambda instead of building a new one.
   */
  val eltScreenLambda: @Composable () -> Unit = {
		 EltScreen(
		   ComposableSingletonsPssRainGraphFragmentKt.shimmerLambda,
		 )
		}
  
}
