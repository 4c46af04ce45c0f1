/*
 * Draws a dew point card. DewPointBox collects the view model's UI state with lifecycle awareness
 * and builds a spoken description from the title, value and label. It then hands the loading flag
 * and dew point state to PersonalizationBaseContent, with a content lambda that draws
 * DewPointContent. DewPointContent uses ConstraintLayout to stack the value over its label and
 * place a tinted icon at the end, spanning both lines.
 */
package es.zenritec.personalization.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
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
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import es.zenritec.personalization.R
import es.zenritec.personalization.presentation.model.DewPointDisplayModel
import es.zenritec.personalization.presentation.viewmodel.DewPointBoxViewModel

@Composable
fun DewPointBox(
    title: String,
    model: DewPointBoxViewModel = hiltViewModel()
) {
    val state by model.uiState.collectAsStateWithLifecycle()
    // The plain let runs even on null, so a missing dewPoint or displayModel yields null to null
    // rather than skipping the destructuring.
    val (value, info) = state.dewPoint?.displayModel
        .let { it?.value to it?.info }
    val labelRes = info?.labelRes?.let { stringResource(it) }.orEmpty()
    // For example, title "Dew point", value "12°" and label "Humid" give "Dew point. 12° Humid".
    // With no data the title is followed only by spaces.
    val descriptionModel = "$title. ${value.orEmpty()} $labelRes"

    // The dew point state goes in as mapState while uiState stays null, so the base content works
    // from the dew point state alone.
    PersonalizationBaseContent(
        title = title,
        name = "",
        contentDescription = descriptionModel,
        model = model,
        uiState = null,
        isLoading = state.isLoading,
        mapState = state.dewPoint,
        onClick = {},
    ) { DewPointContent(it) }
}

@Composable
fun DewPointContent(
   dewPointDisplayModel: DewPointDisplayModel
) {
    val defaultSpace = dimensionResource(id = R.dimen.mybusiness_general_space_2x)
    val iconSize = dimensionResource(id = R.dimen.size_icon_32dp)

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (titleItem, valueItem, iconItem) = createRefs()

        Text(
            modifier = Modifier
                .constrainAs(titleItem) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // Ending before the icon with fillToConstraints caps the text's width at the
                    // space left of the icon, so long text cannot run under it.
                    end.linkTo(iconItem.start, defaultSpace)
                    width = Dimension.fillToConstraints
                },
            text = dewPointDisplayModel.value,
            style = MaterialTheme.typography.h2
        )

        Text(
            modifier = Modifier
                .offset(y = (-5).dp)
                .constrainAs(valueItem) {
                    top.linkTo(titleItem.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(iconItem.start, defaultSpace)
                    width = Dimension.fillToConstraints
                },
            text = dewPointDisplayModel.info?.labelRes?.let {
                stringResource(it)
            }.orEmpty(),
            style = MaterialTheme.typography.h5
        )

        Image(
            modifier = Modifier
                .size(iconSize)
                .constrainAs(iconItem) {
                    // Linking to the title's top and the label's bottom centres the icon
                    // vertically across both texts.
                    top.linkTo(titleItem.top)
                    bottom.linkTo(valueItem.bottom)
                    end.linkTo(parent.end)
                },
            painter = painterResource(id = R.drawable.ic_spidery_arrows),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
            contentDescription = null,
        )
    }
}
