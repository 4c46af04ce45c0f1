/*
 * Composes one of three states of editorial content into a ConstraintLayout scope: a shimmer while
 * loading, a pager of bullets on success, or an error view on error. If none of these applies,
 * nothing is placed. The pager runs inside its own nested constraint layout with a remembered
 * Measurer, scope and measure policy. The policy's helper-change callback goes to the inner
 * content in the same way this class receives onHelpersChanged. A shared callbackSemaphore state
 * links the page-change effect and the pager content, and a changed helpers hash after composing
 * triggers onHelpersChanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import androidx.constraintlayout.core.widgets.Optimizer
import es.zenritec.core.presentation.composable.component.errorView
import es.zenritec.coretemp.presentation.helpers.WrapHelper
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel

class EditorialContentConstraintContent(
    val scope: ConstraintLayoutScope,
    changed: Int,
    val onHelpersChanged: () -> Unit,
    val isLoading: Boolean,
    val padding: Float,
    val maxWidth: Float,
    val displayModel: WrapDisplayModel?,
    val initialPage: Int,
    val onPageChanged: (Int) -> Unit,
    val spacing: Float,
    val offsetY: Float,
    val onItemClick: (Any) -> Unit,
    val dataTriple: Triple<*, *, *>,
    val onAction: (Any) -> Unit,
    val itemHeight: Float
) {
    @Composable
    operator fun invoke() {
        // Read before the branches, so the final comparison reflects only constraints added in
        // this pass, whichever branch ran.
        val previousHelpersHashCode = scope.helpersHashCode
        with(scope) {
            val (mainLayout, pager, box) = createRefs()
            // Loading takes priority: when isLoading is true, the display model is not consulted
            // at all.
            if (isLoading) {
                val shimmerModifier = Modifier.padding(horizontal = padding.dp)
                val shimmerConstraint = remember(maxWidth) { ShimmerFillConstraint(maxWidth) }
                editorialBoxShimmer(shimmerModifier.constrainAs(pager, shimmerConstraint))
            } else if (WrapHelper.isSuccess(displayModel)) {
                // Unchecked cast: content that is not a List throws ClassCastException, and null
                // content skips the pager entirely.
                val bullets = displayModel?.content as List<*>?
                if (bullets != null) {
                    val pageCount = remember(bullets) { PagerPageCount(bullets) }
                    // initialPage is applied only when the pager state is first created; later
                    // changes to it do not move the pager.
                    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = pageCount)
                    // Shared between the scroll effect and the pager content; it starts as null
                    // and survives recomposition.
                    val callbackSemaphore = remember {
                        mutableStateOf<Any?>(null)
                    }
                    val currentPage = pagerState.currentPage
                    val scrollEffect = remember(bullets, pagerState, onPageChanged) {
                        ScrollToPageEffect(bullets, pagerState, onPageChanged, callbackSemaphore)
                    }
                    // Keyed on currentPage, so every page change cancels the running effect and
                    // starts scrollEffect again.
                    LaunchedEffect(key1 = currentPage, block = scrollEffect)

                    val pagerConstraint = remember { EditorialContentSelectionLambda }
                    val pagerModifier = Modifier.fillMaxHeight().constrainAs(box, pagerConstraint)

                    // Nested constraint layout that hosts the pager content.
                    val measurer = remember { Measurer() }
                    // The measurer and scope are remembered so the nested layout keeps its solver
                    // state across recompositions; the same measurer also feeds the semantics
                    // below.
                    val pagerScope = remember { ConstraintLayoutScope() }
                    val remeasureRequesterState = remember { mutableStateOf(false) }
                    // Returns the nested layout's measure policy together with a callback that the
                    // inner content calls when its own helpers change.
                    val (measurePolicy, onPagerHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
                        Optimizer.OPTIMIZATION_STANDARD,
                        pagerScope,
                        remeasureRequesterState,
                        measurer
                    )
                    @Suppress("DEPRECATION")
                    MultiMeasureLayout(
                        modifier = pagerModifier.semantics(properties = PagerDesignInfoSemantics(measurer)),
                        measurePolicy = measurePolicy,
                        content = {
                            EditorialPagerConstraintContent(
                                pagerScope,
                                onPagerHelpersChanged,
                                spacing,
                                padding,
                                pagerState,
                                offsetY,
                                onItemClick,
                                maxWidth,
                                dataTriple,
                                bullets,
                                onAction,
                                callbackSemaphore,
                                itemHeight
                            )()
                        }
                    )
                }
            } else if (WrapHelper.isError(displayModel)) {
                // The double-bang dereferences throw NullPointerException if displayModel or its
                // error is null, so this branch relies on isError implying both are present.
                val errorModel = displayModel!!.error!!
                val errorConstraint = remember(padding, maxWidth) { ErrorConstraint(padding, maxWidth) }
                errorView(Modifier.constrainAs(mainLayout, errorConstraint), false, false, errorModel.type)
            }
        }

        // Helper constraints changed during this pass, so the layout has to be measured again.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
