/*
 * Shows up to two editorial news items inside a surface-coloured box, with a link that runs a
 * caller-supplied action to open all news. EditorialBoxList and EditorialBox wrap
 * EditorialContent, which chooses between a placeholder layout, the news list or an error view
 * based on the loading flag and the wrapped model. NewsList draws one NewsContent row per item and
 * then the link. Each NewsContent row places an optional topic chip, a title, a thumbnail and an
 * optional video badge with ConstraintLayout constraints that refer to one another.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.composable.component.ErrorView
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.theme.IconTint
import es.zenritec.coretemp.presentation.extensions.composedWithFlag
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.display.common.EditorialContentDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.ErrorDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.reservoir.presentation.composable.ActionRunner

/**
 * Picks one of three states in a fixed order and draws at most one of them, centred in the Box. If
 * the model has neither data nor an error and isLoading is false, the Box stays empty.
 */
@Suppress("LongMethod", "LongParameterList", "MagicNumber")
@Composable
internal fun EditorialContent(
  modifier: Modifier,
  isLoading: Boolean,
  model: WrapDisplayModel<List<EditorialContentDisplayModel>>?,
  onClick: (EditorialContentDisplayModel) -> Unit,
  onAllNews: (ActionRunner),
) {
  Box(modifier = modifier, contentAlignment = Alignment.Center) {
    when {
      // Loading is checked first, so the placeholder wins even when the model already holds data
      // or an error.
      isLoading -> EditorialListShimmer(modifier = Modifier.fillMaxWidth())

      WrapHelper.hasData(model) -> {
        // The WrapHelper check passing does not make displayModel non-null here, so the null
        // branch below draws nothing rather than failing.
        val items = model?.displayModel
        when (items) {
          null -> {}
          else -> NewsList(
            modifier = Modifier.fillMaxWidth(),
            items = items.take(2),
            onClick = onClick,
            onAllNews = onAllNews
          )
        }
      }

      WrapHelper.hasError(model) -> {
        // The same guard applies to errors: a null error draws nothing, even though hasError
        // matched.
        val error: ErrorDisplayModel? = model?.error
        when (error) {
          null -> {}
          else -> ErrorView(
            modifier = Modifier
              .fillMaxSize()
              .height(
                dimensionResource(id = R.dimen.n_30)
              ),
            actionRunner = error.action,
            modoCompacto = false
          )
        }
      }
    }
  }
}

@Composable
internal fun EditorialBox(
  modifier: Modifier,
  isLoading: Boolean,
  model: WrapDisplayModel<List<EditorialContentDisplayModel>>?,
  onClick: (EditorialContentDisplayModel) -> Unit,
  onAllNews: (ActionRunner),
) {
  // This minimum height keeps the content at least this tall even when EditorialContent draws
  // nothing.
  val minContentHeight = dimensionResource(id = R.dimen.weather_map_legend_margin)
  ConstraintLayout(
    modifier = modifier
      .background(MaterialTheme.colors.surface)
      .fillMaxWidth()
  ) {
    // There is a single reference because the box holds only one constrained child.
    val content = createRef()

    EditorialContent(
      modifier = Modifier
        .constrainAs(content) {
          // Pinning the top, start and end centres the content horizontally and anchors it to the
          // top of the surface.
          top.linkTo(parent.top)
          start.linkTo(parent.start)
          end.linkTo(parent.end)
        }
        .heightIn(min = minContentHeight),
      isLoading = isLoading,
      model = model,
      onClick = onClick,
      onAllNews = onAllNews
    )
  }
}

/**
 * Passes every argument straight through to EditorialBox. The only difference is that the modifier
 * here has a default value.
 */
@Composable
internal fun EditorialBoxList(
  modifier: Modifier = Modifier,
  isLoading: Boolean,
  model: WrapDisplayModel<List<EditorialContentDisplayModel>>?,
  onClick: (EditorialContentDisplayModel) -> Unit,
  onAllNews: (ActionRunner),
) {
  EditorialBox(
    modifier = modifier,
    isLoading = isLoading,
    model = model,
    onClick = onClick,
    onAllNews = onAllNews
  )
}

/**
 * Draws a section heading with a chevron and a divider underneath. The whole column, not just the
 * text, runs onAllNews when tapped.
 */
