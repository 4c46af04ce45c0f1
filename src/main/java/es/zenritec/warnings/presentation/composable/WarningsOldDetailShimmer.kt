/*
 * Draws a loading skeleton for a warnings screen: grey placeholder blocks that stand in for a
 * search box, a zone selector and region lists with warning cards. WarningsOldDetailShimmer builds
 * a header ConstraintLayout with the search box and a divider, then a second ConstraintLayout
 * whose list column calls WarningRegionListShimmer twice. Each of those draws a title bar and
 * calls WarningRegionShimmer twice, so the screen shows four card placeholders in total. Every
 * block is a Spacer sized by fixed dp or dimension resources and passed through placeholder(), and
 * no state is kept.
 */
package es.zenritec.warnings.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.airquality.presentation.view.clipRoundedCornersResource
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.coretemp.presentation.extensions.placeholder
import es.zenritec.warnings.R

@Composable
fun WarningRegionListShimmer() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Título de comunidad
        Spacer(
            modifier = Modifier
                .width(113.dp)
                .height(27.dp)
                .clipRoundedCornersResource(R.dimen.twodp)
                .placeholder()
        )
        // Keeps a small twodp gap between the community title bar and its first region.
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.twodp)))
        // Each community shows two regions, so each call here adds one title bar and one 235dp
        // card.
        WarningRegionShimmer()
        WarningRegionShimmer()
    }
}

/**
 * Has no container of its own, so its Spacers go straight into the caller's layout and stack
 * vertically only because the caller is a Column.
 */
@Composable
fun WarningRegionShimmer() {
    // Título de la región
    Spacer(
        modifier = Modifier
            .width(211.dp)
            .height(dimensionResource(id = R.dimen.eightdp))
            .placeholder()
    )
    // Separates the region title bar from its card.
    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.sixdp)))
    // Card de aviso
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(235.dp)
            .clipRoundedCornersResource(R.dimen.twodp)
            .placeholder()
    )
    // This trailing gap is what keeps back-to-back region blocks apart, including the two calls in
    // WarningRegionListShimmer.
    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.sixdp)))
}

@Composable
fun WarningsOldDetailShimmer() {
    // Caps the width of the search box, zone selector and region list so they stop growing on wide
    // screens.
    val maxWidth = dimensionResource(id = R.dimen.max_width_content)
    val margin = dimensionResource(id = R.dimen.eightdp)
    val marginLarge = dimensionResource(id = R.dimen.sixteendp)
    val marginLarge2 = dimensionResource(id = R.dimen.tendp)
    val marginLarge3 = dimensionResource(id = R.dimen.sixdp)
    // Contenedor principal
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(getColorFromAttr(R.attr.colorCommonBlueWhite)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Cabecera
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
        ) {
            val (searchBox, divider) = createRefs()
            Spacer(
                modifier = Modifier
                    .height(40.dp)
                    .constrainAs(searchBox) {
                        top.linkTo(parent.top, margin = marginLarge)
                        start.linkTo(parent.start, margin = margin)
                        end.linkTo(parent.end, margin = margin)
                        // Width fills the space between the start and end margins but never goes
                        // past maxWidth. For example, if the parent minus both margins is wider
                        // than maxWidth, the box shrinks to maxWidth and sits centred between its
                        // links.
                        width = Dimension.fillToConstraints.atMost(maxWidth)
                    }
                    .clipRoundedCornersResource(R.dimen.twodp)
                    .placeholder()
            )
            Spacer(modifier = Modifier.size(marginLarge))
            // Divisor
            HorizontalDivider(
                Modifier.constrainAs(divider) {
                    // The divider sits sixteendp below the search box, so this margin helps set
                    // the header's height.
                    top.linkTo(searchBox.bottom, margin = marginLarge)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                false
            )
        }
        // Listado regiones
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (selectedZone, regionList) = createRefs()
            // Selector zonas
            Spacer(
                modifier = Modifier
                    .height(height = marginLarge2)
                    .constrainAs(selectedZone) {
                        // The same tendp value sets both the selector bar's height and its gap
                        // from the top.
                        top.linkTo(parent.top, margin = marginLarge2)
                        start.linkTo(parent.start, margin = margin)
                        end.linkTo(parent.end, margin = margin)
                        width = Dimension.fillToConstraints.atMost(maxWidth)
                    }
                    .clipRoundedCornersResource(R.dimen.twodp)
                    .placeholder()
            )
            Column(
                modifier = Modifier.constrainAs(regionList) {
                    // The list starts sixdp below the selector and uses the same capped width, so
                    // its edges line up with the selector.
                    top.linkTo(selectedZone.bottom, margin = marginLarge3)
                    start.linkTo(parent.start, margin = margin)
                    end.linkTo(parent.end, margin = margin)
                    width = Dimension.fillToConstraints.atMost(maxWidth)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Two community lists give four card placeholders on screen.
                repeat(2) {
                    WarningRegionListShimmer()
                }
            }
        }
    }
}
