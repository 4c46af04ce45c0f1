/*
 * A Function0 bound to a MeteogramActivity that hides its info layout container in two stages.
 * Mode 0 starts fadeOut on the container with 200L and hands the fade a new mode-1 task for the
 * same activity. Mode 1, or any other value, hides the container view outright. Both return
 * Unit.INSTANCE.
 */
package es.zenritec.weatherapp.presentation.view;

import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;

import es.zenritec.coretemp.presentation.extensions.ViewExtensionKt;
import es.zenritec.coretemp.presentation.helpers.AnimationHandler;
import es.zenritec.weather.databinding.MeteogramActivityLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MeteogramActivityTask implements Function0 {
    public final int mode;
    public final MeteogramActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MeteogramActivity activity = this.activity;
                int ignored = MeteogramActivity.STABILITY_PARAMETERS;
                // A fresh mode-1 instance is built here on every call instead of reusing this one,
                // so the fade never re-runs the mode-0 branch through it.
                AnimationHandler.fadeOut(((MeteogramActivityLayoutBinding) activity.getBinding()).infoLayoutContainer, 200L, new MeteogramActivityTask(activity, 1));
                return Unit.INSTANCE;
            default:
                MeteogramActivity meteogramActivity = this.activity;
                int ignoredParameters = MeteogramActivity.STABILITY_PARAMETERS;
                // If hiding throws, the text "infoLayoutContainer is not visible" and then the
                // exception itself are passed to FirebaseCrashlyticsKt calls. The exception is not
                // rethrown, and Unit.INSTANCE is still returned.
                try {
                    ViewExtensionKt.hide(((MeteogramActivityLayoutBinding) meteogramActivity.getBinding()).infoLayoutContainer);
                } catch (Exception e) {
                    FirebaseCrashlyticsKt.a().a("infoLayoutContainer is not visible");
                    FirebaseCrashlyticsKt.a().b(e);
                }
                return Unit.INSTANCE;
        }
    }

    public MeteogramActivityTask(MeteogramActivity meteogramActivity, int mode) {
        this.mode = mode;
        this.activity = meteogramActivity;
    }
}
