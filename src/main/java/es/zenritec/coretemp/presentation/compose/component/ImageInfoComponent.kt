/*
 * Lays out an image above a centred title and subtitle, followed by either a button or an empty
 * spacer, all taken from one ImageInfoDisplayModel. Margins are resolved once as dimension
 * resources at the top and then reused inside the constraint blocks, which link each element to
 * the one above it. Whether the last slot holds a button depends only on whether the model's
 * button text is empty.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.presentation.composable.component.CustomButtonText
import es.zenritec.coretemp.presentation.model.customview.ImageInfoDisplayModel

@Composable
fun ImageInfoComponent(
    modifier: Modifier = Modifier,
    model: ImageInfoDisplayModel,
) {
    // Gaps are resolved here, outside the constraint lambdas, so the same Dp values can be shared
    // by several elements. Ids given as raw integers are used as they stand.
    val imageTopGap = dimensionResource(id = 2131165268)
    // The model's sideMargin resource supplies the image's start and end margins below, not a gap
    // under the image.
    val imageBottomGap = dimensionResource(id = model.sideMargin)
    val titleTopGap = dimensionResource(id = 2131165662)
    val sideMarginHorizontal = dimensionResource(id = R.dimen.weather_map_legend_small_space)
    val subtitleTopGap = dimensionResource(id = 2131165657)
    val buttonTopGap = dimensionResource(id = R.dimen.weather_map_legend_big_space)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // All refs are created before any constrainAs block runs, because the image and the
            // title refer to each other's edges.
            val (imageRef, titleRef, subtitleRef) = createRefs()
            val (buttonRef) = createRefs()

            Image(
                painter = painterResource(id = model.image),
                contentDescription = model.description,
                modifier =
                    Modifier
                        .height(dimensionResource(id = 2131165267))
                        .constrainAs(imageRef) {
                            // The image bottom links to the title top, and the title top links
                            // back to the image bottom, so the two form a vertical chain. Each
                            // side applies its own gap: imageTopGap here and titleTopGap on the
                            // title.
                            bottom.linkTo(titleRef.top, margin = imageTopGap)
                            end.linkTo(parent.end, margin = imageBottomGap)
                            start.linkTo(parent.start, margin = imageBottomGap)
                            top.linkTo(parent.top)
                        },
            )

            Text(
                text = model.title,
                style = MaterialTheme.typography.h2,
                textAlign = TextAlign.Center,
                modifier =
                    Modifier
                        .constrainAs(titleRef) {
                            top.linkTo(imageRef.bottom, margin = titleTopGap)
                            end.linkTo(parent.end, margin = sideMarginHorizontal)
                            start.linkTo(parent.start, margin = sideMarginHorizontal)
                            // fillToConstraints stretches the text across the space between the
                            // side margins, so centring and line wrapping happen within that
                            // width.
                            width = Dimension.fillToConstraints
                        },
            )

            Text(
                text = model.subtitle,
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center,
                modifier =
                    Modifier
                        .constrainAs(subtitleRef) {
                            top.linkTo(titleRef.bottom, margin = subtitleTopGap)
                            end.linkTo(parent.end, margin = sideMarginHorizontal)
                            start.linkTo(parent.start, margin = sideMarginHorizontal)
                            width = Dimension.fillToConstraints
                        },
            )

            // An empty button string selects the spacer branch. buttonRef is constrained in both
            // branches.
            if (model.button.isNotEmpty()) {
                // A null buttonAction becomes a no-op lambda, so the button still shows but does
                // nothing when tapped.
                CustomButtonText(
                    modifier =
                        Modifier.constrainAs(buttonRef) {
                            top.linkTo(subtitleRef.bottom, margin = buttonTopGap)
                            start.linkTo(parent.start, margin = sideMarginHorizontal)
                            // Only the button links to the parent bottom, so with a button present
                            // the layout ends buttonTopGap below it.
                            bottom.linkTo(parent.bottom, margin = buttonTopGap)
                            end.linkTo(parent.end, margin = sideMarginHorizontal)
                            width = Dimension.fillToConstraints
                        },
                    buttonText = model.button,
                    onClick = model.buttonAction ?: {},
                )
            } else {
                // In place of the button, the spacer reserves buttonTopGap of height directly
                // under the subtitle, with no margin and no bottom link.
                Spacer(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(buttonTopGap)
                            .constrainAs(buttonRef) {
                                top.linkTo(subtitleRef.bottom)
                            },
                )
            }
        }
    }
}
