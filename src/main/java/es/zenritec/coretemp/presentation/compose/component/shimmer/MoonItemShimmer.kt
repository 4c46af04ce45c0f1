/*
 * Draws the loading placeholder for a moon item as a 60dp-wide column of three horizontally
 * centred shapes: a capsule bar and two 40dp circles. Each shape is clipped to CircleShape before
 * composedWithFlag(true) is applied, so whatever that modifier draws keeps the round outline.
 */
package es.zenritec.coretemp.presentation.compose.component.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import es.zenritec.coretemp.presentation.extensions.composedWithFlag

@Composable
internal fun MoonItemShimmer(modifier: Modifier) {
    val padding = 10F

    // Content height is 20 + 30 + 40 + 30 + 40 = 160dp. That is above the 154dp minimum, so with
    // these sizes the column is 160dp tall and the floor has no effect.
    Column(
        modifier = modifier.width(60.dp)
            .defaultMinSize(minHeight = 154.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before clip, so the bar is 60 - 2 * 10 = 40dp wide by 20dp tall, and
        // CircleShape turns it into a capsule.
        Spacer(
            modifier = Modifier
                .padding(horizontal = padding.dp)
                .fillMaxWidth().height(20.dp)
                .clip(CircleShape)
                .composedWithFlag(true)
        )
        Spacer(
            modifier = Modifier.padding(top = 30.dp)
                .size(40.dp)
                .clip(CircleShape)
                .composedWithFlag(true)
        )
        // With 10dp side padding this shape is 40dp wide and 40dp tall, so CircleShape makes it a
        // second circle rather than a bar.
        Spacer(
            modifier = Modifier
                .padding(start = padding.dp, top = 30.dp, end = padding.dp)
                .fillMaxWidth()
                .height(40.dp)
                .clip(CircleShape)
                .composedWithFlag(true)
        )
    }
}
