/*
 * Holds a tag and two captured values, and when it is called with three arguments it uses the tag
 * to pick one of several bodies. Tags 1 through 6 are composable bodies. Each of them reads the
 * second argument as the Composer and the third as change flags. Each runs its UI only when the
 * composer says it should, and otherwise skips to the end of the current group. Tag 0, and every
 * tag outside 1 to 6, passes the captured values and the arguments to another function and returns
 * that function's result. The captured values b and c carry the data each body needs, such as
 * display models, setters or listeners, while the call arguments supply the scope, composer and
 * flags.
 */
package androidx.navigation.serialization

import android.text.Spannable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavType

import composehelpers.LayoutNodeHelpers

import es.zenritec.airquality.presentation.composable.IndexSelectAction
import es.zenritec.airquality.presentation.model.AirQualityHourlyDisplayModel
import es.zenritec.airquality.presentation.model.AirQualityPollutantDisplayModel
import es.zenritec.core.presentation.theme.neutralColor
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.presentation.compose.component.ChartLegend
import es.zenritec.coretemp.presentation.compose.component.CustomGauge
import es.zenritec.coretemp.presentation.compose.component.TabButtonItem
import es.zenritec.coretemp.presentation.compose.model.BarChartDisplayModel
import es.zenritec.coretemp.presentation.compose.model.LineInfoChartDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.FilterTypeDisplayModel
import es.zenritec.coretemp.presentation.model.filter.FilterItemDisplayModel
import es.zenritec.filters.presentation.composable.IndexSelectionAction
import es.zenritec.reservoir.presentation.composable.ActionRunner
import es.zenritec.reservoir.presentation.composable.ReservoirsCommunityContent
import es.zenritec.reservoir.presentation.model.ReservoirDisplayModel
import es.zenritec.weather.presentation.composable.ItemCta
import es.zenritec.weather.presentation.viewmodel.HourListViewModel
import es.zenritec.weatherapp.presentation.adapter.BoxEventListener
import androidx.navigation.R

