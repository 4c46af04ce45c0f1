/*
 * Draws a weather point-of-interest card as a composable that callers invoke like a function,
 * built from the values passed to the constructor. invoke lays out a ConstraintLayout with a title
 * and an icon across the top, and a subtitle plus a row of temperature and wind below the title.
 * Before that row is added, the caller's content lambda runs inside a PoiCardInfoScope, so it can
 * place extra elements against the title, subtitle and image references using PoiInfoConstants
 * ids. The background and the click handling depend on whether the background model and the
 * onClick callback are null.
 */
package es.zenritec.coretemp.presentation.compose.component

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.extensions.getGradientBackgroundBrush
import es.zenritec.core.presentation.model.BackgroundDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.WeatherPoiTypeDisplayModel
import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel
import es.zenritec.coretemp.presentation.model.customview.WindDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.TemperatureDisplayModel

internal class PoiCardInfoContent(
    private val background: BackgroundDisplayModel?,
    private val onClick: (() -> Unit)?,
    private val spacing: Float,
    private val title: String,
    private val subtitle: String,
    private val poiType: WeatherPoiTypeDisplayModel?,
    private val icon: IconDisplayModel?,
    private val temperature: TemperatureDisplayModel?,
    private val highlighted: Boolean,
    private val visible: Boolean,
    private val onSelect: ((Boolean) -> Unit)?,
    private val alpha: Float,
    private val scale: Float,
    private val compact: Boolean,
    private val wind: WindDisplayModel?,
    private val content: @Composable PoiCardInfoScope.() -> Unit
) : @Composable () -> Unit {

    /**
     * Lint expects composable functions to have PascalCase names, but this one must keep the
     * operator name invoke so the class works as a () -> Unit.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    override fun invoke() {
        // Gradient background when a background model is set, primary color otherwise
        val backgroundModifier = if (background.isNotNull()) {
            Modifier.background(
                getGradientBackgroundBrush(
                    colorResource(background.startColor),
                    colorResource(background.endColor)
                )
            )
        } else {
            Modifier.background(MaterialTheme.colors.primary)
        }
        // Clicks are disabled when onClick is null, so no click handling is active in that case.
        ConstraintLayout(
            modifier = backgroundModifier
                .clickable(enabled = onClick.isNotNull()) { onClick?.invoke() }
                .fillMaxWidth()
        ) {
            val (ctImage, ctTitle, ctSubtitle, ctRow) = createRefs()

            PoiInfoTitle(
                title = title,
                modifier = Modifier.constrainAs(ctTitle) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // The title and the image link to each other, which forms a chain. Because the
                    // title width is fillToConstraints, it takes whatever room is left after the
                    // image and the spacing gap.
                    end.linkTo(ctImage.start, spacing.dp)
                    width = Dimension.fillToConstraints
                }
            )

            PoiInfoImage(
                image = icon,
                modifier = Modifier.constrainAs(ctImage) {
                    top.linkTo(parent.top)
                    start.linkTo(ctTitle.end, spacing.dp)
                    end.linkTo(parent.end)
                }
            )

            // The subtitle has the same constraints as the Row below, so both fill the band
            // between the title's bottom and the parent's bottom, to the left of the image.
            PoiInfoSubtitle(
                subtitle = subtitle,
                modifier = Modifier.constrainAs(ctSubtitle) {
                    top.linkTo(ctTitle.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(ctImage.start)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                }
            )

            // Maps a layout id to one of the references created above. Any other id gets a new
            // ConstrainedLayoutReference for that id rather than one made by createRefs here.
            PoiCardInfoScope(
                reference = { layoutId ->
                    when (layoutId) {
                        PoiInfoConstants.POI_CT_IMAGE -> ctImage
                        PoiInfoConstants.POI_CT_TITLE -> ctTitle
                        PoiInfoConstants.POI_CT_SUBTITLE -> ctSubtitle
                        else -> ConstrainedLayoutReference(layoutId)
                    }
                }
            )
                .content()

            // This Row is composed after the scope content, so it is placed last in the layout.
            Row(
                modifier = Modifier.constrainAs(ctRow) {
                    top.linkTo(ctTitle.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(ctImage.start)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Temperature and wind are each optional and skipped when null. If both are
                // present they sit 8 dp apart, centred vertically.
                temperature?.let {
                    WeatherIconTemperature(model = it)
                }
                wind?.let {
                    WindRow(
                        type = it.type,
                        speed = it.speed.value,
                        unit = it.speed.unit
                    )

                }
            }
        }

    }
}
