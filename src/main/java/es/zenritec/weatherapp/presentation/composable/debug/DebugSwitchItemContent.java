/*
 * Recomposes a labelled checkable item with a click action from captured values, as either the
 * debug switch or the home radio-button item depending on variant. Both composables take modifier,
 * label, checked state, action, composer and flags in the same order, so one set of fields serves
 * both.
 */
package es.zenritec.weatherapp.presentation.composable.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.weatherapp.presentation.composable.settings.SettingsHomeRadioButtonCtaItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DebugSwitchItemContent implements Function2 {
    // 0 recomposes the debug switch, any other value the home radio button item
    public final int variant;
    public final Modifier modifier;
    public final String label;
    public final boolean checked;
    public final Function0 onClick;
    /**
     * Flags from the original call; bit 0 is set before each reuse, and the incoming changedObj is
     * ignored.
     */
    public final int changed;

    public DebugSwitchItemContent(Modifier modifier, String label, boolean checked, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.label = label;
        this.checked = checked;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    // changed | 1 turns on bit 0, so a stored 0 becomes 1 before
                    // updateChangedFlags adjusts it.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    DebugSwitchItemKt.DebugSwitchItem(modifier, this.label, checked, onClick, composer, updateChangedFlags);
                    break;
                }
            // Any non-zero variant, negatives included, recomposes the home radio-button item.
            default:
                {
                    Composer composer = (Composer) composerObj;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    SettingsHomeRadioButtonCtaItemKt.settingsHomeRadioButtonCtaItem(modifier, this.label, checked, onClick, composer, updateChangedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
