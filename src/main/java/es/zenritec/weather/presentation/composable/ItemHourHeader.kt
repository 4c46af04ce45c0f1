package es.zenritec.weather.presentation.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.weather.R

/**
 * Composable function for displaying a header in a list of hours.
 *
 * @param modifier The [Modifier] for customizing the layout of the header.
 * @param dayTitle The title representing the day.
 * @param dayIndex The index of the day.
 */
@Composable
fun ItemHourHeader(
    modifier: Modifier,
    dayTitle: String,
    dayIndex: Int?
) {
    // Only index 0 gets the "today" prefix. A null or any other index shows the day title alone.
    val title = if (dayIndex == 0) {
        "${stringResource(R.string.today)}, $dayTitle"
    } else {
        dayTitle
    }
    // Uppercasing after the join also uppercases the localized prefix, so "Today, Mon 5" becomes
    // "TODAY, MON 5".
    val titleUppercase = title.uppercase()

    ConstraintLayout(
        modifier = modifier
    ) {
        val titleRef = createRef()
        Text(
            titleUppercase,
            modifier = Modifier.constrainAs(titleRef) {
                // Linking both top and bottom centres the text vertically, and the start link
                // keeps it left-aligned.
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
            style = secondaryTypography.body1.copy(
                fontWeight = FontWeight.Bold
            ),
            color = getColorFromAttr(R.attr.colorOnSurface)
        )
    }
}
