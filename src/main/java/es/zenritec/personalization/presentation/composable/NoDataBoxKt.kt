/*
 * Shows a full-size placeholder with a no-data icon and a centred message under it, laid out by
 * ConstraintLayout. The icon is linked to all four parent edges, and the message hangs from the
 * icon's bottom edge, so the icon's position sets the position of both.
 */
package es.zenritec.personalization.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.personalization.R

@Composable
fun NoDataBox() {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // With top and bottom both linked to the parent but a margin only at the bottom, the icon
        // is centred in the parent height minus this margin, which shifts it upward.
        val imageBottomMargin = dimensionResource(id = R.dimen.weather_map_legend_big_space)
        // This dimension is looked up by a literal id, not an R constant, so a dimension resource
        // must exist under that id.
        val messageTopMargin = dimensionResource(id = 2131165384)
        // There are two references, one for each child, and each constrainAs call takes its own
        // reference.
        val (noImage, message) = createRefs()
        Image(
            painter = painterResource(R.drawable.ic_no_data),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.h))
                .constrainAs(noImage) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom, margin = imageBottomMargin)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
        // Only the top of this text is constrained. fillMaxWidth spans the full width, and
        // TextAlign.Center centres the string within it.
        Text(
            text = stringResource(id = R.string.stc_no_data),
            style = secondaryTypography.body1,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(message) {
                    // The message follows the icon, so any change to the icon's size or margins
                    // also moves the message.
                    top.linkTo(noImage.bottom, margin = messageTopMargin)
                }

        )
    }
}
