/*
 * Draws one cell of a temperature comparison, with an optional animated icon above the temperature
 * text and a divider along the bottom. A ConstraintLayout pins the divider to the bottom edge and
 * stretches the content column over the space above it. The column's text depends on type: "hours"
 * shows the actual value, and any other type shows the max over the min.
 */
package es.zenritec.compare.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.compare.R
import es.zenritec.compare.presentation.model.DayOrHourDisplayModel
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.composable.component.LottieExternal
import es.zenritec.core.presentation.theme.secondaryTextColor
import java.util.Locale

@Composable
fun TemperatureItem(modifier: Modifier, type: String, model: DayOrHourDisplayModel) {
  // The minimum height sets a floor for every cell whether or not it has an icon, while taller
  // content can still grow the cell.
  ConstraintLayout(modifier = modifier.defaultMinSize(minHeight = dimensionResource(id = R.dimen.compare_cell_height))) {
    val (content, divider) = createRefs()
    Column(
        modifier = Modifier.constrainAs(content) {
          // The bottom links to the divider's top, so the column never overlaps the divider.
          bottom.linkTo(divider.top)
          end.linkTo(parent.end)
          start.linkTo(parent.start)
          top.linkTo(parent.top)
          // With both dimensions filling the constraints, Arrangement.Center centres the icon and
          // text in the whole area above the divider.
          width = Dimension.fillToConstraints
          height = Dimension.fillToConstraints
        },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
      val icon = model.icon
      val temperature = model.temperature
      // With no icon, no Box is emitted and the text is centred alone.
      if (icon != null) {
        Box {
          LottieExternal(modifier = Modifier.size(dimensionResource(id = R.dimen.icon_size)), url = icon.url)
        }
      }
      // Hourly items show a single value, daily items show max and min
      val mainText = (if (type == "hours") "${temperature.actual} º" else "${temperature.max} º").uppercase(Locale.ROOT)
      Text(
          text = mainText,
          modifier = Modifier.padding(top = dimensionResource(id = R.dimen.fifteen_dp)),
          color = MaterialTheme.colors.onPrimary,
          textAlign = TextAlign.Center,
          lineHeight = 25.sp,
          style = MaterialTheme.typography.body1)
      // Any type other than exactly "hours" is treated as daily, including unexpected strings.
      if (type != "hours") {
        // A null min still renders an empty Text rather than dropping the row.
        val minText = temperature.min?.let { "$it º".uppercase(Locale.ROOT) } ?: ""
        Text(
            text = minText,
            color = secondaryTextColor,
            textAlign = TextAlign.Center,
            lineHeight = 25.sp,
            style = MaterialTheme.typography.body1)
      }
    }
    HorizontalDivider(
        Modifier.constrainAs(divider) {
          // The divider has no top link, so it rests on the parent's bottom edge.
          bottom.linkTo(parent.bottom)
          end.linkTo(parent.end)
          start.linkTo(parent.start)
        },
        false)
  }
}
