/*
 * A Runnable bound to a MainActivity with two behaviours chosen by mode. Mode 0 hides the
 * activity's loader. Any other value fades in the info layout container of the binding's loading
 * container, passing along an ActionRunner built from the activity and that loading-container
 * binding.
 */
package es.zenritec.weatherapp.presentation.view;

import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;

import es.zenritec.coretemp.databinding.LoadingContainerBinding;
import es.zenritec.coretemp.presentation.helpers.AnimationHandler;
import es.zenritec.reservoir.presentation.composable.ActionRunner;
import es.zenritec.weatherapp.databinding.ActivityMainBinding;

public final class MainActivityTask implements Runnable {
    public final int mode;
    public final MainActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                MainActivity activity = this.activity;
                int ignored = MainActivity.ZERO;
                activity.hideLoader();
                return;
            default:
                MainActivity mainActivity = this.activity;
                int ignoredValue = MainActivity.ZERO;
                // Any exception from reading the binding, casting it to ActivityMainBinding or
                // starting the fade is caught here and passed to the FirebaseCrashlyticsKt call
                // below. This means run never throws from this branch.
                try {
                    LoadingContainerBinding loadingContainerBinding = ((ActivityMainBinding) mainActivity.getBinding()).loadingContainer;
                    AnimationHandler.fadeIn(loadingContainerBinding.infoLayoutContainer, 0L, 2, new ActionRunner(20, mainActivity, loadingContainerBinding));
                    return;
                } catch (Exception e) {
                    FirebaseCrashlyticsKt.a().b(e);
                    return;
                }
        }
    }

    public MainActivityTask(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }
}