/** Runs one of several captured lambda bodies, selected by [a_7]. */
class c(
    @JvmField val a_7: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts b, c and the three arguments to the types that branch expects, so a caller
     * must pair each a_7 value with matching arguments; a mismatched argument, or a null where a
     * non-null type is expected, throws at the cast. The composable branches return Unit, while
     * the two forwarding branches return whatever their callee returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any a_7 outside 0 to 6, including negative values, falls to the else branch and is
        // treated as the span case.
        when (a_7) {
            // The map and builder come from the captured b and c, while the index, name and
            // NavType arrive as the three call arguments.
            0 -> return RouteSerializerKt.a(
                b as Map<*, *>,
                c as RouteBuilder<*>,
                p1 as Int,
                p2 as String,
                p3 as NavType<*>
            )
            1 -> {
                // b supplies the pollutant being drawn, and c supplies the hourly model that names
                // the worst pollutant.
                val aqi = b as AirQualityPollutantDisplayModel
                val hourly = c as AirQualityHourlyDisplayModel
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Int)
                // The first argument is false only when flags has bit value 16 set and bit value 1
                // clear; for flags 16 it is false, and for 17 or 0 it is true. The composer then
                // decides whether to run the body or skip it.
                if (composer.shouldExecute(flags and 17 != 16, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            416210714,
                            flags,
                            -1,
                            "es.zenritec.airquality.presentation.composable.PollutantTabs.<anonymous>.<anonymous>.<anonymous> (AirQualityChart.kt:673)"
                        )
                    }
                    val centerHorizontally = Alignment.CenterHorizontally
                    val companion = Modifier
                    // Lays the children out from top to bottom, centred horizontally; this policy
                    // is set on the node created below.
                    val policy = columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                    // The current composite key hash is read before the node starts, then compared
                    // with the node's stored value further down.
                    val compositeKey = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(companion)
                    val uiNode = ComposeUiNode
                    val constructor = uiNode.Constructor
                    // A missing applier is reported before any node work, since creating or
                    // reusing a node needs one.
                    if (composer.applier == null) ComposablesKt.invalidApplier()
                    // startReusableNode must be balanced by the endNode call after the Text;
                    // returning early between the two would leave the node open.
                    composer.startReusableNode()
                    // On first composition a new layout node is created; on recomposition the
                    // existing node at this position is reused instead.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The updater wraps the same composer and writes properties onto the current
                    // node.
                    val updaterInstance = Updater.constructor_impl(composer)
                    val setCompositeKeyHash = LayoutNodeHelpers.setMeasurePolicyAndLocals(uiNode, updaterInstance, policy, updaterInstance, currentCompositionLocalMap)
                    // The composite key hash is written only on insertion or when the stored value
                    // differs from the current key, so an unchanged node skips the write.
                    if (updaterInstance.inserting || updaterInstance.rememberedValue() != compositeKey) {
                        LayoutNodeHelpers.applyCompositeKeyHash(setCompositeKeyHash, compositeKey, updaterInstance, compositeKey)
                    }
                    // The materialized modifier is applied to the node after the measure policy
                    // and composition locals.
                    Updater.set_impl_2(updaterInstance, modifier, uiNode.SetModifier)
                    val columnScopeInstance = ColumnScopeInstance
                    // The gauge size comes from a dimension resource looked up through the
                    // composer.
                    val modifier2 = companion.size(
                        dimensionResource(
                            2131165276,
                            composer,
                            0
                        )
                    )
                    val aqiValue = aqi.aqi
                    // A missing aqi value shows as -1 in the gauge rather than failing.
                    val valueInt = if (aqiValue != null) aqiValue.value
                                   else -1
                    val level = aqiValue?.status
                    // Falls back to neutralColor when either the aqi value or its status is null;
                    // for example, an aqi with value 42 but a null status still draws 42, in the
                    // neutral color.
                    val colorVal = if (aqiValue != null && level != null) level.backgroundColor
                                   else neutralColor
                    val worst = hourly.worsePollutant3
                    // The gauge is marked selected when this pollutant's name equals the worst
                    // pollutant's name; a null worsePollutant3 only matches a null name.
                    val selected = worst?.name == aqi.name
                    val progressColor = colorVal
                    val progressValue = valueInt
                    // Only the gauge's size, color, value, selection and maximum vary here; the
                    // other gauge arguments are fixed.
                    val backgroundColor = null
                    val specialColorIndicator = false
                    val isSelected = selected
                    val pollutantColor = 0L
                    val maxValue = aqi.maxValue
                    val clickable = false
                    val composerLoad = composer
                    CustomGauge(modifier2, progressColor, progressValue, backgroundColor, specialColorIndicator, isSelected, pollutantColor, maxValue, clickable, composerLoad, 24576, 328)
                    val name = aqi.name
                    val worst2 = hourly.worsePollutant3
                    // The name is bolded under the same worst-pollutant match used for the gauge
                    // selection, read again from hourly.
                    val typography =
                        if ((worst2?.name == name)) secondaryTypography.body1.copy(fontWeight = FontWeight.Bold)
                        else secondaryTypography.body1
                    Text(name, null, androidx.compose.material.MaterialTheme.colors.onPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography, composer, 0, 0, 65530)
                    // Closes the node opened by startReusableNode, so the gauge and text emitted
                    // above become its children in the column.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When the composer reports no reason to run, the whole body is skipped and
                    // its previous output is kept; each composable branch below ends the same way.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // b holds the line series and c the bar series, whose legends are drawn into the
                // flow row.
                val lineChart = b as LineInfoChartDisplayModel
                val barChart = c as BarChartDisplayModel
                val flowRowScope = p1 as FlowRowScope
                val composer = p2 as Composer
                val flags = (p3 as Int)
                if (composer.shouldExecute(flags and 17 != 16, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1011380237,
                            flags,
                            -1,
                            "es.zenritec.coretemp.presentation.compose.component.BarGraph.<anonymous>.<anonymous> (BarGraph.kt:189)"
                        )
                    }
                    // The loop emits one legend per line data entry, a count that can change
                    // between compositions, so it sits in its own replace group; for example,
                    // three entries give three legends inside the group and the bar legend after
                    // it.
                    composer.startReplaceGroup(-1273797905)
                    for (element in lineChart.data) {
                        ChartLegend(element.type, composer, 0)
                    }
                    composer.endReplaceGroup()
                    // The bar series legend always comes last, after every line legend.
                    ChartLegend(barChart.type, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // c is the callback that receives the tapped option's index.
                val multiSelect = b as FilterTypeDisplayModel.MultipleSelectDisplayModel
                val setter = c as (Int) -> Unit
                val rowScope = p1 as FlowRowScope
                val composer = p2 as Composer
                val flags = (p3 as Int)
                if (composer.shouldExecute(flags and 17 != 16, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            186298674,
                            flags,
                            -1,
                            "es.zenritec.filters.presentation.composable.FilterMultipleSelectedItem.<anonymous>.<anonymous> (FilterMultipleSelectedItem.kt:70)"
                        )
                    }
                    val options = multiSelect.optionList
                    // Each option gets one TabButtonItem, in list order, and its index is the
                    // value later passed to the setter.
                    options.forEachIndexed { idx, optionItem ->
                        val item = optionItem as FilterItemDisplayModel
                        val titleId = item.titleId
                        // Both branches open a replace group, with keys that differ by one, so the
                        // composer can tell a titled option from an untitled one at the same
                        // position.
                        val titleVal = if (titleId == null) {
                            composer.startReplaceGroup(620940396)
                            composer.endReplaceGroup()
                            null
                        } else {
                            composer.startReplaceGroup(620940397)
                            val s: String = stringResource(
                                titleId.toInt(),
                                composer,
                                0
                            )
                            // A null list, or a list of any other size such as 1 or 4, leaves the
                            // resource string unformatted.
                            val params = item.titleParams
                            // Format arguments are applied only when there are two or three of them
                            val finalText = (if (params == null || params.size in 2 until 4)
                                params
                            else null)?.let { plist: List<String> ->
                                val arr = plist.toTypedArray()
                                // The array is copied at its own length before spreading, so
                                // String.format receives the params one for one, in list order.
                                String.format(s, *arr.copyOf(arr.size))
                            } ?: s
                            composer.endReplaceGroup()
                            finalText
                        }
                        // An option with no titleId is shown with an empty label.
                        val label = titleVal ?: ""
                        val isActive = item.isActive
                        val isSelectedFlag = item.isSelected
                        // Uses or rather than || so that both changed checks run on every pass and
                        // the composer reads the same stored values each time; the action is
                        // rebuilt when either the setter or the index differs from the last
                        // composition.
                        val sameComp = composer.changed(setter) or composer.changed(idx)
                        // The remembered IndexSelectAction is reused across recompositions, so
                        // TabButtonItem keeps the same click function while the setter and index
                        // are unchanged.
                        var nextState = composer.rememberedValue()
                        if (sameComp || nextState == Composer.Empty) {
                            nextState = IndexSelectAction(setter, idx)
                            composer.updateRememberedValue(nextState)
                        }
                        TabButtonItem(null, label, isActive, isSelectedFlag, null, 0L, 0L, 0L, 0.0f, nextState as Function0<Unit>, composer, 0, 0)
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // b is the single-select filter and c is the selection callback handed to each
                // option's action.
                val singleSelect = b as FilterTypeDisplayModel.SingleSelectDisplayModel
                val setter = c as Function1<Any?, Unit>
                val rowScope = p1 as FlowRowScope
                val composer = p2 as Composer
                val flags = (p3 as Int)
                if (composer.shouldExecute(flags and 17 != 16, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            571763097,
                            flags,
                            -1,
                            "es.zenritec.filters.presentation.composable.FilterSingleSelectedItem.<anonymous>.<anonymous> (FilterSingleSelectedItem.kt:93)"
                        )
                    }
                    // Options are walked without an index; each action is built from the filter
                    // and the item themselves.
                    for (optionItem in singleSelect.optionList) {
                        val item = optionItem as FilterItemDisplayModel
                        val titleId = item.titleId
                        // Title resolution matches the multiple-select case but uses its own pair
                        // of replace-group keys.
                        val titleVal = if (titleId == null) {
                            composer.startReplaceGroup(-1839016647)
                            composer.endReplaceGroup()
                            null
                        } else {
                            composer.startReplaceGroup(-1839016646)
                            val s: String = stringResource(
                                titleId.toInt(),
                                composer,
                                0
                            )
                            val params = item.titleParams
                            // Format arguments are applied only when there are two or three of them
                            val finalText = (if (params == null || params.size in 2 until 4)
                                params
                            else null)?.let { plist: List<String> ->
                                val arr = plist.toTypedArray()
                                String.format(s, *arr.copyOf(arr.size))
                            } ?: s
                            composer.endReplaceGroup()
                            finalText
                        }
                        val label = titleVal ?: ""
                        val isActive = item.isActive
                        val isSelectedFlag = item.isSelected
                        // The action is rebuilt when the setter changes, or when the filter or
                        // item is a different instance even if it is equal; all three checks run
                        // because or does not short-circuit.
                        val sameComp = composer.changed(setter) or composer.changedInstance(singleSelect) or composer.changedInstance(item)
                        var nextState = composer.rememberedValue()
                        if (sameComp || nextState == Composer.Empty) {
                            nextState = IndexSelectionAction(setter, singleSelect, item, 2)
                            composer.updateRememberedValue(nextState)
                        }
                        TabButtonItem(null, label, isActive, isSelectedFlag, null, 0L, 0L, 0L, 0.0f, nextState as Function0<Unit>, composer, 0, 0)
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // Here the reservoir arrives as the first call argument rather than as a captured
                // value, so its change state must be worked out from flags before deciding whether
                // to run.
                val actionHandler = b as Function1<Any?, Unit>
                val listener = c as BoxEventListener
                val reservoir = p1 as ReservoirDisplayModel
                val composer = p2 as Composer
                var flags = (p3 as Int)
                // When neither bit value 2 nor 4 is set, the composer's own check fills one in: 4
                // if the reservoir changed, 2 if it did not. For example, flags 0 becomes 4 or 2.
                if (flags and 6 == 0) {
                    flags = flags or if (composer.changed(reservoir)) 4 else 2
                }
                // Only flags whose bits under mask 19 equal 18, such as 18, make the first
                // argument false; flags 4 and 2 both give true.
                if (composer.shouldExecute(flags and 19 != 18, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1021589627,
                            flags,
                            -1,
                            "es.zenritec.reservoir.presentation.composable.ReservoirCommunityBox.<anonymous> (ReservoirCommunityBox.kt:83)"
                        )
                    }
                    // flags and 14 keeps only bit values 2, 4 and 8, so the reservoir's change
                    // state is passed on to ReservoirsCommunityContent; for example, flags 21
                    // passes 4.
                    ReservoirsCommunityContent(reservoir, actionHandler, listener, composer, flags and 14)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val ctaAction = b as Function1<Any?, Unit>
                // b is the action callback and c the view model, and both are captured into the
                // CTA's click action.
                val viewModel = c as HourListViewModel
                val lazyScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Int)
                if (composer.shouldExecute(flags and 17 != 16, flags and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1527322578,
                            flags,
                            -1,
                            "es.zenritec.weather.presentation.composable.HoursListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HoursListScreen.kt:132)"
                        )
                    }
                    // The CTA fills the width, is inset horizontally by a dimension resource and
                    // is drawn on the theme's surface color.
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(
                                R.dimen.weather_map_legend_small_space,
                                composer,
                                0
                            )
                        )
                        .background(androidx.compose.material.MaterialTheme.colors.surface)
                    // The click action is rebuilt when the callback changes or the view model is a
                    // different instance; otherwise the remembered ActionRunner is kept.
                    val sameActions = composer.changed(ctaAction) or composer.changedInstance(viewModel)
                    var nextState = composer.rememberedValue()
                    if (sameActions || nextState == Composer.Empty) {
                        nextState = ActionRunner(7, ctaAction, viewModel)
                        composer.updateRememberedValue(nextState)
                    }
                    ItemCta(modifier, nextState as Function0<Unit>, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> return androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt.a(
                b as Spannable,
                c as Function4<Any?, Any?, Any?, Any?, Unit>,
                p1 as SpanStyle,
                p2 as Int,
                p3 as Int
            )
        }
    }

}
