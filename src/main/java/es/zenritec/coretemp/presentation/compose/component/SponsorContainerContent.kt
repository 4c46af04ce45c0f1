/*
 * Draws the sponsor banner inside a ConstraintLayout scope that the caller provides: a sponsor or
 * subscription image, a horizontal colour gradient, a tablet-only solid fill, and an end-aligned
 * column holding a title and a logo. invoke rebuilds every reference and constraint on each
 * composition, and each constraint block is kept in remember so it is rebuilt only when its inputs
 * change. The scope's helper hash is taken before the rebuild and compared after it, and
 * sideEffectCallback runs only when the two differ. Colours come from the sponsor's strings; a
 * parse failure is recorded to Crashlytics and a theme colour is used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.coretemp.presentation.compose.component

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.graphics.blue
import androidx.core.graphics.green
import androidx.core.graphics.red
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.core.presentation.theme.ColorSubscription
import es.zenritec.core.presentation.theme.ColorSubscriptionGradient
import es.zenritec.core.presentation.theme.ColorWhite
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.SubscriptionDisplayModel

/**
 * Content of the sponsor container's ConstraintLayout
 *
 * @property state tracker written on every composition so the layout is measured again
 * @property scope  scope of the layout
 * @property sideEffectCallback callback run as a side effect when the layout helpers change
 * @property sponsor sponsor for the composable if it exists
 * @property subscription subscription for the composable if it exists
 * @property highlighted decides whether the gradient ends at the start anchor or at the parent's end
 * @property spacing spacing received from the parent
 */
