/*
 * Function1 whose kind picks one of four jobs for a stored target and two ints. Kinds 0 to 2
 * forward the target, both ints and the single argument to layout, IME-edit and paragraph helpers
 * and return their results. Any other kind, set to 3 by the HomePagerViewModel constructor, treats
 * the argument as a POI paired with dates and may raise a search incentive on the view model.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommandScope;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.ParagraphInfo;

import es.zenritec.core.domain.helper.DateHelper;
import es.zenritec.core.domain.model.Poi;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;
import es.zenritec.weatherapp.presentation.viewmodel.HomePagerViewModel;
import es.zenritec.weatherapp.presentation.viewmodel.ScreenFlowNavigator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ViewportDispatchLambda implements Function1 {
    public final int kind;
    public final Object target;
    /**
     * For kind 3, first is the minimum number of dates and the count handed to z0, and second is
     * the time limit before the 24 and 7 factors are applied.
     */
    public final int first;
    public final int second;

    public ViewportDispatchLambda(int first, int second, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return ScrollNode.b(first, (Placeable) target, second, (Placeable.PlacementScope) p1);
            case 1:
                return ImeEditCommand_androidKt.b((ImeEditCommandScope) target, first, second, (TextFieldBuffer) p1);
            case 2:
                return MultiParagraph.b((Path) target, first, second, (ParagraphInfo) p1);
            default:
                {
                    HomePagerViewModel model = (HomePagerViewModel) target;
                    Pair pair = (Pair) p1;
                    // pair.a holds the Poi and pair.b the dates; the casts fail if the pair holds
                    // anything else.
                    Iterable dates = (Iterable) pair.b;
                    // collectionSizeOrDefault presizes the list to the collection's size, or to 10
                    // when dates is not a Collection.
                    ArrayList times = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dates, 10));
                    for (Date date : (Iterable<Date>) dates) {
                        times.add(Long.valueOf(date.getTime()));
                    }
                    List allTimes = CollectionsKt.v0(times);
                    // With fewer than first entries nothing is checked or recorded, and Unit is
                    // returned.
                    if (allTimes.size() >= first) {
                        List selectedTimes = CollectionsKt.z0(first, allTimes);
                        // The span is in milliseconds, because both operands are epoch-millisecond
                        // values taken from Date.getTime.
                        long span = ((Number) CollectionsKt.O(selectedTimes)).longValue()
                                - ((Number) CollectionsKt.C(selectedTimes)).longValue();
                        Locale locale = DateHelper.locale;
                        // Integer division truncates: a span of 90,000,000 ms gives 25 hours, and
                        // 3,599,999 ms gives 0.
                        long hours = span / 3600000L;
                        Iterable factors = CollectionsKt.R(new Long[]{24L, 7L});
                        // Each factor multiplies the limit. Over 24 and 7, second = 2 gives 2 × 24
                        // × 7 = 336 hours, so second is counted in weeks.
                        long limitHours = second;
                        for (Number factor : (Iterable<Number>) factors) {
                            limitHours *= factor.longValue();
                        }
                        // Only a span strictly shorter than the limit raises the incentive; a span
                        // of exactly the limit does not.
                        if (hours < limitHours) {
                            ScreenFlowStatus.IncentiveFlow.ShowIncentive incentive = new ScreenFlowStatus.IncentiveFlow.ShowIncentive(new ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowSearchIncentive(((Poi) pair.a).name,
                                    new ScreenFlowNavigator(model, 0)));
                            // The current time is stored in the repository before the new status
                            // is published on screenFlowStatus.
                            model.incentiveUseCase.repository.setLastSearchIncentiveTime(new Date().getTime());
                            model.screenFlowStatus.setValue(incentive);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 3, so invoke takes its default branch.
     */
    public ViewportDispatchLambda(int first, int second, HomePagerViewModel target) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.target = target;
    }
}
