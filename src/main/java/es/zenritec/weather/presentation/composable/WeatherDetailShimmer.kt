/*
 * Draws placeholder layouts shown while weather detail content loads, built from blocks passed
 * through cardShape and arranged to mimic the real screen. WeatherDetailShimmer stacks two cards:
 * a full-width one holding ShimmerContent, and a width-bounded one holding
 * WeatherDetailShimmerContent, which receives isExpanded. WeatherDetailShimmerGraph and
 * WeatherDetailShimmerGrid are standalone placeholders, and the grid's size depends on whether the
 * device is a tablet and on isExpanded. Most spacing comes from dimension resources, so changing
 * those resources resizes these placeholders together.
 */
package es.zenritec.weather.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.airquality.presentation.view.cardShape
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.weather.R

/**
 * currentModifier is applied only to the outer column, ahead of fillMaxWidth; the inner cards are
 * built from fresh Modifiers, so caller modifiers do not reach them.
 */
@Composable
fun WeatherDetailShimmer(currentModifier: Modifier, isExpanded: Boolean) {

    val widthCard = dimensionResource(id = R.dimen.width_card)
    val widthCardExtended = dimensionResource(id = R.dimen.width_card_extended)
    val paddingHorizontal = dimensionResource(id = R.dimen.padding_horizontal_normal_extra)
    val verticalPadding = dimensionResource(id = R.dimen.padding_vertical_normal)

    Column(
        modifier = currentModifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This card zeroes its own padding and takes the fixed blog item height, so
            // ShimmerContent can fill it edge to edge.
            BoxCardContainer(modifier = Modifier.fillMaxWidth().height(dimensionResource(id = R.dimen.blog_item_height_normal)),
                padding = PaddingValues(0.dp)) {
                ShimmerContent(padding = paddingHorizontal)
            }

            // This card grows between width_card and width_card_extended instead of filling the
            // width, and the inner column centers it. Its padding has no bottom value.
            BoxCardContainer(modifier = Modifier.widthIn(min = widthCard, max = widthCardExtended),
                padding = PaddingValues(start = paddingHorizontal,
                                        top = verticalPadding,
                                        end = paddingHorizontal)
            ) {
                WeatherDetailShimmerContent(
                    modifier = Modifier,
                    padding = paddingHorizontal,
                    isExpanded = isExpanded
                )
            }
        }
    }
}

@Composable
fun WeatherDetailShimmerGraph(modifier: Modifier = Modifier) {
    val padding = dimensionResource(id = R.dimen.padding_horizontal_normal_extra)
    // The bar height reuses the horizontal padding dimension, so bars and gaps scale together.
    val sizeHeight = padding
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(padding),
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes after height in the chain, so the top gap is taken out of the 27dp rather
        // than added to it.
        Spacer(modifier = cardShape(Modifier
                                       .fillMaxWidth()
                                       .height(27.dp)
                                       .padding(top = padding)))
        // Three fixed-width bars spread with equal space around them over a surface-colored
        // background.
        Row(
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {

            Spacer(modifier = cardShape(Modifier.width(60.dp).height(sizeHeight)))
            Spacer(modifier = cardShape(Modifier.width(80.dp).height(sizeHeight)))
            Spacer(modifier = cardShape(Modifier.width(130.dp).height(sizeHeight)))

        }

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
        ) {

            // The two short blocks are pinned to opposite top corners, so they sit at the left and
            // right edges whatever the width.
            val (sunRiseRef, sunSetRef) = createRefs()

            Spacer(modifier = cardShape(
                Modifier.width(13.dp).height(sizeHeight)).constrainAs(sunRiseRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                })
            Spacer(modifier = cardShape(
                Modifier.width(19.dp).height(sizeHeight)).constrainAs(sunSetRef) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                })

        }

        // A tall block for the chart area, followed by a thin footer bar.
        Spacer(modifier = cardShape(Modifier.fillMaxWidth().height(226.dp)))
        Spacer(modifier = cardShape(Modifier.fillMaxWidth().height(27.dp)))

    }

}

@Composable
fun WeatherDetailShimmerGrid(modifier: Modifier = Modifier, isExpanded: Boolean = false) {
    val padding = dimensionResource(id = R.dimen.padding_horizontal_normal_extra)

    val columns = if (isTablet()) 3 else 2  // Número de columnas
    val element = if (isExpanded) 5 else 11
    val rows = element / columns // Índice de la última fila
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(padding),
        horizontalAlignment = Alignment.Start
    ) {

        // The range is inclusive, so rows + 1 rows are drawn. A phone, not expanded, gets 11 / 2 =
        // 5 and draws 6 rows of 2 cells. A tablet, expanded, gets 5 / 3 = 1 and draws 2 rows of 3
        // cells.
        for (row in 0..rows) {
            Row(
                modifier = Modifier
                    .background(MaterialTheme.colors.surface)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {

                for (col in 0 until columns) {
                    // Each cell takes an equal 1/columns share of the row's weight. The end
                    // padding leaves 8dp between cells.
                    Column(modifier = Modifier.weight(1f / columns).height(56.dp).padding(end = 8.dp),
                           verticalArrangement = Arrangement.Top,
                           horizontalAlignment = Alignment.Start) {
                        // Each cell stacks a label bar, whose height is the padding dimension,
                        // over a 56dp value block.
                        Spacer(modifier = cardShape(Modifier.fillMaxWidth().height(padding)))
                        Spacer(modifier = cardShape(Modifier.fillMaxWidth().height(56.dp).padding(top = 8.dp)))

                    }
                }


            }
        }

    }

}
