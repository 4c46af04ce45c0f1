/*
 * Draws the debug screen each time the composer invokes this object. It first emits up to four
 * dialogs, each shown while its MutableState flag is true. It then emits one column node holding
 * dividers, headers, switches, action rows, the fake-location editor, the API-version field and
 * the topic lines. The same flag object is handed both to a row's DebugFlagSetter click handler
 * and to the matching dialog's DebugFlagSetter dismiss handler, so clicks and dismissals reach the
 * state that decides whether the dialog appears. Handlers are held in composer.cache, so each one
 * is rebuilt only when the key passed to cache reports a change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package es.zenritec.weatherapp.presentation.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.cache
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.dimensionResource

import es.zenritec.core.domain.extensions.indexOfFirstMatch
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.core.presentation.composable.component.SimpleCtaItemWithTitle
import es.zenritec.core.presentation.composable.component.SimpleTextItem
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.composable.debug.DebugDialog
import es.zenritec.weatherapp.presentation.composable.debug.DebugFakeLocation
import es.zenritec.weatherapp.presentation.composable.debug.DebugSwitchItem
import es.zenritec.weatherapp.presentation.composable.debug.DebugTitleHeader
import es.zenritec.weatherapp.presentation.composable.debug.DebugTextField
import es.zenritec.weatherapp.presentation.composable.debug.MapDialog
import outlined.applyNodeUpdate
import outlined.concatTwo
import outlined.rememberAndApply

class DebugScreenComposable(
    val uiState: State<DebugViewModel.UiState>,
    val activity: DebugActivity,
    val showMapDialog: MutableState<Boolean>,
    val showInterstitialDialog: MutableState<Boolean>,
    val showStickyDialog: MutableState<Boolean>,
    val showCountryDialog: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        i: Int,
    ) {
        /* DebugScreen */
        if (composer.shouldExecute(i and 3 != 2, i and 1)) {
            // Tracing brackets the body only while a trace is running, and pairs with the
            // traceEventEnd check at the bottom.
            if (isTraceInProgress()) {
                traceEventStart(
                    -447755131,
                    i,
                    -1,
                    "es.zenritec.weatherapp.presentation.debug.DebugActivity.setFakeLocation.<anonymous>.<anonymous>.<anonymous> (DebugActivity.kt:160)"
                )
            }
            if (showMapDialog.value) {
                // Each dialog block opens a replace group with one key when shown and another key
                // when hidden. A single endReplaceGroup after the if/else closes whichever branch
                // ran, so the group structure stays balanced.
                composer.startReplaceGroup(1095367759)
                    val selectedLocation = uiState.value.fakeLocation
                    // The confirm handler is rebuilt only when a different activity instance
                    // arrives. Otherwise the remembered handler is reused, so MapDialog receives
                    // the same object across recompositions.
                    val onLocationSelectionConfirmed = composer.cache(composer.changedInstance(activity)) {
                        DebugUiActionHandler(0, activity, showMapDialog)
                    }
                        // A false key means this handler is built on first composition and kept
                        // for as long as this group lives.
                        val shouldDismiss = composer.cache(false) {
                            DebugFlagSetter(4, showMapDialog)
                        }
                MapDialog(
                    selectedLocation,
                    onLocationSelectionConfirmed,
                    shouldDismiss,
                    composer,
                    0x00000180
                )
            } else {
                composer.startReplaceGroup(1088450109)
            }
            composer.endReplaceGroup()
            if (showInterstitialDialog.value) {
                composer.startReplaceGroup(1095869525)
                    // Each option is a pair of strings. The stored interstitialTestGroup is used
                    // directly as the selected position in this list.
                    val interstitialOptions = listOf("Control" to "Normal inter logic", "Variant A" to "2 days logic")
                    val selectedOptionIndex = uiState.value.interstitialTestGroup
                    val onOptionSelected = composer.cache(composer.changedInstance(activity)) {
                        DebugUiActionHandler(2, activity, showInterstitialDialog)
                    }
                        val shouldDismiss = composer.cache(false) {
                            DebugFlagSetter(5, showInterstitialDialog)
                        }
                DebugDialog(
                    selectedOptionIndex,
                    "Select interstitial test group",
                    interstitialOptions,
                    false,
                    onOptionSelected,
                    shouldDismiss,
                    composer,
                    0x00030030,
                    8
                )
            } else {
                composer.startReplaceGroup(1088450109)
            }
            composer.endReplaceGroup()
            if (showStickyDialog.value) {
                composer.startReplaceGroup(1096632714)
                    val options = listOf("Normal" to "Normal ads logic \ud83d\ude45", "Variant A" to "Sticky bottom \u2b07\ufe0f")
                    // The stored stickyTestGroup is used as the index into options, in the same
                    // way as the interstitial dialog.
                    val currentGroupIndex = uiState.value.stickyTestGroup
                    val onGroupSelected = composer.cache(composer.changedInstance(activity)) {
                        DebugUiActionHandler(3, activity, showStickyDialog)
                    }
                        val dismiss = composer.cache(false) {
                            DebugFlagSetter(6, showStickyDialog)
                        }
                DebugDialog(
                    currentGroupIndex,
                    "Select sticky test group",
                    options,
                    false,
                    onGroupSelected,
                    dismiss,
                    composer,
                    0x00030030,
                    8
                )
            } else {
                composer.startReplaceGroup(1088450109)
            }
            composer.endReplaceGroup()
            if (showCountryDialog.value) {
                composer.startReplaceGroup(1097401173)
                    // Each pair holds a display label and a country code. Only the code is
                    // compared when the current selection is found.
                    val countries = listOf(
                        "\ud83c\uddea\ud83c\uddf8 Spain" to "es",
                        "\ud83c\uddeb\ud83c\uddf7 France" to "fr",
                        "\ud83c\uddf2\ud83c\udde6 Morocco" to "ma",
                        "\ud83c\uddf5\ud83c\uddf9 Portugal" to "pt",
                        "\ud83c\uddec\ud83c\udde7 United Kingdom" to "uk",
                        "\ud83c\uddfb\ud83c\uddea Venezuela" to "ve"
                    )
                    // The predicate is rebuilt only when the State object itself changes. It reads
                    // uiState.value when called, so a change to installedCountry alone still
                    // reaches it.
                    val selectedIndex = composer.cache(composer.changed(uiState)) {
                        DebugListLambda(1, uiState)
                    }
                    // Trace: if installedCountry is "pt", pairs are tested in order until the code
                    // matches, giving index 3. If it is "de" or null, no pair matches, so the null
                    // result falls back to 0 and the first entry is selected.
                    val currentIndex = countries.indexOfFirstMatch(selectedIndex)
                        ?: 0
                    val onCountrySelected = composer.cache(composer.changedInstance(activity)) {
                        DebugUiActionHandler(4, activity, showCountryDialog)
                    }
                        val dismiss = composer.cache(false) {
                            DebugFlagSetter(7, showCountryDialog)
                        }
                DebugDialog(
                    currentIndex,
                    "Select installed country",
                    countries,
                    false,
                    onCountrySelected,
                    dismiss,
                    composer,
                    0x00030C30,
                    0
                )
            } else {
                composer.startReplaceGroup(1088450109)
            }
            composer.endReplaceGroup()
            // The surface-coloured background is the only modifier on the column node.
            val modifier = Modifier
                .background(MaterialTheme.colors.surface)
            // The measure policy stacks children from the top and aligns them to the start edge.
            val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                // This hash identifies the node's position in the composition. It is compared at
                // the check further down to decide whether the node update must run again.
                val hash = composer.compositeKeyHashCode.hashCode()
                val map = composer.currentCompositionLocalMap
                // The modifier is resolved against the current composition locals before it is set
                // on the node.
                val columnModifier = composer.materializeModifier(modifier)
                        val constructor = ComposeUiNode.Constructor
                        // If the composer has no applier, invalidApplier is called before any node
                        // is created or reused.
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        // When inserting, a fresh ComposeUiNode is created; on recomposition the
                        // existing node is reused. This start must be matched by the endNode call
                        // at the bottom, or the node tree falls out of step with the groups.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        // The node updater works on the same composer
                        val composer2 = composer
                        // The update built here from the measure policy and the composition local
                        // map is applied to the node only under the condition checked next.
                        val function2 = applyNodeUpdate(
                            ComposeUiNode.Companion,
                            composer2,
                            columnMeasurePolicy,
                            composer2,
                            map
                        )
                        // It runs on first insertion, or when the remembered value differs from
                        // the current hash. For example, on the first composition inserting is
                        // true and the update runs. On a later recomposition with the same hash
                        // both tests fail and it is skipped.
                        if (composer2.inserting || composer2.rememberedValue() != hash) {
                            rememberAndApply(function2, hash, composer2, hash)
                        }
                        // The materialized modifier is handed to the Updater on every pass, so a
                        // change in the surface colour reaches the node.
                        Updater<ComposeUiNode>(composer2).set(
                            columnModifier,
                            ComposeUiNode.SetModifier
                        )
                            // Every child emitted from here until endNode becomes a child of the
                            // column node.
                            HorizontalDivider(null, false, 0L, composer, 0, 7)
                            HorizontalDivider(null, false, 0L, composer, 0, 7)
                            DebugTitleHeader("Testing ads", null, composer, 6)
                                // Each switch shows one flag from uiState and gets a
                                // DebugFlagToggle handler built from activity, uiState and a
                                // distinct mode number.
                                val useTestDevicesForAds = uiState.value.useTestDevicesForAds
                                // A non-short-circuit or is used so that both changed calls always
                                // run. Each call records its value in the composer's slots, so
                                // skipping one would shift later reads.
                                val shouldToggle = composer.changedInstance(activity) or composer.changed(uiState)
                                val toggleHandler = composer.cache(shouldToggle) {
                                    DebugFlagToggle(activity, uiState, 5)
                                }
                                DebugSwitchItem(
                                    null,
                                    "Use test devices for ads?",
                                    useTestDevicesForAds,
                                    toggleHandler,
                                    composer,
                                    48
                                )
                                val cdBackgroundColor = MaterialTheme.colors.surface
                                val contentColor = MaterialTheme.colors.onPrimary
                                // Row click handlers only capture a dialog flag, so they are
                                // cached once with a false key.
                                val onClick = composer.cache(false) {
                                    DebugFlagSetter(0, showInterstitialDialog)
                                }
                                SimpleCtaItemWithTitle(
                                    null,
                                    null,
                                    "Change interstitial test group",
                                    null,
                                    false,
                                    cdBackgroundColor,
                                    contentColor,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    false,
                                    onClick,
                                    composer,
                                    0x00000180,
                                    0x00006000,
                                    0x00003F3B
                                )
                                // The colours are read from MaterialTheme again for this row,
                                // following the same pattern as the previous row.
                                val cdBackgroundColor1 = MaterialTheme.colors.surface
                                val contentColor1_1 = MaterialTheme.colors.onPrimary
                                val onClick_1 = composer.cache(false) {
                                    DebugFlagSetter(1, showStickyDialog)
                                }
                                SimpleCtaItemWithTitle(
                                    null,
                                    null,
                                    "Change sticky test group",
                                    null,
                                    false,
                                    cdBackgroundColor1,
                                    contentColor1_1,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    false,
                                    onClick_1,
                                    composer,
                                    0x00000180,
                                    0x00006000,
                                    0x00003F3B
                                )
                                // This switch uses the same caching pattern as the test-devices
                                // switch, with toggle mode 0.
                                val forceDelayInterstitial = uiState.value.forceDelayInterstitial
                                val shouldToggle_1 = composer.changedInstance(activity) or composer.changed(uiState)
                                val toggleHandler_1 = composer.cache(shouldToggle_1) {
                                    DebugFlagToggle(activity, uiState, 0)
                                }
                                DebugSwitchItem(
                                    null,
                                    "Force delay inters until action",
                                    forceDelayInterstitial,
                                    toggleHandler_1,
                                    composer,
                                    48
                                )
                            HorizontalDivider(null, false, 0L, composer, 0, 7)
                            DebugTitleHeader("Location", null, composer, 6)
                                // The fake-location switch and the DebugFakeLocation editor below
                                // read the same isFakeLocationDebugEnabled flag. The editor's
                                // enabled state therefore follows the switch.
                                val isFakeLocationActivated = uiState.value.isFakeLocationDebugEnabled
                                val shouldToggle_2 = composer.changedInstance(activity) or composer.changed(uiState)
                                val toggleHandler_2 = composer.cache(shouldToggle_2) {
                                    DebugFlagToggle(activity, uiState, 1)
                                }
                                DebugSwitchItem(
                                    null,
                                    "Activate fake location",
                                    isFakeLocationActivated,
                                    toggleHandler_2,
                                    composer,
                                    48
                                )
                                    val isFakeLocationEnabled = uiState.value.isFakeLocationDebugEnabled
                                    val locationData = uiState.value.fakeLocation
                                    // The horizontal padding comes from the paddingHorizontal
                                    // dimension resource, so it follows resource qualifiers.
                                    val horizontalOuterPadding = dimensionResource(R.dimen.paddingHorizontal)
                                    val itemModifier = Modifier
                                            .padding(horizontal = horizontalOuterPadding)
                                        // The text-change handler depends only on the activity
                                        // instance, so it is rebuilt only when that instance
                                        // changes.
                                        val textChangeHandler = composer.cache(composer.changedInstance(activity)) {
                                            DebugCallbackHandler(activity, 0)
                                        }
                                                // This handler receives showMapDialog, the same flag
                                                // that decides whether the MapDialog block at the
                                                // top appears.
                                                val openFakeLocationDialog = composer.cache(false) {
                                                    DebugFlagSetter(2, showMapDialog)
                                                }
                                    DebugFakeLocation(
                                        itemModifier,
                                        locationData,
                                        isFakeLocationEnabled,
                                        textChangeHandler,
                                        openFakeLocationDialog,
                                        composer,
                                        0x00006000
                                    )
                                        // This action row opens the country dialog path through
                                        // showCountryDialog, using the same cached-handler pattern
                                        // as the other rows.
                                        val cdBackgroundColor_2 = MaterialTheme.colors.surface
                                        val contentColor1 = MaterialTheme.colors.onPrimary
                                        val onClick_2 = composer.cache(false) {
                                            DebugFlagSetter(3, showCountryDialog)
                                        }
                                        SimpleCtaItemWithTitle(
                                            null,
                                            null,
                                            "Change installed country",
                                            null,
                                            false,
                                            cdBackgroundColor_2,
                                            contentColor1,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            false,
                                            onClick_2,
                                            composer,
                                            0x00000180,
                                            0x00006000,
                                            0x00003F3B
                                        )
                            HorizontalDivider(null, false, 0L, composer, 0, 7)
                                // The three analytics and ads file switches use toggle modes 2, 3
                                // and 4, each keyed on both activity and uiState.
                                val saveAnalyticsScreenViewFile = uiState.value.isAnalyticsScreenViewFilesEnabled
                                val shouldToggle_3 = composer.changedInstance(activity) or composer.changed(uiState)
                                val toggleHandler_3 = composer.cache(shouldToggle_3) {
                                    DebugFlagToggle(activity, uiState, 2)
                                }
                                DebugSwitchItem(
                                    null,
                                    "Save analytics screenview file",
                                    saveAnalyticsScreenViewFile,
                                    toggleHandler_3,
                                    composer,
                                    48
                                )
                                val saveAnalyticsClickFile = uiState.value.isAnalyticsEventFilesEnabled
                                val shouldToggle_4 = composer.changedInstance(activity) or composer.changed(uiState)
                                val toggleHandler_4 = composer.cache(shouldToggle_4) {
                                    DebugFlagToggle(activity, uiState, 3)
                                }
                                DebugSwitchItem(
                                    null,
                                    "Save analytics clicks file",
                                    saveAnalyticsClickFile,
                                    toggleHandler_4,
                                    composer,
                                    48
                                )
                                val saveAdsRequestFile = uiState.value.isAdsFilesEnabled
                                val shouldToggle_5 = composer.changedInstance(activity) or composer.changed(uiState)
                                val toggleHandler_5 = composer.cache(shouldToggle_5) {
                                    DebugFlagToggle(activity, uiState, 4)
                                }
                                DebugSwitchItem(
                                    null,
                                    "Save ads request file",
                                    saveAdsRequestFile,
                                    toggleHandler_5,
                                    composer,
                                    48
                                )
                            HorizontalDivider(null, false, 0L, composer, 0, 7)
                            // The field keeps its own text state, seeded from debugApiVersion once
                            // on first composition. Later changes to uiState.debugApiVersion do
                            // not reset what the field shows.
                            val userApiText = composer.cache(false) { mutableStateOf(uiState.value.debugApiVersion) }
                            // Reading value here subscribes this scope to the text state, so each
                            // edit stored in it recomposes the field.
                            val currentText = userApiText.value
                                val modifier_H1 = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            horizontal = dimensionResource(R.dimen.paddingHorizontal)
                                        )
                                // The handler receives the local text state rather than uiState,
                                // so typed text lands in userApiText.
                                val onApiTextChanged = composer.cache(composer.changedInstance(activity)) {
                                    DebugUiActionHandler(1, activity, userApiText)
                                }
                            DebugTextField(modifier_H1, "API VERSION", currentText, onApiTextChanged, true, composer, 0x00006030)
                        HorizontalDivider(null, false, 0L, composer, 0, 7)
                            DebugTitleHeader("Subscribed topics", null, composer, 6)
                            // All three topic lines share the body1 style and the onPrimary
                            // colour.
                            val cdItemValueTextStyle = MaterialTheme.typography.body1
                            // Each line passes a fixed prefix and the matching topics value from
                            // uiState to concatTwo.
                            SimpleTextItem(
                                null,
                                concatTwo("Language ", uiState.value.languageTopics),
                                MaterialTheme.colors.onPrimary,
                                0L,
                                cdItemValueTextStyle,
                                composer,
                                0,
                                9
                            )
                            SimpleTextItem(
                                null,
                                concatTwo("Language-Country ", uiState.value.languageCountryTopics),
                                MaterialTheme.colors.onPrimary,
                                0L,
                                cdItemValueTextStyle,
                                composer,
                                0,
                                9
                            )
                            SimpleTextItem(
                                null,
                                concatTwo("Country ", uiState.value.countryTopics),
                                MaterialTheme.colors.onPrimary,
                                0L,
                                cdItemValueTextStyle,
                                composer,
                                0,
                                9
                            )
                        // This closes the column node opened by startReusableNode. After it,
                        // nothing more is emitted into the column.
                        composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // The body is skipped: the composer moves past this group, and the content emitted
            // earlier is kept.
            composer.skipToGroupEnd()
        }
    }

}
