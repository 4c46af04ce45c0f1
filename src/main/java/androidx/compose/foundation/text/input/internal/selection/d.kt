/*
 * Acts as a two-argument function in three modes fixed by the constructor. Mode 0 forwards a
 * pointer change and an offset, with captured refs, state and handle, to a selection helper. Modes
 * 1 and 2 are composable content: the arguments are the Composer and the change flags, and the
 * body builds a full-width column holding a radio item, a divider and then either a location item
 * or a fallback CTA. The five fields mean different things per mode, so each branch casts them
 * back to what its constructor stored, and every branch pairs its composer groups so recomposition
 * finds its slots.
 */
package androidx.compose.foundation.text.input.internal.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.Handle
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import es.zenritec.core.domain.extensions.ExtensionsKt
import es.zenritec.core.presentation.composable.component.CustomDividerKt
import es.zenritec.core.presentation.composable.component.RadioButtonCtaItemKt
import es.zenritec.core.presentation.extensions.ComposeExtensionKt
import es.zenritec.coretemp.presentation.helpers.PoiHelper
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.weatherapp.presentation.composable.settings.SettingsHomeCtaItemKt
import es.zenritec.weatherapp.presentation.composable.settings.SettingsHomeLocationCtaItemKt
import es.zenritec.weatherapp.presentation.composable.widget.WidgetConfigRadioButtonCtaItemKt
import es.zenritec.weatherapp.presentation.composable.widget.WidgetLocationCtaItemKt
import es.zenritec.weatherapp.presentation.composable.widget.WidgetSimpleCtaKt
import kotlin.jvm.internal.Ref
import app.format.CommonUtils
import androidx.compose.foundation.R

// [a_7] is 0 for a handle drag callback, 1 for the home location radio content and 2 for the widget location content.
class d : Function2<Any?, Any?, Any?> {
    @JvmField val f: Any?
    @JvmField val d: Any?
    @JvmField val b: Boolean
    /**
     * Only the constructors set this, to 0, 1 or 2; invoke sends every value other than 0 and 1 to
     * the mode 2 body.
     */
    @JvmField val a_7: Int
    @JvmField val e: Any?
    @JvmField val c: Any?

    constructor(
        f: Handle?,
        e: TextFieldSelectionState?,
        c: Ref.LongRef?,
        d: Ref.LongRef?,
        b: Boolean,
    ) {
        this.a_7 = 0
        this.c = c
        this.e = e
        this.f = f
        this.d = d
        this.b = b
    }

    /**
     * Mode 1 keeps the string for the radio item in c, its flag in b, the radio callback in d, the
     * optional location in e and the callback for the location item or fallback CTA in f.
     */
    constructor(
        c: String?,
        b: Boolean,
        d: Function0<*>?,
        e: PoiDisplayModel?,
        f: Function0<*>?,
    ) {
        this.a_7 = 1
        this.c = c
        this.b = b
        this.d = d
        this.e = e
        this.f = f
    }

    /**
     * Mode 2 keeps the flag in b, the optional location in c and three callbacks: d for the radio
     * option, e for the location item and f for the fallback CTA.
     */
    constructor(
        b: Boolean,
        c: PoiDisplayModel?,
        d: Function0<*>?,
        e: Function0<*>?,
        f: Function0<*>?,
    ) {
        this.a_7 = 2
        this.b = b
        this.c = c
        this.d = d
        this.e = e
        this.f = f
    }

