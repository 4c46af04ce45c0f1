/*
 * Draws a full-width row of tappable arc-shaped tiles for air quality, pollen and warnings.
 * InfoButtons picks the row arrangement and one (height, width) size pair from the ScreenWidthType
 * ordinal, then hands each model to InfoButtonItem. InfoButtonItem maps each model subtype to a
 * title, colours, a clickable flag, and either an icon or a value string. ArcIconText draws the
 * tinted background, the value or icon, and a one-line title. The only state is the remembered
 * animation state inside each tile.
 */
package es.zenritec.weatherapp.presentation.composable.home

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.extensions.ScreenWidthType
import es.zenritec.core.presentation.extensions.clickableSingle
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.core.presentation.theme.activeColor
import es.zenritec.core.presentation.theme.inactiveColor
import es.zenritec.core.presentation.warnings.getWarningColor
import es.zenritec.coretemp.domain.model.InfoButtonDisplayModel
import es.zenritec.coretemp.presentation.model.boxes.PollenLevelType
import es.zenritec.pollen.presentation.composable.color
import es.zenritec.weatherapp.R

/**
 * A non-null value wins over iconRes, and only the value can pulse. If both are null, the tile
 * shows just the tinted background and the title. iconColor tints only the background, while
 * textColor colours the value, the icon and the title.
 */
