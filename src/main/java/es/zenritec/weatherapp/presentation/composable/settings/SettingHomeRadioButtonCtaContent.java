/*
 * Replays a call to SettingHomeRadioButtonCtaDual once Compose supplies a Composer. The
 * constructor captures a title, selection state, point-of-interest model, two click callbacks and
 * change flags, and invoke forwards them unchanged apart from setting the lowest flag bit.
 */
package es.zenritec.weatherapp.presentation.composable.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingHomeRadioButtonCtaContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    /**
     * Selection state fixed at construction; a new instance is needed to show a different state.
     */
    public final boolean selected;
    public final PoiDisplayModel poiDisplayModel;
    /**
     * Neither callback is invoked here; SettingHomeRadioButtonCtaDual decides when they run.
     */
    public final Function0 onRadioClick;
    public final Function0 onCtaClick;
    /**
     * Caller's flags; the forwarded value is this ORed with 1.
     */
    public final int changed;

    public SettingHomeRadioButtonCtaContent(Modifier modifier, String title, boolean selected, PoiDisplayModel poiDisplayModel, Function0 onRadioClick, Function0 onCtaClick, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.selected = selected;
        this.poiDisplayModel = poiDisplayModel;
        this.onRadioClick = onRadioClick;
        this.onCtaClick = onCtaClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // With changed = 16 the composable receives updateChangedFlags(17).
        SettingHomeRadioButtonCtaDualKt.SettingHomeRadioButtonCtaDual(this.modifier, this.title, this.selected, this.poiDisplayModel, this.onRadioClick, this.onCtaClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
