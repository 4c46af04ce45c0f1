/*
 * Renders a warning info box inside a ConstraintLayout scope, as a composable function object that
 * takes a Composer and change flags. Each pass touches the state tracker, resets the scope and
 * creates two refs. The first ref gets a coloured header row and the second gets a column of
 * labelled details, constrained against the first. Every shown value comes from the model, and
 * onClick is passed to the header's icon button. The scope's helper hash is read before and after
 * building, so a change in it schedules onSideEffect after composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package es.zenritec.warnings.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import es.zenritec.core.domain.extensions.isNotNullOrEmpty
import es.zenritec.core.presentation.composable.component.ServerImageUrl
import es.zenritec.core.presentation.warnings.getWarningIconRes
import es.zenritec.core.presentation.warnings.getWarningLevelColor
import es.zenritec.coretemp.presentation.extensions.getStringResByIdentifier
import es.zenritec.coretemp.presentation.model.WarningDisplayModel
import es.zenritec.warnings.R

class WarningInfoBoxContent(
  val state: MutableState<Unit>,
  val scope: ConstraintLayoutScope,
  val onSideEffect: () -> Unit,
  val spacing: Dp,
  val model: WarningDisplayModel,
  val onClick: () -> Unit
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, i: Int) {
    // When the change flags report no changed input and the composer allows skipping, the whole
    // group is skipped and the previous UI is kept.
    if ((i and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    val icon = model.icon
    val severity = model.severity
    val title = model.title
    val probability = model.probability
    val recommendation = model.recommendation
    val area = model.area
    val details = model.details
    val typeId = model.typeId
    // Re-assign the tracker so the measure policy reads this content again
    state.value = Unit
    // Captured before reset so it can be compared with the value after this pass has built its
    // content.
    val helpersHashCode = scope.helpersHashCode
    // Reset runs before createRefs so this pass creates its refs afresh instead of adding to those
    // left by the previous pass.
    scope.reset()
    // alertIcon anchors the header row and alertTitle anchors the details column, which
    // ConstrainTextBlock places relative to alertIcon using spacing.
    val (alertIcon, alertTitle) = scope.createRefs()
    val iconTitle: String? = model.iconTitle
    Row(
      modifier = with(scope) {
        Modifier
          .background(severity.getWarningLevelColor())
          .padding(horizontal = spacing)
          .fillMaxWidth()
          .height(40.dp)
          .constrainAs(alertIcon, WarningInfoBoxIconConstraint)
      },
      horizontalArrangement = Arrangement.spacedBy(spacing),
      verticalAlignment = Alignment.CenterVertically
    ) {
      ServerImageUrl(
        modifier = Modifier.size(dimensionResource(R.dimen.ico)),
        imageUrl = icon.url,
        contentDescription = null,
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(colorResource(id = severity.getWarningIconRes()))
      )
      // The header text is chosen in order: iconTitle if it passes isNotNullOrEmpty, otherwise
      // title, otherwise nothing between icon and button.
      if (iconTitle.isNotNullOrEmpty()) {
        val titleText = buildAnnotatedString {
          withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(iconTitle)
          }
          withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
            append(
              " - " + when (severity) {
                1 -> stringResource(id = R.string.warnings_level_green)
                2 -> stringResource(id = R.string.warnings_level_yellow)
                3 -> stringResource(id = R.string.warnings_level_orange)
                else -> stringResource(id = R.string.warnings_level_red)
              }
            )
          }
        }
        // weight(1f) lets the text fill the width left between the icon and the button, so the
        // button stays at the row's end.
        Text(
          modifier = Modifier.weight(1f),
          text = titleText,
          style = MaterialTheme.typography.body1,
          color = colorResource(severity.getWarningIconRes())
        )
      } else if (title != null) {
        Text(
          modifier = Modifier.weight(1f),
          text = title,
          style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
          color = colorResource(severity.getWarningIconRes())
        )
      }
      // The click is forwarded unchanged, and IconBoxContent draws the button's icon from the
      // model.
      IconButton(
        modifier = Modifier.size(dimensionResource(R.dimen.ico)),
        onClick = onClick
      ) {
        IconBoxContent(model)
      }
    }
    Column(
      modifier = with(scope) { Modifier.constrainAs(alertTitle, ConstrainTextBlock(alertIcon, spacing)) },
      verticalArrangement = Arrangement.spacedBy(spacing),
      horizontalAlignment = Alignment.Start
    ) {
      // Only a null iconTitle falls back to typeId, so an empty iconTitle is used as is. A null
      // typeId leaves infoTitle null, and the type line is then omitted.
      val infoTitle = iconTitle ?: when (typeId) {
        null -> null
        else -> typeId.getStringResByIdentifier()
      }
      if (infoTitle != null) {
        WarningInfoText(
          modifier = Modifier,
          titleRes = R.string.detail_warning_type,
          title = infoTitle
        )
      }
      Row(
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.small_spacing)),
        verticalAlignment = Alignment.Top
      ) {
        // The start and end lines are always shown side by side, with no null or empty check.
        WarningInfoText(
          modifier = Modifier,
          titleRes = R.string.community_start,
          title = model.startAt
        )
        WarningInfoText(
          modifier = Modifier,
          titleRes = R.string.warnings_date_end,
          title = model.endsAt
        )
      }
      // Probability is only checked for null. Area and details below also skip empty strings.
      if (probability != null) {
        WarningInfoText(
          modifier = Modifier,
          titleRes = R.string.detail_warning_probability,
          title = probability
        )
      }
      if (!area.isNullOrEmpty()) {
        WarningInfoText(
          modifier = Modifier,
          titleRes = R.string.warnings_list_affectedarea,
          title = area
        )
      }
      if (!details.isNullOrEmpty()) {
        WarningInfoText(
          modifier = Modifier,
          titleRes = R.string.description,
          title = details
        )
      }
      // The elvis only provides a non-null String for the title parameter, since the guard already
      // screened recommendation.
      if (recommendation.isNotNullOrEmpty()) {
        WarningInfoText(
          modifier = Modifier,
          titleRes = R.string.warnings_recommendation,
          title = recommendation ?: ""
        )
      }
    }
    // Any change to the helper hash during this pass schedules onSideEffect to run after the
    // composition is applied. If the hash is unchanged, no side effect is registered.
    if (scope.helpersHashCode != helpersHashCode) {
      SideEffect(onSideEffect)
    }
  }
}
