/*
 * Composes one entry of a lazy list of air quality methods. It takes the model at index from items
 * and shows it with SelectorDialogItem, passing a click handler that DialogItemClick builds from
 * the dialog and that model. The handler sits in the composer's remembered slot and is rebuilt
 * only when the dialog or model instance changes, or when the slot is still empty. Dirty bits for
 * the item scope and the index decide whether the body runs or the whole group is skipped.
 */
package es.zenritec.airquality.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import es.zenritec.airquality.presentation.model.AirQualityMethodDisplayModel

internal class DialogItemContent(
    private val items: List<AirQualityMethodDisplayModel>,
    private val dialog: AirQualitySelectorBottomSheetDialog,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        dialogItem: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // When bits 6 of changed are unset, the caller gave no information about the scope, so it
        // is compared here: 4 marks it as changed and 2 as unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(dialogItem)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skipping needs the masked dirty value to equal 146, which also requires bit 128 to come
        // from the caller. For example, changed 0 with scope and index both unchanged gives dirty
        // 18, and 18 and 0x93 is 18, so the body runs.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    802480018,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)",
                )
            }
            // Throws IndexOutOfBoundsException for an index outside items.
            val airQualityMethodDisplayModel = items[index]
            composer.startReplaceGroup(601810980)
            with(dialog) {
                val invalid = composer.changedInstance(this) or
                    composer.changedInstance(airQualityMethodDisplayModel)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = DialogItemClick(
                        dialog = this,
                        airQualityMethodDisplayModel = airQualityMethodDisplayModel,
                    )
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                SelectorDialogItem(
                    labelAndIconAlignment = null,
                    airQualityMethodDisplayModel = airQualityMethodDisplayModel,
                    onClick = onClick as (AirQualityMethodDisplayModel) -> Unit,
                )
            }
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
