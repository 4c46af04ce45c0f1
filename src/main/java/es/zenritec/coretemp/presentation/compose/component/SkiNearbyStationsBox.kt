/*
 * Renders a card listing nearby ski stations. SkiNearbyStationsBox places a width-capped card and
 * hands its body to SkiNearbyStationsContent. That content always draws a title and below it shows
 * one of three things. While loading it shows shimmer placeholders. Otherwise, if WrapHelper finds
 * data, it shows a horizontally scrolling row of places, and if it finds an error, it shows an
 * ErrorView tied to the model's retry. Tapping a place calls listener with that place, and the
 * trailing card calls actionCallback.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.composable.component.ErrorView
import es.zenritec.core.presentation.extensions.clickableSingle
import es.zenritec.coretemp.R
import es.zenritec.coretemp.domain.model.PlaceDisplayModel
import es.zenritec.coretemp.presentation.compose.component.shimmer.SkiNearByStationBoxShimmer
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.weatherapp.presentation.adapter.BoxActionCallback
import es.zenritec.weatherapp.presentation.adapter.BoxEventListener

@Composable
fun SkiNearbyStationsBox(
    loading: Boolean,
    model: WrapDisplayModel<*>,
    listener: BoxEventListener,
    actionCallback: BoxActionCallback
) {
    // Upper bound for the card's width, so it does not stretch across very wide screens.
    val maxWidth = dimensionResource(id = R.dimen.content_width)

    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val boxRef = createRef()

        BoxCardContainer(
            modifier = Modifier.constrainAs(boxRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)

                // The card stretches between the parent's edges but never beyond maxWidth. If the
                // parent is wider than content_width, the card is content_width wide and sits
                // centred, because both start and end are linked.
                width = Dimension.fillToConstraints.atMost(maxWidth)
            },
            paddingContent = PaddingValues(all = dimensionResource(id = R.dimen.margin_small)),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_size))
        ) {
            // The non-null model goes into a parameter declared nullable, so the content
            // composable can also be called without a model.
            SkiNearbyStationsContent(loading, model, listener, actionCallback)
        }
    }
}

@Composable
fun SkiNearbyStationsContent(
    loading: Boolean,
    model: WrapDisplayModel<*>?,
    listener: BoxEventListener,
    actionCallback: BoxActionCallback
) {
    val horizontalMargin = dimensionResource(id = R.dimen.margin_xlarge)
    val verticalMargin = dimensionResource(id = R.dimen.margin_small_extra)

    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // Only one of these three references is attached in any single composition, because the
        // loading, data and error branches are mutually exclusive.
        val (contentRef, errorRef, loadingRef) = createRefs()
        // Despite its name, this is an ordinary reference bound to the title Text. Every lower
        // block links its top to this reference's bottom.
        val (titleGuideline) = createRefs()

        Text(
            text = stringResource(id = R.string.title_ski_track_block),
            style = MaterialTheme.typography.h2,
            modifier = Modifier.constrainAs(titleGuideline) {
                start.linkTo(parent.start, horizontalMargin)
                end.linkTo(parent.end, horizontalMargin)
                top.linkTo(parent.top, verticalMargin)
                width = Dimension.fillToConstraints
            }
        )

        // Loading wins over the model, so any data or error it holds is ignored until loading
        // becomes false.
        if (loading) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = dimensionResource(id = R.dimen.box_ski_nearby_station_height))
                    .constrainAs(loadingRef) {
                        bottom.linkTo(parent.bottom, verticalMargin)
                        // The gap below the title uses horizontalMargin, the same gap the data and
                        // error branches use, so the content starts at the same height in every
                        // state.
                        top.linkTo(titleGuideline.bottom, horizontalMargin)
                    }
                    .padding(start = dimensionResource(id = R.dimen.margin_small_large)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The placeholders are a fixed count of three. The spacers between them are
                // horizontalMargin wide, matching the LazyRow's item spacing.
                SkiNearByStationBoxShimmer()
                Spacer(modifier = Modifier
                    .width(horizontalMargin)
                    .fillMaxHeight())
                SkiNearByStationBoxShimmer()
                Spacer(modifier = Modifier
                    .width(horizontalMargin)
                    .fillMaxHeight())
                SkiNearByStationBoxShimmer()
            }
        } else {

            // If WrapHelper reports neither data nor error, nothing is drawn under the title. The
            // same happens when the data is null or an empty list.
            if (WrapHelper.hasData(model)) {
                (model?.data as List<PlaceDisplayModel>?)?.let { places ->
                    if (places.isNotEmpty()) {
                        // This state exists only while the list branch is in composition. If
                        // loading or an error replaces the list, the scroll position starts from
                        // the beginning when the list returns.
                        val horizontalScrollState = rememberLazyListState()
                        LazyRow(
                            modifier = Modifier.constrainAs(contentRef) {
                                bottom.linkTo(parent.bottom, verticalMargin)
                                top.linkTo(titleGuideline.bottom, horizontalMargin)
                            },
                            state = horizontalScrollState,
                            contentPadding = PaddingValues(horizontal = horizontalMargin),
                            horizontalArrangement = Arrangement.spacedBy(horizontalMargin),
                        ) {
                            // Each card passes its own place to listener, so the receiver knows
                            // which station was tapped.
                            items(places) {
                                cardInfoVertical(
                                    modifier = Modifier
                                        .clickableSingle(false) { listener.invoke(it) }
                                        .height(height = dimensionResource(id = R.dimen.box_ski_nearby_station_height)),
                                    model = it
                                )
                            }

                            // a full page of stations gets a trailing card that opens the complete list
                            if(places.size == 10) {
                                // The check is an exact match. With 10 places, the row ends with
                                // this card. With 9 or 11 places, the row has no trailing card.
                                item {
                                    cardInfoEmpty(
                                        modifier = Modifier.height(height = dimensionResource(id = R.dimen.box_ski_nearby_station_height_empty)),
                                        onClick = { actionCallback.invoke() }
                                    )
                                }
                            }
                        }
                    }
                }
            } else if (WrapHelper.hasError(model)) {
                // The retry handler comes from model.error. If the model or its error is null,
                // onRetry is passed as null. Unlike the other branches, the bottom is linked with
                // no margin.
                ErrorView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = dimensionResource(id = R.dimen.box_ski_nearby_station_height))
                        .constrainAs(errorRef) {
                            bottom.linkTo(parent.bottom)
                            top.linkTo(titleGuideline.bottom, horizontalMargin)
                        },
                    model?.error?.onRetry,
                    false,
                    0
                )
            }
        }
    }
}
