/*
 * Draws one warning news row as a constraint layout: a rounded server image on the left, a bold
 * title and a smaller description stacked to its right, an empty fixed-size slot at the far end,
 * and a divider under the image. Both texts are bounded between the image's end and that slot, so
 * they shrink to fit and long text is ellipsized. The row reacts to taps only when a callback is
 * given, and a tap hands the same display model back to it.
 */
package es.zenritec.warnings.presentation.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.composable.component.ServerImageUrl
import es.zenritec.coretemp.presentation.model.WarningNewsDisplayModel
import es.zenritec.warnings.R

@Composable
fun WarningsNewsContent(
    modifier: Modifier,
    warningNews: WarningNewsDisplayModel,
    onAction: ((WarningNewsDisplayModel) -> Unit)?,
) {
    // guideLineMargin insets the title's top and the description's bottom from the image edges,
    // while shortMargin separates the image from the text, the title from the description, and the
    // divider from the image.
    val guideLineMargin = dimensionResource(id = R.dimen.padding10)
    val shortMargin = dimensionResource(id = R.dimen.padding5)

    // With a null onAction the click is disabled outright rather than left as a no-op, and the
    // safe call is still needed because the lambda sees a nullable type.
    ConstraintLayout(
        modifier = modifier.clickable(
            enabled = onAction.isNotNull(),
            onClick = {
                onAction?.invoke(warningNews)
            }
        ),
    ) {
        val (imageRef, titleRef, descriptionRef) = createRefs()
        val (guideImageRef, guideDividerRef) = createRefs()
        ServerImageUrl(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(8.dp))
                .size(size = dimensionResource(R.dimen.size35))
                .constrainAs(ref = imageRef) {
                    top.linkTo(anchor = parent.top)
                    start.linkTo(anchor = parent.start)
                },
            url = warningNews.image,
            contentDescription = stringResource(R.string.weather_title)
        )

        // Title top and description bottom are tied to the image's top and bottom, and the two
        // texts are linked to each other, so they form a vertical chain held within the image's
        // height.
        Text(
            modifier = Modifier.constrainAs(
                ref = titleRef,
                constrainBlock = {
                    top.linkTo(anchor = imageRef.top, margin = guideLineMargin)
                    start.linkTo(
                        anchor = imageRef.end,
                        margin = shortMargin
                    )
                    end.linkTo(anchor = guideImageRef.start)
                    bottom.linkTo(anchor = descriptionRef.top)
                    width = Dimension.fillToConstraints
                }
            ),
            style = MaterialTheme.typography.body1.copy(
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.sp
            ),
            color = MaterialTheme.colors.onPrimary,
            text = warningNews.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            lineHeight = 15.sp
        )

        // Two lines at a 12sp line height cap the description at 24sp, while the title allows up
        // to three 15sp lines, or 45sp.
        Text(
            modifier = Modifier.constrainAs(
                ref = descriptionRef,
                constrainBlock = {
                    top.linkTo(anchor = titleRef.bottom, margin = shortMargin)
                    start.linkTo(
                        anchor = imageRef.end,
                        margin = shortMargin
                    )
                    end.linkTo(anchor = guideImageRef.start)
                    bottom.linkTo(anchor = imageRef.bottom, margin = guideLineMargin)
                    width = Dimension.fillToConstraints
                }
            ),
            style = MaterialTheme.typography.body1.copy(fontSize = 10.sp),
            color = MaterialTheme.colors.onPrimary,
            text = warningNews.description,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            lineHeight = 12.sp
        )
        // The spacer draws nothing; it reserves a 20dp square centred on the image's height and
        // serves as the end anchor that caps both texts' widths.
        val arrowSize = 20.dp
        Spacer(
            modifier = Modifier
                .size(size = arrowSize)
                .constrainAs(ref = guideImageRef) {
                    top.linkTo(imageRef.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(imageRef.bottom)
                }
        )

        // The divider runs from the image's left edge to the parent's end, shortMargin below the
        // image, so it ignores the text column and the spacer.
        HorizontalDivider(
            modifier = Modifier.constrainAs(ref = guideDividerRef) {
                top.linkTo(
                    anchor = imageRef.bottom,
                    margin = shortMargin
                )
                start.linkTo(anchor = imageRef.start)
                end.linkTo(anchor = parent.end)
                width = Dimension.fillToConstraints
            },
            false
        )
    }
}
