/*
 * Draws the refresh chevron's content: a full-size layout node with rounded top corners and a
 * themed background, holding one rotating, clickable icon. The node is built directly with Compose
 * node APIs, which set its measure policy, locals, key hash and modifier before the icon is
 * emitted as its child and the node is closed. The angle comes from the rotation State passed in
 * and is read here, so animation frames update this content. The click handler is an ActionRunner
 * remembered against the UI state and the fragment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.extensions.isDarkMode
import es.zenritec.core.presentation.theme.DarkIconTint
import es.zenritec.core.presentation.theme.LightIconTint
import es.zenritec.reservoir.presentation.composable.ActionRunner
import es.zenritec.weatherapp.presentation.viewmodel.HomeViewModel
import outlined.ComposeNodeHelpers
import es.zenritec.weatherapp.R

class RotatingRefreshIconContent(
    val rotation: State<Float>,
    val uiState: State<HomeViewModel.UiState>,
    val fragment: HomeFragment
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                1280455039,
                changed,
                -1,
                "es.zenritec.weatherapp.presentation.view.HomeFragment.initViews.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeFragment.kt:282)"
            )
        }
        // Only the two top corners are rounded, by 8.dp each. Clip comes before background, so the
        // colour is cut to that shape.
        val companion = Modifier
        val modifier = companion.fillMaxSize()
            .clip(RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp))
            .background(getColorFromAttr(2130969599, composer, 6))

        // Row layout node with the rotating icon as its only child
        val policy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        // The composite key hash is taken before the node starts, and it is stored on the node
        // below.
        val hashCode = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val materialized = materializeModifier(composer, modifier)
        val nodeCompanion = ComposeUiNode.Companion
        val constructor = nodeCompanion.Constructor
        // A node can be emitted only when the composer has an applier; without one, invalidApplier
        // is called before any node work.
        if (composer.applier == null) {
            invalidApplier()
        }
        // When inserting, a new node is created from the constructor; on recomposition the
        // existing node is reused. That is why the setters below run in both cases.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val nodeComposer = composer
        val setKeyHash = ComposeNodeHelpers.applyMeasurePolicyAndLocals(
            nodeCompanion,
            nodeComposer,
            policy,
            nodeComposer,
            currentCompositionLocalMap
        )
        // The key hash is written only on insertion or when the remembered hash differs, so an
        // unchanged position skips the write.
        if (nodeComposer.inserting || nodeComposer.rememberedValue() != hashCode) {
            ComposeNodeHelpers.applyCompositeKeyHash(setKeyHash, hashCode, nodeComposer, hashCode)
        }
        // The modifier is passed on every pass, and Updater.set reapplies it only when it differs
        // from the last value.
        Updater<ComposeUiNode>(nodeComposer).set(materialized, nodeCompanion.SetModifier)

        // Dark mode is read from the current Context: dark gives DarkIconTint, anything else gives
        // LightIconTint.
        val isDark = composer.consume(LocalContext).isDarkMode()
        val painter = painterResource(2131231557, composer, 6)
        val tint = if (isDark) DarkIconTint else LightIconTint
        // Reading rotation.value here makes the icon's angle, for example 180 while collapsed,
        // follow the animation frame by frame.
        val iconModifier = companion.rotate(rotation.value)
            .size(dimensionResource(R.dimen.dmnLegendSpacerSize, composer, 6))
        val uiState = this.uiState
        val stateChanged = composer.changed(uiState)
        val fragment = this.fragment
        // The click lambda is rebuilt only when the State object or the fragment instance changes.
        // Otherwise the remembered ActionRunner is reused, so clickable does not receive a new
        // lambda on each pass.
        val invalid = stateChanged or composer.changedInstance(fragment)
        var onClick: Any? = composer.rememberedValue()
        if (invalid || onClick === Composer.Empty) {
            onClick = ActionRunner(19, fragment, uiState)
            composer.updateRememberedValue(onClick)
        }
        Icon(
            painter,
            null,
            iconModifier.clickable(onClick = onClick as () -> Unit),
            tint,
            composer,
            48,
            0
        )
        // Closing the node after Icon makes the icon its single child, and startReusableNode and
        // endNode must stay paired.
        composer.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
