/*
 * Renders a tappable personalization control as either a column (when isList is true) or a row.
 * Each form pairs a circular settings icon with a label looked up from buttonResource. Taps go to
 * the caller's BoxActionCallback, but the two layouts call different methods on it: the row
 * triggers the retry action and the column triggers permission management. A null buttonResource
 * leaves both the label and the icon's content description as empty strings instead of attempting
 * a resource lookup.
 */
package es.zenritec.personalization.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.weatherapp.presentation.adapter.BoxActionCallback

@Composable
fun PersonalizationButton(
    buttonResource: Int?,
    isList: Boolean,
    boxActionCallback: BoxActionCallback,
) {
    // Only the layout choice depends on isList, yet it also decides which callback method a tap
    // reaches.
    if (isList) {
        VerticalButtonLayout(buttonResource, boxActionCallback)
    } else HorizontalButtonLayout(buttonResource, boxActionCallback)
}

/**
 * Horizontal button layout of personalization button.
 */
@Composable
fun HorizontalButtonLayout(
    buttonResource: Int?,
    boxActionCallback: BoxActionCallback,
) {

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.dp120))
            .clickable {
                // A tap anywhere in the full-width row calls the retry callback, not the
                // permissions callback used by the vertical layout.
                boxActionCallback.callbackRetryAction()
            }
    ) {
        // The icon gets the same resource id, so its accessibility description matches the visible
        // label.
        IconCircle(buttonResource)

        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.dp8)))

        // A null resource id skips stringResource entirely and shows an empty label.
        Text(
            text = buttonResource?.let { stringResource(id = it) } ?: "",
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
        )
    }
}

/**
 * Vertical button layout of personalization button.
 */
@Composable
fun VerticalButtonLayout(
    buttonResource: Int?,
    boxActionCallback: BoxActionCallback,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.dp128))
            .clickable {
                // clickable comes before padding in the chain, so the horizontal padding area also
                // responds to taps.
                boxActionCallback.callbackManagePermissions()
            }
            .padding(horizontal = dimensionResource(id = R.dimen.dp16))
    ) {
        IconCircle(buttonResource)

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.dp8)))

        Text(
            text = buttonResource?.let { stringResource(id = it) } ?: "",
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
        )
    }
}

/**
 * Settings icon of personalization button, drawn inside a primary-colored circle.
 */
@Composable
fun IconCircle(buttonResource: Int?) {
    // The icon and circle sizes are read separately, and Alignment.Center on the Box keeps the
    // smaller icon centred in the circle.
    val circleSize = dimensionResource(id = R.dimen.dp36)
    val iconSize = dimensionResource(id = R.dimen.dp20)
    // clip precedes background, so the primary colour is painted only inside the circular shape.
    Box(
        modifier = Modifier
            .size(circleSize)
            .clip(CircleShape)
            .background(MaterialTheme.colors.primary),
        contentAlignment = Alignment.Center
    ) {
        // The same settings drawable is drawn for every buttonResource; only the description
        // changes. The colorOnPrimary tint contrasts with the primary circle behind it.
        Icon(
            painter = painterResource(id = R.drawable.ic_setting),
            contentDescription = buttonResource?.let { stringResource(id = it) } ?: "",
            modifier = Modifier.size(iconSize),
            tint = getColorFromAttr(R.attr.colorOnPrimary)
        )
    }
}
