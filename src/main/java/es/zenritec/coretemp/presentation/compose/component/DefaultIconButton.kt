/*
 * Draws a text label followed by a fixed lock icon as one row, centred in a full-width box, with
 * the caller choosing the text, its color and the icon tint (passed as idIcon).
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun DefaultIconButton(modifier: Modifier,text: String, idIcon: Color, textColor: Color) {
    // fillMaxWidth is applied after the caller's modifier, so the box fills whatever width that
    // modifier leaves.
    Box(modifier.fillMaxWidth(),Alignment.TopStart) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {

            // The reference lets the row below be positioned by constraints relative to the
            // layout.
            val row = createRef()

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.constrainAs(row) {
                    // Linking both pairs of opposite edges to the parent centres the row on both
                    // axes within the layout.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            ) {
                Text(text = text,
                color = textColor,
                style = MaterialTheme.typography.h5
                )

                // The drawable and its size come from app resources, so only the tint changes
                // between calls.
                Icon(
                    painter = painterResource(id = es.zenritec.coretemp.R.drawable.ic_lock),
                    contentDescription = "",
                    modifier = Modifier.size(dimensionResource(id = es.zenritec.coretemp.R.dimen.icon_back)),
                    tint = idIcon


                )
            }
        }
    }
}