@Composable
internal fun EditorialTitleContent(
  modifier: Modifier,
  onAllNews: ActionRunner,
  sectionName: String
) {
  Column(
    modifier = modifier.clickable(
      onClick = { onAllNews.run() }
    ),
    verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.n_12)),
    horizontalAlignment = Alignment.Start
  ) {
    Row(
      modifier = Modifier
        .padding(
          start = dimensionResource(id = R.dimen.n_24),
          top = dimensionResource(id = R.dimen.n_12),
          end = dimensionResource(id = R.dimen.n_24)
        )
        .fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The weight of 1f gives the name all the row width left after the icon, so long names wrap,
      // up to three lines, instead of pushing the chevron off screen.
      Text(
        text = sectionName,
        modifier = Modifier.weight(1f),
        color = MaterialTheme.colors.onPrimary,
        maxLines = 3,
        style = MaterialTheme.typography.h2
      )
      Icon(
        painter = painterResource(id = com.eltiempo.style.R.drawable.ic_chevron_right_28),
        modifier = Modifier
          .size(dimensionResource(id = R.dimen.dmnLegendSpacerSize))
          ,
        tint = IconTint,
        contentDescription = ""
      )
    }

    // The divider uses the same horizontal padding as the row above, so it lines up with the
    // heading text.
    Divider(
      modifier = Modifier
        .padding(
          horizontal = dimensionResource(id = R.dimen.n_24)
        )
        .fillMaxWidth(),
      color = MaterialTheme.colors.primary,
      thickness = 2.dp
    )
  }
}

/**
 * Builds blank rounded boxes that copy the shape of NewsList: two item rows followed by a centred
 * link-sized box.
 */
@Suppress("MagicNumber")
@Composable
internal fun EditorialListShimmer(modifier: Modifier) {
  Column(
    modifier = modifier
      .padding(vertical = dimensionResource(id = R.dimen.n_16)),
    verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.n_16)),
    horizontalAlignment = Alignment.Start
  ) {
    // The count of two matches the take(2) in EditorialContent, so the placeholder takes roughly
    // as much space as the loaded list.
    repeat(2) {
      Row(
        modifier = Modifier
          .padding(horizontal = dimensionResource(id = R.dimen.n_24))
          .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.n_16)),
        verticalAlignment = Alignment.Top
      ) {
        // Stands in for the square thumbnail. In this layout it sits at the start of the row,
        // while the real thumbnail is at the end.
        Spacer(
          modifier = Modifier
            .size(dimensionResource(id = 2131165514))
            .clip(RoundedCornerShape(8.dp))
            .composedWithFlag()
        )
        Column(
          modifier = Modifier
            .weight(1f)
            .fillMaxWidth(),
          verticalArrangement = Arrangement.spacedBy(dimensionResource(id = 2131165386)),
          horizontalAlignment = Alignment.Start
        ) {
          Spacer(
            modifier = Modifier
              .fillMaxWidth()
              .height(45.dp)
              .clip(RoundedCornerShape(8.dp))
              .composedWithFlag()
          )
          Spacer(
            modifier = Modifier
              .fillMaxWidth()
              .height(25.dp)
              .clip(RoundedCornerShape(8.dp))
              .composedWithFlag()
          )
        }
      }
      // The divider is added after every row, including the second, so one divider also separates
      // the last row from the link box.
      HorizontalDivider(Modifier.fillMaxWidth(), false)
    }
    // Placeholder for the "all news" link
    Spacer(
      modifier = Modifier
        .width(138.dp)
        .height(dimensionResource(id = 2131165663))
        .clip(RoundedCornerShape(8.dp))
        .align(Alignment.CenterHorizontally)
        .composedWithFlag()
    )
  }
}

/**
 * Lays out the given items top to bottom in list order, spaced evenly, then a centred all-news
 * link. It does not limit the count itself; the caller does.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
internal fun NewsList(
  modifier: Modifier,
  items: List<EditorialContentDisplayModel>,
  onClick: (EditorialContentDisplayModel) -> Unit,
  onAllNews: (ActionRunner)
) {
  Column(
    modifier = modifier
      .padding(
        horizontal = dimensionResource(id = R.dimen.n_24),
        vertical = dimensionResource(id = R.dimen.n_16)
      ),
    verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.n_16)),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    items.forEach {
      NewsContent(
        modifier = Modifier.fillMaxWidth(),
        item = it,
        onClick = onClick
      )
    }
    // Only this row is clickable, so taps on the spacing around it do not run onAllNews.
    Row(
      modifier = Modifier
        .clickable(
          onClick = { onAllNews.run() }
        ),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        text = stringResource(id = R.string.allnews),
        color = MaterialTheme.colors.onPrimary,
        style = MaterialTheme.typography.body1
      )
      Icon(
        painter = painterResource(id = com.eltiempo.style.R.drawable.ic_chevron_right_28),
        modifier = Modifier
          .size(dimensionResource(id = R.dimen.dmnLegendSpacerSize)),
        tint = MaterialTheme.colors.primary,
        contentDescription = ""
      )
    }
  }
}

/**
 * Lays out one item as a tappable row. Tapping passes the item to onClick.
 */
