/*
 * Renders a call-to-action row for a `BoxDisplayModel.SimpleCta` by handing callbacks and content
 * to `baseCta`. `SimpleCta` builds one remembered handler that selects the box and then tracks a
 * click event. It passes that handler as `onLongClick`, and passes `onShown` as `onClick`.
 * `SimpleCtaContent` lays the row out with a `ConstraintLayout`: one spacer on each edge, an icon
 * after the start spacer, the title and description column, and an optional trailing arrow. The
 * flags passed into `SimpleCta` go straight through to the layout and only change spacer heights,
 * the divider and the arrow.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.presentation.composable.component.LottieExternal
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.core.presentation.theme.CtaIconTint
import es.zenritec.coretemp.R
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel

/**
 * A CTA row of the More list and the CTA groups: a click hands the box to [onBoxSelected] and its
 * click event to [trackEvent]; [onShown] hears the box once when it enters the composition.
 */
@Composable
fun SimpleCta(
    modifier: Modifier = Modifier,
    boxDisplayModel: BoxDisplayModel.SimpleCta,
    useFixedFirst: Boolean = true,
    useFixedSecond: Boolean = false,
    showDivider: Boolean = false,
    showArrow: Boolean = false,
    highlighted: Boolean = false,
    onBoxSelected: (BoxDisplayModel) -> Unit,
    trackEvent: (EventTrackDisplayModel) -> Unit,
    onShown: ((BoxDisplayModel) -> Unit)? = null
) {
    // Every callback below captures this same model instance, so selection, tracking and `onShown`
    // all receive the box that was rendered.
    val cta = boxDisplayModel

    // Keyed on the model and both callbacks, so the lambda stays the same object across
    // recompositions and is rebuilt only when one of those three changes.
    val onClickGt = remember(cta, onBoxSelected, trackEvent) {
        {
            // The click is handled before tracking, so if onBoxSelected throws, nothing is tracked.
            onBoxSelected(cta)
            // The detail string is the fixed prefix joined to the box id; for example, id "42"
            // yields "access_menu_42".
            trackEvent(EventTrackDisplayModel("click", "access", "access_menu", interactionActionDetail = "access_menu_" + cta.id))
        }
    }

    // `selected` and `loading` are always false here. `onClick` is null when no `onShown` is
    // given; otherwise it ignores its `String` argument and reports this box. The select-and-track
    // handler goes to `onLongClick`, and the optional divider is drawn after the row content.
    baseCta(
        modifier = modifier
            .fillMaxWidth(),
        model = cta,
        selected = false,
        loading = false,
        highlighted = highlighted,
        onClick = onShown?.let { shown -> { _: String -> shown(cta) } },
        onLongClick = onClickGt,
        content = {
            SimpleCtaContent(cta, useFixedFirst, useFixedSecond, showArrow)
            if (showDivider) HorizontalDivider(Modifier.fillMaxWidth())
        }
    )

}

/**
 * Lays out one row; it has no state and only reads dimension resources, the model and the three
 * layout flags.
 */
@Composable
private fun SimpleCtaContent(
    cta: BoxDisplayModel.SimpleCta,
    useFixedFirst: Boolean,
    useFixedSecond: Boolean,
    showArrow: Boolean
) {
    // Holds the same dimension as the non-fixed branches below, so the spacer widths come out
    // equal whichever branch is taken.
    val padding2 = dimensionResource(R.dimen.padding_small2)
    // The row spans the card, so the texts take the width between the icon and the arrow.
    ConstraintLayout(Modifier.fillMaxWidth()) {
        // `startSpacer` and `endSpacer` pin the row's edges; the other views anchor to them rather
        // than to the parent.
        val (startSpacer, endSpacer) = createRefs()
        // The `cta1` reference is always created, but it is only attached to a view when
        // `showArrow` is true.
        val (icon, texts, cta1) = createRefs()
        // Side spacers take the fixed padding size on tablets when their flag is set
        Spacer(
            modifier = Modifier
                .width(if (isTablet() && useFixedFirst) padding2 else dimensionResource(R.dimen.padding_small2))
                .height(
                    if (isTablet() && useFixedFirst) dimensionResource(R.dimen.line_header_prima_size)
                    else dimensionResource(R.dimen.padding_small2)
                )
                .constrainAs(startSpacer) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }


        )
        // This mirrors the start spacer, but on the end edge and driven by `useFixedSecond`.
        Spacer(
            modifier = Modifier
                .width(if (isTablet() && useFixedSecond) padding2 else dimensionResource(R.dimen.padding_small2))
                .height(
                    if (isTablet() && useFixedSecond) dimensionResource(R.dimen.line_header_prima_size)
                    else dimensionResource(R.dimen.padding_small2)
                )
                .constrainAs(endSpacer) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
        )
        // Linking both top and bottom to the parent centres the icon vertically, offset by
        // `padding2` from the start spacer's end.
        Box(
            modifier = Modifier.constrainAs(icon) {
                bottom.linkTo(parent.bottom)
                start.linkTo(
                    anchor = startSpacer.end,
                    margin = padding2
                )
                top.linkTo(parent.top)
            },
            contentAlignment = Alignment.TopStart
        ) {
           // The URL is null when the model has no icon.
           LottieExternal(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.icon_normal_size)),
                url = cta.icon?.url
           )
        }
        val paddingMedium = dimensionResource(R.dimen.padding_medium)
        // The column is constrained only horizontally, so its vertical position comes from the
        // layout's default handling.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .constrainAs(texts) {
                    // Without the arrow, the text stretches up to the end spacer instead.
                    end.linkTo(
                        anchor = if (showArrow) cta1.start else endSpacer.start,
                        margin = paddingMedium
                    )
                    start.linkTo(
                        anchor = icon.end,
                        margin = paddingMedium
                    )

                    // The width is whatever lies between the anchors minus the margins; for
                    // example, with the icon ending at 60dp, the arrow starting at 270dp and 16dp
                    // margins, the width is 270−16−(60+16)=178dp.
                    width = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            Text(
                text = cta.title,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.h2
            )
            // A null description still composes a `Text`, with an empty string.
            Text(
                text = cta.description ?: "",
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.body1
            )
        }

        // Composed only when `showArrow` is set, matching the column's end anchor; it is
        // vertically centred like the icon.
        if (showArrow) Icon(
            painter = painterResource(id = R.drawable.ic_down),
            contentDescription = "arrow",
            modifier = Modifier
                .size(dimensionResource(R.dimen.padding_medium2))
                .constrainAs(cta1) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(
                        anchor = endSpacer.start,
                        margin = padding2
                    )
                    top.linkTo(parent.top)
                },
            tint = CtaIconTint
        )

    }
}