    override fun invoke(input: Any?, changed: Any?): Any? = when (a_7) {
        // In this mode the parameter named changed carries an Offset, not change flags; the helper
        // takes c, e, f, d, b and then the pointer change and the offset.
        0 -> TextFieldSelectionState.i(
            c as Ref.LongRef?,
            e as TextFieldSelectionState?,
            f as Handle?,
            d as Ref.LongRef?,
            b,
            input as PointerInputChange?,
            changed as Offset?,
        )
        1 -> {
            val s: String? = c as String?
            val function = d as Function0<*>?
            val model = e as PoiDisplayModel?
            val function1 = f as Function0<*>?
            val composer: Composer = input as Composer
            // Shadows the parameter with its int value; a non-Int second argument fails this cast,
            // so modes 1 and 2 expect the composer's change flags.
            val changed: Int = changed as Int
            // When the low two bits equal 2 no parameter is reported changed and the composer may
            // skip: changed = 2 gives 2 and 3 = 2, passing false, while changed = 3 passes true
            // and forces the body to run; bit 0 goes as the second argument. Skipping jumps to the
            // group end and keeps the earlier output.
            if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                composer.skipToGroupEnd()
            } else {
                // The trace start here is matched by traceEventEnd before the branch returns, and
                // both run only while a trace is in progress.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-891930860, changed, -1, "es.zenritec.weatherapp.presentation.composable.settings.SettingHomeRadioButtonCtaDual.<anonymous> (SettingHomeRadioButtonCtaDual.kt:36)")
                }
                val companion: Modifier.Companion = Modifier.Companion_2
                // The column is held between a minimum and a maximum width taken from two
                // dimension resources, then fills the available width; mask 1 leaves the fill
                // fraction at its default of 1.
                val fillMaxWidth: Modifier = SizeKt.`fillMaxWidth$default`(
                    SizeKt.widthIn_VpY3zN4(
                        companion,
                        PrimitiveResources_androidKt.dimensionResource(2131167086, composer, 6),
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.weather_map_legend_margin, composer, 6),
                    ),
                    0.0f,
                    1,
                    null,
                )
                // Children stack from the top and align to the start edge.
                val columnMeasurePolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.top, Alignment.Companion_2.start, composer, 0)
                // This hash is compared with the remembered one further down to decide whether the
                // node's key hash must be written again.
                val hashCode: Int = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val materializeModifier: Modifier = ComposedModifierKt.materializeModifier(composer, fillMaxWidth)
                val nodeCompanion: ComposeUiNode.Companion = ComposeUiNode.Companion_2
                val nodeFactory: Function0<ComposeUiNode> = nodeCompanion.constructor
                // A composer with no applier cannot hold nodes, so this is reported before any
                // node is started.
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                // A first composition creates the layout node from the factory, while a
                // recomposition reuses the node already there; startReusableNode must stay paired
                // with endNode below.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val nodeComposer: Composer = Updater.constructor_impl(composer)
                // The update result is re-applied with the key hash only when the node was just
                // inserted or the remembered hash differs, so ordinary recompositions skip that
                // write.
                val keyHashUpdate = CommonUtils.applyNodeUpdate(nodeCompanion, nodeComposer, columnMeasurePolicy, nodeComposer, currentCompositionLocalMap)
                if (nodeComposer.inserting || nodeComposer.rememberedValue() != hashCode) {
                    CommonUtils.rememberAndApply(keyHashUpdate, hashCode, nodeComposer, hashCode)
                }
                // The modifier is set after the measure policy and locals, from the materialized
                // fillMaxWidth chain.
                Updater.set_impl_2(nodeComposer, materializeModifier, nodeCompanion.setModifier)
                val columnScopeInstance = ColumnScopeInstance.INSTANCE
                // The radio item gets the string s, the flag b and the callback from d, with h5
                // typography and surface and onPrimary colours from the theme; its shape rounds
                // the two top corners with one resource radius and leaves the bottom two at zero.
                RadioButtonCtaItemKt.RadioButtonCtaItem(
                    null,
                    RoundedCornerShapeKt.`RoundedCornerShape_a9UjIt4$default`(
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.weather_map_legend_element_space, composer, 6),
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.weather_map_legend_element_space, composer, 6),
                        0.0f,
                        0.0f,
                        12,
                        null,
                    ),
                    null,
                    null,
                    s,
                    null,
                    null,
                    b,
                    false,
                    false,
                    MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.`$stable`).h5,
                    null,
                    MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.`$stable`).surface_0d7_KjU,
                    MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.`$stable`).onPrimary_0d7_KjU,
                    function,
                    composer,
                    0,
                    0,
                    2925,
                )
                // Records whether a location item was emitted, so the block after the location
                // branch can choose the fallback.
                val unit: Unit?
                CustomDividerKt.HorizontalDivider(SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null), false, 0L, composer, 54, 4)
                // Each outcome opens its own keyed replace group, even when empty, so switching
                // between having and lacking a location replaces that group instead of shifting
                // the slots that follow.
                if (model == null) {
                    composer.startReplaceGroup(-743323116)
                    composer.endReplaceGroup()
                    unit = null
                } else {
                    // Local and foreign locations differ in both text colour and icon.
                    val isForeign: Boolean = model.isForeign
                    composer.startReplaceGroup(-743323115)
                    val name: String? = model.name
                    val regionName: String? = model.regionName()
                    // Local locations take their text colour from a theme attribute; foreign ones
                    // pass null.
                    val textColor: Color? = if (!isForeign) {
                        composer.startReplaceGroup(942059308)
                        val attrColor: Long = ComposeExtensionKt.getColorFromAttr(2130968902, composer, 6)
                        composer.endReplaceGroup()
                        Color.box_impl(attrColor)
                    } else {
                        composer.startReplaceGroup(942153362)
                        composer.endReplaceGroup()
                        null
                    }
                    // Local locations get their icon from the POI type, while foreign ones resolve
                    // a drawable from the region code.
                    val imageResId: Int = if (!isForeign) {
                        composer.startReplaceGroup(942253027)
                        composer.endReplaceGroup()
                        PoiHelper.getPoiIconResId(model.type)
                    } else {
                        composer.startReplaceGroup(942353560)
                        val regionCode: String? = model.regionCode()
                        // A null region code skips the lookup and its group stays empty; a
                        // non-null code runs the lookup inside its own group.
                        val drawableId: Int? = if (regionCode == null) {
                            composer.startReplaceGroup(942368067)
                            composer.endReplaceGroup()
                            null
                        } else {
                            composer.startReplaceGroup(942368068)
                            val iconId: Int = ComposeExtensionKt.getIDrawableByIdentifier(composer, regionCode)
                            composer.endReplaceGroup()
                            iconId
                        }
                        // A non-null code always yields its looked-up id, whatever it is, so the
                        // fixed fallback id applies only when the region code is null: regionCode
                        // = null gives the fallback.
                        val result: Int = if (drawableId != null) drawableId.toInt() else 2131231623
                        composer.endReplaceGroup()
                        result
                    }
                    // The location item gets the icon, colour, name, region name and the callback
                    // from f.
                    SettingsHomeLocationCtaItemKt.settingsHomeLocationCtaItem(null, imageResId, textColor, name, regionName, function1, composer, 196608)
                    composer.endReplaceGroup()
                    // Marks that a location item was drawn, so the fallback CTA below is left out.
                    unit = Unit
                }
                // With no location, a plain CTA with square top corners and rounded bottom corners
                // takes the place of the location item, closing the card.
                if (unit == null) {
                    composer.startReplaceGroup(-742522571)
                    SettingsHomeCtaItemKt.settingsHomeCtaItem(
                        null,
                        RoundedCornerShapeKt.`RoundedCornerShape_a9UjIt4$default`(
                            0.0f,
                            0.0f,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.weather_map_legend_element_space, composer, 6),
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.weather_map_legend_element_space, composer, 6),
                            3,
                            null,
                        ),
                        function1,
                        composer,
                        384,
                    )
                    composer.endReplaceGroup()
                } else {
                    // This empty group keeps the slot for the fallback branch present when the
                    // location item was drawn.
                    composer.startReplaceGroup(-2102188115)
                    composer.endReplaceGroup()
                }
                // Closes the column node started above; every child must be emitted before this
                // call.
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
            // Content lambdas return Unit whether the body ran or was skipped.
            Unit
        }
        else -> {
            val model = c as PoiDisplayModel?
            val function = d as Function0<*>?
            val function1 = e as Function0<*>?
            val function2 = f as Function0<*>?
            val composer2: Composer = input as Composer
            val changed2: Int = changed as Int
            // Same skip rule as mode 1, applied to this branch's own flags.
            if (!composer2.shouldExecute((changed2 and 3) != 2, changed2 and 1)) {
                composer2.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    // Paired with traceEventEnd at the end of this branch, and only while a trace
                    // is in progress.
                    ComposerKt.traceEventStart(1915215963, changed2, -1, "es.zenritec.weatherapp.presentation.composable.widget.WidgetLocationConfig.<anonymous>.<anonymous> (WidgetLocationConfig.kt:68)")
                }
                val companion2: Modifier.Companion = Modifier.Companion_2
                // Unlike mode 1, this column only fills the width, with no minimum or maximum
                // clamp.
                val fillMaxWidth2: Modifier = SizeKt.`fillMaxWidth$default`(companion2, 0.0f, 1, null)
                val columnMeasurePolicy2: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.top, Alignment.Companion_2.start, composer2, 0)
                val hashCode2: Int = ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0).hashCode()
                val currentCompositionLocalMap2: CompositionLocalMap = composer2.currentCompositionLocalMap
                val materializeModifier2: Modifier = ComposedModifierKt.materializeModifier(composer2, fillMaxWidth2)
                val nodeCompanion2: ComposeUiNode.Companion = ComposeUiNode.Companion_2
                val nodeFactory2: Function0<ComposeUiNode> = nodeCompanion2.constructor
                if (composer2.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                // Same node set-up as mode 1: reuse the node on recomposition, create it on first
                // composition, and pair with endNode below.
                composer2.startReusableNode()
                if (composer2.inserting) {
                    composer2.createNode(nodeFactory2)
                } else {
                    composer2.useNode()
                }
                val nodeComposer2: Composer = Updater.constructor_impl(composer2)
                val keyHashUpdate2 = CommonUtils.applyNodeUpdate(nodeCompanion2, nodeComposer2, columnMeasurePolicy2, nodeComposer2, currentCompositionLocalMap2)
                // The key hash is written only for a new node or when the remembered hash differs.
                if (nodeComposer2.inserting || nodeComposer2.rememberedValue() != hashCode2) {
                    CommonUtils.rememberAndApply(keyHashUpdate2, hashCode2, nodeComposer2, hashCode2)
                }
                Updater.set_impl_2(nodeComposer2, materializeModifier2, nodeCompanion2.setModifier)
                val columnScopeInstance2 = ColumnScopeInstance.INSTANCE
                val fillMaxWidth3: Modifier = SizeKt.`fillMaxWidth$default`(companion2, 0.0f, 1, null)
                // cornerRadius and the first corner argument come from the same resource, so both
                // top corners get equal radii while the bottom two stay zero.
                val cornerRadius: Float = PrimitiveResources_androidKt.dimensionResource(R.dimen.weather_map_legend_element_space, composer2, 6)
                val topShape: RoundedCornerShape = RoundedCornerShapeKt.`RoundedCornerShape_a9UjIt4$default`(
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.weather_map_legend_element_space, composer2, 6),
                    cornerRadius,
                    0.0f,
                    0.0f,
                    12,
                    null,
                )
                // The radio option shows as selected only when b is false and a location exists: b
                // = false with a model gives true, and b = true gives false whatever the model.
                val selected: Boolean = !b && ExtensionsKt.isNotNull(model)
                // The option's text comes from a string resource and its click runs the callback
                // from d.
                WidgetConfigRadioButtonCtaItemKt.widgetConfigRadioButtonCtaItem(fillMaxWidth3, StringResources_androidKt.stringResource(2132084492, composer2, 6), topShape, selected, function, composer2, 6, 0)
                CustomDividerKt.HorizontalDivider(SizeKt.`fillMaxWidth$default`(companion2, 0.0f, 1, null), false, 0L, composer2, 54, 4)
                // A present location shows its item below the divider; otherwise a simple CTA with
                // only its bottom corners rounded takes its place and runs the callback from f.
                if (ExtensionsKt.isNotNull(model)) {
                    val poiDisplayModel: PoiDisplayModel = model as PoiDisplayModel
                    composer2.startReplaceGroup(1793565385)
                    val fillMaxWidth4: Modifier = SizeKt.`fillMaxWidth$default`(companion2, 0.0f, 1, null)
                    // Icon and colour follow the same local and foreign rules as mode 1, but the
                    // icon is resolved first, so the group order differs from mode 1.
                    val imageResId2: Int = if (!poiDisplayModel.isForeign) {
                        composer2.startReplaceGroup(1793699677)
                        composer2.endReplaceGroup()
                        PoiHelper.getPoiIconResId(poiDisplayModel.type)
                    } else {
                        composer2.startReplaceGroup(1793821042)
                        val regionCode2: String? = poiDisplayModel.regionCode()
                        val drawableId2: Int? = if (regionCode2 == null) {
                            composer2.startReplaceGroup(1793844198)
                            composer2.endReplaceGroup()
                            null
                        } else {
                            composer2.startReplaceGroup(1793844199)
                            val iconId2: Int = ComposeExtensionKt.getIDrawableByIdentifier(composer2, regionCode2)
                            composer2.endReplaceGroup()
                            iconId2
                        }
                        // Only a null region code reaches the fallback drawable id; every non-null
                        // code uses its looked-up id.
                        val result2: Int = if (drawableId2 != null) drawableId2.toInt() else 2131231623
                        composer2.endReplaceGroup()
                        result2
                    }
                    val textColor2: Color? = if (!poiDisplayModel.isForeign) {
                        composer2.startReplaceGroup(1794067151)
                        val attrColor2: Long = ComposeExtensionKt.getColorFromAttr(2130968902, composer2, 6)
                        composer2.endReplaceGroup()
                        Color.box_impl(attrColor2)
                    } else {
                        composer2.startReplaceGroup(1794169141)
                        composer2.endReplaceGroup()
                        null
                    }
                    // The location item gets the icon, colour, name, region name and the callback
                    // from e.
                    WidgetLocationCtaItemKt.widgetLocationCtaItem(fillMaxWidth4, imageResId2, textColor2, poiDisplayModel.name, poiDisplayModel.regionName(), function1, composer2, 196614)
                    composer2.endReplaceGroup()
                } else {
                    // This group holds the fallback CTA and is opened only when there is no
                    // location.
                    composer2.startReplaceGroup(1794548860)
                    WidgetSimpleCtaKt.WidgetSimpleCta(
                        SizeKt.`fillMaxWidth$default`(companion2, 0.0f, 1, null),
                        RoundedCornerShapeKt.`RoundedCornerShape_a9UjIt4$default`(
                            0.0f,
                            0.0f,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.weather_map_legend_element_space, composer2, 6),
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.weather_map_legend_element_space, composer2, 6),
                            3,
                            null,
                        ),
                        function2,
                        composer2,
                        3078,
                    )
                    composer2.endReplaceGroup()
                }
                // Closes the column node; the trace end follows only when a trace is running.
                composer2.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
            // Returns Unit on both the executed and skipped paths.
            Unit
        }
    }
}
