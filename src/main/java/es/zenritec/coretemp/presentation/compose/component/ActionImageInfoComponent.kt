/*
 * Shows a full-screen location-permission prompt: an illustration, a title and a paragraph in one
 * column, and two buttons in a second column below. A ConstraintLayout, wrapped in
 * VerticalAnimation, positions the two columns on their own. The text column is linked to the
 * parent's top and the button column to the parent's bottom with a 40 dp margin. Clicks go to the
 * caller's optional callbacks, and the component keeps no state of its own.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.unit.dp

import es.zenritec.core.presentation.composable.component.ButtonType
import es.zenritec.core.presentation.composable.component.CustomButton
import es.zenritec.core.presentation.composable.component.VerticalAnimation

/**
 * Both callbacks are nullable. Passing null still shows the matching button, but a click on it
 * does nothing, because each onClick uses a ?. call.
 */
@Composable
fun ActionImageInfoComponent(
    onPrimaryClick: (() -> Unit)?,
    onSecondaryClick: (() -> Unit)?
) {
    VerticalAnimation {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            // The two references come from one createRefs call: info places the text column and
            // action places the button column.
            val (info, action) = createRefs()
            Column(
                modifier = Modifier
                    .constrainAs(info) {
                        // Only the top edge is linked here. With no start or end link, the
                        // horizontal position is left to ConstraintLayout's default.
                        top.linkTo(parent.top)
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_8))
            ) {
                // The spacing_48 top padding pushes the image down from the top of the column. Its
                // width is fixed at image_width_144.
                Image(
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen.spacing_48))
                        .width(dimensionResource(id = R.dimen.image_width_144)),
                    painter = painterResource(R.drawable.img_location_permission),
                    contentDescription = "location permission"
                )
                // This spacing_8 top padding adds to the spacedBy gap of the same size. So the gap
                // between the image and the title is twice the gap between the title and the
                // paragraph.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = R.dimen.spacing_8)),
                    text = stringResource(R.string.coretemp_activation_location_title),
                    style = MaterialTheme.typography.h2,
                    textAlign = TextAlign.Center,
                )
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = stringResource(R.string.coretemp_activation_location_p1),
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Center,
                )
            }
            Column(
                modifier = Modifier.
                constrainAs(action) {
                    // Only the bottom edge is linked, 40 dp above the parent's bottom. The two
                    // columns have no link to each other.
                    bottom.linkTo(parent.bottom, margin = 40.dp)
                },
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_8)),
            ) {

                // No buttonType is passed here, so CustomButton's default type applies, unlike the
                // TERTIARY button below.
                CustomButton(
                    textRes = R.string.go_to_settings,
                    onClick = { onPrimaryClick?.invoke() }
                )

                CustomButton(
                    buttonType = ButtonType.TERTIARY,
                    textRes = R.string.show_temperature,
                    onClick = { onSecondaryClick?.invoke() }
                )

            }
        }
    }
}
