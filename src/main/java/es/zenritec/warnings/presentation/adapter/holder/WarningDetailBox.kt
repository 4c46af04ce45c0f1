/*
 * Draws one warning's detail view: an optional text summary above a rounded card that holds a
 * level badge, the title, a level label, four labelled values and an instruction line. All content
 * comes from a WarningDisplayModel. Its level, whether 1, 2, 3 or any other value, picks the badge
 * color, the icon tint and the level label string. An outer ConstraintLayout stacks the summary
 * and the card, and an inner ConstraintLayout lays out the card as a label/value grid in which
 * each row hangs below the row before it. `compact` decides whether the summary column is drawn at
 * all, and `showExtras` decides whether the extra text appears inside it.
 */
package es.zenritec.warnings.presentation.adapter.holder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.presentation.compose.component.BoxCardContainer
import es.zenritec.core.presentation.compose.component.ServerImage
import es.zenritec.core.presentation.compose.theme.labelTextColor
import es.zenritec.core.presentation.compose.theme.secondaryTypography
import es.zenritec.core.presentation.compose.theme.typography
import es.zenritec.core.presentation.compose.theme.warningLevel1Color
import es.zenritec.core.presentation.compose.theme.warningLevel2Color
import es.zenritec.core.presentation.compose.theme.warningLevel3Color
import es.zenritec.core.presentation.compose.theme.warningLevelDefaultColor
import es.zenritec.warnings.R
import es.zenritec.warnings.presentation.model.WarningDisplayModel

/**
 * Top-level composable content for the info button, called at the end of the action IconButton. It
 * draws the detail info drawable tinted with the theme's onSurface color.
 */
val infoIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = es.zenritec.coreandroid.R.drawable.ic_warning_detail_info),
        contentDescription = "Info",
        tint = MaterialTheme.colors.onSurface
    )
}

/**
 * `onClick` may be null, and the info button is still drawn in that case. `showExtras` matters
 * only when `compact` is true, because it is read only inside the summary column.
 */
