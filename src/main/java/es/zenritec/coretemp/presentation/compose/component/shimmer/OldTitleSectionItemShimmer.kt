/*
 * Draws a loading placeholder for a section item: a fixed-height row with a circle on the left and
 * two stacked rounded bars filling the rest of the width. Each block is an empty Spacer that is
 * clipped and then given composedWithFlag, so anything drawn after the clip stays inside the
 * shape.
 */
package es.zenritec.coretemp.presentation.compose.component.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.extensions.composedWithFlag

@Composable
fun OldTitleSectionItemShimmer(modifier: Modifier = Modifier) {
    // Resolved once, so the same values set both the gaps and the bar corner radius.
    val space8 = dimensionResource(R.dimen.space8)
    val space16 = dimensionResource(R.dimen.space16)

    Row(
        modifier = modifier
            .height(dimensionResource(R.dimen.module_extra_not_refreshed_section_item_height))
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(space16)
    ) {
        // The circle is a fixed 110dp and comes first in the Row, so the column below only gets
        // the width left after it and the space16 gap.
        Spacer(
            Modifier
                .size(110.dp)
                .clip(CircleShape)
                .composedWithFlag()
        )

        // The stack is 54dp + 42dp plus one space8 gap tall, centred vertically in the row's fixed
        // height.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(space8),
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(54.dp)
                    .clip(RoundedCornerShape(space16))
                    .composedWithFlag()
            )

            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(42.dp)
                    .clip(RoundedCornerShape(space16))
                    .composedWithFlag()
            )
        }
    }
}
