/*
 * Draws a rain-graph card at the top of a vertically scrolling column. The card holds a row of
 * icon-and-label entries taken from state.info.first, a divider under that row, the chart (or a
 * spacer when there is no chart), and a button (or a spacer when there is no poiInfo).
 * ConstraintLayout references tie these pieces into one vertical stack. The chart or its
 * placeholder is hung between the divider and the button, so both the chart and button refs must
 * exist on every composition. IconTextItem renders each entry of the row, and analytics are
 * reported through the optional callback whenever poiInfo changes.
 */
package es.zenritec.pss.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.composable.component.CustomButtonText
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.core.presentation.extensions.computeHorizontalOffset
import es.zenritec.core.presentation.theme.dividerLineWeather
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.extensions.getScreenWidth
import es.zenritec.pss.presentation.PssRainGraphViewModel
import es.zenritec.pss.presentation.model.PssInfoType

@Composable
fun PssRainGraphScreen(
    modifier: Modifier,
    state: PssRainGraphViewModel.UiState,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
    callback: ((AnalyticsAppStructure.PssRainGraph) -> Unit)?
) {
    val context = LocalContext.current
    val currentDensity = LocalDensity.current
    val typePadding = dimensionResource(id = R.dimen.max_width)
    val topPadding = dimensionResource(id = R.dimen._10dp)
    val horizontalPadding = dimensionResource(id = R.dimen._20dp)
    val sidePadding = dimensionResource(id = R.dimen._16dp)
    val dividerPadding = dimensionResource(id = R.dimen._8dp)
    val isTablet = isTablet()
    // On tablets the horizontal inset comes from the screen width: a pixel value is converted to
    // Dp with the current density. When computeHorizontalOffset gives null, the fixed 16dp inset
    // is used instead. Phones always use sidePadding.
    val side = context.computeHorizontalOffset(getScreenWidth())?.let{with(currentDensity) { it.toDp() }} ?: sidePadding
    // Keyed on poiInfo, so the effect restarts and reports only when that value changes, not on
    // every recomposition. A null callback skips the report, and a null second element is sent as
    // an empty string.
    LaunchedEffect(state.poiInfo) {
        if (state.poiInfo.isNotNull()) {
            // The force unwrap is only reached after the isNotNull check on the line above.
            val pair = state.poiInfo!!
            callback?.let { it(AnalyticsAppStructure.PssRainGraph(pair.first, pair.second.orEmpty())) }
        }
    }
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            val card = createRef()
            BoxCardContainer(
                Modifier
                    .fillMaxHeight()
                    .constrainAs(card) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        // Linking both the start and end edges to the parent centres the card, and
                        // atMost limits how far it stretches. On a screen wider than max_width the
                        // card stops at that width with equal space on both sides.
                        width = Dimension.fillToConstraints.atMost(typePadding)
                    },
                PaddingValues(horizontal = sidePadding, vertical = dimensionResource(id = R.dimen._20dp))
            ) {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = topPadding)
                ) {
                    // The refs are created in two calls, but all four belong to the same inner
                    // ConstraintLayout scope.
                    val (tabName, chart, button) = createRefs()
                    val (divider) = createRefs()
                    Row(
                        modifier = Modifier
                            .height(dimensionResource(id = R.dimen._50dp))
                            .constrainAs(tabName) {
                                top.linkTo(parent.top, dividerPadding)
                                if (isTablet) {
                                    // Tablets inset the tab row by the computed offset, while
                                    // phones let it span the full card width.
                                    end.linkTo(parent.end, side)
                                    start.linkTo(parent.start, side)
                                } else {
                                    end.linkTo(parent.end)
                                    start.linkTo(parent.start)
                                }
                                width = Dimension.fillToConstraints
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each entry gets weight 1f, so n entries split the row width equally,
                        // with dividers placed between them.
                        state.info.first.forEachIndexed { index, iconText ->
                            val h = if(isTablet) when(index){
                                0 -> Arrangement.Start
                                state.info.first.lastIndex -> Arrangement.End
                                else -> Arrangement.Center
                            } else Arrangement.Center
                            // Maps each entry to an icon resource and an optional text. A null
                            // labelRes yields null text, which IconTextItem shows as "-". A Clock
                            // entry always uses the clock drawable with its hour text.
                            val (iconType, itemText) = when (iconText) {
                                is PssInfoType.PrecipitationType -> {
                                    iconText.pssPrecipitationType.icon to iconText.pssPrecipitationType.labelRes?.let {
                                        stringResource(
                                            id = it
                                        )
                                    }
                                }

                                is PssInfoType.Clock -> {
                                    R.drawable.ic_clock to iconText.hour
                                }

                                is PssInfoType.IntensityType -> {
                                    iconText.pssIntensityType.icon to iconText.pssIntensityType.labelRes?.let {
                                        stringResource(
                                            id = it
                                        )
                                    }
                                }
                            }
                            IconTextItem(
                                modifier = Modifier.weight(1f),
                                iconRes = iconType,
                                text = itemText,
                                tint = MaterialTheme.colors.onPrimary,
                                horizontal = h
                            )
                            // Skipping the last index gives n−1 separators for n entries, so no
                            // separator trails the final item.
                            if (index != state.info.first.lastIndex) {
                                Divider(
                                    modifier = Modifier
                                        .width(dimensionResource(id = R.dimen._16dp))
                                        .padding(bottom = dividerPadding)
                                        .fillMaxHeight(fraction = 1f),
                                    color = dividerLineWeather
                                )
                            }
                        }
                    }
                    // The divider spans the full card width regardless of device, and it serves as
                    // the top anchor for the chart slot.
                    HorizontalDivider(
                        Modifier.constrainAs(divider) {
                            top.linkTo(tabName.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                        false
                    )
                    // The chart sits between the divider and the button, at its own height; the
                    // card grows to hold it.
                    if (state.pssChart.isNotNull()) {
                        // The chart uses the same tablet/phone inset rule as the tab row, so the
                        // chart edges line up with the entries above it.
                        PssRainChart(
                            modifier = Modifier.constrainAs(chart) {
                                top.linkTo(divider.bottom, horizontalPadding)
                                bottom.linkTo(button.top, horizontalPadding)
                                if (isTablet) {
                                    start.linkTo(parent.start, side)
                                    end.linkTo(parent.end, side)
                                } else {
                                    start.linkTo(parent.start, sidePadding)
                                    end.linkTo(parent.end, sidePadding)
                                }
                                width = Dimension.fillToConstraints
                                height = Dimension.wrapContent
                            },
                            model = state.pssChart,
                            content = content
                        )
                    } else {
                        // With no chart, a spacer still occupies the chart ref with the same
                        // vertical links. This keeps the divider-to-button spacing, and
                        // fillToConstraints makes it fill whatever height lies between them. It
                        // takes its horizontal extent from the button.
                        Spacer(modifier = Modifier.constrainAs(chart) {
                            top.linkTo(divider.bottom, horizontalPadding)
                            start.linkTo(button.start)
                            end.linkTo(button.end)
                            bottom.linkTo(button.top, horizontalPadding)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        })
                    }
                    // The button appears only when poiInfo is present, and that same condition
                    // triggers the analytics effect.
                    if(state.poiInfo != null) {
                        Box(
                            modifier = Modifier
                                .constrainAs(button) {
                                    // Pinned to the bottom of the inner layout; the chart's bottom
                                    // link to button.top positions everything above it.
                                    bottom.linkTo(parent.bottom, sidePadding)
                                    if (isTablet) {
                                        start.linkTo(parent.start, side)
                                        end.linkTo(parent.end, side)
                                    } else {
                                        start.linkTo(parent.start, sidePadding)
                                        end.linkTo(parent.end, sidePadding)
                                    }
                                    width = Dimension.fillToConstraints
                                }
                        ) {
                            CustomButtonText(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                text = stringResource(id = R.string.pss_rain_graph_button_title),
                                onClick = onClick
                            )
                        }
                    }else Spacer(modifier = Modifier.constrainAs(button) {
                        bottom.linkTo(parent.bottom, sidePadding)
                    })
                }
            }
        }
    }
}

/**
 * Draws a 14dp icon, an 8dp gap and a text in one row, placed by the given horizontal arrangement.
 * iconRes must be non-null because it is force-unwrapped when loading the painter.
 */
@Composable
fun IconTextItem(
    modifier: Modifier,
    iconRes: Int?,
    text: String?,
    tint: Color?,
    horizontal: Arrangement.Horizontal
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontal,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = iconRes!!),
            contentDescription = "",
            modifier = Modifier.size(
                dimensionResource(id = R.dimen._14dp)
            ), colorFilter = tint?.let { ColorFilter.tint(it) }
        )
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen._8dp)))
        Text(
            text = text ?: "-",
            style = secondaryTypography.body1
        )
    }
}
