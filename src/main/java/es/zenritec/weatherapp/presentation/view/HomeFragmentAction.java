/*
 * A Kotlin no-argument callback bound to a HomeFragment and chosen by mode. Mode 0 sets the reload
 * flag on the fragment's view model, sends the screen arguments back to it as an event and removes
 * the fragment's ad views. Any other mode refreshes the status bar. Every path returns
 * Unit.INSTANCE.
 */
package es.zenritec.weatherapp.presentation.view;

import es.zenritec.weatherapp.presentation.viewmodel.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeFragmentAction implements Function0 {
    public final int mode;
    public final HomeFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                HomeFragment fragment = this.fragment;
                // The flag is set before onEvent, so it is already in place when the screen
                // arguments are handled.
                fragment.getViewModel().setReloadRequested(true);
                fragment.getViewModel().onEvent(fragment.getScreenArgs());
                fragment.removeAdViews();
                break;
            default:
                this.fragment.updateStatusBar();
                break;
        }
        return Unit.INSTANCE;
    }

    public HomeFragmentAction(HomeFragment homeFragment, int mode) {
        this.mode = mode;
        this.fragment = homeFragment;
    }
}
