/*
 * Shows a vertical list of related videos, each with a thumbnail, a duration badge, a title and an
 * optional "played" overlay, and an equivalent loading layout. RelatedVideos lays out a header
 * over a LazyColumn of NextVideo rows. Clicking a row first stores the list's first visible index
 * and pixel offset in remembered state, then passes the item's mediaId to the optional callback.
 * Whenever a different relatedVideos list arrives, a LaunchedEffect scrolls back to that stored
 * position. RelatedVideoShimmer draws the same header with eight blank blocks sized like the rows.
 */
package es.zenritec.video.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.airquality.presentation.view.clipRoundedCornersWithState
import es.zenritec.core.presentation.composable.component.ServerImageUrl
import es.zenritec.core.presentation.theme.Blanco
import es.zenritec.core.presentation.theme.Rojo
import es.zenritec.video.R
import es.zenritec.video.presentation.model.RelatedVideoDisplayModel
import kotlinx.coroutines.launch

/**
 * When idAsset is null, a click still records the scroll position but reports the selection to no
 * one.
 */
@Composable
internal fun RelatedVideos(
    relatedVideos: List<RelatedVideoDisplayModel>,
    idAsset: ((String) -> Unit)?
) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_medium)
            ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_small)),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.related_videos_title),
            modifier = Modifier
                .padding(
                    top = dimensionResource(R.dimen.spacing_small)
                ),
            style = MaterialTheme.typography.h3
        )

        // The scroll state and both saved values use remember, so they survive recomposition but
        // not leaving the composition. Both values start at 0, so the first effect run scrolls to
        // the top.
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        val positionIndex = remember {
            mutableIntStateOf(0)
        }
        val positionOffSet = remember {
            mutableIntStateOf(0)
        }

        // Restore the scroll position saved on the last click
        LaunchedEffect(relatedVideos) {
            // The scroll runs in the composable's own coroutine scope rather than the effect's, so
            // it is not tied to this effect's key. The effect restarts only when relatedVideos
            // compares unequal to the previous list.
            coroutineScope.launch {
                listState.scrollToItem(
                    index = positionIndex.intValue,
                    scrollOffset = positionOffSet.intValue
                )
            }
        }

        LazyColumn(
            state = listState,
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_small))
        ) {
            // Items are keyed by mediaId, so ids must be unique within the list. Stable keys also
            // let animateItem animate moves, insertions and removals.
            items(
                items = relatedVideos,
                key = { it.mediaId }
            ) { item ->
                NextVideo(
                    modifier = Modifier
                        .animateItem()
                        .clickable {
                            // The position is captured before the callback runs, so any new list
                            // the callback triggers restores this spot. For example, if the third
                            // row is partly scrolled 40 px past the top, index 2 and offset 40 are
                            // stored, and the next list reopens there.
                            positionIndex.intValue = listState.firstVisibleItemIndex
                            positionOffSet.intValue = listState.firstVisibleItemScrollOffset
                            idAsset?.invoke(item.mediaId)
                        },
                    video = item
                )
            }
        }
    }
}

/**
 * Each row has a fixed height of 80 dp, and the thumbnail area is at most 134 dp wide. The title
 * gets the rest of the row's width.
 */
@Composable
internal fun NextVideo(
    modifier: Modifier,
    video: RelatedVideoDisplayModel
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxHeight()
                .widthIn(max = 134.dp)
        ) {
            // Three references are created, but the third is only constrained when the video is
            // marked as shown.
            val (imageRef, tagLiveRef, imageFullRef) = createRefs()
            // The image is linked to all four edges of the thumbnail box and fills it. It keeps
            // its full height and clips to 5 dp corners.
            ServerImageUrl(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(5.dp))
                    .constrainAs(imageRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                url = video.image,
                contentDescription = video.title,
                contentScale = ContentScale.FillHeight,
            )

            // The duration badge sits 8 dp from the thumbnail's top and end edges. It is 18 dp
            // tall and at least 40 dp wide, so short durations stay centred in a fixed pill.
            Row(
                modifier = Modifier
                    .defaultMinSize(minWidth = 40.dp)
                    .height(18.dp)
                    .background(
                        color = Rojo,
                        shape = RoundedCornerShape(3.dp)
                    )
                    .constrainAs(tagLiveRef) {
                        end.linkTo(parent.end, 8.dp)
                        top.linkTo(parent.top, 8.dp)
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                Text(
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(R.dimen.spacing_small)
                    ),
                    text = video.duration,
                    color = Blanco,
                    style = MaterialTheme.typography.body1.copy(fontSize = 10.sp)
                )
            }

            // The overlay is declared after the image and the badge, so it is drawn over both and
            // hides them. It uses the same 5 dp corner clip so it matches the thumbnail's outline.
            if (video.showed) {
                Box(
                    modifier = Modifier.clip(RoundedCornerShape(5.dp))
                        .fillMaxSize()
                        .constrainAs(imageFullRef) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // Inside the Box the Spacer is laid down first as a solid fill, and the
                    // centred label is drawn on top of it.
                    Spacer(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Rojo)
                    )
                    Text(
                        text = stringResource(R.string.related_videos_played),
                        color = Blanco,
                        style = MaterialTheme.typography.body1.copy(fontSize = 10.sp)
                    )
                }
            }
        }
        // The title has no line limit, so long titles are only bounded by the row's fixed 80 dp
        // height.
        Text(
            text = video.title,
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.spacing_small)
                ),
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * This layout copies the header, padding and spacing of RelatedVideos so that swapping it for the
 * real list does not shift the header.
 */
@Composable
fun RelatedVideoShimmer() {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_medium)
            ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_small)),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.related_videos_title),
            modifier = Modifier
                .padding(
                    top = dimensionResource(R.dimen.spacing_small)
                ),
            style = MaterialTheme.typography.h3
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_small)),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            // Eight blocks are drawn, each 80 dp tall to match a NextVideo row, with the same
            // small spacing between them.
            repeat(8) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp)
                        .clipRoundedCornersWithState(
                            5,
                        )
                )
            }
        }
    }
}
