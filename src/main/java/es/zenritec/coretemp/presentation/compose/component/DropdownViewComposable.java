/*
 * Holds every argument of one DropdownView call and repeats it with the Composer given to invoke.
 * Its change information takes two int words. There is no default mask, so every argument,
 * including a null icon, is passed as stored.
 */
package es.zenritec.coretemp.presentation.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DropdownViewComposable implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String text;
    /**
     * A boxed Integer, which lets the icon be null; passed on unchanged.
     */
    public final Integer icon;
    public final boolean enabled;
    public final long containerColor;
    public final long contentColor;
    public final long accentColor;
    /**
     * onClick and onDismiss are only forwarded; nothing here calls them.
     */
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final int changed;
    public final int changed1;

    public DropdownViewComposable(Modifier modifier, String title, String text, Integer icon, boolean enabled, long containerColor, long contentColor, long accentColor, Function0 onClick, Function0 onDismiss, int changed, int changed1) {
        this.modifier = modifier;
        this.title = title;
        this.text = text;
        this.icon = icon;
        this.enabled = enabled;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the first word only, and the second is converted as stored. Example:
        // changed 8 becomes 9, while changed1 stays as given.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        DropdownViewKt.DropdownView(modifier, title, text, icon, enabled, containerColor, contentColor, accentColor, onClick, onDismiss, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
