/*
 * Renders a precipitation card for a city. PrecipitationBox collects the view model's state and
 * builds the spoken description and footer text from the display model. It then passes that state
 * to PersonalizationBaseContent, which is handed PrecipitationsContent as its content slot.
 * PrecipitationsContent uses ConstraintLayout to place the value text, an optional description
 * line and an icon.
 */
package es.zenritec.personalization.presentation.composable

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.Image
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import es.zenritec.personalization.R
import es.zenritec.personalization.presentation.model.PrecipitationInfo
import es.zenritec.personalization.presentation.model.PrecipitationsDisplayModel
import es.zenritec.personalization.presentation.viewmodel.PrecipitationsBoxViewModel

import java.time.LocalDate
import java.time.temporal.WeekFields

/**
 * Function to show precipitations
 * */
@Composable
fun PrecipitationBox(
    cityName: String,
    viewModel: PrecipitationsBoxViewModel = hiltViewModel()
) {
    // Recomposes whenever uiState emits, and collection follows the lifecycle, so every value
    // below is rebuilt from the latest snapshot.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    val displayModel = uiState.value.precipitations?.displayModel
    val textResId = displayModel?.info?.textResId
    // A missing info or textResId gives an empty string instead of null, so the description
    // template below never contains the word "null".
    val airInfoText = textResId?.let { stringResource(it) }.orEmpty()

    val infoIntegerList: List<Int>? = displayModel?.info?.values
    // Pick one of the three values, rotating every ISO week
    val valueIndexByTime = LocalDate.now().get(WeekFields.ISO.weekOfWeekBasedYear()) % 3
    val infoIntegerStr = infoIntegerList?.get(valueIndexByTime)?.let {
        stringResource(it)
    } ?: ""

    // A missing state, display model or value falls back to an empty string before it is put into
    // the description.
    val airValuesTextResId = uiState.value.precipitations?.displayModel?.value.orEmpty()

    // Get the header contentDescription
    val contentDescriptionResId = "$cityName. $airValuesTextResId $infoIntegerStr. $airInfoText"

    // Wraps PrecipitationsContent in the composable-lambda shape that the base container's content
    // parameter takes.
    val precipitationsModelContent: @Composable (PrecipitationsDisplayModel) -> Unit = { model ->
        PrecipitationsContent(
            model
        )
    }

    // The footer shows the same week-rotated string used in the description, so both change
    // together each week.
    val footerContentDescription = infoIntegerStr

    // The loading flag and the mapState come from the same collected snapshot, and the card has a
    // no-op click handler.
    PersonalizationBaseContent(
        title = cityName,
        name = footerContentDescription,
        contentDescription = contentDescriptionResId,
        model = viewModel,
        uiState = null,
        isLoading = uiState.value.isLoading,
        mapState = uiState.value.precipitations,
        onClick = {},
        content = precipitationsModelContent
    )
}

/**
 * Lays out the display model, and every reference gets a composable even when its data is absent.
 */
@Composable
fun PrecipitationsContent(precipitationsDisplayModel: PrecipitationsDisplayModel) {
    val sidePadding = dimensionResource(id = R.dimen.vertical_margin)

    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // All three references are created first because the title and description constrain
        // against iconRef, which is declared later.
        val (valueTitle, valueDescription, iconRef) = createRefs()

        Text(
            text = precipitationsDisplayModel.value,
            style = MaterialTheme.typography.h2,
            modifier = Modifier.constrainAs(valueTitle) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(iconRef.end, sidePadding)
                // With fillToConstraints, the width stretches between the start and end links,
                // minus the sidePadding margin, instead of wrapping the text.
                width = Dimension.fillToConstraints
            }
        )

        precipitationsDisplayModel.info?.textResId?.let { textResId ->
            Text(
                text = stringResource(id = textResId),
                style = MaterialTheme.typography.h5,
                modifier = Modifier
                    .offset(y = (-5).dp)
                    .constrainAs(valueDescription) {
                        top.linkTo(valueTitle.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(iconRef.end, sidePadding)
                        width = Dimension.fillToConstraints
                    }
            )
        } ?: run {
            // When there is no description text, this empty Spacer takes the valueDescription
            // reference, so the icon's bottom link still has an anchor.
            Spacer(
                modifier = Modifier.constrainAs(valueDescription) {
                    top.linkTo(valueTitle.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(iconRef.end)
                },
            )
        }

        // NOTHING shows a moon or sun depending on the system theme and is drawn without a tint.
        // Any other value draws its own iconRes tinted with the primary color.
        precipitationsDisplayModel.info?.let { model ->
            val icon =
                if (model == PrecipitationInfo.NOTHING) {
                    if (isSystemInDarkTheme()) {
                        painterResource(id = R.drawable.ic_moon)
                    } else {
                        painterResource(id = R.drawable.ic_sun)
                    }
                } else {
                    painterResource(id = model.iconRes)
                }

            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.icons_size))
                    .constrainAs(iconRef) {
                        top.linkTo(valueTitle.top)
                        bottom.linkTo(valueDescription.bottom)
                        end.linkTo(parent.end)
                    },
                colorFilter =
                if (model == PrecipitationInfo.NOTHING) null else ColorFilter.tint(
                    MaterialTheme.colors.primary
                )
            )
        } ?: run {
            // When info is null, the Spacer keeps iconRef placed against the parent, so the end
            // links of the two texts still resolve.
            Spacer(
                modifier = Modifier.constrainAs(iconRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                },
            )
        }
    }
}
