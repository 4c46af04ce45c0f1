/*
 * Lays out a preview row inside a ConstraintLayoutScope, with a left icon, two right-side actions,
 * an optional weather block, a title and a subtitle. The class is a Compose function of (Composer,
 * Int), so its invoke body runs as composable content. Each pass reads the scope's helpers hash,
 * resets the scope, creates six refs, and gives each ref exactly one constrainAs on every branch.
 * Missing content is replaced by a constrained Spacer so that other constraints always have a
 * target. After the children are built, the hash is compared again, and onHelpersChanged runs as a
 * SideEffect only when it differs.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayoutScope

import es.zenritec.core.R
import es.zenritec.core.presentation.model.PoiStyleDisplayModel
import es.zenritec.core.presentation.model.TripleIconDisplayModel
import es.zenritec.core.presentation.model.TripleIconTypeDisplayModel

/**
 * Its properties are read on every composition. layoutState is written at the start of each pass,
 * and onHelpersChanged is scheduled at the end only when the scope's helpers hash changed during
 * the pass.
 */
class TripleIconConstraintLambda(
    val layoutState: MutableState<Unit>,
    val constraintScope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val displayModel: TripleIconDisplayModel,
    val startOffset: Float,
    val topOffset: Float,
    val buttonSpacing: Float,
) : Function2<Composer, Int, Unit> {
    @Composable
    @Suppress("LongMethod")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) = with(constraintScope) {
        // Remember the previous helpers hash so a change can notify the layout
        layoutState.value = Unit
        // The hash must be read before reset(), because reset() and the constrainAs calls below
        // can change it. The comparison at the end relies on this ordering.
        val helpersHash = helpersHashCode
        // reset() restarts the scope's ref allocation. The refs created next therefore map to the
        // same ids on every pass, provided the order and number of createRefs calls stay the same.
        reset()

        // createRefs returns a destructurable group, so this call and the next together yield six
        // refs. Reordering these names changes which id each child receives.
        val (iconDrag, iconOne, iconTwo, meteo) = createRefs()
        val (subtitle, title) = createRefs()
        val dragIconRef = iconDrag
        val titleRef = title
        val subtitleRef = subtitle
        val meteoRef = meteo
        val iconRightOneRef = iconOne
        val iconRightTwoRef = iconTwo

        // The poiStyle is read once here and drives two decisions below: how the left icon is
        // constrained, and whether a weather block can appear.
        val poiPreviewStyle = displayModel.poiStyle
        // When dragging is enabled, the left slot becomes a Box that receives pointer input.
        // Otherwise it is a Row sized as a provider image.
        if (displayModel.isEnabledDrag) {
            // The handler is keyed on displayModel, so a new model produces a new handler
            // instance.
            val pointerInputHandler = remember(displayModel) { PointerInputHandler(displayModel) }
            Box(
                modifier =
                    Modifier
                        .minimumInteractiveComponentSize()
                        .pointerInput(Unit, pointerInputHandler)
                        .size(dimensionResource(id = R.dimen.map_ba_info_icon_drag_size))
                        .constrainAs(
                            dragIconRef,
                            remember(subtitleRef, titleRef) {
                                // Each constraint object is remembered with the refs it uses as
                                // keys. It is rebuilt only when one of those keys changes, not on
                                // every recomposition.
                                DragIconConstraint(subtitleRef, titleRef)
                            },
                        ),
                contentAlignment = Alignment.Center,
            ) {
                displayModel.leftIconView()
            }
        } else {
            // Both branches constrain dragIconRef, so the left slot is placed even when dragging
            // is off.
            val rowModifier =
                when (poiPreviewStyle) {
                    is PoiStyleDisplayModel.LocationStyle, is PoiStyleDisplayModel.ManualStyle -> {
                        // LocationStyle and ManualStyle get a constraint built only from titleRef.
                        // Every other style also passes subtitleRef.
                        val startConstraint =
                            remember(titleRef) {
                                ConstrainTopOnlyConstraint(titleRef)
                            }
                        Modifier.constrainAs(
                            dragIconRef,
                            startConstraint,
                        )
                    }
                    else -> {
                        val startConstraint =
                            remember(titleRef, subtitleRef) {
                                ConstrainTopBottomConstraint(titleRef, subtitleRef)
                            }
                        Modifier.constrainAs(
                            dragIconRef,
                            startConstraint,
                        )
                    }
                }
            Row(
                modifier =
                    rowModifier
                        .size(dimensionResource(id = R.dimen.map_ba_info_provider_image_size)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                displayModel.leftIconView()
            }
        }

        // The first right slot has three cases: Icon becomes an IconButton, Text becomes a
        // TextButton, and null becomes a Spacer. The title constraint references iconRightOneRef,
        // so all three cases constrain that ref.
        displayModel.rightOneIcon?.let { typeDisplayModel ->
            when (typeDisplayModel) {
                is TripleIconTypeDisplayModel.Icon -> {
                    // The click handlers are remembered per displayModel. The button therefore
                    // receives the same callback instance until the model changes.
                    val onIconClick =
                        remember(displayModel) {
                            IconButtonClick(displayModel)
                        }
                    IconButton(
                        modifier =
                            Modifier
                                .constrainAs(
                                    iconRightOneRef,
                                    remember(subtitleRef, iconRightTwoRef, titleRef) {
                                        ConstrainTopBottomEndStartConstraint(
                                            subtitleRef,
                                            iconRightTwoRef,
                                            titleRef,
                                        )
                                    },
                                ),
                        content = { IconButtonContent(typeDisplayModel, displayModel) },
                        onClick = onIconClick,
                    )
                }
                is TripleIconTypeDisplayModel.Text -> {
                    val onTextClick =
                        remember(displayModel) {
                            TextButtonClick(displayModel)
                        }
                    TextButton(
                        modifier =
                            Modifier
                                .constrainAs(
                                    iconRightOneRef,
                                    remember(subtitleRef, iconRightTwoRef, buttonSpacing, titleRef) {
                                        // Unlike the Icon case, the Text case also passes
                                        // buttonSpacing. That value is part of the remember keys,
                                        // so changing it rebuilds the constraint.
                                        ConstraintTopBottomStartConstraint(
                                            buttonSpacing,
                                            subtitleRef,
                                            iconRightTwoRef,
                                            titleRef,
                                        )
                                    },
                                ),
                        content = { TextButtonContent(typeDisplayModel) },
                        onClick = onTextClick,
                    )
                }
            }
        } ?: Spacer(modifier = Modifier.constrainAs(iconRightOneRef, remember(subtitleRef, iconRightTwoRef, buttonSpacing, titleRef) {
            // The Spacer takes the place of a missing first action while keeping iconRightOneRef
            // placed relative to iconRightTwoRef, the title and the subtitle.
            ConstrainTopBottomStartSpacerConstraint(buttonSpacing, subtitleRef, iconRightTwoRef, titleRef)
        }))

        // Inside run, this is the rightTwoIcon value, which is passed on to SecondIconContent. The
        // block returns Unit rather than null, so the Spacer branch runs only when rightTwoIcon is
        // null.
        displayModel.rightTwoIcon?.run {
            val onSecondIconClick =
                remember(displayModel) {
                    SecondIconClick(displayModel)
                }
            IconButton(
                modifier =
                    Modifier
                        .constrainAs(
                            iconRightTwoRef,
                            remember(subtitleRef, meteoRef, titleRef) {
                                // The second right slot is constrained against meteoRef. For this
                                // reason meteoRef must be placed on every path below.
                                ConstrainTopBottomEndEndConstraint(subtitleRef, meteoRef, titleRef)
                            },
                        ),
                content = { SecondIconContent(this, displayModel) },
                onClick = onSecondIconClick,
            )
        } ?: Spacer(
            modifier =
                Modifier.constrainAs(
                    iconRightTwoRef,
                    remember(subtitleRef, meteoRef, titleRef) {
                        ConstrainTopBottomEndEndSpacerConstraint(subtitleRef, meteoRef, titleRef)
                    },
                ),
        )

        // meteoData can be non-null only for LocationStyle. For any other style it is null, and
        // those styles fall through to the else branch.
        val meteoData = (poiPreviewStyle as? PoiStyleDisplayModel.LocationStyle)?.meteoData
        when (poiPreviewStyle) {
            is PoiStyleDisplayModel.LocationStyle -> {
                // A LocationStyle without meteoData still constrains meteoRef, using a Spacer with
                // its own constraint.
                meteoData?.let { model ->
                    Row(
                        modifier =
                            Modifier.constrainAs(
                                meteoRef,
                                remember(subtitleRef, startOffset, titleRef) {
                                    ConstrainStartTopBottomEndConstraint(startOffset, subtitleRef, titleRef)
                                },
                            ),
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_x_small)),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The weather model is destructured positionally: the first component is
                        // the temperature text and the second is the Lottie model.
                        val (temperature, lottie) = model
                        Text(
                            text = temperature,
                            style = MaterialTheme.typography.h3.copy(fontWeight = FontWeight.Medium),
                            color = MaterialTheme.colors.onPrimary,
                        )
                        Box(contentAlignment = Alignment.TopStart) {
                            LottieExternal(
                                lottieModel = lottie,
                                modifier = Modifier.size(dimensionResource(id = R.dimen.map_ba_info_provider_image_size)),
                            )
                        }
                    }
                } ?: Spacer(modifier = Modifier.constrainAs(meteoRef, remember(subtitleRef, titleRef) {
                    ConstrainEndTopBottomSpacerConstraint(subtitleRef, titleRef)
                }))
            }
            else -> Spacer(modifier = Modifier.constrainAs(meteoRef, remember(subtitleRef, titleRef) {
                DefaultMeteoSpacerConstraint(subtitleRef, titleRef)
            }))
        }

        Text(
            text = displayModel.title,
            modifier =
                Modifier
                    .constrainAs(
                        titleRef,
                        remember(iconRightOneRef, startOffset, dragIconRef, topOffset) {
                            // The title position depends on startOffset, topOffset, the first
                            // right slot and the left slot. A change in any of these four keys
                            // rebuilds the constraint.
                            ConstraintEndPaddedConstraint(
                                startOffset,
                                topOffset,
                                iconRightOneRef,
                                dragIconRef,
                            )
                        },
                    ),
            style = MaterialTheme.typography.h3,
            color = MaterialTheme.colors.onPrimary,
        )

        Text(
            text = displayModel.subtitle ?: "",
            modifier =
                Modifier
                    .constrainAs(
                        subtitleRef,
                        remember(titleRef) {
                            // The subtitle is constrained only relative to titleRef.
                            ConstrainEndWidthOriginalConstraint(titleRef)
                        },
                    ),
            style = MaterialTheme.typography.body1,
            color = MaterialTheme.colors.onSurface,
        )

        // The hash differs when this pass changed the scope's helpers. SideEffect defers the
        // callback until the composition has been applied, and if the hash is unchanged no
        // callback is scheduled.
        if (helpersHashCode != helpersHash) {
            SideEffect(onHelpersChanged)
        }
    }
}
