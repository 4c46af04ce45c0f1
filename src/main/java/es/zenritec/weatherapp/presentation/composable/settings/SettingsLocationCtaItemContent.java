/*
 * Replays a call to a location call-to-action row, either the settings version or the widget
 * version, once Compose supplies a Composer. The constructor captures icon resource, tint, title,
 * subtitle, click callback and change flags. invoke reads the fields directly and forwards them in
 * the same order to the composable chosen by variant.
 */
package es.zenritec.weatherapp.presentation.composable.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import es.zenritec.weatherapp.presentation.composable.widget.WidgetLocationCtaItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsLocationCtaItemContent implements Function2 {
    // Selects which composable is recomposed: 0 = settings location item, otherwise widget location item
    public final int variant;
    public final Modifier modifier;
    /**
     * Plain int resource id, unlike the nullable Integer used by InfoButtonsContent.
     */
    public final int iconRes;
    /**
     * Tint held as a boxed Color object rather than a packed long.
     */
    public final Color iconTint;
    public final String title;
    public final String subtitle;
    /**
     * Passed on uncalled; the row composable decides when to run it.
     */
    public final Function0 onClick;
    /**
     * Flags from the original call; each branch sets the lowest bit before forwarding.
     */
    public final int changed;

    public SettingsLocationCtaItemContent(Modifier modifier, int iconRes, Color iconTint, String title, String subtitle, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.iconTint = iconTint;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 selects settingsHomeLocationCtaItem; every other value, such as 1, selects
        // WidgetLocationCtaItem.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Worked example: changed = 12 gives 12 | 1 = 13 passed to updateChangedFlags.
                SettingsHomeLocationCtaItemKt.settingsHomeLocationCtaItem(this.modifier, this.iconRes, this.iconTint, this.title, this.subtitle, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer widgetComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Same arguments and flag handling as the settings branch; only the target
                // composable differs.
                WidgetLocationCtaItemKt.WidgetLocationCtaItem(this.modifier, this.iconRes, this.iconTint, this.title, this.subtitle, this.onClick, widgetComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
