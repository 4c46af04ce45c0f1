/*
 * Draws a Compose call-to-action for monthly obrivo data and picks one of three layouts from the
 * integer kind. Kind 0 wraps the kind 1 layout in a TransparentScreen by building a second
 * instance with kind 1 and invoking it. Kind 1 centers a single ObrivoCtaItem. Any other kind
 * shows a month heading, then a body chosen from the wrapped model: shimmer placeholders while it
 * is null, a grid of icon items when WrapHelper reports data, or an error view. The full layout
 * always ends with a see-more button. The model and handler pass unchanged into every path, and
 * the class holds no state of its own.
 */
package obrivo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import es.zenritec.airquality.presentation.view.AirQualityViewUtils
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.presentation.composable.component.CustomButtonText
import es.zenritec.core.presentation.composable.component.EmptyDataView
import es.zenritec.core.presentation.composable.component.ErrorView
import es.zenritec.coretemp.presentation.compose.component.TransparentScreen
import es.zenritec.coretemp.presentation.compose.component.IconTextDetailItem
import es.zenritec.core.presentation.extensions.shimmerEffect
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.historic.R
import es.zenritec.historic.presentation.composable.ObrivoCtaItem
import es.zenritec.historic.presentation.composable.rowDivider
import es.zenritec.historic.presentation.composable.isDaysOfPrecipValid
import es.zenritec.historic.presentation.model.ObrivoMonthDisplayModel

import java.time.ZonedDateTime

/**
 * Renders the obrivo call-to-action in one of three layouts chosen by kind: 0 is the compact
 * item on a transparent screen, 1 is the compact item alone, and any other value is the full
 * monthly section.
 */
