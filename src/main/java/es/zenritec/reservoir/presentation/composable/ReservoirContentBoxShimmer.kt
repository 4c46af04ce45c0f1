/*
 * Draws a fixed placeholder layout of empty Spacer blocks in a centered, top-aligned column. It
 * shows one circle, then two 182dp-wide bars, then six bars that span the width less margin16 on
 * each side. Separate Spacers sit between the blocks as vertical gaps. Each block is clipped to
 * its shape before composedWithFlag is applied, so anything that modifier draws stays inside that
 * shape.
 */
package es.zenritec.reservoir.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import es.zenritec.coretemp.presentation.extensions.composedWithFlag

/**
 * The caller's modifier reaches only the outer Column, with fillMaxWidth added. The inner blocks
 * start from a fresh Modifier, so callers cannot restyle them.
 */
@Composable
fun ReservoirContentBoxShimmer(modifier: Modifier) {
    // The margins are read from dimension resources, so they can vary by configuration. The block
    // sizes below are fixed dp values.
    val margin16 = dimensionResource(id = R.dimen.margin_16)

    val margin24 = dimensionResource(id = R.dimen.margin_24)

    val margin32 = dimensionResource(id = R.dimen.margin_32)

    // boxShape is a corner radius of 19dp. That is more than half of heightText (7dp), so Compose
    // scales the corners down and each bar is drawn as a full pill.
    val boxShape = 19.dp
    val heightText = 14.dp
    val widthFullText = 182.dp
    val widthTemp = 90.dp

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // size sets both width and height, but in a column only the height acts as the gap.
        Spacer(modifier = Modifier.size(margin24))

        // size(widthTemp) gives a 90dp square, and CircleShape clips it to a circle.
        Spacer(
            modifier = Modifier
                .size(widthTemp)
                .clip(CircleShape)
                .composedWithFlag()

        )
        Spacer(modifier = Modifier.size(margin32))

        Spacer(
            modifier = Modifier
                .height(heightText)
                .width(widthFullText)
                .clip(RoundedCornerShape(boxShape))
                .composedWithFlag()

        )

        Spacer(modifier = Modifier.size(margin32))

        Spacer(
            modifier = Modifier
                .height(heightText)
                .width(widthFullText)
                .clip(RoundedCornerShape(boxShape))
                .composedWithFlag()

        )

        // The gaps between the full-width bars are fixed dp values (29, 25, 22, 30, 32, 30), not
        // resources.
        Spacer(modifier = Modifier.size(29.dp))

        // The padding comes before the clip, so the clip covers only the inset area. For example,
        // in a 360dp column the bar is 360dp minus twice margin16 wide.
        Spacer(
            modifier = Modifier
                .padding(horizontal = margin16)
                .fillMaxWidth()
                .height(heightText)
                .clip(RoundedCornerShape(boxShape))
                .composedWithFlag()

        )

        Spacer(modifier = Modifier.size(25.dp))

        Spacer(
            modifier = Modifier
                .padding(horizontal = margin16)
                .fillMaxWidth()
                .height(heightText)
                .clip(RoundedCornerShape(boxShape))
                .composedWithFlag()

        )

        Spacer(modifier = Modifier.size(22.dp))

        Spacer(
            modifier = Modifier
                .padding(horizontal = margin16)
                .fillMaxWidth()
                .height(heightText)
                .clip(RoundedCornerShape(boxShape))
                .composedWithFlag()

        )

        Spacer(modifier = Modifier.size(30.dp))

        Spacer(
            modifier = Modifier
                .padding(horizontal = margin16)
                .fillMaxWidth()
                .height(heightText)
                .clip(RoundedCornerShape(boxShape))
                .composedWithFlag()

        )

        Spacer(modifier = Modifier.size(32.dp))

        Spacer(
            modifier = Modifier
                .padding(horizontal = margin16)
                .fillMaxWidth()
                .height(heightText)
                .clip(RoundedCornerShape(boxShape))
                .composedWithFlag()

        )

        Spacer(modifier = Modifier.size(30.dp))

        // No gap follows the last bar, so the column ends at its bottom edge.
        Spacer(
            modifier = Modifier
                .padding(horizontal = margin16)
                .fillMaxWidth()
                .height(heightText)
                .clip(RoundedCornerShape(boxShape))
                .composedWithFlag()

        )
    }
}
