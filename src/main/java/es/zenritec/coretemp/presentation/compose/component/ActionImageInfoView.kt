/*
 * Shows an info screen with an image, title, description, caption and up to two buttons, fading it
 * in shortly after it first composes. All content comes from an optional
 * ActionImageInfoDisplayModel, read through safe calls, so a null model or null field gives empty
 * text, a default drawable or a spacer. Items sit in a ConstraintLayout inside a vertically
 * scrolling Column, linked top-to-bottom from the image down, with the buttons pinned toward the
 * layout's bottom edge. Each button click first runs that button's action from the model and then
 * the caller's onClick.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.presentation.composable.component.ButtonType
import es.zenritec.core.presentation.composable.component.CustomButtonText
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.model.customview.ActionImageInfoDisplayModel
import kotlinx.coroutines.delay

@Composable
fun ActionImageInfoView(
    modifier: Modifier = Modifier,
    model: ActionImageInfoDisplayModel?,
    onClick: (() -> Unit)?
) {
    // Starts false so AnimatedVisibility draws nothing until the effect below sets it to true;
    // remember keeps the flag across recompositions, so the fade-in is not replayed on every
    // recomposition.
    var visibleState by remember { mutableStateOf(false) }
    // Remembered so the scroll offset survives recomposition instead of jumping back to the top.
    val scrollState = rememberScrollState()

    val maxWidth = dimensionResource(id = R.dimen.margin_182)
    val topGuidelineMin = dimensionResource(id = R.dimen.left_right_margin_30)
    // Despite its name, this value is used below as the start and end inset for most items, and as
    // the gap between the title and the description.
    val topGuidelinePercent = dimensionResource(id = R.dimen.top_guideline_percent_51)
    val topGuidelineRestTop = dimensionResource(id = R.dimen.top_guideline_rest_top_43)
    val guidelineStart = dimensionResource(id = R.dimen.guideline_begin_rest_left_41)
    val guidelineEnd = dimensionResource(id = R.dimen.guideline_end_rest_41)

    // Fade the content in shortly after it enters the composition
    LaunchedEffect(key1 = Unit) {
        // With Unit as the key, this block runs once per entry into composition, and a new model
        // does not restart the delay; if the view leaves and re-enters composition, visibleState
        // resets to false and the fade plays again.
        delay(200)
        visibleState = true
    }

    // The caller's modifier goes on the animated wrapper, so any size or padding it sets fades in
    // along with the content.
    AnimatedVisibility(
        modifier = modifier,
        visible = visibleState,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            // verticalScroll lets the content grow taller than the screen; the scrolling column
            // can then be moved to reach the lower buttons.
            Column(
                modifier = Modifier.verticalScroll(scrollState),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ConstraintLayout(
                    modifier = Modifier.background(Color.White),
                ) {
                    // References are created for every slot, even those whose composable may be
                    // skipped; no item is constrained to icon, so leaving out the back arrow does
                    // not move anything else.
                    val (icon, title, image) = createRefs()
                    val (description, caption, spacer) = createRefs()
                    val (primaryButton, secondaryButton) = createRefs()

                    // showBack is compared with true because model?.showBack is nullable, so both
                    // a null model and a null flag hide the arrow.
                    if (model?.showBack == true) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_back),
                            contentDescription = "back",
                            modifier = Modifier
                                .size(dimensionResource(id = R.dimen.ic_size_29))
                                .constrainAs(icon) {
                                    top.linkTo(parent.top, topGuidelineMin)
                                    start.linkTo(parent.start, topGuidelinePercent)
                                },
                            tint = MaterialTheme.colors.onPrimary,
                        )
                    }

                    // The title hangs from the image's bottom edge, and fillToConstraints
                    // stretches it between the two side insets, so long text wraps instead of
                    // widening the layout.
                    Text(
                        modifier = Modifier.constrainAs(title) {
                            top.linkTo(image.bottom, topGuidelineRestTop)
                            start.linkTo(parent.start, topGuidelinePercent)
                            end.linkTo(parent.end, topGuidelinePercent)
                            width = Dimension.fillToConstraints
                        },
                        text = model?.imageInfoDisplayModel?.title.orEmpty(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.h2
                    )

                    // Uses the model's drawable id when model, imageInfoDisplayModel and image are
                    // all non-null, and the bundled wizard image otherwise.
                    Image(
                        painter = model?.imageInfoDisplayModel?.image?.let {
                            painterResource(id = it)
                        } ?: painterResource(id = R.drawable.iconwizardimage),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = topGuidelineMin)
                            .constrainAs(image) {
                                top.linkTo(parent.top, guidelineStart)
                                start.linkTo(parent.start, topGuidelinePercent)
                                end.linkTo(parent.end, topGuidelinePercent)
                            }
                    )

                    // The description and the caption are linked to each other in both directions,
                    // and the caption is also tied to primaryButton.top, so the two texts are
                    // placed between the title and the primary button slot.
                    Text(
                        modifier = Modifier.constrainAs(description) {
                            start.linkTo(parent.start, topGuidelinePercent)
                            end.linkTo(parent.end, topGuidelinePercent)
                            top.linkTo(title.bottom, topGuidelinePercent)
                            bottom.linkTo(caption.top)
                            width = Dimension.fillToConstraints
                        },
                        text = model?.imageInfoDisplayModel?.description.orEmpty(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                    )

                    Text(
                        modifier = Modifier.constrainAs(caption) {
                            start.linkTo(parent.start, topGuidelinePercent)
                            end.linkTo(parent.end, topGuidelinePercent)
                            top.linkTo(description.bottom, topGuidelineRestTop)
                            bottom.linkTo(primaryButton.top)
                            width = Dimension.fillToConstraints
                        },
                        text = model?.imageInfoDisplayModel?.subtitle.orEmpty(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                    )

                    // This fixed-height spacer starts at the description's bottom; when there is
                    // no primary button, the placeholder spacer links to its bottom, which keeps
                    // vertical room in that case.
                    Spacer(modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.guideline_top_rest_272))
                        .constrainAs(spacer) { top.linkTo(description.bottom) })

                    // The real button is drawn only when the first button's text is non-null;
                    // otherwise the elvis branch places a Spacer under the same primaryButton
                    // reference, so the caption and the secondary button still have something to
                    // link to.
                    model?.dualButtonDisplayModel?.first?.text?.let { primaryButtonText ->
                        CustomButtonText(
                            modifier = Modifier.constrainAs(primaryButton) {
                                // The primary button sits above the secondary slot with a
                                // guidelineEnd gap, so its position follows whatever fills that
                                // slot, whether a button or a spacer.
                                bottom.linkTo(secondaryButton.top, guidelineEnd)
                                end.linkTo(parent.end, topGuidelinePercent)
                                start.linkTo(parent.start, topGuidelinePercent)
                                width = Dimension.fillToConstraints
                            },
                            text = primaryButtonText,
                            onButtonClick = {
                                model?.dualButtonDisplayModel?.first?.action?.invoke()
                                onClick?.invoke()
                            }
                        )
                    } ?: Spacer(modifier = Modifier.constrainAs(primaryButton) {
                        top.linkTo(spacer.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    })

                    // Same fallback pattern as the primary button, with the tertiary style; this
                    // item's top and bottom links place it between the primary slot and the
                    // parent's bottom edge.
                    model?.dualButtonDisplayModel?.second?.text?.let { secondaryButtonText ->
                        CustomButtonText(
                            modifier = Modifier.constrainAs(secondaryButton) {
                                bottom.linkTo(parent.bottom)
                                end.linkTo(parent.end, topGuidelinePercent)
                                start.linkTo(parent.start, topGuidelinePercent)
                                top.linkTo(primaryButton.bottom, guidelineEnd)
                                width = Dimension.fillToConstraints
                            },
                            text = secondaryButtonText,
                            buttonType = ButtonType.TERTIARY,
                            onButtonClick = {
                                model?.dualButtonDisplayModel?.second?.action?.invoke()
                                onClick?.invoke()
                            }
                        )
                    } ?: Spacer(modifier = Modifier
                        .height(guidelineEnd)
                        .constrainAs(secondaryButton) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        })
                }
            }
        }
    }
}