class ObrivoCtaContent(
    val model: WrapDisplayModel<ObrivoMonthDisplayModel>?,
    val handler: () -> Unit,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                TransparentScreen {
                    // A fresh instance with kind fixed to 1 makes the transparent variant reuse
                    // the compact layout exactly, so any change to the kind 1 branch also shows up
                    // here. Recursion stops after one level because the inner kind is never 0.
                    ObrivoCtaContent(
                        model = model,
                        handler = handler,
                        kind = 1
                    ).invoke()
                }
            }
            1 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The plain Modifier leaves width and centering to the surrounding Row.
                    // Padding is 24 horizontally and 8 vertically, taken from the dimension
                    // resources.
                    ObrivoCtaItem(modifier = Modifier, model = model, padding = PaddingValues(
                        start = dimensionResource(id = R.dimen.size_24),
                        top = dimensionResource(id = R.dimen.size_8),
                        end = dimensionResource(id = R.dimen.size_24),
                        bottom = dimensionResource(id = R.dimen.size_8)
                    ), handler = handler)
                }
            }
            else -> {
                Column(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(id = R.dimen.size_8))
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Falls back to the current month when no data is available yet
                    val monthName = model?.displayModel?.month ?: DateHelper.fullMonthName(
                        ZonedDateTime.now()
                    )
                    // The month name, either from the model or from the current date, fills the
                    // placeholder of the formatted heading string.
                    Text(
                        text = stringResource(R.string.historic_obrivo_month_value, monthName),
                        style = MaterialTheme.typography.h2,
                        modifier = Modifier.padding(
                            top = dimensionResource(id = R.dimen.size_8)
                        )
                    )
                    // The null test has to come first: it lets the later branches use model
                    // without safe calls. If model is non-null but WrapHelper reports neither data
                    // nor error, no branch matches, and only the heading and the button are drawn.
                    when {
                        model == null -> {
                            // Loading placeholders
                            Row(
                                modifier = Modifier
                                    .padding(top = dimensionResource(id = R.dimen.size_8))
                                    .height(IntrinsicSize.Max),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Three placeholder columns mirror a three-per-row grid, and each
                                // column takes a third of the width through its weight.
                                for (i in 0 until 3) {
                                    // A vertical divider is drawn before the column whenever
                                    // isDaysOfPrecipValid(3) returns true for this index. The same
                                    // check after the column decides the trailing divider.
                                    if (i.isDaysOfPrecipValid(3)) {
                                        rowDivider(Modifier.width(1.dp).fillMaxHeight())
                                    }
                                    Column(
                                        modifier = Modifier.weight(1f / 3f).padding(16.dp),
                                        verticalArrangement = Arrangement.spacedBy(5.dp),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        // A 32dp circular shimmer sits below 10dp of top padding;
                                        // clip has to come before shimmerEffect so the effect is
                                        // drawn inside the circle.
                                        Spacer(modifier = Modifier.padding(top = 10.dp).size(32.dp).clip(CircleShape).shimmerEffect())
                                        // The 40dp full-width block gets rounded corners of radius
                                        // 8f from AirQualityViewUtils; the false and 3 arguments
                                        // are passed as they stand.
                                        Spacer(modifier = AirQualityViewUtils.clipRoundedCornersWithState(8f, Modifier.fillMaxWidth().height(40.dp), false, 3))
                                    }
                                    // This is the same check as before the column, so a column
                                    // that returns true here gets dividers on both sides.
                                    if (i.isDaysOfPrecipValid(3)) {
                                        rowDivider(Modifier.width(1.dp).fillMaxHeight())
                                    }
                                }
                            }
                        }
                        // Because the null branch did not match, model is known to be non-null
                        // from here on.
                        WrapHelper.hasData(model) -> {
                            // run executes only when both displayModel and icons are non-null;
                            // otherwise this branch draws nothing.
                            model.displayModel?.icons?.run {
                                if (isEmpty()) {
                                    EmptyDataView(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(dimensionResource(id = R.dimen.size_144)),
                                    )
                                } else {
                                    // Three items per row when they divide evenly, otherwise two
                                    val lines = if (size % 3 == 0) 3 else 2
                                    val rows = size / lines
                                    Column(
                                        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_8)),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        // Rows are laid out top to bottom, and each row takes the
                                        // height of its tallest cell so the vertical dividers span
                                        // it fully.
                                        for (line in 0 until rows) {
                                            Row(
                                                modifier = Modifier.height(IntrinsicSize.Max),
                                                horizontalArrangement = Arrangement.Start,
                                                verticalAlignment = Alignment.Top
                                            ) {
                                                for (col in 0 until lines) {
                                                    val position = (lines * line) + col
                                                    val data = get(position)
                                                    // isDaysOfPrecipValid(lines) decides, per column,
                                                    // whether a vertical divider goes before the cell;
                                                    // the same check after the cell decides the trailing
                                                    // one.
                                                    if (col.isDaysOfPrecipValid(lines)) {
                                                        rowDivider(Modifier.width(1.dp).fillMaxHeight())
                                                    }
                                                    // A weight of 1f / lines splits the row width
                                                    // equally among its cells.
                                                    Column(
                                                        modifier = Modifier.weight(1f / lines),
                                                        verticalArrangement = Arrangement.Top,
                                                        horizontalAlignment = Alignment.CenterHorizontally
                                                    ) {
                                                        // Each cell draws the icon entry at the computed
                                                        // position across the full width of its column.
                                                        IconTextDetailItem(
                                                            modifier = Modifier.fillMaxWidth(),
                                                            model = data
                                                        )
                                                    }
                                                    if (col.isDaysOfPrecipValid(lines)) {
                                                        rowDivider(Modifier.width(1.dp).fillMaxHeight())
                                                    }
                                                }
                                            }
                                            // The horizontal separator goes only between rows,
                                            // never after the last one. Two rows therefore get
                                            // exactly one divider, with 8 spacing on each side.
                                            if (line < rows - 1) {
                                                Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.size_8)))
                                                rowDivider(Modifier.fillMaxWidth().height(1.dp))
                                                Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.size_8)))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // This branch is reached only when WrapHelper reports no data. The retry
                        // action comes from model.error and may be null, in which case ErrorView
                        // receives no click handler.
                        WrapHelper.hasError(model) -> {
                            ErrorView(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(dimensionResource(id = R.dimen.size_144)),
                                onClick = model.error?.action
                            )
                        }
                    }
                    // The button sits outside the state branches, so it appears while loading,
                    // with data, on error and when empty, and it always calls the same handler.
                    CustomButtonText(
                        modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.size_4)),
                        text = stringResource(id = R.string.historic_obrivo_see_more_button),
                        onClick = handler
                    )
                }
            }
        }
    }
}
