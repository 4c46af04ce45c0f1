/*
 * Renders a card with a title and two rows, one labelled as the opening and one as the closing,
 * each with a calendar icon. SkiCalendarBox places a BoxCardContainer inside an outer
 * ConstraintLayout. Inside the card, it stacks the title and two CalendarItem rows top to bottom,
 * and each element's top is linked to the bottom of the one above. CalendarItem draws the icon
 * next to a fixed label from a string resource, with the caller's text below it. Most spacing
 * comes from the padding_small dimension, so changing that value moves nearly every gap together.
 */
package es.zenritec.ski.presentation.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.presentation.compose.component.BoxCardContainer
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.ski.R

/**
 * labelRes is the card title. firstText fills the opening row and secondText fills the closing
 * row. paddingValues is passed unchanged to the card container.
 */
@Composable
fun SkiCalendarBox(
    modifier: Modifier = Modifier,
    @StringRes labelRes: Int,
    firstText: String,
    secondText: String,
    paddingValues: PaddingValues
) {
    // This value is resolved once and used as the side margins for the title and both rows, as the
    // top margin of the title, and as the gap between the title and the first row.
    val padding = dimensionResource(R.dimen.padding_small)
    val maxWidth = dimensionResource(R.dimen.max_layout_width)

    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
    ) {
        // Create references for the composables to constrain
        val box = createRef()

        // The card fills the available width, capped at maxWidth
        BoxCardContainer(
            modifier = Modifier
                .constrainAs(box) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    // Because start and end are both linked to the parent, the card spans the
                    // whole parent up to maxWidth. In a wider parent, the default bias centres it.
                    width = Dimension.fillToConstraints.atMost(maxWidth)
                    start.linkTo(parent.start)
                },
            paddingValues = paddingValues
        ) {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                val (titleRef, firstRef, secondRef) = createRefs()

                Text(
                    text = stringResource(labelRes),
                    modifier = Modifier.constrainAs(titleRef) {
                        top.linkTo(parent.top, padding)
                        start.linkTo(parent.start, padding)
                        end.linkTo(parent.end, padding)
                        width = Dimension.fillToConstraints
                    },
                    style = MaterialTheme.typography.h2
                )
                CalendarItem(
                    modifier = Modifier.constrainAs(firstRef) {
                        top.linkTo(titleRef.bottom, padding)
                        start.linkTo(parent.start, padding)
                        end.linkTo(parent.end, padding)
                        width = Dimension.fillToConstraints
                    },
                    labelRes = R.string.ski_calendar_opening,
                    label = firstText
                )
                CalendarItem(
                    modifier = Modifier.constrainAs(secondRef) {
                        // No margin is set here, so the space between the two rows comes only from
                        // each CalendarItem's own vertical padding. The first row's bottom padding
                        // plus the second row's top padding gives a gap of 2 × padding_small.
                        top.linkTo(firstRef.bottom)
                        start.linkTo(parent.start, padding)
                        end.linkTo(parent.end, padding)
                        width = Dimension.fillToConstraints
                    },
                    labelRes = R.string.ski_calendar_closing,
                    label = secondText
                )
            }
        }
    }
}

/**
 * The caller's modifier carries the constraints, and the vertical padding is appended after them.
 */
@Composable
fun CalendarItem(
    modifier: Modifier,
    @StringRes labelRes: Int,
    label: String
) {
    Row(
        modifier = modifier.padding(vertical = dimensionResource(R.dimen.padding_small)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_calendar),
            contentDescription = "calendar",
            modifier = Modifier.size(dimensionResource(R.dimen.icon_size_small)),
            tint = MaterialTheme.colors.primary
        )

        // In the Row, fillMaxWidth takes whatever width is left after the icon. The horizontal
        // padding keeps the text away from the icon and from the end edge.
        Column(Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.padding_small))) {
            // This fixed label is tinted with the theme attribute colorOnPrimary, while the
            // caller's value below it uses the h5 style.
            Text(
                stringResource(labelRes),
                Modifier.fillMaxWidth(),
                color = getColorFromAttr(R.attr.colorOnPrimary),
                style = secondaryTypography.body1
            )
            Text(
                label,
                Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.h5
            )
        }
    }
}
