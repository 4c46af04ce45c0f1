/*
 * Renders one editorial article from an EditorialContentDisplayModel as a tappable card.
 * EditorialContentItem wraps EditorialCardContent in a BoxCardContainer with padding_8 padding.
 * EditorialCardContent stacks a ConstraintLayout banner area on top of a text column. The banner
 * area holds the server image, an optional sponsor strip and a favourite button pinned to the
 * banner's bottom-end corner. The text column shows category and date, the title, an optional
 * author row and the description. A tap on the card passes the whole model to onSecondaryClick,
 * and a tap on the favourite button passes a title-to-link pair to onItemClick when that callback
 * is not null.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.composable.component.ServerImageUrl
import es.zenritec.core.presentation.extensions.clickableSingle
import es.zenritec.core.presentation.theme.borderDarkColor
import es.zenritec.core.presentation.theme.borderLightColor
import es.zenritec.core.presentation.theme.cardBackgroundColor
import es.zenritec.core.presentation.theme.iconTintColor
import es.zenritec.core.presentation.theme.secondaryTextColor
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.core.presentation.theme.whiteColor
import es.zenritec.coretemp.presentation.model.display.common.EditorialContentDisplayModel
import es.zenritec.editorialcontent.R

@Composable
fun EditorialCardContent(
    modifier: Modifier,
    model: EditorialContentDisplayModel,
    onItemClick: ((Pair<String, String>) -> Unit)?,
    onSecondaryClick: (EditorialContentDisplayModel) -> Unit,
) {
    // This one padding_8 value insets the favourite button from the banner's bottom and end edges,
    // pads the text column and spaces its rows, so changing the resource moves all three together.
    val padding = dimensionResource(R.dimen.padding_8)

    // The card is at least this high; title and description are line-capped further down, and an
    // author's row makes it higher rather than cutting the description.
    Column(
        Modifier.fillMaxWidth()
            .heightIn(min = dimensionResource(R.dimen.height_250))
            .clickableSingle {
                // The whole model goes to this callback, unlike the favourite button further down,
                // which sends only title and link.
                onSecondaryClick(model)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier is applied to the banner area here, not to the outer card Column.
        ConstraintLayout(modifier = modifier) {
            // Only the banner and the favourite button get references. The sponsor Box below is
            // never constrained, so the layout places it at the top-start corner, over the
            // banner's upper edge.
            val (bannerRef, logoFavRef) = createRefs()

            // The banner has a fixed height_120 and is stretched between the parent's start and
            // end. R.raw.placeholder is passed alongside model.image.
            ServerImageUrl(
                modifier = Modifier.height(dimensionResource(id = R.dimen.height_120))
                    .constrainAs(bannerRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                url = model.image,
                placeholderRes = R.raw.placeholder,
            )

            // When the model has no sponsor, no strip is drawn and the banner shows uncovered.
            model.sponsor?.let { sponsor ->
                val colorSponsor = sponsor.color
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.height_40)),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Sponsor alpha is read as a percentage, so a value of 40 gives 40f / 100f =
                    // 0.4f opacity.
                    val alpha = sponsor.alpha.toFloat() / 100.toFloat()
                    // The alpha modifier sits on this Spacer alone, so only the coloured
                    // background fades while the sibling Row of text and logo stays fully opaque.
                    // sponsor.color must be a string that android.graphics.Color.parseColor
                    // accepts, such as "#RRGGBB", or parsing throws.
                    Spacer(
                        modifier = Modifier.fillMaxSize().alpha(alpha)
                            .background(Color(android.graphics.Color.parseColor(colorSponsor))),
                    )
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = sponsor.text,
                            color = if (colorSponsor == "#ffffff") {
                                whiteColor
                            } else {
                                secondaryTextColor
                            },
                        )
                        Row(
                            modifier = Modifier.height(dimensionResource(id = R.dimen.height_20))
                                .padding(start = dimensionResource(id = R.dimen.padding_start_sponsor_logo)),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The sponsor logo sits in a height_20 row, offset from the sponsor
                            // text by padding_start_sponsor_logo.
                            ServerImageUrl(url = sponsor.logo)
                        }
                    }
                }
            }
            // The favourite button is a rounded square of size_edit_content_fav, placed padding_8
            // in from the banner's bottom and end edges. Its tap invokes onItemClick with
            // (model.title, model.link). With a null callback the tap does nothing.
            Box(
                modifier = Modifier.size(dimensionResource(id = R.dimen.size_edit_content_fav))
                    .clip(RoundedCornerShape(5.dp))
                    .background(cardBackgroundColor)
                    .constrainAs(logoFavRef) {
                        bottom.linkTo(bannerRef.bottom, padding)
                        end.linkTo(bannerRef.end, padding)
                    }
                    .clickableSingle { onItemClick?.invoke(model.title to model.link) },
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_fav),
                        contentDescription = "",
                        modifier = Modifier.size(dimensionResource(id = R.dimen.size_20)),
                        colorFilter = ColorFilter.tint(iconTintColor),
                    )
                }
            }
        }
        // padding_8 both insets this column and separates its children, so the gap between rows
        // matches the card's inner margin.
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.spacedBy(padding),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Each text gets weight 0.5f, so category and date split the row width in half.
                // The category is left-aligned and the date right-aligned, whatever their lengths.
                Text(
                    modifier = Modifier.weight(.5f),
                    text = model.category.name.uppercase(),
                    textAlign = TextAlign.Left,
                    style = secondaryTypography.body1,
                )
                Text(
                    modifier = Modifier.weight(.5f),
                    text = model.date,
                    textAlign = TextAlign.Right,
                    style = secondaryTypography.body1,
                )
            }
            // The title is capped at three lines and ends in an ellipsis. The description below is
            // capped at two lines.
            Text(
                text = model.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.h2,
            )
            // The author row appears only when the model has an author.
            model.author?.let { author ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Box(
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The border is drawn before the clip, giving a 2dp ring around a
                        // height_40 circle. The ring uses borderDarkColor or borderLightColor
                        // depending on the system dark theme.
                        val modifierImg = Modifier.size(dimensionResource(id = R.dimen.height_40))
                            .border(2.dp, if (isSystemInDarkTheme()) borderDarkColor else borderLightColor, CircleShape)
                            .clip(CircleShape)

                        // When the author has no image URL, the bundled bg_author drawable is
                        // shown instead, with the author's name as content description.
                        author.image?.let { imageUrl ->
                            ServerImageUrl(
                                modifier = modifierImg,
                                url = imageUrl,
                                contentDescription = author.name,
                            )
                        } ?: Image(painterResource(R.drawable.bg_author), author.name)
                    }
                    Column(
                        modifier = Modifier.padding(start = dimensionResource(id = R.dimen.height_20)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = author.name,
                            modifier = Modifier.height(20.dp),
                            style = secondaryTypography.body1,
                        )
                        // A null user becomes an empty string, so the second 20dp line is still
                        // laid out and the author text block keeps the same height.
                        Text(
                            text = author.user ?: "",
                            modifier = Modifier.height(20.dp),
                            style = secondaryTypography.body1,
                        )
                    }
                }
            }
            Text(
                text = model.description,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}

/**
 * Wraps EditorialCardContent in BoxCardContainer with padding_8 padding. It forwards the same
 * modifier and both callbacks unchanged.
 */
@Composable
fun EditorialContentItem(
    modifier: Modifier,
    editorialContentDisplayModel: EditorialContentDisplayModel,
    onItemClick: ((Pair<String, String>) -> Unit)?,
    onSecondaryClick: (EditorialContentDisplayModel) -> Unit,
) {
    BoxCardContainer(
        modifier,
        PaddingValues(dimensionResource(R.dimen.padding_8)),
    ) {
        EditorialCardContent(modifier, editorialContentDisplayModel, onItemClick, onSecondaryClick)
    }
}
