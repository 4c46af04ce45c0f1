/*
 * Shows a legend as a bottom sheet dialog. The fragment reads three string arguments and passes
 * them, with a dismiss callback, to the LegendDialog composable. LegendDialog looks up a
 * LegendTypeModel by name and draws its title, a close icon, an optional description and a lazy
 * list of rows. The first row is always a header. Each later row is formatted by legend type: wind
 * and gust rows get their bounds and units from ConvertorWindLegendHelper, water temperature rows
 * get fixed values converted through ConvertorHelper, and other types show their string resources
 * as they are.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import dagger.hilt.android.AndroidEntryPoint

import es.zenritec.core.domain.helper.ConvertorHelper
import es.zenritec.core.presentation.extensions.clickableSingleDefault
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.theme.CloseIconTint
import es.zenritec.coretemp.R
import es.zenritec.coretemp.databinding.CustomLegendDialogBinding
import es.zenritec.coretemp.domain.helper.ConvertorWindLegendHelper
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.compose.component.ItemLegendData
import es.zenritec.coretemp.presentation.compose.component.ItemLegendTitleList
import es.zenritec.coretemp.presentation.compose.component.ItemSkiLegendData
import es.zenritec.core.presentation.model.display.common.LegendTypeModel

/**
 * Hilt entry point for the legend sheet; its only work is wiring the Compose content into the
 * inflated layout.
 */
@AndroidEntryPoint
class CustomBottomSheetDialog : BaseBottomSheetDialog<CustomBottomSheetViewModel, CustomLegendDialogBinding>() {

    /**
     * Used by BaseBottomSheetDialog to create the view binding that exposes composeView.
     */
    override val bindingInflater: (LayoutInflater) -> CustomLegendDialogBinding =
        CustomLegendDialogBinding::inflate

    /**
     * Called once the binding exists. A null binding or composeView is turned into an exception so
     * that it reaches the same catch block as any other setup failure.
     */
    override fun onViewInflated() {
        try {
            binding?.composeView?.apply {
                // Ties disposal of the composition to the fragment's view lifecycle, so the
                // composition is released when the sheet's view is destroyed.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
                )
                // Arguments are read when the content composes. A missing argument becomes an
                // empty string, which must still be accepted by LegendTypeModel.valueOf further
                // down.
                setContent {
                    LegendDialog(
                        legendType = arguments?.getString("legendType").orEmpty(),
                        windUnit = arguments?.getString("windUnit").orEmpty(),
                        unit = arguments?.getString("unit").orEmpty(),
                        onClose = { dismiss() }
                    )
                }
            }
                ?: throw IllegalArgumentException("Binding is not initialized or has been cleared")
        } catch (e: Exception) {
            // The failure is recorded and not rethrown, so the sheet can still show, but without
            // legend content.
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * No analytics structure is reported for this dialog.
     */
    override fun getAnalyticsStructure(): AnalyticsAppStructure? = null
}

/**
 * Draws the legend for the named type. windUnit is used only for WIND and GUST, and unit only for
 * TEMP_WATER.
 */
@Composable
fun LegendDialog(legendType: String, windUnit: String, unit: String, onClose: () -> Unit) {
    // Resolves the model by its exact name; legendType must match one of its entries.
    val legendValues = LegendTypeModel.valueOf(legendType)

    Column(
        modifier = Modifier.fillMaxWidth().background(getColorFromAttr(R.attr.colorSurface)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight of 1f lets the title take the rest of the row, which pushes the close
            // icon to the end.
            Text(
                text = stringResource(id = legendValues.titleRes),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.h2,
            )
            // The icon is sized to the shared hit zone dimension so it is easy to tap, and tapping
            // it calls onClose, which dismisses the sheet.
            Icon(
                modifier = Modifier
                    .clickableSingleDefault { onClose() }
                    .size(dimensionResource(id = es.zenritec.core.R.dimen.hit_zone_size)),
                painter = painterResource(id = es.zenritec.core.R.drawable.ic_close),
                tint = CloseIconTint,
                contentDescription = "close",
            )
        }
        // The description text is drawn only when the model has a description resource.
        legendValues.descriptionRes?.let {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = es.zenritec.core.R.dimen.margin_small)),
                text = stringResource(id = it),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.body1,
            )
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = es.zenritec.core.R.dimen.margin_small)),
        ) {
            // Each item holds two string resource ids: first is the row title, second is its text
            // or a format pattern.
            val legends = legendValues.items
            itemsIndexed(legends) { index, item ->
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(id = es.zenritec.core.R.dimen.margin_small))

                // The first row is the header of the legend list
                if (index == 0) {
                    ItemLegendTitleList(
                        title = stringResource(id = item.first),
                        description = stringResource(id = item.second),
                    )
                } else {
                    // Row formatting depends on the legend type, and the index decides which
                    // values fill the pattern.
                    when (legendValues) {
                        LegendTypeModel.WIND, LegendTypeModel.GUST -> {
                            // Builds the from, to and units values for this row index in the
                            // requested wind unit.
                            val windLegend = ConvertorWindLegendHelper.createWindLegendValue(index, windUnit)
                            // Rows 1 and 6 show a single bound
                            val value = if (index == 1 || index == 6) {
                                // Pattern with two arguments, the single bound and its units.
                                String.format(
                                    stringResource(id = item.second),
                                    windLegend.from,
                                    windLegend.units
                                )
                            } else {
                                // Pattern with three arguments, the lower bound, the upper bound
                                // and the units.
                                String.format(
                                    stringResource(id = item.second),
                                    windLegend.from,
                                    windLegend.to,
                                    windLegend.units
                                )
                            }
                            ItemLegendData(
                                modifier = modifier,
                                title = stringResource(id = item.first),
                                description = value
                            )
                        }
                        LegendTypeModel.SKY -> {
                            // Sky rows are drawn by their own component, which receives the raw
                            // index and item.
                            ItemSkiLegendData(
                                modifier = modifier,
                                index = index,
                                item = item
                            )
                        }
                        LegendTypeModel.TEMP_WATER -> {
                            // Row 1 uses the range 25 to 30, and every other row uses 10 to 15,
                            // before any unit conversion.
                            val waterTemp =
                                arrayListOf<Int>(
                                    if (index == 1) 25 else 10,
                                    if (index == 1) 30 else 15
                                )
                            // formatTemperature returns a pair of number text and unit label. For
                            // row 1, the arguments are the converted 25, the converted 30, and the
                            // unit label taken from the first conversion.
                            val value =
                                arrayListOf(
                                    ConvertorHelper.formatTemperature(waterTemp[0], unit).first,
                                    ConvertorHelper.formatTemperature(waterTemp[1], unit).first,
                                    ConvertorHelper.formatTemperature(waterTemp[0], unit).second
                                )

                            ItemLegendData(
                                modifier = modifier,
                                title = stringResource(id = item.first),
                                description = String.format(stringResource(id = item.second), *value.toTypedArray())
                            )
                        }
                        else -> {
                            // Any other type shows the plain title and description resources with
                            // no formatting.
                            ItemLegendData(
                                modifier = modifier,
                                title = stringResource(id = item.first),
                                description = stringResource(id = item.second)
                            )
                        }
                    }
                }
            }
        }
    }
}
