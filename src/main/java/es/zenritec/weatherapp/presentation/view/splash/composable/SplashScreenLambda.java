/*
 * Restart callback for the splash composables: when Compose re-runs a scope it calls invoke with a
 * composer, and the instance calls SplashScreen for kind 0 or SplashScreenContent for any other
 * kind with the captured actions, view model and change flags.
 */
package es.zenritec.weatherapp.presentation.view.splash.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import es.zenritec.weatherapp.presentation.viewmodel.SplashViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SplashScreenLambda implements Function2 {
    /**
     * Change flags of the call that created this instance, reused on every restart.
     */
    public final int $$changed;
    public final Function1 $onPrimaryAction;
    public final Function1 $onSecondaryAction;
    public final SplashViewModel $viewModel;
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // restarts the composable this instance was created for
        switch (kind) {
            case 0:
                ((Integer) obj2).intValue();
                // The incoming int is ignored; the low bit is set on the stored flags so the
                // restarted call runs its body, and updateChangedFlags adapts them for the new
                // pass.
                SplashScreenKt.SplashScreen(this.$onPrimaryAction, this.$onSecondaryAction, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                SplashScreenKt.SplashScreenContent(this.$onPrimaryAction, this.$onSecondaryAction, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }

    public SplashScreenLambda(Function1 onPrimaryAction, Function1 onSecondaryAction, SplashViewModel viewModel, int changed, int kind) {
        this.kind = kind;
        this.$onPrimaryAction = onPrimaryAction;
        this.$onSecondaryAction = onSecondaryAction;
        this.$viewModel = viewModel;
        this.$$changed = changed;
    }
}
