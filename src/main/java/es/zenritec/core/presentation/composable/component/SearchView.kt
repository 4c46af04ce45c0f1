/*
 * Draws a fixed-height rounded card with a one-line search text and a trailing icon, and routes
 * taps to the caller's callbacks. The text shows the query, or a label resource when the query is
 * null. The icon's image and the callback its tap runs both follow enabled. Taps elsewhere on the
 * card go to onClear, and active switches off both click handlers.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.R
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.theme.SearchViewBackground
import es.zenritec.core.presentation.theme.SearchViewHintColor
import es.zenritec.core.presentation.theme.SearchViewTextColor
import es.zenritec.core.presentation.theme.secondaryTypography

@Composable
fun SearchView(
    modifier: Modifier,
    query: String?,
    enabled: Boolean,
    active: Boolean = true,
    onSearch: (() -> Unit)?,
    onClear: (() -> Unit)?
) {
    // The same margin insets the text from the card's start and the icon from the card's end.
    val margin = dimensionResource(id = R.dimen.space_medium)
    Card(
        modifier = modifier
            .height(dimensionResource(id = R.dimen.space_search_height))
            .clickable(enabled = active) { onClear?.invoke() },
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_min)),
        backgroundColor = SearchViewBackground,
        elevation = dimensionResource(id = R.dimen.elevation)
    ) {
        ConstraintLayout {
            // Named refs let the text's end be pinned to the icon's start.
            val (refText, refValue) = createRefs()
            val textLabel = query ?: stringResource(R.string.search_location_label)
            val textColor = if (query.isNotNull()) SearchViewTextColor else SearchViewHintColor
            // Copies the secondary body1 style and overrides only the font size, to 18sp.
            val typographyBody1 = secondaryTypography.body1.copy(fontSize = 18.sp)
            // The icon runs onSearch while [enabled] (close icon shown), onClear otherwise
            val onClick = { if (enabled) onSearch?.invoke() else onClear?.invoke() }

            Text(
                modifier = Modifier.constrainAs(refText) {
                    // With its end linked to the icon's start, fillToConstraints gives the text
                    // exactly the width between the margin and the icon. A long query is then cut
                    // with an ellipsis instead of running under the icon.
                    width = Dimension.fillToConstraints
                    start.linkTo(parent.start, margin = margin)
                    top.linkTo(parent.top)
                    end.linkTo(refValue.start)
                    bottom.linkTo(parent.bottom)
                },
                text = textLabel,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = typographyBody1
            )

            // The icon's clickable is also gated by active, so with active false neither the icon
            // nor the card responds.
            val modifierIcon = Modifier
                .size(dimensionResource(id = R.dimen.space_small))
                .clickable(enabled = active) { onClick() }

            Image(
                painter = painterResource(id = if (enabled) R.drawable.alert_close_icon else R.drawable.ic_search_icon),
                contentDescription = "",
                modifier = modifierIcon.constrainAs(refValue) {
                    // Linking both top and bottom to the parent centres the icon vertically, as
                    // the text is.
                    end.linkTo(parent.end, margin = margin)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            )
        }
    }
}
