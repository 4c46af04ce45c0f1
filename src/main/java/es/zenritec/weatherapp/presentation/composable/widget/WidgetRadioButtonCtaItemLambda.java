/*
 * Replays a call to widgetConfigRadioButtonCtaItemWithIcon for Compose: the nine captured values,
 * including the caller's changed bitmask, are passed back unchanged together with the Composer
 * that invoke receives.
 */
package es.zenritec.weatherapp.presentation.composable.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WidgetRadioButtonCtaItemLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Boxed so the captured icon can be null; it is forwarded as it is.
     */
    public final Integer icon;
    public final String text;
    public final String secondaryText;
    public final Color color;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 onClick;
    /**
     * Passed through without being called here; the composable decides when it runs.
     */
    public final int changed;

    public WidgetRadioButtonCtaItemLambda(Modifier modifier, Integer icon, String text, String secondaryText, Color color, boolean firstFlag, boolean secondFlag, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.icon = icon;
        this.text = text;
        this.secondaryText = secondaryText;
        this.color = color;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the captured flags count: the lowest bit is set, updateChangedFlags converts them,
        // and the result goes in as the composable's changed argument.
        changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        WidgetConfigRadioButtonCtaItemKt.widgetConfigRadioButtonCtaItemWithIcon(this.modifier, this.icon, this.text, this.secondaryText, this.color, this.firstFlag, this.secondFlag, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
