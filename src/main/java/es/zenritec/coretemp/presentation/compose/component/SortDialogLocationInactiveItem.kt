/*
 * Shows a full-width, tappable row that says location is deactivated, with a divider above and
 * below it. Tapping the row runs onRetryClick. sortingWithLocation only changes which details text
 * appears under the title. An outer ConstraintLayout holds the two dividers and the clickable
 * Surface, and an inner ConstraintLayout arranges the title, the details and the icon.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.coretemp.R

@Composable
fun SortDialogLocationInactiveItem(sortingWithLocation: Boolean, onRetryClick: () -> Unit) {
    // The flag picks the second line: true shows the enable-location-permissions string and false
    // shows the enable-location suggestion string.
    val detailsText = stringResource(id = if (sortingWithLocation) R.string.core_locality_header_enable_location_permissions else R.string.core_locality_header_enable_location_suggestion)
    // Despite its name, this value is the title line ("location deactivated") and not the
    // suggestion text.
    val suggestion = stringResource(id = R.string.core_locality_header_location_deactivated)
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val (topDivider, bottomDivider) = createRefs()
        HorizontalDivider(
            modifier = Modifier.constrainAs(topDivider) {
                top.linkTo(parent.top)
            }
        )
        // The Surface has no constrainAs, so the outer layout gives it no constraints of its own.
        // The whole inner block, including the title, the details and the icon, is the click
        // target.
        Surface(onClick = onRetryClick) {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                val (title, details, icon) = createRefs()
                Text(
                    text = suggestion,
                    modifier = Modifier.constrainAs(title) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                )
                Text(
                    text = detailsText,
                    modifier = Modifier.constrainAs(details) {
                        start.linkTo(parent.start)
                        // The details text sits just below the title, which is centred between the
                        // parent's top and bottom.
                        top.linkTo(title.bottom)
                    }
                )
                // The null contentDescription makes this cross icon decorative for accessibility
                // services. It is centred vertically at the end edge.
                Icon(
                    painter = painterResource(id = R.drawable.declarative_icon_filters_button_cross),
                    contentDescription = null,
                    modifier = Modifier.constrainAs(icon) {
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier.constrainAs(bottomDivider) {
                // The bottom divider is pinned to the parent's bottom and spans from start to end.
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )
    }
}
