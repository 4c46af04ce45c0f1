/*
 * Callbacks for the personalize-home screen, chosen by an action code. Action 0 takes a POI list,
 * maps it to display models restyled for home, stores them under the favorite header and then
 * rebuilds the favorites list. Action 1 only rebuilds the list. Any other code takes a single Poi
 * and toggles it as a favorite, passing three HomeFavoritesUpdater callbacks built around its
 * home-styled display model.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import es.zenritec.core.domain.model.Poi;
import es.zenritec.core.presentation.model.DualHeaderFavoritesType;
import es.zenritec.core.presentation.model.PoiStyleDisplayModel;
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel;
import es.zenritec.favorite.presentation.FavoriteViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PersonalizeHomeCallback implements Function1 {
    public final int action;
    public final PersonalizeHomeScreenViewModel viewModel;

    public PersonalizeHomeCallback(PersonalizeHomeScreenViewModel personalizeHomeScreenViewModel, int i) {
        this.action = i;
        this.viewModel = personalizeHomeScreenViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                List it = (List) obj;
                PersonalizeHomeScreenViewModel personalizeHomeScreenViewModel = this.viewModel;
                ArrayList<PoiDisplayModel> mapped = personalizeHomeScreenViewModel.poiDisplayMapper.mapAll(it);
                // Pre-sized to the mapped list's size; the fallback of 10 applies only when the
                // input is not a collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(mapped, 10));
                for (PoiDisplayModel poiDisplayModel : mapped) {
                    arrayList.add(PoiDisplayModel.copy$default(poiDisplayModel, null, PoiStyleDisplayModel.HomeStyle.INSTANCE, false, 3839));
                }
                // Replaces whatever was stored under the favorite header, so a repeat call does
                // not add duplicates. buildFavoritesList must follow to publish the change.
                personalizeHomeScreenViewModel.favoritesDisplayModel.favoritesByType.put(DualHeaderFavoritesType.FavoriteHeader.INSTANCE, arrayList);
                personalizeHomeScreenViewModel.buildFavoritesList();
                break;
            case 1:
                this.viewModel.buildFavoritesList();
                return Unit.INSTANCE;
            default:
                Poi poi = (Poi) obj;
                PersonalizeHomeScreenViewModel personalizeHomeScreenViewModel2 = this.viewModel;
                // Built from the original poi before the copy below, and shared by all three
                // updaters so that each works on the same display model.
                PoiDisplayModel homePoi = PoiDisplayModel.copy$default(personalizeHomeScreenViewModel2.poiDisplayMapper.map(poi), null, PoiStyleDisplayModel.HomeStyle.INSTANCE, true, 3327);
                // The Poi is copied with one flag set to true before toggling. Updater codes 2, 3
                // and 4 are the handlers that the toggle may call back.
                FavoriteViewModel.toggleFavorite$default(personalizeHomeScreenViewModel2, Poi.copy$default(poi, null, null, null, true, false, 767), false, false, false, new HomeFavoritesUpdater(personalizeHomeScreenViewModel2, homePoi, 2), new HomeFavoritesUpdater(personalizeHomeScreenViewModel2, homePoi, 3), new HomeFavoritesUpdater(personalizeHomeScreenViewModel2, homePoi, 4), 10);
                break;
        }
        return Unit.INSTANCE;
    }
}
