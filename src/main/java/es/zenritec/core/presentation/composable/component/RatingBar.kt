package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import es.zenritec.core.presentation.extensions.clickableSingleDefault
import es.zenritec.core.presentation.theme.InactiveIconColor

/**
 * Five stars in a row; the stars up to [rate] are lit (a rate below 1 lights none), and a tap on
 * the n-th star hands n to [onRatingSelected].
 */
@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rate: Int,
    starSize: Dp,
    onRatingSelected: (Int) -> Unit,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceEvenly) {
        for (star in 1..5) {
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = "$star",
                modifier = Modifier
                    .size(starSize)
                    .clickableSingleDefault { onRatingSelected(star) },
                tint = if (star <= rate) MaterialTheme.colors.primary else InactiveIconColor,
            )
        }
    }
}
