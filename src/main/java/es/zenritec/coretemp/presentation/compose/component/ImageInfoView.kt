/*
 * Shows an image above a centered title and description on a background color taken from a theme
 * attribute. All strings, the image and the image's side inset come from an ImageInfoDisplayModel.
 * An outer ConstraintLayout pins one full-width inner ConstraintLayout to its top, and the inner
 * layout stacks image, title and description vertically. The noneScale flag leaves the image
 * unscaled and also widens the gaps below the image and the title.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.customview.ImageInfoDisplayModel

@Composable
fun ImageInfoView(modifier: Modifier, model: ImageInfoDisplayModel, noneScale: Boolean) {
    val bottomMargin = dimensionResource(id = R.dimen.margin_medium)
    val titleTopMarginDefault = dimensionResource(id = R.dimen.margin_large)
    val titleBottomMargin = dimensionResource(id = R.dimen.margin_small_4)
    // The model supplies a dimension resource id, so callers choose the image's horizontal inset;
    // the two texts do not use it.
    val sideMargin = dimensionResource(id = model.sideMargin)
    val titleTopMarginNone = dimensionResource(id = R.dimen.margin_giant)
    val descriptionTopMarginNone = dimensionResource(id = R.dimen.margin_gigantic)
    
    ConstraintLayout(modifier = modifier.background(getColorFromAttr(R.attr.lightBackground))) {
        val content = createRef()

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(content) {
                    // Only the top is linked, so the inner layout sits at the top and its height
                    // comes from its children.
                    top.linkTo(parent.top)
                }
        ) {
            val (image, title, description) = createRefs()

            Image(
                painter = painterResource(model.image),
                contentDescription = model.title,
                modifier = Modifier
                    .height(160.dp)
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        // The image links down to the title, and the title links down to the
                        // description, forming a vertical chain that the description's link to the
                        // parent bottom closes.
                        bottom.linkTo(title.top)
                        start.linkTo(parent.start, sideMargin)
                        end.linkTo(parent.end, sideMargin)
                        // The width becomes the parent width minus sideMargin on each side, while
                        // the height stays fixed at 160dp.
                        width = Dimension.fillToConstraints
                    },
                contentScale = if (noneScale) ContentScale.None else ContentScale.Fit
            )

            Text(
                text = model.title,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.h2,
                modifier = Modifier.constrainAs(title) {
                    // With noneScale the gap above the title grows from margin_large to
                    // margin_giant.
                    if (noneScale) {
                        top.linkTo(image.bottom, titleTopMarginNone)
                    } else {
                        top.linkTo(image.bottom, titleTopMarginDefault)
                    }
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The title keeps its wrapped width, centered between the parent edges.
                    bottom.linkTo(description.top, titleBottomMargin)
                }
            )

            Text(
                text = model.description,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.body1,
                modifier = Modifier.constrainAs(description) {
                    // Only with noneScale does the description get a margin_gigantic gap from the
                    // title.
                    if (noneScale) {
                        top.linkTo(title.bottom, descriptionTopMarginNone)
                    } else {
                        top.linkTo(title.bottom)
                    }
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom, bottomMargin)
                    // Unlike the title, the description spans the full width, so its centered text
                    // wraps inside the layout.
                    width = Dimension.fillToConstraints
                }
            )
        }
    }
}
