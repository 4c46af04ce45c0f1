/*
 * Renders a weather detail card whose opacity animates toward the given scale. An optional warning
 * banner sits above a card that holds height tabs, an optional Lottie icon, a title and a
 * WeatherDetailGrid. The selected tab index is local state, seeded from the first tab marked
 * selected. Tab clicks update that state and report the tab id through onFirst. Warning clicks
 * report the banner uri through onSecond and an analytics event through onThird, while onClick and
 * the first and second strings go straight to the grid.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.domain.extensions.indexOfFirstMatch
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.composable.component.LottieExternal
import es.zenritec.core.presentation.composable.component.TabLayout
import es.zenritec.core.presentation.extensions.nullIfEmpty
import es.zenritec.core.presentation.model.TabItemDisplayModel
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.compose.component.TopCta
import es.zenritec.coretemp.presentation.extensions.getStringResByIdentifier
import es.zenritec.weather.R
import es.zenritec.weather.presentation.model.WeatherDetailDisplayModel
import es.zenritec.weather.presentation.model.WeatherHeightDisplayModel

@Composable
fun WeatherDetailBox(
    modifier: Modifier,
    scale: Float = 1f,
    weatherDetailDisplayModel: WeatherDetailDisplayModel,
    height: WeatherHeightDisplayModel?,
    first: String?,
    second: String?,
    onClick: () -> Unit,
    onFirst: ((String) -> Unit)?,
    onSecond: ((String) -> Unit)?,
    onThird: ((EventTrackDisplayModel) -> Unit)?,
) {
    // A null height or null heightList gives an empty list, so no tabs are drawn. Items in
    // heightList that are not TabItemDisplayModel are dropped, so every index below refers to this
    // filtered list.
    val tabs = height?.heightList?.filterIsInstance<TabItemDisplayModel>().orEmpty()
    // Remembered without keys, so the first value is kept across recompositions even if height
    // changes. Example: if the third tab is selected, the index starts at 2; if no tab is
    // selected, the null match falls back to 0.
    val index = remember { mutableIntStateOf(tabs.indexOfFirstMatch { it.selected } ?: 0) }

    // Runs once when the composable enters composition and recomputes the index from the tabs
    // captured in that first composition.
    LaunchedEffect(Unit) {
        index.intValue = tabs.indexOfFirstMatch { it.selected } ?: 0
    }
    // Opacity follows scale and eases to each new value over 500 ms. With the default of 1f the
    // card is fully opaque.
    val alpha by animateFloatAsState(
        scale,
        label = "Alpha",
        animationSpec = tween(
            durationMillis = 500,
            easing = FastOutSlowInEasing
        )
    )
    ConstraintLayout(modifier = modifier) {
        val cardRef = createRef()
        val paddingM = dimensionResource(id = R.dimen.padding_m)
        val paddingBase = dimensionResource(id = R.dimen.padding_base)
        val iconSpacing = dimensionResource(id = 2131165386)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(alpha)
                .constrainAs(cardRef) {
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The banner is drawn only when warningCta is non-null. A click first forwards the
            // banner uri to onSecond, then sends a fixed analytics event to onThird. Each step is
            // skipped if its callback is null.
            weatherDetailDisplayModel.warningCta?.let { cta ->
                TopCta(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = paddingM),
                    topCta = cta,
                    compact = false,
                ) {
                    onSecond?.invoke(cta.uri)
                    onThird?.invoke(
                        EventTrackDisplayModel(
                            "click",
                            "access",
                            "access_detail_info",
                            null, null, null, null, null, null,
                            "forecast",
                            null,
                            "alerts",
                            null,
                            "access_detail_info_warnings_alert",
                            "warnings_detail"
                        )
                    )
                }
            }
            // Top padding is paddingM when the warning banner is present above the card and
            // paddingBase otherwise.
            BoxCardContainer(
                modifier = Modifier
                    .fillMaxWidth(),
                padding = PaddingValues(
                    top = if (weatherDetailDisplayModel.warningCta != null) paddingM else paddingBase,
                    bottom = paddingBase
                ),
                shape = MaterialTheme.shapes.medium
            ) {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = paddingM)
                ) {
                    val (tabsRef, lottieRef, titleRef) = createRefs()
                    val gridRef = createRef()

                    // Height tabs are only shown when there is more than one height to pick from
                    if (tabs.size > 1) {
                        TabLayout(
                            Modifier
                                .padding(bottom = paddingM)
                                .constrainAs(tabsRef) {
                                    start.linkTo(parent.start, paddingM)
                                    end.linkTo(parent.end, paddingM)
                                    top.linkTo(parent.top, paddingM)
                                    width = Dimension.fillToConstraints
                                },
                            index.intValue,
                            tabs
                        ) { pos ->
                            index.intValue = pos.first
                            // The local index is set before the callback, so the highlighted tab
                            // changes even when onFirst is null. pos.first is the tapped position
                            // in the filtered tabs, so it indexes tabs directly.
                            onFirst?.invoke(tabs[pos.first].id)
                        }
                    } else {
                        // The zero-size spacer still defines tabsRef, because the title links its
                        // top to tabsRef.bottom. With one tab or none, the title therefore starts
                        // paddingM below the top of the card.
                        Spacer(
                            Modifier.constrainAs(tabsRef) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                top.linkTo(parent.top, paddingM)
                            }
                        )
                    }

                    if (weatherDetailDisplayModel.isNeedIcon) {
                        Box(
                            modifier = Modifier
                                .size(dimensionResource(id = 2131165642))
                                .constrainAs(lottieRef) {
                                    // The icon aligns its top with the title's top, while the
                                    // title anchors its start to the icon's end. The two
                                    // references constrain each other on different axes.
                                    top.linkTo(titleRef.top)
                                    start.linkTo(parent.start, paddingM)
                                }
                        ) {
                            LottieExternal(
                                url = weatherDetailDisplayModel.icon,
                                resId = 2131231503,
                            )
                        }
                    } else {
                        // Keeps lottieRef defined as the anchor for the title's start. Without an
                        // icon, the title starts at paddingM plus iconSpacing from the left edge.
                        Spacer(
                            Modifier.constrainAs(lottieRef) {
                                top.linkTo(titleRef.top)
                                start.linkTo(parent.start, paddingM)
                            }
                        )
                    }

                    // Resolved title text, falling back to the plain title
                    val titleText = weatherDetailDisplayModel.titleId?.let {
                        // Example: a titleId that resolves to an empty string becomes null through
                        // nullIfEmpty, so the plain title is used instead. If title is also null,
                        // the text is an empty string.
                        getStringResByIdentifier(it)?.nullIfEmpty() ?: weatherDetailDisplayModel.title ?: ""
                    } ?: weatherDetailDisplayModel.title ?: ""

                    Text(
                        text = titleText,
                        modifier = Modifier.constrainAs(titleRef) {
                            end.linkTo(parent.end, paddingM)
                            start.linkTo(lottieRef.end, iconSpacing)
                            top.linkTo(tabsRef.bottom)
                            width = Dimension.fillToConstraints
                        },
                        style = MaterialTheme.typography.h2
                    )

                    // The grid sits below the title and spans the card width between the paddingM
                    // margins. Mind the positional order: second is passed before first, followed
                    // by sponsorType and onClick.
                    WeatherDetailGrid(
                        Modifier.constrainAs(gridRef) {
                            end.linkTo(parent.end, paddingM)
                            start.linkTo(parent.start, paddingM)
                            top.linkTo(titleRef.bottom)
                            width = Dimension.fillToConstraints
                        },
                        weatherDetailDisplayModel.weatherDetailItemList,
                        second,
                        first,
                        weatherDetailDisplayModel.sponsorType,
                        onClick
                    )

                }
            }
        }
    }
}
