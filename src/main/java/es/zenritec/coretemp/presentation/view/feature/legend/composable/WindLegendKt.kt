@file:JvmName("WindLegendKt")

package es.zenritec.coretemp.presentation.view.feature.legend.composable

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
public fun WindLegend(): Unit {
  val maxWidth: Dp = dimensionResource(id = 2131166631)

  val startMargin: Dp = dimensionResource(id = 2131165366)

  val horizontalMargin: Dp = dimensionResource(id = 2131165365)

  val verticalGap: Dp = dimensionResource(id = 2131165376)

  val scroll: ScrollState = rememberScrollState()

  // The scroll modifier is outermost, so the fill size and the surface background apply to the
  // scrolled content, not to the fixed viewport.
  val modifier: Modifier = Modifier.verticalScroll(scroll)
		.fillMaxSize()
		.background(MaterialTheme.colors.surface)
  Box(modifier) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
      // All four arguments are Dp and passed by position, so swapping their order still compiles
      // but misplaces the layout.
      WindLegendContent(startMargin, maxWidth, verticalGap, horizontalMargin)
    }
  }
}
