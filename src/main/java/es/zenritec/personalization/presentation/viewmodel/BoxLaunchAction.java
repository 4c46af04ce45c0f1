/*
 * Starts one request for one of thirteen weather box view models, chosen by an integer index fixed
 * at construction. Each case casts the stored view model to its own class and checks that the
 * stored argument is a kotlin Pair whose first element is a Triple. It then passes that view
 * model's scope and a new request block, built from strings in the Triple, to BuildersKt.c. The
 * view model, argument and index are final, so every call of invoke on one instance builds the
 * same request. Every path ends by returning Unit.INSTANCE, since Function0 must return a value.
 */
package es.zenritec.personalization.presentation.viewmodel;

import androidx.lifecycle.ViewModelKt;

import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;

import java.time.ZonedDateTime;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Kotlin's Function0, so an instance can go wherever a no-argument lambda is expected;
 * invoke takes no parameters, so all of its inputs live in the three fields below.
 */
public final class BoxLaunchAction implements Function0 {
    /**
     * Typed as BaseViewModel so one class serves every box; invoke casts it to the class that
     * index selects, so a view model that does not match its index fails with a
     * ClassCastException.
     */
    public final BaseViewModel viewModel;
    /**
     * Expected to be a Pair whose first element is a Triple; the sunrise and sunset case also
     * reads a ZonedDateTime from the second element, and a null or non-Pair value makes invoke
     * return without building a request.
     */
    public final Object argument;
    /**
     * Picks the case in invoke: 0 through 11 each name one view model class, and any other value,
     * whether negative or 12 and above, takes the default Wind case.
     */
    public final int index;

    /**
     * Takes the index first, then the view model and argument, and checks nothing, so a wrong
     * combination only shows up later when invoke casts.
     */
    public BoxLaunchAction(int i, BaseViewModel viewModel, Object obj) {
        this.index = i;
        this.viewModel = viewModel;
        this.argument = obj;
    }