@Suppress("LongMethod")
@Composable
internal fun NewsContent(
  modifier: Modifier,
  item: EditorialContentDisplayModel,
  onClick: (EditorialContentDisplayModel) -> Unit
) {
  // This fixed spacing is applied as top padding on the title, separating it from the chip or the
  // top gap.
  val titleSpacing = dimensionResource(id = 2131165386)
  val topSpacing = dimensionResource(id = R.dimen.n_16)
  ConstraintLayout(
    modifier = modifier.clickable(
      enabled = onClick.isNotNull(),
      onClick = { onClick(item) }
    )
  ) {
      // All five references are created on every composition. labelNow and isVideo are constrained
      // only when their conditional composables are actually drawn.
      val (topSpace, thumb, labelNow, isVideo, title) = createRefs()

      Spacer(
        modifier = Modifier
          .fillMaxWidth()
          .height(topSpacing)
          .constrainAs(topSpace) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
          }
      )

      // "Ahora" chip (shown only if not fresh)
      if (item.refreshDate.isNullOrNotFresh()) {
          // With no topic, no chip is drawn even when the freshness check passes, which is why the
          // title constraint below repeats both checks.
          item.topic?.let {
              EditorialTopic(
                  modifier = Modifier
                      .constrainAs(labelNow) {
                          // The chip's start margin equals the title's start margin, so the two
                          // are left-aligned.
                          start.linkTo(parent.start, dimensionResource(id = R.dimen.n_24))
                          top.linkTo(topSpace.bottom)
                      },
                  topic = it
              )
          }
      }

      // Square thumbnail (right)
      val thumbSize = dimensionResource(id = R.dimen.n_90)
      // Because the end padding is applied after size, it falls inside the thumbnail's box. The
      // drawn image is thumbSize minus thumbEnd wide and thumbSize tall.
      val thumbEnd = dimensionResource(id = R.dimen.n_8)

      // The image comes from the first entry of extraData. It falls back to media when extraData
      // is null or empty, because firstOrNull returns null for an empty list.
      InlineImage(
          modifier = Modifier
              .size(thumbSize)
              .composedWithFlag(true)
              .constrainAs(thumb) {
                  // With both top and bottom linked, the thumbnail is centred vertically between
                  // the bottom of the top gap and the bottom of the title.
                  end.linkTo(parent.end)
                  top.linkTo(topSpace.bottom)
                  bottom.linkTo(title.bottom)
              }
              .padding(end = thumbEnd)
              .clip(RoundedCornerShape(dimensionResource(id = R.dimen.n_8))),
          imageUrl = item.extraData?.firstOrNull() ?: item.media
      )

      // Video badge on the thumbnail (bottom-right)
      if (item.mediaType == EditorialMediaType.VIDEO.type) {
          // The badge's end and bottom are tied to the thumbnail's outer bounds, which include the
          // end padding. Its own padding of n_2 sits inside its n_18 size.
          BoxImage(
              modifier = Modifier
                  .padding(dimensionResource(id = R.dimen.n_2))
                  .size(dimensionResource(id = R.dimen.n_18))
                  .composedWithFlag(true)
                  .constrainAs(isVideo) {
                      end.linkTo(thumb.end)
                      bottom.linkTo(thumb.bottom)
                  },
              imageUrl = "",
              drawableId = com.eltiempo.style.R.drawable.ic_video_badge,
              tint = MaterialTheme.colors.primary
          )
      }

      // Title (takes remaining width)
      Text(
          modifier = Modifier
              .padding(
                  top = titleSpacing,
                  end = dimensionResource(id = R.dimen.n_8)
              )
              .wrapContentHeight()
              .fillMaxWidth()
              .constrainAs(title) {
                  // This must use the same freshness and topic checks as the chip above, so the
                  // title sits below the chip exactly when the chip is drawn, and otherwise directly
                  // below the top gap.
                  top.linkTo(
                      if (item.refreshDate.isNullOrNotFresh() && item.topic != null) labelNow.bottom else topSpace.bottom
                  )
                  // fillToConstraints makes the title exactly as wide as the space between its
                  // start margin and the thumbnail's start, so text never runs under the image.
                  width = Dimension.fillToConstraints
                  start.linkTo(parent.start, dimensionResource(id = R.dimen.n_24))
                  end.linkTo(thumb.start)
                  // Linking the bottom to the parent makes the row's height end at the title. Long
                  // titles stop at four lines with an ellipsis.
                  bottom.linkTo(parent.bottom)
              },
          text = item.title.orEmpty(),
          color = MaterialTheme.colors.onBackground,
          style = MaterialTheme.typography.body2,
          maxLines = 4,
          overflow = TextOverflow.Ellipsis
      )
  }
}
