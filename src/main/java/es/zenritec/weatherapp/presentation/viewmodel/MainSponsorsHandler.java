/*
 * Handles the result of loading MainViewModel's menu items, with id 0 for success and any other id
 * for a BaseError. On success the items are mapped, stored in lastMenuItems and published, and the
 * loader is hidden. Outside Spain a sponsor-removal coroutine is then launched. On failure only
 * the loader is hidden, so earlier menu items stay in place.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.core.domain.helper.BaseError;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class MainSponsorsHandler implements Function1 {
    public final int actionId;
    public final MainViewModel viewModel;

    public MainSponsorsHandler(MainViewModel mainViewModel, int i) {
        this.actionId = i;
        this.viewModel = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.actionId;
        MainViewModel mainViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                List it = (List) obj;
                // The mapper's result is cast to ArrayList, so it must return one or this line
                // throws ClassCastException. The same object is stored in lastMenuItems and set on
                // the LiveData.
                ArrayList menuItems = (ArrayList) (mainViewModel.lastMenuItems = mainViewModel.menuItemDisplayMapper.mapList(it));
                mainViewModel.mutableMenuItems.setValue(menuItems);
                mainViewModel.hideLoader();
                // The removal coroutine starts only after the menu and loader state are set, and
                // only when isSpain() is false.
                if (!mainViewModel.configurationUseCase.isSpain()) {
                    BuildersKt.c(ViewModelKt.getViewModelScope(mainViewModel), null, null, new MainViewModel$removeSponsors$1(mainViewModel, null), 3);
                }
                return unit;
            default:
                BaseError it2 = (BaseError) obj;
                mainViewModel.hideLoader();
                return unit;
        }
    }
}
