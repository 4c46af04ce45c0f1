/*
 * Shows the moon section as a card that fills the available width up to a maximum, centred at the
 * top of its parent. MoonBox places the card and passes its three arguments unchanged to
 * MoonContent. MoonContent draws a vertical gradient background and holds a remembered expansion
 * flag. It renders MoonBoxContent through AnimatedContent keyed on that flag, passing the
 * visibility flag, the display model and the expansion state being shown.
 */
package es.zenritec.moon.presentation.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.core.presentation.theme.contentBackgroundColor
import es.zenritec.core.presentation.theme.gradientBottomColor
import es.zenritec.core.presentation.theme.gradientTopColor
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.moon.R

/**
 * Takes a star-projected display model, so a WrapDisplayModel of any wrapped type can be passed.
 */
@Composable
internal fun MoonBox(
    isMoonContentVisible: Boolean,
    displayModel: WrapDisplayModel<*>,
    scrollCallback: () -> Unit,
) {
    // Read once per composition and used as the upper bound on the card's width; if this dimen
    // were 360dp, a 600dp parent gives a 360dp card, while a 320dp parent gives a 320dp card.
    val maxWidth = dimensionResource(id = R.dimen.cac_total_width)
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val contentRef = createRef()

        // The minimum height is only a floor: taller content still makes the card grow.
        BoxCardContainer(
            modifier = Modifier
                .defaultMinSize(minHeight = dimensionResource(id = R.dimen.box_min_height))
                .constrainAs(contentRef) {
                    // Linking both start and end to the parent centres the card horizontally
                    // whenever the width cap leaves spare room.
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    // Fill the available width, capped at the card's maximum width
                    width = Dimension.fillToConstraints.atMost(maxWidth)
                },
            contentPadding = PaddingValues(dimensionResource(id = 2131165384)),
            backgroundColor = contentBackgroundColor,
        ) {
            // All three arguments are forwarded unchanged, so MoonContent owns every use of them.
            MoonContent(
                isMoonContentVisible,
                displayModel,
                scrollCallback
            )
        }
    }
}

@Composable
internal fun MoonContent(
    isMoonContentVisible: Boolean,
    displayModel: WrapDisplayModel<*>,
    scrollCallback: () -> Unit
) {
    // The background comes before padding, so the gradient also fills the top margin. The card's
    // width is the content's (its fillToConstraints width needs it; a wrapped width gives it none, and
    // the texts one letter a line); its height is the content's, as a list row's.
    ConstraintLayout(
        modifier = Modifier
            .background(
                Brush.verticalGradient(listOf(gradientTopColor, gradientBottomColor))
            )
            .padding(top = dimensionResource(id = R.dimen.margin_default))
            .defaultMinSize(minHeight = dimensionResource(id = R.dimen.box_min_height))
            .fillMaxWidth()
    ) {
        // Only one reference is needed; destructuring takes its first element.
        val (contentRef) = createRefs()

        // Remembered so the flag survives recomposition; it starts collapsed and resets to false
        // if MoonContent leaves the composition.
        var isExpanded by remember { mutableStateOf(false) }

        val maxWidth = dimensionResource(id = R.dimen.cac_total_width)

        // With None for both enter and exit, a change of target state swaps the content at once
        // with no fade or size animation; the label names this transition in tooling.
        AnimatedContent(
            modifier = Modifier.constrainAs(contentRef) {
                end.linkTo(parent.end)
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                // The same cap as the outer card, so the inner content is never wider than the
                // card's limit.
                width = Dimension.fillToConstraints.atMost(maxWidth)
            },
            targetState = isExpanded,
            transitionSpec = {
                EnterTransition.None.togetherWith(ExitTransition.None)
            },
            label = "MoonContentAnimation",
        ) { isExtended ->
            Column {
                // isExtended is the state this content instance renders, which can differ from
                // isExpanded while a transition runs, so outgoing and incoming content each keep
                // their own value.
                MoonBoxContent(isMoonContentVisible, isExtended, displayModel)
            }
        }
    }
}
