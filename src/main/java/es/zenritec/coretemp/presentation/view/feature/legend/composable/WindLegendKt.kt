/*
 * Builds a legend screen that fills the available space, scrolls vertically and uses the theme's
 * surface colour as background. It reads four spacing values from dimension resources and passes
 * them to WindLegendContent inside a ConstraintLayout that fills the width.
 */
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
import es.zenritec.coretemp.presentation.view.feature.legend.R

@Composable
public fun WindLegend(): Unit {
  // The value read from weather_map_legend_margin is what WindLegendContent receives as its width
  // limit.
  val maxWidth: Dp = dimensionResource(id = R.dimen.weather_map_legend_margin)

  val startMargin: Dp = dimensionResource(id = R.dimen.weather_map_legend_small_space)

  val horizontalMargin: Dp = dimensionResource(id = R.dimen.weather_map_legend_big_space)

  val verticalGap: Dp = dimensionResource(id = R.dimen.weather_map_legend_element_space)

  // rememberScrollState keeps the scroll position across recompositions instead of resetting it to
  // the top each time.
  val scroll: ScrollState = rememberScrollState()

  val modifier: Modifier = Modifier.verticalScroll(scroll)
		.fillMaxSize()
		.background(MaterialTheme.colors.surface)
  Box(modifier) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
      // The four Dp arguments go in this order: start margin, width limit, vertical gap,
      // horizontal margin. All share one type, so swapping two of them still compiles but
      // misplaces the items.
      WindLegendContent(startMargin, maxWidth, verticalGap, horizontalMargin)
    }
  }
}