    // Starts the request of the view model chosen by index when the argument is a Pair.
    @Override
    public final Object invoke() {
        // Shared by every case; it holds the Triple taken from the Pair's first element.
        Triple triple;
        switch (this.index) {
            case 0:
                CeilingBoxViewModel ceilingBoxViewModel = (CeilingBoxViewModel) this.viewModel;
                Object obj = this.argument;
                // A missing argument returns Unit at once, so no scope is fetched and no request
                // block is built.
                if (obj == null) {
                    return Unit.INSTANCE;
                }
                // The instanceof test turns any non-Pair value into null, and the next check
                // treats that like a missing argument instead of throwing a ClassCastException.
                Pair pair = (obj instanceof Pair) ? (Pair) obj : null;
                if (pair == null) {
                    return Unit.INSTANCE;
                }
                // The Pair's first element is cast straight to Triple, so a value of any other
                // type there throws instead of being skipped.
                triple = (Triple) pair.getFirst();
                // The AndroidX viewModelScope is cancelled when this view model is cleared, which
                // ties any work given this scope to the view model's lifetime.
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(ceilingBoxViewModel);
                // The Triple's second and third elements, cast to String, become the block's two
                // text arguments, and its first element is not read; for Triple(t1, t2, t3) the
                // block gets t2 and t3.
                BuildersKt.c(viewModelScope, null, null, new CeilingBoxViewModel$getCurrentConditions$1(ceilingBoxViewModel, (String) triple.getSecond(), (String) triple.getThird(), null), 3);
                return Unit.INSTANCE;
            case 1:
                // Same steps as case 0, applied to the cloudiness box's own getCurrentConditions
                // block.
                CloudinessBoxViewModel cloudinessBoxViewModel = (CloudinessBoxViewModel) this.viewModel;
                Object obj2 = this.argument;
                if (obj2 == null) {
                    return Unit.INSTANCE;
                }
                Pair pair2 = (obj2 instanceof Pair) ? (Pair) obj2 : null;
                if (pair2 == null) {
                    return Unit.INSTANCE;
                }
                triple = (Triple) pair2.getFirst();
                CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(cloudinessBoxViewModel);
                BuildersKt.c(viewModelScope2, null, null, new CloudinessBoxViewModel$getCurrentConditions$1(cloudinessBoxViewModel, (String) triple.getSecond(), (String) triple.getThird(), null), 3);
                return Unit.INSTANCE;
            case 2:
                // Dew point follows the same steps, passing the Triple's second and third strings.
                DewPointBoxViewModel dewPointBoxViewModel = (DewPointBoxViewModel) this.viewModel;
                Object obj3 = this.argument;
                if (obj3 == null) {
                    return Unit.INSTANCE;
                }
                Pair pair3 = (obj3 instanceof Pair) ? (Pair) obj3 : null;
                if (pair3 == null) {
                    return Unit.INSTANCE;
                }
                triple = (Triple) pair3.getFirst();
                CoroutineScope viewModelScope3 = ViewModelKt.getViewModelScope(dewPointBoxViewModel);
                BuildersKt.c(viewModelScope3, null, null, new DewPointBoxViewModel$getCurrentConditions$1(dewPointBoxViewModel, (String) triple.getSecond(), (String) triple.getThird(), null), 3);
                return Unit.INSTANCE;
            case 3:
                // The feels-like box also takes the second and third strings, so its Triple must
                // have Strings in both places.
                FeelsLikeViewModel feelsLikeViewModel = (FeelsLikeViewModel) this.viewModel;
                Object obj4 = this.argument;
                if (obj4 == null) {
                    return Unit.INSTANCE;
                }
                Pair pair4 = (obj4 instanceof Pair) ? (Pair) obj4 : null;
                if (pair4 == null) {
                    return Unit.INSTANCE;
                }
                triple = (Triple) pair4.getFirst();
                CoroutineScope viewModelScope4 = ViewModelKt.getViewModelScope(feelsLikeViewModel);
                BuildersKt.c(viewModelScope4, null, null, new FeelsLikeViewModel$getCurrentConditions$1(feelsLikeViewModel, (String) triple.getSecond(), (String) triple.getThird(), null), 3);
                return Unit.INSTANCE;
            case 4:
                // The humidity box repeats the getCurrentConditions pattern with the second and
                // third strings.
                HumidityBoxViewModel humidityBoxViewModel = (HumidityBoxViewModel) this.viewModel;
                Object obj5 = this.argument;
                if (obj5 == null) {
                    return Unit.INSTANCE;
                }
                Pair pair5 = (obj5 instanceof Pair) ? (Pair) obj5 : null;
                if (pair5 == null) {
                    return Unit.INSTANCE;
                }
                triple = (Triple) pair5.getFirst();
                CoroutineScope viewModelScope5 = ViewModelKt.getViewModelScope(humidityBoxViewModel);
                BuildersKt.c(viewModelScope5, null, null, new HumidityBoxViewModel$getCurrentConditions$1(humidityBoxViewModel, (String) triple.getSecond(), (String) triple.getThird(), null), 3);
                return Unit.INSTANCE;
            case 5:
                // The UV index box uses the same pattern and the same Triple slots.
                IndexUVBoxViewModel indexUVBoxViewModel = (IndexUVBoxViewModel) this.viewModel;
                Object obj6 = this.argument;
                if (obj6 == null) {
                    return Unit.INSTANCE;
                }
                Pair pair6 = (obj6 instanceof Pair) ? (Pair) obj6 : null;
                if (pair6 == null) {
                    return Unit.INSTANCE;
                }
                triple = (Triple) pair6.getFirst();
                CoroutineScope viewModelScope6 = ViewModelKt.getViewModelScope(indexUVBoxViewModel);
                BuildersKt.c(viewModelScope6, null, null, new IndexUVBoxViewModel$getCurrentConditions$1(indexUVBoxViewModel, (String) triple.getSecond(), (String) triple.getThird(), null), 3);
                return Unit.INSTANCE;
            case 6:
                MoonBoxViewModel moonBoxViewModel = (MoonBoxViewModel) this.viewModel;
                Object obj7 = this.argument;
                if (obj7 == null) {
                    return Unit.INSTANCE;
                }
                Pair pair7 = (obj7 instanceof Pair) ? (Pair) obj7 : null;
                if (pair7 == null) {
                    return Unit.INSTANCE;
                }
                triple = (Triple) pair7.getFirst();
                CoroutineScope viewModelScope7 = ViewModelKt.getViewModelScope(moonBoxViewModel);
                // Unlike the current-conditions cases, the moon block takes only the Triple's
                // first element as its one String, and the second and third are not read.
                BuildersKt.c(viewModelScope7, null, null, new MoonBoxViewModel$getMoonData$1(moonBoxViewModel, (String) triple.getFirst(), null), 3);
                return Unit.INSTANCE;
            case 7:
                PrecipitationsBoxViewModel precipitationsBoxViewModel = (PrecipitationsBoxViewModel) this.viewModel;
                Object obj8 = this.argument;
                if (obj8 == null) {
                    return Unit.INSTANCE;
                }
                Pair pair8 = (obj8 instanceof Pair) ? (Pair) obj8 : null;
                if (pair8 == null) {
                    return Unit.INSTANCE;
                }
                triple = (Triple) pair8.getFirst();
                CoroutineScope viewModelScope8 = ViewModelKt.getViewModelScope(precipitationsBoxViewModel);
                // Case 7 builds a getDays block instead of getCurrentConditions, still fed the
                // second and third strings.
                BuildersKt.c(viewModelScope8, null, null, new PrecipitationsBoxViewModel$getDays$1(precipitationsBoxViewModel, (String) triple.getSecond(), (String) triple.getThird(), null), 3);
                return Unit.INSTANCE;
            case 8:
                PressureBoxViewModel pressureBoxViewModel = (PressureBoxViewModel) this.viewModel;
                Object obj9 = this.argument;
                if (obj9 == null) {
                    return Unit.INSTANCE;
                }
                Pair pair9 = (obj9 instanceof Pair) ? (Pair) obj9 : null;
                if (pair9 == null) {
                    return Unit.INSTANCE;
                }
                triple = (Triple) pair9.getFirst();
                CoroutineScope viewModelScope9 = ViewModelKt.getViewModelScope(pressureBoxViewModel);
                // The pressure box uses a startLogic block, again with the second and third
                // strings.
                BuildersKt.c(viewModelScope9, null, null, new PressureBoxViewModel$startLogic$1$1$1(pressureBoxViewModel, (String) triple.getSecond(), (String) triple.getThird(), null), 3);
                return Unit.INSTANCE;
            case 9:
                SunriseSunsetBoxViewModel sunriseSunsetBoxViewModel = (SunriseSunsetBoxViewModel) this.viewModel;
                Object obj10 = this.argument;
                if (obj10 == null) {
                    return Unit.INSTANCE;
                }
                Pair pair10 = (obj10 instanceof Pair) ? (Pair) obj10 : null;
                if (pair10 == null) {
                    return Unit.INSTANCE;
                }
                // Only this case reads the Pair's second element, cast to ZonedDateTime; it may be
                // null, and the next step handles that.
                ZonedDateTime zonedDateTime = (ZonedDateTime) pair10.getSecond();
                triple = (Triple) pair10.getFirst();
                // plusDays(1) is called only when the date is present, so a null date gives null
                // for both date arguments instead of throwing; both dates and the view model are
                // passed to androidx.compose.foundation.m.
                androidx.compose.foundation.m dispatchLambda = new androidx.compose.foundation.m(zonedDateTime, 28, zonedDateTime != null ? zonedDateTime.plusDays(1) : null, sunriseSunsetBoxViewModel);
                CoroutineScope viewModelScope10 = ViewModelKt.getViewModelScope(sunriseSunsetBoxViewModel);
                // Like the moon case, only the Triple's first string is used, together with the
                // object built just above as an extra argument.
                BuildersKt.c(viewModelScope10, null, null, new SunriseSunsetBoxViewModel$getMoonData$1(sunriseSunsetBoxViewModel, (String) triple.getFirst(), dispatchLambda, null), 3);
                return Unit.INSTANCE;
            case 10:
                TemperatureMaxMinYesterdayBoxViewModel temperatureMaxMinYesterdayBoxViewModel = (TemperatureMaxMinYesterdayBoxViewModel) this.viewModel;
                Object obj11 = this.argument;
                if (obj11 == null) {
                    return Unit.INSTANCE;
                }
                Pair pair11 = (obj11 instanceof Pair) ? (Pair) obj11 : null;
                if (pair11 == null) {
                    return Unit.INSTANCE;
                }
                triple = (Triple) pair11.getFirst();
                CoroutineScope viewModelScope11 = ViewModelKt.getViewModelScope(temperatureMaxMinYesterdayBoxViewModel);
                // This box uses a startLogic block fed the second and third strings.
                BuildersKt.c(viewModelScope11, null, null, new TemperatureMaxMinYesterdayBoxViewModel$startLogic$1$1$1(temperatureMaxMinYesterdayBoxViewModel, (String) triple.getSecond(), (String) triple.getThird(), null), 3);
                return Unit.INSTANCE;
            case 11:
                VisibilityBoxViewModel visibilityBoxViewModel = (VisibilityBoxViewModel) this.viewModel;
                Object obj12 = this.argument;
                if (obj12 == null) {
                    return Unit.INSTANCE;
                }
                Pair pair12 = (obj12 instanceof Pair) ? (Pair) obj12 : null;
                if (pair12 == null) {
                    return Unit.INSTANCE;
                }
                triple = (Triple) pair12.getFirst();
                CoroutineScope viewModelScope12 = ViewModelKt.getViewModelScope(visibilityBoxViewModel);
                // The visibility box follows the getCurrentConditions pattern with the second and
                // third strings.
                BuildersKt.c(viewModelScope12, null, null, new VisibilityBoxViewModel$getCurrentConditions$1(visibilityBoxViewModel, (String) triple.getSecond(), (String) triple.getThird(), null), 3);
                return Unit.INSTANCE;
            // Any index not matched above reaches this case, so the stored view model must be a
            // WindBoxViewModel whenever index lies outside 0 to 11.
            default:
                WindBoxViewModel windBoxViewModel = (WindBoxViewModel) this.viewModel;
                Object obj13 = this.argument;
                if (obj13 == null) {
                    return Unit.INSTANCE;
                }
                Pair pair13 = (obj13 instanceof Pair) ? (Pair) obj13 : null;
                if (pair13 == null) {
                    return Unit.INSTANCE;
                }
                triple = (Triple) pair13.getFirst();
                CoroutineScope viewModelScope13 = ViewModelKt.getViewModelScope(windBoxViewModel);
                BuildersKt.c(viewModelScope13, null, null, new WindBoxViewModel$getCurrentConditions$1(windBoxViewModel, (String) triple.getSecond(), (String) triple.getThird(), null), 3);
                return Unit.INSTANCE;
        }
    }
}
