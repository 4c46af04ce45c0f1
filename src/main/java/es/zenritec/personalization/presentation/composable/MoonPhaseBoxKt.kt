/*
 * Draws a moon phase card. MoonPhaseBox collects the view model's UI state, builds a spoken
 * description from the moon display model, and passes the loading flag and moon state to
 * PersonalizationBaseContent, with a content lambda that renders MoonContent. MoonContent places a
 * title beside an icon in the top-right corner. Below that, two label and value rows are stacked
 * upward from the bottom-right corner. Both functions turn the days until full moon into text the
 * same way: zero gives the full moon string, and null gives "-" followed by the days suffix.
 */
package es.zenritec.personalization.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.personalization.presentation.model.MoonDisplayModel
import es.zenritec.personalization.presentation.viewmodel.MoonBoxViewModel

@Composable
fun MoonContent(
    moonDisplayModel: MoonDisplayModel
) {
    // Used as the gap between each label and its value, and between the two value rows.
    val margin = dimensionResource(id = R.dimen.margin_extra_small)
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // The six references come from two destructured createRefs calls.
        val (title, titleIconTop, bottomEndLabel) = createRefs()
        val (iconEndLabel, valueEndPercent, iconBottomEnd) = createRefs()

        Text(
            text = moonDisplayModel.text.orEmpty(),
            style = MaterialTheme.typography.h5.copy(
                fontWeight = FontWeight.Bold,
                lineHeight = 19.sp
            ),
            modifier = Modifier.constrainAs(title) {
                // The title is centred vertically on the icon, or on the spacer that replaces it,
                // and stretches from the parent's start edge to the icon's start edge.
                top.linkTo(titleIconTop.top)
                bottom.linkTo(titleIconTop.bottom)
                start.linkTo(parent.start)
                end.linkTo(titleIconTop.start)
                width = Dimension.fillToConstraints
            }
        )
        // Without a moon icon, a spacer of the same size keeps the layout in place
        moonDisplayModel.icon?.let { drawable ->
            Image(
                painter = painterResource(
                    id = drawable.iconRes
                ),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    color = MaterialTheme.colors.onPrimary
                ),
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.xxlarge))
                    .constrainAs(titleIconTop) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
            )
        } ?: Spacer(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.xxlarge))
                .constrainAs(titleIconTop) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
        )
        // The label takes its top, bottom and height from the percent value, so it lines up with
        // that row. It fills the width up to one margin before the value and is cut off with an
        // ellipsis if it runs too long.
        Text(
            text = stringResource(R.string.perfil_widget_illumination),
            style = MaterialTheme.typography.body2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.constrainAs(iconEndLabel) {
                top.linkTo(valueEndPercent.top)
                bottom.linkTo(valueEndPercent.bottom)
                start.linkTo(parent.start)
                end.linkTo(valueEndPercent.start, margin)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        )
        Text(
            text = moonDisplayModel.percent,
            style = MaterialTheme.typography.h5,
            modifier = Modifier.constrainAs(valueEndPercent) {
                // The percent is anchored one margin above the lower label rather than to the
                // parent, so this row sits directly above the days row.
                bottom.linkTo(bottomEndLabel.top, margin)
                end.linkTo(parent.end)
            }
        )

        Text(
            text = stringResource(R.string.perfil_widget_moon_phase),
            style = MaterialTheme.typography.body2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.constrainAs(bottomEndLabel) {
                top.linkTo(iconBottomEnd.top)
                bottom.linkTo(iconBottomEnd.bottom)
                start.linkTo(parent.start)
                end.linkTo(iconBottomEnd.start, margin)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        )
        // let is called without ?., so null still enters the block. For example, 0 gives the full
        // moon string, 5 gives "5" plus the days suffix, and null gives "-" plus the suffix.
        val fullMoonDays = moonDisplayModel.fullMoonDays.let {
            if (it == 0) {
                stringResource(R.string.perfil_widget_full_moon)
            } else {
                "${it ?: "-"}${stringResource(R.string.perfil_widget_days)}"
            }
        }
        Text(
            text = fullMoonDays,
            style = MaterialTheme.typography.h5,
            modifier = Modifier.constrainAs(iconBottomEnd) {
                // The days value fixes the bottom-right corner, and the rows above are positioned
                // relative to it.
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            }
        )
    }
}

@Composable
fun MoonPhaseBox(
    title: String,
    moonBoxViewModel: MoonBoxViewModel = hiltViewModel()
) {
    // The state is collected only while the lifecycle is active, and each new emission recomposes
    // the box.
    val uiState by moonBoxViewModel.uiState.collectAsStateWithLifecycle()
    // Uses the same mapping as MoonContent, so a missing moon or display model also produces "-"
    // plus the days suffix.
    val fullMoonDays = uiState.moon?.displayModel?.fullMoonDays.let {
        if (it == 0) {
            stringResource(R.string.perfil_widget_full_moon)
        } else {
            "${it ?: "-"}${stringResource(R.string.perfil_widget_days)}"
        }
    }
    val moonPercent = uiState.moon?.displayModel?.text
    val illuminationLabel = stringResource(R.string.perfil_widget_illumination)
    val moonLabel = uiState.moon?.displayModel?.percent
    val illuminationValue = stringResource(R.string.perfil_widget_moon_phase)
    // The parts follow the on-screen order: title, display text, illumination label, percent, moon
    // phase label and days text.
    val contentDescription =
        "$title. $moonPercent. $illuminationLabel $moonLabel $illuminationValue $fullMoonDays"

    // Only MoonContent renders the moon data. The lambda's argument is passed to it as the
    // MoonDisplayModel, and onClick does nothing.
    PersonalizationBaseContent(
        title = title,
        "",
        contentDescription = contentDescription,
        moonBoxViewModel,
        null,
        isLoading = uiState.isLoading,
        mapState = uiState.moon,
        onClick = {},
        content = { MoonContent(moonDisplayModel = it) }
    )
}
