/*
 * Composes a ConstraintLayout body as a (Composer, Int) function. When infoState holds an action
 * info, it first lays out a full-size overlay at zIndex 10. It then always lays out the main map
 * container, constrained between the parent's edges up to maxWidth. Each of the two nested layouts
 * builds its own measurer, scope, dirty flag, constraint set, tracker state, measure policy,
 * invalidator and semantics block, caching them in composer slots so that recompositions reuse
 * them. The token taken from startLayoutContent is compared with the hash read after the main
 * layout, and sideEffect is scheduled only when the two differ.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.maps.presentation.feature.detail.composable

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberHelpers
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer
import coil.ImageLoader
import com.google.android.gms.ads.nonagon.signalgeneration.ComposeGroupHelpers
import es.zenritec.airquality.presentation.view.AirQualityViewUtils
import es.zenritec.coretemp.presentation.model.customview.ActionImageInfoDisplayModel
import es.zenritec.maps.presentation.feature.detail.MapTypeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda de ConstraintLayout para el contenedor principal del mapa.
 * Muestra la información de acción superpuesta cuando existe y coloca el contenido del mapa en un layout de restricciones.
 *
 * @param mapState Estado que registra la composición del contenido del layout.
 * @param layoutScope Ámbito de ConstraintLayout para definir las referencias de los componentes hijos.
 * @param sideEffect Efecto que se lanza cuando cambian los helpers del layout.
 * @param maxWidth Ancho máximo del contenedor principal.
 * @param infoState Estado con la información de la acción a mostrar superpuesta, o `null` si no hay ninguna.
 * @param paddingStart Valor pasado al contenido del mapa.
 * @param paddingTop Valor pasado al contenido del mapa.
 * @param paddingEnd Valor pasado al contenido del mapa.
 * @param imageLoader Cargador de imágenes de Coil.
 * @param cornerRadius Valor pasado al contenido del mapa.
 * @param coroutineScope Ámbito de corrutinas del contenido del mapa.
 * @param viewModel ViewModel principal de la pantalla del mapa.
 * @param fadeAnimatable Animatable pasado al contenido del mapa.
 * @param uiState Estado de la UI recolectado desde el ViewModel.
 * @param alpha Valor pasado al contenido del mapa.
 * @param context Contexto pasado al contenido del mapa.
 */