internal class SponsorContainerContent(
  private val state: MutableState<Unit>,
  private val scope: ConstraintLayoutScope,
  private val sideEffectCallback: () -> Unit,
  private val sponsor: SponsorDisplayModel?,
  private val subscription: SubscriptionDisplayModel?,
  private val highlighted: Boolean,
  private val spacing: Float,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    with(scope) {
      // Writing the shared state on every composition is what makes the layout measure again.
      state.value = Unit
      // Helpers added while composing are compared with the previous ones to know if the layout must be updated
      val previousHelpersHashCode = helpersHashCode
      // Clears the helpers from the previous pass so the references below start fresh and the new
      // hash reflects only this composition.
      reset()

      val primaryColorInitValue = createRef()
      val (endSpacerRef, textWithColorBaseRef) = createRefs()
      val (sponsorLogoRef, secondaryColorEndValue, endGradientRef) = createRefs()

      val logoRightPanel = sponsor?.imageUrl

      val subscriptionResource = R.drawable.drawable_cs
        .takeIf { subscription != null }

      // A subscription always uses FillHeight. Without one, tablets use FillHeight and phones
      // stretch the image with FillBounds.
      val defaultImageScale = if (isNotNull(subscription))
        ContentScale.FillHeight else (if (isTablet()) ContentScale.FillHeight else ContentScale.FillBounds)

      // The subscription image is drawn above the gradient spacers, while a sponsor image stays on
      // the base layer.
      val logoZIndex = if (subscription != null) 1f else 0f

      SponsorImage(
        Modifier
          .zIndex(logoZIndex)
          .constrainAs(
            sponsorLogoRef,
            remember(subscription) { SubscriptionConstraint(subscription) }
          ),
        defaultImageScale,
        subscriptionResource,
        logoRightPanel
      )

      val defaultGradientBackground = sponsor?.backgroundColor
      // A malformed colour string is recorded and becomes null, so the default pair below is used
      // instead of crashing.
      val parsedColor = defaultGradientBackground?.let {
        try {
          Color.parseColor(it)
        } catch (exception: IllegalArgumentException) {
          Firebase.crashlytics.recordException(exception)
          null
        }
      }
      // For a parsed colour the gradient fades from a fully transparent copy to the opaque colour,
      // so "#FF0000" gives argb(0,255,0,0) to solid red. Without one it runs from the subscription
      // gradient colour at alpha 128 to ColorSubscription.
      val finalColorSettings = if (parsedColor != null) {
        Pair(
          ComposeColor(Color.argb(0, parsedColor.red, parsedColor.green, parsedColor.blue)),
          ComposeColor(parsedColor)
        )
      } else {
        val baseColor = ColorSubscriptionGradient.toArgb()
        Pair(
          ComposeColor(Color.argb(128, baseColor.red, baseColor.green, baseColor.blue)),
          ColorSubscription
        )
      }

      fun GradientSetting() = Modifier.background(
        Brush.horizontalGradient(
          listOf(
            finalColorSettings.first, finalColorSettings.second
          )
        )
      )

      // This Spacer is only linked between parent start and end, so it acts as a middle anchor for
      // the spacers that follow.
      Spacer(
        modifier = Modifier.constrainAs(primaryColorInitValue, remember { StartEndConstraint })
      )
      // When highlighted, the gradient ends at the anchor's end. Otherwise it reaches the parent's
      // end.
      Spacer(
        modifier = GradientSetting().constrainAs(
          ref = secondaryColorEndValue,
          constrainBlock = remember(highlighted, primaryColorInitValue) {
            EndLinkConstraint(
              highlighted,
              primaryColorInitValue
            )
          }
        )
      )

      // On tablets a solid fill in the gradient's end colour covers from the anchor's start to the
      // parent's end.
      if (isTablet()) {
        Spacer(
          modifier = Modifier
            .background(finalColorSettings.second)
            .fillMaxHeight()
            .constrainAs(
              ref = endGradientRef,
              constrainBlock = remember(primaryColorInitValue) {
                StartReferenceConstraint(primaryColorInitValue)
              }
            )
        )
      }

      // A fixed-width spacer, pushed in from the parent's end by spacing, gives the text column
      // its end anchor.
      Spacer(
        modifier = Modifier
          .width(dimensionResource(R.dimen.spacing_37))
          .fillMaxHeight()
          .constrainAs(
            ref = endSpacerRef,
            constrainBlock = remember(spacing) { EndMarginConstraint(spacing) }
          )
      )

      Column(
        modifier = Modifier.constrainAs(
          ref = textWithColorBaseRef,
          constrainBlock = remember(spacing, endSpacerRef) {
            // The column's end sits spacing before the end spacer's start, with its top and start
            // on the parent.
            EndAnchorConstraint(
              endSpacerRef,
              spacing
            )
          }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
      )
      {
        // Falls back from the sponsor title to the string resource when a subscription exists,
        // then to an empty string. Each non-empty result is uppercased.
        val titleSponsor = sponsor?.title?.uppercase()
          ?: R.string.txt_not_sponsored_by
            .takeIf { subscription != null }
            ?.let { stringResource(it) }?.uppercase() ?: ""

        Text(
          text = titleSponsor,
          color = textColor(),
          style = MaterialTheme.typography.body1.copy(
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold
          )
        )

        val logoSponsor = sponsor?.logoUrl
        val defaultIconSponsor = R.drawable.drawable_logo_cs
          .takeIf { subscription != null }
        // With no subscription the logo uses the smaller spacing_35 height, and with one it uses
        // spacing_59.
        val defaultLogoDimension: Dp = if (subscription == null)
          dimensionResource(R.dimen.spacing_35) else
          dimensionResource(R.dimen.spacing_59)

        // Only the subscription supplies a default drawable, so without one the logo depends on
        // logoUrl alone.
        SponsorImage(
          Modifier.height(defaultLogoDimension),
          ContentScale.Fit,
          defaultIconSponsor,
          logoSponsor
        )
      }
      // SideEffect runs after the composition is applied, so the callback sees the final helper
      // set.
      if (helpersHashCode != previousHelpersHashCode) {
        SideEffect(sideEffectCallback)
      }
    }
  }


  /**
   * A null titleColor gives white. A colour that fails to parse is recorded and replaced by the
   * theme's onPrimary.
   */
  @Composable
  private fun textColor() = try {
    val colorSponsor = sponsor?.titleColor
    if (colorSponsor != null) {
      ComposeColor(Color.parseColor(colorSponsor))
    } else {
      ColorWhite
    }
  } catch (exception: Exception) {
    Firebase.crashlytics.recordException(exception)
    MaterialTheme.colors.onPrimary
  }
}
