/*
 * Draws a fixed placeholder layout that takes no parameters. It is a column of full-width rounded
 * blocks 80, 84 and 200 dp tall, then a row with a circle beside two short bars, then a final 200
 * dp block. Each shape is clipped before composedWithFlag, so whatever that modifier draws stays
 * inside the rounded or circular outline.
 */
package es.zenritec.webview.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import es.zenritec.coretemp.presentation.extensions.composedWithFlag
import es.zenritec.webview.R

@Composable
internal fun NewsWebViewShimmer() {
    // Spacing and corner radii come from dimension resources, so they follow the resource values,
    // not fixed dp.
    val normalMargin = dimensionResource(id = R.dimen.margin_normal)
    val mediumMargin = dimensionResource(id = R.dimen.margin_medium)
    val smallMargin = dimensionResource(id = R.dimen.margin_small)
    val miniMargin = dimensionResource(id = R.dimen.margin_mini)

    // Start and end get only the mini margin, so blocks span nearly the full width, and there is
    // no bottom padding.
    Column(
        modifier = Modifier
            .padding(
                start = miniMargin,
                top = mediumMargin,
                end = miniMargin
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .clip(RoundedCornerShape(smallMargin))
                .composedWithFlag()
        )
        // Inside the Column, each square Spacer works only as a vertical gap, because its width
        // never pushes the full-width blocks.
        Spacer(Modifier.size(normalMargin))
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(84.dp)
                .clip(RoundedCornerShape(smallMargin))
                .composedWithFlag()
        )

        Spacer(Modifier.size(mediumMargin))
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .clip(RoundedCornerShape(smallMargin))
                .composedWithFlag()
        )

        Spacer(Modifier.size(normalMargin))

        // The circle and the text bars are centred vertically against each other and kept
        // normalMargin apart.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(normalMargin),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.dp24))
                    .clip(CircleShape)
                    .composedWithFlag()
            )
            // This column fills the width left after the circle and the gap, and stacks its two
            // bars smallMargin apart.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(smallMargin),
                horizontalAlignment = Alignment.Start
            ) {
                // The bars have fixed widths, so they keep the same length on any screen width.
                Spacer(
                    modifier = Modifier
                        .width(117.dp)
                        .height(16.dp)
                        .clip(RoundedCornerShape(smallMargin))
                        .composedWithFlag()
                )
                Spacer(
                    modifier = Modifier
                        .width(79.dp)
                        .height(16.dp)
                        .clip(RoundedCornerShape(smallMargin))
                        .composedWithFlag()
                )
            }

        }

        // The earlier gap and 200 dp block repeat here to end the stack.
        Spacer(Modifier.size(normalMargin))
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .clip(RoundedCornerShape(smallMargin))
                .composedWithFlag()
        )
    }
}