internal class MapTypeConstraintLayoutLambda5(
    private val mapState: MutableState<Any?>,
    private val layoutScope: ConstraintLayoutScope,
    private val sideEffect: () -> Unit,
    private val maxWidth: Float,
    private val infoState: MutableState<ActionImageInfoDisplayModel?>,
    private val paddingStart: Float,
    private val paddingTop: Float,
    private val paddingEnd: Float,
    private val imageLoader: ImageLoader,
    private val cornerRadius: Float,
    private val coroutineScope: CoroutineScope,
    private val viewModel: MapTypeViewModel,
    private val fadeAnimatable: Animatable<Float, *>,
    private val uiState: State<MapTypeViewModel.UiState>,
    private val alpha: Float,
    private val context: Context,
) : (Composer, Int) -> Unit {
    /**
     * Both nested layouts are emitted here in a fixed order. The sequence of rememberedValue and
     * changed calls must stay identical between passes, because each call reads the next slot by
     * position. Inserting, removing or reordering a call would hand the casts below an object of
     * the wrong type.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // When the lowest two change bits equal 2 and the composer allows skipping, the whole
        // group is skipped without re-running the body; any other combination runs it.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing is paired: the matching end call at the bottom runs only under the same
            // condition.
            if (isTraceInProgress()) {
                traceEventStart(1200550679, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)")
            }
            // This token is kept until after the main layout, where it is compared with the hash
            // from endGroupsAndGetHelperHash to decide whether sideEffect is scheduled.
            val helperToken = ComposeGroupHelpers.startLayoutContent(mapState, Unit, layoutScope, composer, 322139517)
            val infoRef = layoutScope.createRef()
            // Read once, so the null check and the value handed to the overlay content come from
            // the same read of infoState. Reading it during composition also makes this body
            // recompose when it changes.
            val actionInfo = infoState.value
            if (actionInfo != null) {
                // Distinct group keys for the non-null and null branches make Compose replace the
                // overlay's slots when infoState switches between null and a value, instead of
                // reusing them.
                composer.startReplaceGroup(321992762)
                val modifier = Modifier
                    .fillMaxSize()
                    .zIndex(10.0F)
                // The outer group opened here stays open until the end of the overlay branch; the
                // inner one is opened and closed at once, before density is read.
                composer.startReplaceGroup(-1003410150)
                composer.startReplaceGroup(212064437)
                composer.endReplaceGroup()
                val density = composer.consume(LocalDensity)
                // On the first pass rememberedValue returns Composer.Empty and the measurer is
                // built from the current density; later passes reuse the cached slot value.
                val rememberedMeasurer = composer.rememberedValue()

                val measurer = (
                    if (rememberedMeasurer === Composer.Companion.Empty) {
                        RememberHelpers.rememberMeasurer(density, composer)
                    } else {
                        rememberedMeasurer
                    }
                    ) as Measurer2

                val rememberedScope = composer.rememberedValue()
                val constraintLayoutScope = (
                    if (rememberedScope === Composer.Companion.Empty) {
                        RememberHelpers.rememberConstraintLayoutScope(composer)
                    } else {
                        rememberedScope
                    }
                    ) as ConstraintLayoutScope

                // This flag starts false and is shared by the measure policy and the invalidator
                // below, so both see the same instance.
                val rememberedFrozen = composer.rememberedValue()
                val isComposerStateFrozen = (
                    if (rememberedFrozen === Composer.Companion.Empty) {
                        mutableStateOf(false).also { composer.updateRememberedValue(it) }
                    } else {
                        rememberedFrozen
                    }
                    ) as MutableState<Boolean>

                val rememberedDsl = composer.rememberedValue()
                val constraintSetForInlineDsl = (
                    if (rememberedDsl === Composer.Companion.Empty) {
                        RememberHelpers.rememberConstraintSetForInlineDsl(composer, constraintLayoutScope)
                    } else {
                        rememberedDsl
                    }
                    ) as ConstraintSetForInlineDsl

                // This tracker state goes both to the measure policy and to the inner content
                // lambda, linking what the content records with what the policy measures.
                val rememberedTracker = composer.rememberedValue()
                val helperToken2 = (
                    if (rememberedTracker === Composer.Companion.Empty) {
                        RememberHelpers.rememberNeverEqualState(Unit, composer)
                    } else {
                        rememberedTracker
                    }
                    ) as MutableState<Any?>

                // Both changed checks run on every pass because each one consumes a slot; skipping
                // one would shift every later slot.
                val measurerChanged = composer.changedInstance(measurer)
                val levelChanged = composer.changed(Optimizer.OPTIMIZATION_STANDARD)

                val rememberedPolicy = composer.rememberedValue()
                // The policy is rebuilt whenever the measurer instance or the optimization level
                // changes. Since the level is a constant, after the first pass only a new measurer
                // triggers a rebuild.
                val measurePolicy = (
                    if ((measurerChanged or levelChanged) || rememberedPolicy === Composer.Companion.Empty) {
                        MapTypeConstraintLayoutPolicy(
                            layoutReferencesHolder = helperToken2,
                            measurer = measurer,
                            state = constraintSetForInlineDsl,
                            constraintsDirty = isComposerStateFrozen,
                        ).also { composer.updateRememberedValue(it) }
                    } else {
                        rememberedPolicy
                    }
                    ) as MeasurePolicy

                val rememberedInvalidator = composer.rememberedValue()
                // The invalidator has no key, so it is created once and keeps the first flag and
                // constraint set for as long as this group lives.
                val layoutInvalidator = (
                    if (rememberedInvalidator === Composer.Companion.Empty) {
                        MapTypeConstraintLayoutState(
                            constraintsDirty = isComposerStateFrozen,
                            state = constraintSetForInlineDsl,
                        ).also { composer.updateRememberedValue(it) }
                    } else {
                        rememberedInvalidator
                    }
                    ) as Function0<Unit>

                val measurerChangedForSemantics = composer.changedInstance(measurer)
                val rememberedSemantics = composer.rememberedValue()
                // Setting mergeDescendants to false keeps the children's semantics separate; the
                // semantics block is recreated only when the measurer instance changes.
                LayoutKt.MultiMeasureLayout(
                    modifier.semantics(
                        mergeDescendants = false,
                        properties = (
                            if (measurerChangedForSemantics || rememberedSemantics === Composer.Companion.Empty) {
                                MapTypeConstraintLayoutSemantics(measurer).also { composer.updateRememberedValue(it) }
                            } else {
                                rememberedSemantics
                            }
                            ) as Function1<SemanticsPropertyReceiver, Unit>,
                    ),
                    ComposableLambdaKt.rememberComposableLambda(
                        1200550679,
                        true,
                        MapTypeConstraintLayoutInnerLambda(
                            layoutReferencesHolder = helperToken2,
                            state = constraintLayoutScope,
                            garbageCollect = layoutInvalidator,
                            actionInfo = actionInfo,
                            infoState = infoState,
                        ),
                        composer,
                        54,
                    ) as Function2<Composer, Int, Unit>,
                    measurePolicy,
                    composer,
                    48,
                    0,
                )
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            } else {
                // This empty group keeps the group structure balanced on passes without an
                // overlay.
                composer.startReplaceGroup(321992761)
                composer.endReplaceGroup()
            }
            // Layout del contenedor principal: define su ancho máximo y posicionamiento centralizado.
            val modifier = Modifier.fillMaxHeight()
            // A new constrain block is stored only when maxWidth differs from the previous pass;
            // otherwise the cached block instance is reused.
            val maxWidthChanged = composer.changed(maxWidth)
            val rememberedConstraints = composer.rememberedValue()
            val constrainBlock = (
                if (maxWidthChanged || rememberedConstraints === Composer.Companion.Empty) {
                    MapTypeMaxWidthConstraints(maxWidth).also { composer.updateRememberedValue(it) }
                } else {
                    rememberedConstraints
                }
                ) as Function1<ConstrainScope, Unit>
            // infoRef, created at the top of this body, is the reference the main container is
            // constrained with.
            val modifier2 = with(layoutScope) {
                modifier.constrainAs(
                    ref = infoRef,
                    constrainBlock = constrainBlock,
                )
            }
            // Opens groups with the same keys as the overlay branch and reads the density that the
            // second measurer is built from.
            val density2 = ComposeGroupHelpers.startGroupsAndConsumeDensity(-1003410150, composer, 212064437) as Density
            val rememberedMeasurer2 = composer.rememberedValue()
            // The main layout keeps its own measurer, scope, flag, constraint set, tracker, policy
            // and invalidator in slots separate from the overlay's.
            val measurer2 = (
                if (rememberedMeasurer2 === Composer.Companion.Empty) {
                    RememberHelpers.rememberMeasurer(density2, composer)
                } else {
                    rememberedMeasurer2
                }
                ) as Measurer2

            val rememberedScope2 = composer.rememberedValue()
            val constraintLayoutScope2 = (
                if (rememberedScope2 === Composer.Companion.Empty) {
                    RememberHelpers.rememberConstraintLayoutScope(composer)
                } else {
                    rememberedScope2
                }
                ) as ConstraintLayoutScope

            val rememberedFrozen2 = composer.rememberedValue()
            val isComposerStateFrozen2 = (
                if (rememberedFrozen2 === Composer.Companion.Empty) {
                    mutableStateOf(false).also { composer.updateRememberedValue(it) }
                } else {
                    rememberedFrozen2
                }
                ) as MutableState<Boolean>

            val rememberedDsl2 = composer.rememberedValue()
            val constraintSetForInlineDsl2 = (
                if (rememberedDsl2 === Composer.Companion.Empty) {
                    RememberHelpers.rememberConstraintSetForInlineDsl(composer, constraintLayoutScope2)
                } else {
                    rememberedDsl2
                }
                ) as ConstraintSetForInlineDsl

            val rememberedTracker2 = composer.rememberedValue()
            val helperToken3 = (
                if (rememberedTracker2 === Composer.Companion.Empty) {
                    RememberHelpers.rememberNeverEqualState(Unit, composer)
                } else {
                    rememberedTracker2
                }
                ) as MutableState<Any?>

            val measurerChanged2 = composer.changedInstance(measurer2)
            val levelChanged2 = composer.changed(Optimizer.OPTIMIZATION_STANDARD)

            val rememberedPolicy2 = composer.rememberedValue()
            val measurePolicy2 = (
                if ((measurerChanged2 or levelChanged2) || rememberedPolicy2 === Composer.Companion.Empty) {
                    // The same rebuild rule as the overlay policy applies: a new measurer instance
                    // forces a fresh policy.
                    MapTypeConstraintLayoutPolicy2(
                        layoutReferencesHolder = helperToken3,
                        measurer = measurer2,
                        state = constraintSetForInlineDsl2,
                        constraintsDirty = isComposerStateFrozen2,
                    ).also { composer.updateRememberedValue(it) }
                } else {
                    rememberedPolicy2
                }
                ) as MeasurePolicy

            val rememberedInvalidator2 = composer.rememberedValue()
            val layoutInvalidator2 = (
                if (rememberedInvalidator2 === Composer.Companion.Empty) {
                    MapTypeConstraintLayoutState2(
                        constraintsDirty = isComposerStateFrozen2,
                        state = constraintSetForInlineDsl2,
                    )
                        .also { composer.updateRememberedValue(it) }
                } else {
                    rememberedInvalidator2
                }
                ) as Function0<Unit>

            val measurerChangedForSemantics2 = composer.changedInstance(measurer2)
            val rememberedSemantics2 = composer.rememberedValue()
            LayoutKt.MultiMeasureLayout(
                modifier2.semantics(
                    mergeDescendants = false,
                    properties = (
                        if (measurerChangedForSemantics2 || rememberedSemantics2 === Composer.Companion.Empty) {
                            MapTypeConstraintLayoutSemantics2(measurer2).also { composer.updateRememberedValue(it) }
                        } else {
                            rememberedSemantics2
                        }
                        ) as Function1<SemanticsPropertyReceiver, Unit>,
                ),
                ComposableLambdaKt.rememberComposableLambda(
                    1200550679,
                    true,
                    MapTypeConstraintLayoutInnerLambda2(
                        layoutReferencesHolder = helperToken3,
                        state = constraintLayoutScope2,
                        garbageCollect = layoutInvalidator2,
                        paddingStart = paddingStart,
                        paddingTop = paddingTop,
                        paddingEnd = paddingEnd,
                        imageLoader = imageLoader,
                        cornerRadius = cornerRadius,
                        coroutineScope = coroutineScope,
                        viewModel = viewModel,
                        fadeAnimatable = fadeAnimatable,
                        uiState = uiState,
                        alpha = alpha,
                        coil = context,
                    ),
                    composer,
                    54,
                ) as Function2<Composer, Int, Unit>,
                measurePolicy2,
                composer,
                48,
                0,
            )
            // If the hash read after closing the groups differs from the token taken at the start,
            // sideEffect is scheduled to run after this composition is applied; equal values
            // schedule nothing.
            if (AirQualityViewUtils.endGroupsAndGetHelperHash(composer, layoutScope) != helperToken) {
                EffectsKt.SideEffect(sideEffect, composer, 6)
            }

            // Closes the trace section opened at the start, under the same condition.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
