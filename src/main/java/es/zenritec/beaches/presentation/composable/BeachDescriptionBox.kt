/*
 * Renders a beach description card with a title from a string resource, an optional server image,
 * the description text, its source line and, when the beach has a blue flag, a divider with a
 * text-and-icon row. Placement is done with ConstraintLayout references, and each element below
 * the title links its top to the bottom of the element above it. The outer layout holds only the
 * card, an inner layout stacks the content, and the blue-flag row nests a third layout of its own.
 */
package es.zenritec.beaches.presentation.composable

import androidx.constraintlayout.compose.atMost
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.beaches.presentation.model.BeachInfoBoxTypeDisplayModel
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.composable.component.CustomDivider
import es.zenritec.core.presentation.composable.component.ServerImageUrl
import es.zenritec.core.presentation.composable.component.TextSpan
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.theme.secondaryTypography

/**
 * Every text shown comes from the display model or from string resources, so the caller only
 * supplies the modifier and the box.
 */
@Composable
fun BeachDescriptionBox(
  modifier: Modifier,
  box: BeachInfoBoxTypeDisplayModel.DescriptionBox
) {

  val paddingMedium = dimensionResource(id = R.dimen.spacing_large)
  // paddingSmall reads spacing_medium and is used both as the card's inner padding and as the gap
  // before the image and the blue-flag row.
  val paddingSmall = dimensionResource(id = R.dimen.spacing_medium)
  val spacingSmall = dimensionResource(id = R.dimen.spacing_small)

  ConstraintLayout(
    modifier = modifier.fillMaxWidth()
  ) {

    val mainBox = createRef()

    // Linking both start and end to the parent with fillToConstraints makes the card span the full
    // width of the outer layout.
    BoxCardContainer(
      modifier = Modifier.constrainAs(mainBox) {
        end.linkTo(parent.end)
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        width = Dimension.fillToConstraints
      },
      paddingValues = PaddingValues(dimensionResource(id = 2131165384), paddingSmall),
      shape = MaterialTheme.shapes.medium,
    ) {
      ConstraintLayout(
        modifier = Modifier
          .padding(paddingSmall)
          .fillMaxWidth()
      ) {
        // Two createRefs calls give five references; tag is created even when the blue-flag row is
        // not drawn, which is harmless because an unused reference places nothing.
        val (title, image, description) = createRefs()
        val (source, tag) = createRefs()

        Text(
          text = stringResource(id = box.titleRes),
          modifier = Modifier.constrainAs(title) {
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            width = Dimension.fillToConstraints
          },
          style = MaterialTheme.typography.h2,
        )

        // ServerImageUrl returns Unit, so the let result is non-null and the Spacer branch runs
        // only when image is null.
        box.image?.let { url ->
          ServerImageUrl(
            modifier = Modifier
              .fillMaxWidth()
              .height(dimensionResource(id = R.dimen.icon_standard))
              .constrainAs(image) {
                top.linkTo(title.bottom, paddingSmall)
              }
              .clip(RoundedCornerShape(5.dp)),
            url = url,
            contentScale = ContentScale.Crop
          )
        } ?: Spacer(
          modifier = Modifier
            .fillMaxWidth()
            .constrainAs(image) {
              // The Spacer keeps the image reference anchored, so description's link to
              // image.bottom still resolves; with no image and no margin, the description starts
              // spacingSmall below the title.
              top.linkTo(title.bottom)
            }
        )

        Text(
          text = box.description,
          modifier = Modifier
            .fillMaxWidth()
            .constrainAs(description) {
              // With an image, the description's top sits at title bottom plus paddingSmall plus
              // the image height plus spacingSmall.
              top.linkTo(image.bottom, spacingSmall)
            },
          style = MaterialTheme.typography.body1,
        )

        Text(
          text = box.source,
          modifier = Modifier
            .fillMaxWidth()
            .constrainAs(source) {
              // Source text is drawn in the secondary typography and the surface's on-color to set
              // it apart from the description.
              top.linkTo(description.bottom, spacingSmall)
            },
          color = getColorFromAttr(R.attr.colorOnSurface),
          style = secondaryTypography.body1,
        )

        // When hasBlueFlag is false, the source line is the last element and nothing links to the
        // inner layout's bottom.
        if (box.hasBlueFlag) {
          ConstraintLayout(
            modifier = Modifier
              .fillMaxWidth()
              .constrainAs(tag) {
                // Linking the bottom to the parent as well as the top to source keeps the row at
                // the end of the card, paddingSmall below the source line.
                bottom.linkTo(parent.bottom)
                top.linkTo(source.bottom, paddingSmall)
              }
          ) {
            val (divider, blueFlagText, blueFlagIcon) = createRefs()

            CustomDivider(
              Modifier
                .fillMaxWidth()
                .constrainAs(divider) {
                  top.linkTo(parent.top)
                },
              false
            )

            // The text links its top and bottom to the icon so it centres vertically on it.
            TextSpan(
              modifier = Modifier.constrainAs(blueFlagText) {
                bottom.linkTo(blueFlagIcon.bottom)
                end.linkTo(blueFlagIcon.start)
                start.linkTo(parent.start)
                top.linkTo(blueFlagIcon.top)
                // fillToConstraints with end linked to the icon's start lets the text take the
                // width left of the icon and wrap rather than overlap it.
                width = Dimension.fillToConstraints
              },
              text = stringResource(id = 2132082872),
              textPadding = 12.dp,
              spans = listOf(stringResource(id = 2132082873)),
              isBold = true,
              isUnderlined = false,
              color = getColorFromAttr(R.attr.colorOnSurface),
              spanColor = Color.Transparent,
            )

            Icon(
              painter = painterResource(
                id = R.drawable.ic_blue_flag_white_on_blue
              ),
              contentDescription = "",
              modifier = Modifier
                .size(dimensionResource(id = R.dimen.icon_big))
                .constrainAs(blueFlagIcon) {
                  bottom.linkTo(parent.bottom)
                  end.linkTo(parent.end)
                  // The paddingSmall top margin puts the icon, and with it the centred text, below
                  // the divider that sits at the top of this row.
                  top.linkTo(parent.top, paddingSmall)
                },
              tint = MaterialTheme.colors.primary
            )
          }
        }
      }
    }

  }

}