@Composable
fun ArcIconText(
    modifier: Modifier,
    title: String,
    type: ScreenWidthType,
    animate: Boolean = false,
    value: String? = null,
    iconRes: Int? = null,
    iconColor: Color,
    textColor: Color
) {
    ConstraintLayout(modifier = modifier) {
        // The box is anchored to the parent's top and the title to its bottom, each centred
        // horizontally; the two are not linked to each other.
        val (box, text) = createRefs()

        val iconPadding = dimensionResource(R.dimen.info_button_item_top_padding)

        Box(
            modifier = Modifier
                .constrainAs(box) {
                    top.linkTo(parent.top)
                    height = Dimension.fillToConstraints
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            contentAlignment = Alignment.Center
        ) {
            // Icono del ArcBox
            Image(
                painter = painterResource(id = R.drawable.ic_info_background),
                contentDescription = "",
                colorFilter = ColorFilter.tint(iconColor)
            )
            // The top padding pushes the value or icon down inside the arc image, so it sits lower
            // than the background's centre.
            Box(
                modifier = Modifier.padding(top = iconPadding),
                contentAlignment = Alignment.Center
            ) {
                if (value.isNotNull()) {
                    // Animación del valor (si aplica)
                    val animateText =
                        remember {
                            // The number is a font size in sp. Because remember has no key, the
                            // current size survives recompositions rather than resetting to 26
                            // each time.
                            Animatable(26f)
                        }

                    if (animate) {
                        // The Unit key starts the effect once, when this branch first composes
                        // with animate true. Later recompositions that keep animate true do not
                        // restart it. Each repeat goes 26→30 in 500 ms and back to 26 in 500 ms,
                        // so three repeats take about 3 s and end at 26 sp.
                        LaunchedEffect(Unit) {
                            repeat(3) {
                                animateText.animateTo(
                                    targetValue = 30f,
                                    animationSpec =
                                        tween(
                                            durationMillis = 500,
                                            easing = LinearOutSlowInEasing
                                        )
                                )
                                animateText.animateTo(
                                    targetValue = 26f,
                                    animationSpec =
                                        tween(
                                            durationMillis = 500,
                                            easing = LinearOutSlowInEasing
                                        )
                                )
                            }
                        }
                    }

                    // fontSize reads animateText.value, so every animation frame recomposes this
                    // Text at the new size. With animate false the size stays at 26 sp.
                    Text(
                        text = value!!,
                        color = textColor,
                        textAlign = TextAlign.Center,
                        style =
                            MaterialTheme.typography.h5.copy(
                                fontSize = animateText.value.sp,
                                fontWeight = FontWeight.Medium
                            )
                    )
                } else {
                    // Icono (si no hay texto)
                    if (iconRes.isNotNull()) {
                        // The !! relies on the isNotNull check just above for iconRes.
                        Image(
                            painter = painterResource(id = iconRes!!),
                            contentDescription = "",
                            colorFilter = ColorFilter.tint(textColor)
                        )
                    }
                }
            }
        }

        // The two narrowest widths share the default body size
        val textSize =
            when (type.ordinal) {
                // The cases are chosen by enum position. Reordering the ScreenWidthType constants
                // would silently change the sizes: ordinal 2 gets 16 sp and ordinals 3 and up get
                // 20 sp.
                0, 1 -> MaterialTheme.typography.body1
                2 -> MaterialTheme.typography.body1.copy(fontSize = 16.sp)
                else -> MaterialTheme.typography.body1.copy(fontSize = 20.sp)
            }

        // With maxLines 1 and Ellipsis, a long title is truncated within the tile width instead of
        // wrapping into the icon area.
        Text(
            modifier =
            Modifier.constrainAs(text) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            text = title,
            color = textColor,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = textSize.copy(
                fontWeight = FontWeight.Medium
            )
        )
    }
}

@Composable
fun InfoButtonItem(
    model: InfoButtonDisplayModel,
    infoButtonProperties: Pair<Dp, Dp>,
    type: ScreenWidthType,
    onDetailClick: (InfoButtonDisplayModel) -> Unit,
    onInfoClick: (InfoButtonDisplayModel) -> Unit,
    modifier: Modifier
) {
    // The pair must be (height, width), as InfoButtons builds it, so first sets the height and
    // second the width.
    val modifierCombined = modifier.width(infoButtonProperties.second).height(infoButtonProperties.first)

    when (model) {
        is InfoButtonDisplayModel.AirQuality -> {
            val title = stringResource(R.string.air_quality)
            val levelColor = model.level
            // A null level gives an inactiveColor background, an inactiveColor title and a
            // disabled click. Any non-null level tints the background with that colour and
            // activates the title.
            val iconColor = levelColor ?: inactiveColor
            val textColor = if (levelColor.isNotNull()) activeColor else inactiveColor
            val isClickable = levelColor.isNotNull()
            ArcIconText(
                modifier = modifierCombined.clickableSingle(enabled = isClickable) {
                    // Both callbacks fire on every enabled tap, detail first and then info. This
                    // applies in each branch.
                    onDetailClick(model)
                    onInfoClick(model)
                },
                title = title,
                type = type,
                iconRes = R.drawable.ic_air,
                iconColor = iconColor,
                textColor = textColor,
            )
        }

        is InfoButtonDisplayModel.Pollen -> {
            val title = stringResource(R.string.pollen)
            // The background always takes the level type's colour, even for NOTHING. NOTHING only
            // greys the title and disables the click.
            val levelColor = model.levelType.color
            val iconColor = levelColor
            val textColor = if (model.levelType != PollenLevelType.NOTHING) activeColor else inactiveColor
            val isClickable = model.levelType != PollenLevelType.NOTHING
            ArcIconText(
                modifier = modifierCombined.clickableSingle(enabled = isClickable) {
                    onDetailClick(model)
                    onInfoClick(model)
                },
                title = title,
                type = type,
                iconRes = R.drawable.ic_pollen,
                iconColor = iconColor,
                textColor = textColor
            )
        }

        is InfoButtonDisplayModel.Warning -> {
            // Because remember has no key, animate is fixed from showed on first composition. For
            // example, showed false gives animate true and a single pulse cycle. A later model
            // with showed true in the same slot does not stop a pulse already running.
            val animate = remember { mutableStateOf(model.showed.not()) }
            val title = stringResource(R.string.warnings)
            val value = model.quantity
            val iconColor = model.severity.getWarningColor()
            // "--" greys the text and disables the click. "0" also greys the text, but the tile
            // stays clickable because isActive only excludes "--". Any other count, such as "3",
            // is active and clickable.
            val textColor = if (value.equals("--") || value.equals("0")) inactiveColor else activeColor
            val isActive = value.equals("--").not()
            ArcIconText(
                modifier =modifierCombined.clickableSingle(enabled = isActive) {
                    onDetailClick(model)
                    onInfoClick(model)
                },
                title = title,
                type = type,
                value = value,
                animate = animate.value,
                iconColor = iconColor,
                textColor = textColor,
            )
        }
    }
}

@Composable
fun InfoButtons(
    modifier: Modifier,
    models: List<InfoButtonDisplayModel>,
    type: ScreenWidthType,
    onInfoClick: (InfoButtonDisplayModel) -> Unit,
    onDetailClick: (InfoButtonDisplayModel) -> Unit
) {

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = when (models.size) {
            1 -> Arrangement.Center
            2 -> Arrangement.SpaceEvenly
            else -> Arrangement.SpaceBetween
        },
    ) {
        // isTablet is read once here and used only for the two-button offset below.
        val isTablet = isTablet()
        // Pair of (height, width) for each button
        val infoButtonProperties = when (type.ordinal) {
            0, 1 -> Pair(
                dimensionResource(R.dimen.info_button_item_height_small),
                dimensionResource(R.dimen.info_button_item_width_small)
            )

            2 -> Pair(
                dimensionResource(R.dimen.info_button_item_height),
                dimensionResource(R.dimen.info_button_item_width)
            )

            else -> Pair(
                dimensionResource(R.dimen.info_button_item_height_large),
                dimensionResource(R.dimen.info_button_item_width_large)
            )
        }

        // On non-tablets with exactly two buttons, the first shifts 12 dp right and the second 12
        // dp left, pulling them toward the centre. offset moves only the drawing, so the Row's
        // spacing is unchanged.
        models.forEachIndexed { index, model ->
            val customModifier = if(isTablet.not() && models.size == 2){
                Modifier.offset(x = when(index){
                    0 -> 12.dp
                    1 -> (-12).dp
                    else -> 0.dp
                })
            } else {
                Modifier
            }
            // The callbacks are passed by name, so the different parameter order of onInfoClick
            // and onDetailClick between the two functions does not swap them.
            InfoButtonItem(
                model = model,
                infoButtonProperties = infoButtonProperties,
                type = type,
                onInfoClick = onInfoClick,
                onDetailClick = onDetailClick,
                modifier = customModifier
            )
        }
    }
}
