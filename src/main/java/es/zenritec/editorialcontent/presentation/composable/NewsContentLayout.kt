/*
 * Lays out one editorial item inside a caller's ConstraintLayout. A square image sits at the top
 * left, a bold title and a smaller description sit to its right, a 20dp spacer is at the far
 * right, and a divider runs under the image. Each child takes its constraints from a constraint
 * class in this package, wrapped in remember so the block is reused across recompositions until
 * its keyed references or margins change. Because it extends ConstraintLayoutScope, it must be
 * called from a ConstraintLayout content lambda.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.composable.component.ServerImageUrl
import es.zenritec.coretemp.presentation.model.display.common.EditorialContentDisplayModel
import es.zenritec.editorialcontent.R

@Composable
fun ConstraintLayoutScope.NewsContentLayout(
    titleMargin: Dp,
    dividerMargin: Dp,
    item: EditorialContentDisplayModel,
) {
    // All five references exist before any child is placed, so blocks can point at children
    // declared later, as the title does with description and middleSpacing.
    val (imageNews, title, description) = createRefs()
    val (middleSpacing, divider) = createRefs()

    // One dimension resource sets both width and height, so the image is square with 8dp rounded
    // corners. Its block has no remember keys because it captures nothing.
    ServerImageUrl(
        url = item.image,
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .size(dimensionResource(id = R.dimen.news_content_image_height))
            .constrainAs(imageNews, remember { NewsContentImageConstraint() }),
        placeholderRes = 2131820544,
    )
    Text(
        modifier = Modifier.constrainAs(
            ref = title,
            constrainBlock = remember(imageNews, titleMargin, dividerMargin, middleSpacing, description) {
                // titleMargin is the title's gap below the image top and dividerMargin its gap
                // from the image's end. The title ends at the spacer and its bottom meets the
                // description's top.
                NewsContentTitleConstraint(
                    topMargin = titleMargin,
                    startMargin = dividerMargin,
                    anchorRef = imageNews,
                    endRef = middleSpacing,
                    bottomRef = description
                )
            }
        ),
        text = item.title,
        style = MaterialTheme.typography.body1.copy(
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.sp
        ),
        color = MaterialTheme.colors.onPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        lineHeight = 15.sp
    )
    Text(
        modifier = Modifier.constrainAs(
            ref = description,
            remember(title, imageNews, dividerMargin, middleSpacing, titleMargin) {
                // The margins are reused crosswise. titleMargin here keeps the description that
                // far above the image bottom, mirroring the title's offset from the image top, so
                // both texts stay inside the image's height.
                NewsContentDescriptionConstraint(
                    startMargin = dividerMargin,
                    bottomMargin = titleMargin,
                    topRef = title,
                    startRef = imageNews,
                    endRef = middleSpacing
                )
            }
        ),
        text = item.description,
        style = MaterialTheme.typography.body1.copy(
            fontSize = 10.sp
        ),
        color = MaterialTheme.colors.onPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        lineHeight = 12.sp
    )
    // The spacer spans the image's vertical range at the parent end, giving both texts a fixed
    // right boundary.
    Spacer(
        Modifier
            .size(20.dp)
            .constrainAs(
                ref = middleSpacing,
                constrainBlock = remember(imageNews) { NewsContentSpacerConstraint(anchorRef = imageNews) }
            )
    )
    HorizontalDivider(
        modifier = Modifier.constrainAs(
            ref = divider,
            constrainBlock = remember(imageNews, dividerMargin) {
                // The divider starts under the image's start edge and sits dividerMargin below it.
                NewsContentDividerConstraint(
                    anchorRef = imageNews,
                    topMargin = dividerMargin
                )
            }
        ),
        false
    )
}
