/*
 * Holds the arguments of one AdManagerAdViewLayout call and repeats that call when invoked with a
 * Composer, so the layout can be drawn again later with the same inputs.
 */
package es.zenritec.coretemp.presentation.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AdManagerAdViewComposable implements Function2 {
    public final Modifier modifier;
    public final AdManagerAdViewLayout adLayout;
    public final String text;
    public final int position;
    public final Function1 onEvent;
    public final int changed;
    /**
     * Default mask, passed through untouched to the layout.
     */
    public final int defaultFlags;

    public AdManagerAdViewComposable(Modifier modifier, AdManagerAdViewLayout adLayout, String text, int position, Function1 onEvent, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.adLayout = adLayout;
        this.text = text;
        this.position = position;
        this.onEvent = onEvent;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int passed to invoke is ignored; flags come from the stored changed value with bit 0
        // set, which Compose reads as a forced update. Example: stored changed 4 becomes 5 before
        // conversion.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AdManagerAdViewLayoutKt.AdManagerAdViewLayout(modifier, adLayout, text, position, onEvent, composer, updateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
