/*
 * Shows a bottom sheet where the user picks an air quality method, either European or US, from a
 * list kept by the view model. Once the view binding is inflated, the fragment hosts Compose
 * content in the binding's compose view and collects the view model's UI state. A header with a
 * close button, one row per method and a description text are drawn from that state. Tapping a row
 * sends an analytics event and then gives the method to the view model. A keyed effect reacts when
 * the stored selection in the state changes.
 */
package es.zenritec.airquality.presentation.view

import androidx.compose.runtime.collectAsState
import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import es.zenritec.airquality.R
import es.zenritec.airquality.databinding.AirQualitySelectorMenuDialogBinding
import es.zenritec.airquality.presentation.model.AirQualityMethodDisplayModel
import es.zenritec.airquality.presentation.viewmodel.AirQualitySelectorBottomSheetViewModel
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.view.BaseBottomSheetDialogFragment
import es.zenritec.coretemp.presentation.compose.component.EltScreen

@AndroidEntryPoint
internal class AirQualitySelectorBottomSheetDialog :
    Hilt_AirQualitySelectorBottomSheetDialog<AirQualitySelectorBottomSheetViewModel, AirQualitySelectorMenuDialogBinding>() {

    /**
     * Gives the base class the function that builds the view binding from a LayoutInflater;
     * onViewInflated then reads composeView from that binding through `!!`, so it expects the
     * binding to exist by then.
     */
    override val bindingInflater: (LayoutInflater) ->
        AirQualitySelectorMenuDialogBinding = AirQualitySelectorBindingInflater

    override fun onViewInflated() {

        // Ties disposal of the composition to the fragment's view lifecycle, not the fragment's
        // own, so the Compose tree is released whenever the view is destroyed, even if the
        // fragment instance is kept.
        binding!!.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        binding!!.composeView.setContent {
            EltScreen {
                // Every new state emission recomposes the sheet, so the method list and the effect
                // key below always read the latest value.
                val uiState = viewModel.uiState.collectAsState()
                // Keyed on the selection: once the standard is stored, the effect hands the
                // choice back to the previous screen and closes the sheet.
                LaunchedEffect(uiState.value.onsSelectedMethod) {
                    // The effect gets the State holder itself, not a copied value, so it reads
                    // uiState.value at the moment it runs inside the effect's coroutine.
                    SelectedMethodEffect(uiState, this@AirQualitySelectorBottomSheetDialog)()
                }
                // Only the list and a close callback go down; a selection does not return through
                // a parameter but reaches the view model straight from the row click.
                AirQualitySelectorDialog(
                    methods = uiState.value.airQualityMethods,
                    onClose = { dismiss() },
                )
            }
        }
    }

    /**
     * Builds the sheet's content from top to bottom: a title row with a close button, a lazy list
     * of method rows and a fixed description text. Each row click is handled here, and the rows
     * only report which model was tapped.
     */
    @Composable
    fun AirQualitySelectorDialog(
        methods: List<AirQualityMethodDisplayModel>,
        onClose: (() -> Unit)?,
    ) {

        // The same margin is used for the title's start and the close button's end, so the header
        // is inset equally on both sides.
        val margin = dimensionResource(id = R.dimen.spacing_4)

        Column(
            modifier = Modifier
                .background(getColorFromAttr(2130969145))
                .fillMaxWidth(),
        ) {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {

                val (titleView, closeIcon) = createRefs()

                Text(
                    modifier = Modifier.constrainAs(titleView) {
                        end.linkTo(closeIcon.start)
                        start.linkTo(parent.start, margin)
                        top.linkTo(parent.top)
                        // With fillToConstraints, the title's width runs from the parent's start
                        // plus margin to the close button's start, so long text stays clear of the
                        // icon.
                        width = Dimension.fillToConstraints
                    },
                    text = stringResource(R.string.air_quality_selector_title),
                    style = MaterialTheme.typography.h5,
                    color = getColorFromAttr(R.attr.textPrimary),
                )

                // onClose is nullable; if it is null, tapping the button does nothing.
                IconButton(
                    onClick = {
                        onClose?.invoke()
                    },
                    modifier = Modifier.constrainAs(closeIcon) {
                        end.linkTo(parent.end, margin)
                        top.linkTo(parent.top)
                    },
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        tint = getColorFromAttr(R.attr.iconPrimary),
                        contentDescription = stringResource(R.string.const_close),
                    )
                }
            }

            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.weather_map_legend_element_space)),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.weather_map_legend_element_space)),
            ) {
                // One row is built for each method, in list order. An empty list leaves only the
                // header and the description.
                items(methods) { method ->
                    SelectorDialogItem(
                        model = method,
                    ) {
                        // Any model that is not European is tracked as the US value, including any
                        // other subclass.
                        val valueName = if (method is AirQualityMethodDisplayModel.European) {
                            "airQuality_UE"
                        } else {
                            "airQuality_USA"
                        }
                        // In the tracking model's order (event, name, action, location), as the
                        // app's other events pass them; the chosen method names the action.
                        val eventDisplay = EventTrackDisplayModel(
                            "click",
                            "select",
                            "select_settings",
                            "airQuality_detail",
                            interactionActionDetail = "select_settings_airQuality_method",
                            interactionActionName = valueName,
                        )
                        // The event is recorded before the view model gets the method. The
                        // lambda's own argument is ignored in favour of the captured method, which
                        // is the same object because SelectorDialogItem passes back its model.
                        trackDisplay(eventDisplay)
                        viewModel.onSelectedMethodAction(method)
                    }
                }
            }

            Text(
                text = stringResource(R.string.air_quality_description_text),
                style = MaterialTheme.typography.body1,
                modifier = Modifier.padding(
                    top = dimensionResource(id = R.dimen.spacing_4_5),
                    bottom = dimensionResource(id = R.dimen.spacing_3_5),
                    start = dimensionResource(id = R.dimen.spacing_4),
                    end = dimensionResource(id = R.dimen.spacing_4),
                ),
            )
        }
    }

    /**
     * Draws one method row: a round icon on the left, with the name and, under it, a description
     * to its right. The model picks the painter and the texts from the European and US pairs it is
     * given, and the whole row reports the model when clicked.
     */
    @Composable
    fun SelectorDialogItem(
        modifier: Modifier = Modifier,
        model: AirQualityMethodDisplayModel,
        onClick: ((AirQualityMethodDisplayModel) -> Unit)?,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = onClick.isNotNull(), onClick = { onClick?.invoke(model) }),
        ) {
            val marginStartKm = dimensionResource(id = R.dimen.spacing_4)
            val marginEnd = dimensionResource(id = R.dimen.spacing_8)

            val (image, metodName, description) = createRefs()

            // Both painters are loaded and handed to the model, whose getIconPath returns the one
            // drawn. A 50 percent corner radius on the 48 dp square turns the background into a
            // circle, and Color.Unspecified keeps the drawable's own colours.
            Icon(
                modifier = modifier
                    .constrainAs(image) {
                        start.linkTo(parent.start, margin = marginStartKm)
                        top.linkTo(parent.top)
                    }
                    .size(dimensionResource(id = R.dimen.dot_48))
                    .background(
                        getColorFromAttr(R.attr.backgroundSecondary),
                        RoundedCornerShape(percent = 50),
                    ).padding(dimensionResource(id = R.dimen.spacing_1)),
                painter = model.getIconPath(
                    painterResource(R.drawable.ic_european_method_icon),
                    painterResource(R.drawable.ic_us_method_icon),
                ),
                contentDescription = null,
                tint = Color.Unspecified,
            )

            // The name fills the space between the icon's end plus marginStartKm and the parent's
            // end minus marginEnd, and is cut to one line. Its strings come from the fragment's
            // getString, not from stringResource.
            Text(
                modifier = modifier.constrainAs(metodName) {
                    width = Dimension.fillToConstraints
                    start.linkTo(image.end, margin = marginStartKm)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end, marginEnd)
                },
                text = model.getDisplayName(
                    getString(R.string.air_quality_name_European),
                    getString(R.string.air_quality_name_US),
                ),
                style = MaterialTheme.typography.h1,
                maxLines = 1,
                color = getColorFromAttr(R.attr.textPrimary),
            )

            Text(
                modifier = modifier.constrainAs(description) {
                    width = Dimension.fillToConstraints
                    start.linkTo(image.end, margin = marginStartKm)
                    // Linking the top to the name's bottom stacks the description under the name.
                    // It spans the same horizontal space and is limited to two lines.
                    top.linkTo(metodName.bottom)
                    end.linkTo(parent.end, marginEnd)
                },
                text =
                model.getDisplayDescription(
                    getString(R.string.air_quality_European_description),
                    getString(R.string.air_quality_US_description),
                ),
                style = MaterialTheme.typography.body1,
                color = getColorFromAttr(R.attr.textSecondary),
                maxLines = 2,
            )
        }
    }

    /**
     * Returns null, so the sheet gives no analytics screen structure of its own; the click events
     * above carry their own location value.
     */
    override fun getAnalyticsStructure(): AnalyticsAppStructure? {
        return null
    }
}