@Composable
public fun WarningDetailBox(
    modifier: Modifier = Modifier,
    model: WarningDisplayModel,
    onClick: (() -> Unit)?,
    showExtras: Boolean,
    compact: Boolean,
): Unit {
  ConstraintLayout(
    modifier = modifier
  ) {
    // Both references are created on every composition. The card's top is always linked to
    // `summary.bottom`, even when `compact` is false and the summary column is not composed.
    val (summary, card) = createRefs()
    // The summary column is composed only in compact mode. In non-compact mode the card stands
    // alone with the larger top padding.
    if (compact) {
      Column(
        modifier = Modifier
          .widthIn(dimensionResource(id = R.dimen.detail_data_min_width),
              dimensionResource(id = R.dimen.detail_data_width)
          )
          .constrainAs(summary) {
          start.linkTo(parent.start, margin = 16.dp)
          top.linkTo(parent.top)
          end.linkTo(parent.end, margin = 16.dp)
          // With both sides linked at 16dp margins, fillToConstraints stretches the column across
          // the parent minus 32dp. The widthIn bounds then limit that width to the range between
          // the two dimension resources.
          width = Dimension.fillToConstraints
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // The extra line is drawn only with showExtras. A null `extra` becomes empty text rather
        // than skipping the Text.
        if (showExtras) {
          Spacer(Modifier.size(dimensionResource(id = R.dimen.padding_38)))
          Text(
            text = model.extra.orEmpty(),
            color = MaterialTheme.colors.onPrimary,
            style = typography.h2,
            modifier = Modifier.fillMaxWidth()
          )
        }
        // The gap above the description shrinks from padding_55 to padding_37 when the extra line
        // and its own padding_38 spacer are already present above it.
        Spacer(
          Modifier.size(
            when (showExtras) {
              true -> dimensionResource(id = R.dimen.padding_37)
              else -> dimensionResource(id = R.dimen.padding_55)
            }
          )
        )
        Text(
          text = model.description,
          color = MaterialTheme.colors.onPrimary,
          style = typography.body1,
          modifier = Modifier.fillMaxWidth()
        )
      }
    }
    // The card uses the same min/max width resources as the summary column, so the two line up.
    // Its top padding is padding_37 in compact mode and padding_55 otherwise, and that padding is
    // added on top of the 32dp link below the summary.
    BoxCardContainer(
      modifier = Modifier
        .widthIn(
          dimensionResource(id = R.dimen.detail_data_min_width),
          dimensionResource(id = R.dimen.detail_data_width)
        )
        .padding(
          top = when (compact) {
            true -> dimensionResource(id = R.dimen.padding_37)
            else -> dimensionResource(id = R.dimen.padding_55)
          }
        )
        .constrainAs(card) {
          start.linkTo(parent.start)
          top.linkTo(summary.bottom, margin = 32.dp)
          end.linkTo(parent.end)
          // The bottom link to the parent is kept with a 1dp margin, so the card's bottom edge
          // sits just inside the layout.
          bottom.linkTo(parent.bottom, margin = 1.dp)
        },
      paddingValues = PaddingValues(
        horizontal = dimensionResource(id = R.dimen.padding_54)
      ),
      shape = MaterialTheme.shapes.medium
    ) {
      // Everything inside the card is positioned against this inner layout, inset by padding_40 on
      // all sides.
      ConstraintLayout(
        modifier = Modifier
          .fillMaxWidth()
          .padding(all = dimensionResource(id = R.dimen.padding_40))
      ) {
        // One reference for each positioned element: the badge, the action icon, the two header
        // lines, four label/value pairs and the instruction line.
        val (
          levelImage,
          actionIcon,
          header,
          subheader,
          value1Title,
          value1,
          value2Title,
          value2,
          value3Title,
          value3,
          value4Title,
          value4,
          recommendation
        ) = createRefs()
        // The level picks one of four theme colors. For example, level 2 gives warningLevel2Color,
        // while 0, 4 or any other value falls back to warningLevelDefaultColor.
        val levelColor: Color =
          when (model.level) {
            1 -> warningLevel1Color
            2 -> warningLevel2Color
            3 -> warningLevel3Color
            else -> warningLevelDefaultColor
          }
        // The badge is a fixed square of diameter_image, anchored to the card's top-left. The
        // header text and the first value row are positioned relative to it.
        Box(
          modifier = Modifier
            .size(dimensionResource(id = R.dimen.diameter_image))
            .background(levelColor)
            .clip(RoundedCornerShape(2.dp))
            .constrainAs(levelImage) {
              top.linkTo(parent.top)
              start.linkTo(parent.start)
            }
        ) {
          // The server image is centered in the badge at info_detail_width and is drawn without
          // scaling (ContentScale.None). It has no content description.
          ServerImage(
            modifier = Modifier
              .align(Alignment.Center)
              .size(dimensionResource(id = R.dimen.info_detail_width)),
            url = model.image.url,
            contentDescription = null,
            colorFilter = ColorFilter.tint(
              when (model.level) {
                // Only level 3 tints the image dark gray. Every other level, including unknown
                // ones, tints it white.
                3 -> colorResource(id = R.color.colorDarkGray)
                else -> colorResource(id = R.color.white)
              }
            ),
            contentScale = ContentScale.None
          )
        }
        // The button calls onClick only when it is non-null. With a null onClick a tap does
        // nothing, but the button is still shown at the top-right.
        IconButton(
          onClick = {
            onClick?.invoke()
          },
          modifier = Modifier
            .size(dimensionResource(id = R.dimen.info_detail_width))
            .constrainAs(actionIcon) {
              end.linkTo(parent.end)
              top.linkTo(parent.top)
            }
        ) {
          infoIconLambda()
        }
        // The title runs from 16dp after the badge up to the action icon. fillToConstraints makes
        // long titles wrap inside that span instead of overlapping the icon.
        Text(
          text = model.title,
          color = MaterialTheme.colors.onPrimary,
          style = typography.h3,
          modifier = Modifier.constrainAs(header) {
            top.linkTo(levelImage.top)
            start.linkTo(levelImage.end, margin = 16.dp)
            end.linkTo(actionIcon.start)
            width = Dimension.fillToConstraints
          }
        )
        // The level label uses the same 1/2/3/else split as the badge color, so the text and the
        // color always agree for a given level.
        Text(
          text = stringResource(
            id = when (model.level) {
              1 -> R.string.warning_level_1
              2 -> R.string.warning_level_2
              3 -> R.string.warning_level_3
              else -> R.string.warning_level_default
            }
          ),
          color = MaterialTheme.colors.onPrimary,
          style = typography.body1,
          modifier = Modifier.constrainAs(subheader) {
            top.linkTo(header.bottom)
            start.linkTo(levelImage.end, margin = 16.dp)
            end.linkTo(actionIcon.start)
            width = Dimension.fillToConstraints
          }
        )
        // These are shared grid measurements. labelWidth fixes the label column, vertMargin
        // separates the first row from the badge, and horMargin offsets each value from its label.
        val labelWidth = dimensionResource(id = R.dimen.global_label_width)
        val vertMargin = dimensionResource(id = R.dimen.padding_24)
        val horMargin = dimensionResource(id = R.dimen.padding_22)
        Text(
          text = "${stringResource(id = R.string.text_value_1)}:",
          color = labelTextColor,
          style = secondaryTypography.body1,
          modifier = Modifier.constrainAs(value1Title) {
            // The first row starts vertMargin below the badge rather than below the subheader.
            // Because the label width is fixed, every value column begins at labelWidth +
            // horMargin from the left edge.
            top.linkTo(levelImage.bottom, margin = vertMargin)
            start.linkTo(parent.start)
            width = Dimension.value(labelWidth)
          }
        )
        Text(
          text = model.value1,
          color = MaterialTheme.colors.onPrimary,
          style = typography.body1,
          modifier = Modifier.constrainAs(value1) {
            // Each value's top is aligned with its label's top, so the label and value read as one
            // row.
            top.linkTo(value1Title.top)
            start.linkTo(value1Title.end, margin = horMargin)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
          }
        )
        Text(
          text = "${stringResource(id = R.string.text_value_2)}:",
          color = labelTextColor,
          style = secondaryTypography.body1,
          modifier = Modifier.constrainAs(value2Title) {
            // Each later row is linked below the previous value rather than the previous label. A
            // value that wraps onto several lines therefore pushes all following rows down.
            top.linkTo(value1.bottom, margin = horMargin)
            start.linkTo(parent.start)
            width = Dimension.value(labelWidth)
          }
        )
        Text(
          text = model.value2,
          color = MaterialTheme.colors.onPrimary,
          style = typography.body1,
          modifier = Modifier.constrainAs(value2) {
            top.linkTo(value2Title.top)
            start.linkTo(value2Title.end, margin = horMargin)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
          }
        )
        Text(
          text = "${stringResource(id = R.string.text_value_3)}:",
          color = labelTextColor,
          style = secondaryTypography.body1,
          modifier = Modifier.constrainAs(value3Title) {
            top.linkTo(value2.bottom, margin = horMargin)
            start.linkTo(parent.start)
            width = Dimension.value(labelWidth)
          }
        )
        Text(
          text = model.value3,
          color = MaterialTheme.colors.onPrimary,
          style = typography.body1,
          modifier = Modifier.constrainAs(value3) {
            top.linkTo(value3Title.top)
            start.linkTo(value3Title.end, margin = horMargin)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
          }
        )
        Text(
          text = "${stringResource(id = R.string.text_value_4)}:",
          color = labelTextColor,
          style = secondaryTypography.body1,
          modifier = Modifier.constrainAs(value4Title) {
            top.linkTo(value3.bottom, margin = horMargin)
            start.linkTo(parent.start)
            width = Dimension.value(labelWidth)
          }
        )
        Text(
          text = model.value4,
          color = MaterialTheme.colors.onPrimary,
          style = typography.body1,
          modifier = Modifier.constrainAs(value4) {
            top.linkTo(value4Title.top)
            start.linkTo(value4Title.end, margin = horMargin)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
          }
        )
        // The instruction line is built as "<label>: <text>" from two string resources. It spans
        // the full card width, 16dp below the fourth value.
        Text(
          text = "${stringResource(id = R.string.text_instruction)}: ${stringResource(id = R.string.generic_test_item)}",
          color = labelTextColor,
          style = secondaryTypography.body1,
          modifier = Modifier.constrainAs(recommendation) {
            top.linkTo(value4.bottom, margin = 16.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
          }
        )
      }
    }
  }
}
