/*
 * Receives the results the ski cams screen loads and writes them into SkiCamsViewModel, with one
 * handler per id. Id 0 rebuilds the toolbar from sponsor data, and id 1 keeps the ad parameters
 * from current conditions. Id 2 turns the cam list into cam rows mixed with ad slots and publishes
 * it as UiState. Any other id builds the SkiInfoDisplayModel from station info. Both id 2 and the
 * default branch call hideLoader.
 */
package es.zenritec.ski.presentation;

import es.zenritec.core.domain.model.CurrentConditions;
import es.zenritec.core.domain.model.Region;
import es.zenritec.core.domain.model.SkiInfo;
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType;
import es.zenritec.coretemp.presentation.model.customview.ToolbarType;
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel;
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel;
import es.zenritec.ski.presentation.model.SkiCamContentType;
import es.zenritec.ski.presentation.model.SkiCamDisplayModel;
import es.zenritec.ski.presentation.model.SkiInfoDisplayModel;
import app.format.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SkiCamsObserver implements Function1 {

    public final int id;

    public final SkiCamsViewModel viewModel;

    public SkiCamsObserver(SkiCamsViewModel skiCamsViewModel, int i2) {
        this.id = i2;
        this.viewModel = skiCamsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ToolbarIconType.Back back;
        switch (this.id) {
            case 0:
                SponsorDisplayModel sponsorInfo = (SponsorDisplayModel) obj;
                SkiCamsViewModel skiCamsViewModel = this.viewModel;
                // With hideBackButton set, the toolbar gets no back icon; otherwise the icon runs
                // NavBackAction id 0, which posts NavBack on this view model.
                if (skiCamsViewModel.hideBackButton) {
                    back = null;
                } else {
                    back = new ToolbarIconType.Back(new NavBackAction(skiCamsViewModel, 0));
                }
                BaseToolbarViewModel.updateToolbar(skiCamsViewModel, ToolbarType.SkiCams.INSTANCE, back, null, sponsorInfo, "ski_skicams", null, 76);
                return Unit.INSTANCE;
            case 1:
                Pair it = (Pair) obj;
                CurrentConditions currentConditions = (CurrentConditions) it.getFirst();
                // Only the first element of the pair is read; a null CurrentConditions clears any
                // adParams stored earlier.
                this.viewModel.adParams = currentConditions != null ? currentConditions.adParams : null;
                return Unit.INSTANCE;
            case 2:
                List camList = (List) obj;
                Integer adSize = 250;
                List<SkiCamContentType> mutableListOf = new ArrayList<>();
                SkiCamsViewModel skiCamsViewModel2 = this.viewModel;
                // i2 is the index of the current cam and i3 is the index before which the next ad
                // goes. With adCount starting at 0, five cams come out as cam0, cam1, Ad0, cam2,
                // cam3, Ad1, cam4.
                int i2 = 0;
                int i3 = 2;
                for (Object obj2 : skiCamsViewModel2.displayMapper.toDisplayModels(camList)) {
                    // Guards against the index wrapping past Integer.MAX_VALUE; throwIndexOverflow
                    // throws, so the following throw null is never reached.
                    if (i2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    SkiCamDisplayModel skiCamDisplayModel = (SkiCamDisplayModel) obj2;
                    // An ad slot goes before every second cam, starting at the third one
                    if (i2 == i3) {
                        List adSizes = CollectionsKt.Q(adSize);
                        // adCount lives on the view model and is not reset here, so a second list
                        // continues the numbering. Slots with count 0 to 2 get a name built by
                        // CommonUtils.concatInt from the count and "multi_"; later slots share
                        // "multi_scroll".
                        int i4 = skiCamsViewModel2.adCount;
                        mutableListOf.add(new SkiCamContentType.Ad(i4 < 3 ? CommonUtils.concatInt(i4, "multi_") : "multi_scroll", skiCamsViewModel2.adCount, adSizes));
                        i3 += 2;
                        skiCamsViewModel2.adCount++;
                    }
                    mutableListOf.add(new SkiCamContentType.SkiCam(skiCamDisplayModel));
                    i2++;
                }
                // Lists with fewer than three cams, including an empty list, get no ad in the
                // loop, so a single ad is appended at the end; adCount is not incremented for that
                // slot.
                boolean hasAd = false;
                for (SkiCamContentType skiCamContentType : mutableListOf) {
                    if (skiCamContentType instanceof SkiCamContentType.Ad) {
                        hasAd = true;
                        break;
                    }
                }
                if (!hasAd) {
                    List adSizes2 = CollectionsKt.Q(adSize);
                    int i5 = skiCamsViewModel2.adCount;
                    mutableListOf.add(new SkiCamContentType.Ad(i5 < 3 ? CommonUtils.concatInt(i5, "multi_") : "multi_scroll", skiCamsViewModel2.adCount, adSizes2));
                }
                // camList and the posted UiState share the same list instance.
                skiCamsViewModel2.camList = mutableListOf;
                skiCamsViewModel2.mutableUiState.setValue(new SkiCamsViewModel.UiState(mutableListOf));
                skiCamsViewModel2.hideLoader();
                return Unit.INSTANCE;
            default:
                SkiInfo skiInfo = (SkiInfo) obj;
                Region municipality = null;
                // Takes the first region with type "municipality" and, in a second pass, the first
                // with type "region". If either is missing, the display model gets an empty name
                // rather than null.
                for (Object region : (Iterable) skiInfo.regions) {
                    if (((Region) region).type.equals("municipality")) {
                        municipality = (Region) region;
                        break;
                    }
                }
                Region province = null;
                for (Object region2 : (Iterable) skiInfo.regions) {
                    if (((Region) region2).type.equals("region")) {
                        province = (Region) region2;
                        break;
                    }
                }
                String identifier = skiInfo.station.identifier;
                String section = skiInfo.section;
                String municipalityName = municipality != null ? municipality.name : null;
                if (municipalityName == null) {
                    municipalityName = "";
                }
                String provinceName = province != null ? province.name : null;
                SkiInfoDisplayModel skiInfoDisplayModel = new SkiInfoDisplayModel(identifier, section, municipalityName, provinceName != null ? provinceName : "");
                SkiCamsViewModel skiCamsViewModel3 = this.viewModel;
                skiCamsViewModel3.skiInfoDisplayModel = skiInfoDisplayModel;
                skiCamsViewModel3.hideLoader();
                return Unit.INSTANCE;
        }
    }
}
