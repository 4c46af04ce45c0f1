/*
 * Draws one switch row inside a ConstraintLayout: a drag handle or an empty spacer, a drawable
 * icon, a URL icon or a spacer, a column with the title and optional subtitle, a SwitchButton and
 * an optional HorizontalDivider. The class is the content lambda of that layout, and invoke
 * receives the composer and change flags. It creates five constrained references in two createRefs
 * calls and binds each child to one of them with constrainAs. Constraint lambdas are kept in the
 * composer's slot table and rebuilt only when their captured inputs change. At the end the scope's
 * helpers hash is compared with the value taken at the start, and that decides whether
 * sideEffectCallback is scheduled.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.format.CommonUtils
import es.zenritec.core.presentation.model.DragComponentConfigDisplayModel
import es.zenritec.core.presentation.model.IconTypeDisplayModel
import kotlin.jvm.internal.Lambda

/**
 * Content of the ConstraintLayout of a switch row: optional drag handle, optional icon,
 * title and subtitle column, switch and optional divider.
 */
class SwitchCtaItemConstraintLayoutLambda(
    @JvmField val spacing: Float,
    @JvmField val textSpacing: Float,
    @JvmField val checkedTrackColor: Long,
    @JvmField val checkedThumbColor: Long,
    @JvmField val uncheckedTrackColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val state: MutableState<Unit>,
    @JvmField val tintColor: Color?,
    @JvmField val titleStyle: TextStyle,
    @JvmField val subtitleStyle: TextStyle,
    @JvmField val constraintScope: ConstraintLayoutScope,
    @JvmField val dragConfig: DragComponentConfigDisplayModel,
    @JvmField val iconType: IconTypeDisplayModel?,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val sideEffectCallback: Function0<Unit>,
    @JvmField val onCheckedChange: Function0<Unit>,
    @JvmField val checked: Boolean,
    @JvmField val showDivider: Boolean,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Emits every child of the row in a fixed order: drag slot, icon slot, text column, switch,
     * divider. Each optional part is wrapped in a replace group with its own key, so the slot
     * table of one branch is never reused for the other when a flag or nullable value flips.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the low two bits equal 2 (no forced recomposition, inputs reported unchanged) and
        // the composer allows skipping, the whole body is skipped and the previous output is kept.
        if ((changed and 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1200550679, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)")
        }
        val state = state
        val constraintScope = constraintScope
        // The returned value is kept until the end of invoke, where it is compared with
        // constraintScope.getHelpersHashCode().
        val helpersHashCode = com.google.android.gms.ads.nonagon.signalgeneration.a_2.f(state, Unit, constraintScope, composer, -1729763706)
        // Destructuring gives the icon, text and switch references from the first call and the
        // drag and divider references from the second, so all five are distinct references in the
        // same scope.
        val references = constraintScope.createRefs()
        val iconRef: ConstrainedLayoutReference = references.component1()
        val textRef: ConstrainedLayoutReference = references.component2()
        val switchRef: ConstrainedLayoutReference = references.component3()
        val references2 = constraintScope.createRefs()
        val dragRef: ConstrainedLayoutReference = references2.component1()
        val dividerRef: ConstrainedLayoutReference = references2.component2()
        val dragConfig = dragConfig
        // With drag enabled a handle image is drawn in a Box; otherwise an empty Spacer still
        // takes dragRef, so the icon and column constraints always have something to anchor to.
        if (dragConfig.isEnabledDrag) {
            composer.startReplaceGroup(-1729775394)
            val center = Alignment.Companion.getCenter()
            val companion = Modifier.Companion
            val dragChanged = composer.changed(dragConfig)
            var pointerHandler = composer.rememberedValue()
            // The pointer handler captures dragConfig, so it is rebuilt whenever composer.changed
            // reports a new dragConfig, and otherwise reused from the slot table.
            if (dragChanged || pointerHandler === Composer.Companion.getEmpty()) {
                pointerHandler = `SwitchCtaItemKt$SwitchCtaItem$1$1$2$1$1`(dragConfig)
                composer.updateRememberedValue(pointerHandler)
            }
            // The Box gets the pointer input first and then a fixed size from dmnLegendSpacerSize,
            // the same size the handle image uses below.
            val dragModifier = SizeKt.size_3ABfNKs(
                SuspendingPointerInputFilterKt.pointerInput(companion, Unit, pointerHandler as PointerInputEventHandler),
                PrimitiveResources_androidKt.dimensionResource(R.dimen.dmnLegendSpacerSize, composer, 0),
            )
            var dragConstraints = composer.rememberedValue()
            // This constraint lambda captures nothing, so it is created once on first composition
            // and read back from the slot table afterwards.
            if (dragConstraints === Composer.Companion.getEmpty()) {
                dragConstraints = `SwitchCtaItemKt$SwitchCtaItem$1$1$2$2$1`.INSTANCE
                composer.updateRememberedValue(dragConstraints)
            }
            val constrainedDragModifier = constraintScope.constrainAs(dragModifier, dragRef, dragConstraints as Function1<ConstrainScope, Unit>)
            val boxPolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
            val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val materializedModifier = ComposedModifierKt.materializeModifier(composer, constrainedDragModifier)
            val uiNode = ComposeUiNode.Companion
            val constructor = uiNode.getConstructor()
            // Layout node emission: the applier must exist, a new node is created only while
            // inserting, and during recomposition the existing node is reused with useNode.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater.constructor_impl(composer)
            val setKeyHash = CommonUtils.applyNodeUpdate(uiNode, updater, boxPolicy, updater, currentCompositionLocalMap)
            // The composite key hash is written only on insertion or when the stored value differs
            // from the current one, which avoids redundant node updates on recomposition.
            if (updater.getInserting() || updater.rememberedValue() != keyHash) {
                CommonUtils.rememberAndApply(setKeyHash, keyHash, updater, keyHash)
            }
            Updater.set_impl_2(updater, materializedModifier, uiNode.getSetModifier())
            val boxScope = BoxScopeInstance.INSTANCE
            val painter: Painter = PainterResources_androidKt.painterResource(2131231369, composer, 0)
            // The handle is tinted with contentColor; the trailing 2 marks the blend mode argument
            // as defaulted.
            val dragTint = ColorFilter.Companion.`tint_xETnrds$default`(ColorFilter.Companion, contentColor, 0, 2, null)
            // Flags 48 mark the null content description as static, and 56 sets bits 3 to 5, so
            // alignment, content scale and alpha take their defaults.
            ImageKt.Image(
                painter,
                null,
                SizeKt.size_3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.dmnLegendSpacerSize, composer, 0)),
                null,
                null,
                0.0f,
                dragTint,
                composer,
                48,
                56,
            )
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            // The replace group key differs from the enabled branch, so toggling isEnabledDrag
            // swaps the Box for the Spacer instead of mixing their slots.
            composer.startReplaceGroup(-1728656170)
            val companion = Modifier.Companion
            var spacerConstraints = composer.rememberedValue()
            if (spacerConstraints === Composer.Companion.getEmpty()) {
                spacerConstraints = `SwitchCtaItemKt$SwitchCtaItem$1$1$2$4$1`.INSTANCE
                composer.updateRememberedValue(spacerConstraints)
            }
            SpacerKt.Spacer(constraintScope.constrainAs(companion, dragRef, spacerConstraints as Function1<ConstrainScope, Unit>), composer, 0)
            composer.endReplaceGroup()
        }
        // Shared by both icon branches; it stays null when tintColor is null, and the icon is then
        // drawn without a filter.
        var filter: ColorFilter? = null
        // Stays null when no icon was drawn, so a placeholder spacer is laid out instead
        var iconResult: Any? = null
        val iconType = iconType
        val spacing = spacing
        // A null iconType opens and closes an empty group, keeping the group structure stable, and
        // leaves iconResult null.
        if (iconType == null) {
            composer.startReplaceGroup(-1728177748)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1728177747)
            val tintColor = tintColor
            // Drawable icons take their size from iconType.size, whereas URL icons below always
            // use dmnLegendSpacerSize.
            if (iconType is IconTypeDisplayModel.IconDrawable) {
                composer.startReplaceGroup(-63687411)
                val painter: Painter = PainterResources_androidKt.painterResource(iconType.resource, composer, 0)
                if (tintColor != null) {
                    val colorValue = tintColor.unbox_impl()
                    filter = ColorFilter.Companion.`tint_xETnrds$default`(ColorFilter.Companion, colorValue, 0, 2, null)
                }
                val iconModifier = SizeKt.size_3ABfNKs(
                    Modifier.Companion,
                    PrimitiveResources_androidKt.dimensionResource(iconType.size, composer, 0),
                )
                // Uses the non-short-circuit or so that every changed call runs and records its
                // argument; with || a later input would not be stored once an earlier one reported
                // a change.
                val iconChanged = composer.changed(dragConfig) or composer.changed(dragRef) or composer.changed(spacing)
                var iconConstraints = composer.rememberedValue()
                if (iconChanged || iconConstraints === Composer.Companion.getEmpty()) {
                    iconConstraints = `SwitchCtaItemKt$SwitchCtaItem$1$1$2$5$2$1`(dragConfig, dragRef, spacing)
                    composer.updateRememberedValue(iconConstraints)
                }
                ImageKt.Image(
                    painter,
                    null,
                    constraintScope.constrainAs(iconModifier, iconRef, iconConstraints as Function1<ConstrainScope, Unit>),
                    null,
                    null,
                    0.0f,
                    filter,
                    composer,
                    48,
                    56,
                )
                composer.endReplaceGroup()
            } else {
                // Any IconTypeDisplayModel subtype other than IconDrawable and IconUrl ends this
                // composition by throwing what that call returns.
                if (iconType !is IconTypeDisplayModel.IconUrl) {
                    throw androidx.compose.animation.c.u(composer, 1799058721)
                }
                composer.startReplaceGroup(-62594134)
                val url = iconType.url
                if (tintColor != null) {
                    val colorValue = tintColor.unbox_impl()
                    filter = ColorFilter.Companion.`tint_xETnrds$default`(ColorFilter.Companion, colorValue, 0, 2, null)
                }
                val fit = ContentScale.Companion.getFit()
                val iconModifier = SizeKt.size_3ABfNKs(
                    Modifier.Companion,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.dmnLegendSpacerSize, composer, 0),
                )
                // Same cache rule as the drawable branch: the icon constraints are rebuilt when
                // dragConfig, dragRef or spacing changes.
                val iconChanged = composer.changed(dragConfig) or composer.changed(dragRef) or composer.changed(spacing)
                var iconConstraints = composer.rememberedValue()
                if (iconChanged || iconConstraints === Composer.Companion.getEmpty()) {
                    iconConstraints = `SwitchCtaItemKt$SwitchCtaItem$1$1$2$5$4$1`(dragConfig, dragRef, spacing)
                    composer.updateRememberedValue(iconConstraints)
                }
                ServerImageUrl(
                    constraintScope.constrainAs(iconModifier, iconRef, iconConstraints as Function1<ConstrainScope, Unit>),
                    url,
                    null,
                    null,
                    0.0f,
                    fit,
                    filter,
                    null,
                    null,
                    composer,
                    196992,
                    408,
                )
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            // Marks that an icon was emitted, so the placeholder spacer below is skipped.
            iconResult = Unit
        }
        // Without an icon an empty Spacer is bound to iconRef, so the column constraints that
        // reference iconRef still resolve.
        if (iconResult == null) {
            composer.startReplaceGroup(-1725924109)
            val companion = Modifier.Companion
            var iconSpacerConstraints = composer.rememberedValue()
            if (iconSpacerConstraints === Composer.Companion.getEmpty()) {
                iconSpacerConstraints = `SwitchCtaItemKt$SwitchCtaItem$1$1$2$6$1$1`.INSTANCE
                composer.updateRememberedValue(iconSpacerConstraints)
            }
            SpacerKt.Spacer(constraintScope.constrainAs(companion, iconRef, iconSpacerConstraints as Function1<ConstrainScope, Unit>), composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1856862767)
            composer.endReplaceGroup()
        }
        // The text column is centered vertically and aligned to the start horizontally.
        val verticalArrangement = Arrangement.INSTANCE.getCenter()
        val companion = Modifier.Companion
        // The column position depends on six inputs; each changed call runs, and the constraint
        // lambda is rebuilt if any one differs from the stored value.
        val columnChanged = composer.changed(iconType) or composer.changed(dragConfig) or composer.changed(spacing) or
            composer.changed(textSpacing) or composer.changed(iconRef) or composer.changed(switchRef)
        var columnConstraints = composer.rememberedValue()
        if (columnChanged || columnConstraints === Composer.Companion.getEmpty()) {
            columnConstraints = `SwitchCtaItemKt$SwitchCtaItem$1$1$2$7$1`(this.iconType, dragConfig, this.spacing, textSpacing, iconRef, switchRef)
            composer.updateRememberedValue(columnConstraints)
        }
        val columnModifier = constraintScope.constrainAs(companion, textRef, columnConstraints as Function1<ConstrainScope, Unit>)
        // Flag 6 marks the arrangement and alignment arguments as static for the measure policy.
        val columnPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 6)
        val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
        val currentCompositionLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
        val materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier)
        val uiNode = ComposeUiNode.Companion
        val constructor = uiNode.getConstructor()
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val updater = Updater.constructor_impl(composer)
        val setKeyHash = CommonUtils.applyNodeUpdate(uiNode, updater, columnPolicy, updater, currentCompositionLocalMap)
        if (updater.getInserting() || updater.rememberedValue() != keyHash) {
            CommonUtils.rememberAndApply(setKeyHash, keyHash, updater, keyHash)
        }
        Updater.set_impl_2(updater, materializedModifier, uiNode.getSetModifier())
        val columnScope = ColumnScopeInstance.INSTANCE
        // Default mask 65530 leaves bits 0 and 2 clear, so the text and color are used as passed
        // and the other low-slot parameters fall back to their defaults; titleStyle is passed
        // explicitly.
        TextKt.Text__4IGK_g(
            title,
            null,
            contentColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            0,
            0,
            65530,
        )
        // A null subtitle opens an empty group; both branches share the single endReplaceGroup
        // after the if, and that group is closed before the column node ends.
        if (subtitle == null) {
            composer.startReplaceGroup(-1362280328)
        } else {
            composer.startReplaceGroup(-1362280327)
            TextKt.Text__4IGK_g(
                subtitle,
                null,
                contentColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                subtitleStyle,
                composer,
                0,
                0,
                65530,
            )
        }
        composer.endReplaceGroup()
        composer.endNode()
        // The switch is sized from two dimension resources, width first and then height.
        val switchModifier = SizeKt.height_3ABfNKs(
            SizeKt.width_3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(2131166975, composer, 0)),
            PrimitiveResources_androidKt.dimensionResource(2131166973, composer, 0),
        )
        var switchConstraints = composer.rememberedValue()
        val composerCompanion = Composer.Companion
        // The switch and divider constraint lambdas capture nothing, so each is created once and
        // then reused from the slot table.
        if (switchConstraints === composerCompanion.getEmpty()) {
            switchConstraints = `SwitchCtaItemKt$SwitchCtaItem$1$1$2$9$1`.INSTANCE
            composer.updateRememberedValue(switchConstraints)
        }
        val constrainedSwitchModifier = constraintScope.constrainAs(switchModifier, switchRef, switchConstraints as Function1<ConstrainScope, Unit>)
        val onCheckedChange = onCheckedChange
        // The switch shows the checked value and calls onCheckedChange with no argument, so the
        // caller decides the new state.
        SwitchButton(constrainedSwitchModifier, checked, checkedTrackColor, checkedThumbColor, uncheckedTrackColor, onCheckedChange, composer, 0)
        // The divider is emitted only when showDivider is true; both branches open a group that
        // the endReplaceGroup after the if closes.
        if (showDivider) {
            composer.startReplaceGroup(-1723247724)
            var dividerConstraints = composer.rememberedValue()
            if (dividerConstraints === composerCompanion.getEmpty()) {
                dividerConstraints = `SwitchCtaItemKt$SwitchCtaItem$1$1$2$10$1`.INSTANCE
                composer.updateRememberedValue(dividerConstraints)
            }
            HorizontalDivider(constraintScope.constrainAs(companion, dividerRef, dividerConstraints as Function1<ConstrainScope, Unit>), false, 0L, composer, 48, 4)
        } else {
            composer.startReplaceGroup(-1735862523)
        }
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        // If the scope's helpers hash no longer matches the value taken at the start,
        // sideEffectCallback is registered as a SideEffect and runs after this composition is
        // applied.
        if (constraintScope.getHelpersHashCode() != helpersHashCode) {
            EffectsKt.SideEffect(sideEffectCallback, composer, 6)
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
