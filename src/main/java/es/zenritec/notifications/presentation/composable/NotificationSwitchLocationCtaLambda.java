/*
 * Captures the point of interest, switch state, location list and four callbacks of one
 * NotificationSwitchLocationCta call, and runs that call again with a given Composer. Unlike the
 * other item holders in this package, it stores no default bits, because the target takes only
 * changed flags.
 */
package es.zenritec.notifications.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationSwitchLocationCtaLambda implements Function2 {
    public final Modifier modifier;
    public final PoiDisplayModel poi;
    public final boolean enabled;
    public final boolean checked;
    /**
     * Passed on as the same List reference the constructor received.
     */
    public final List locations;
    /**
     * Takes one argument, unlike the three Function0 callbacks, and is forwarded untouched.
     */
    public final Function1 onLocationSelected;

    public final Function0 onSwitchChange;
    public final Function0 onAddLocation;
    public final Function0 onLocationClick;
    public final int changedBits;


    public NotificationSwitchLocationCtaLambda(Modifier m, PoiDisplayModel poi, boolean enabled, boolean checked, List locations, Function1 onLocationSelected, Function0 onSwitchChange, Function0 onAddLocation, Function0 onLocationClick, int changedBits) {
        this.modifier = m;
        this.poi = poi;
        this.enabled = enabled;
        this.checked = checked;
        this.locations = locations;
        this.onLocationSelected = onLocationSelected;
        this.onSwitchChange = onSwitchChange;
        this.onAddLocation = onAddLocation;
        this.onLocationClick = onLocationClick;
        this.changedBits = changedBits;
    }


    @Override
    public final Object invoke(Object composer, Object i) {
        // The lowest changed bit is set as the force flag. This call takes no default-bits
        // argument.
        NotificationSwitchLocationCtaKt.NotificationSwitchLocationCta(this.modifier, this.poi, this.enabled, this.checked, this.locations, this.onLocationSelected, this.onSwitchChange, this.onAddLocation, this.onLocationClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
