/*
 * Replays a composable call from stored arguments. Each instance keeps up to five argument slots
 * plus the caller's change bitmask, and invoke(composer, changed) uses kind to choose which
 * composable receives them. Kinds 0 and 1 forward everything, including the incoming changed
 * value, to library helpers and return whatever those return. Every other kind casts the slots to
 * the callee's parameter types, rebuilds the flags from the stored bitmask and returns Unit. Slot
 * names are storage positions, not parameter positions, so the mapping from fields to arguments
 * differs per branch and must be read from each call.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import es.zenritec.coretemp.presentation.compose.component.CtaGroupBoxKt;
import es.zenritec.coretemp.presentation.compose.component.SkiCtaGroupBoxKt;
import es.zenritec.coretemp.presentation.compose.component.TideBoxKt;
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel;
import es.zenritec.pss.presentation.PssRainGraphViewModel;
import es.zenritec.pss.presentation.composable.PssRainGraphScreenKt;
import es.zenritec.search.presentation.MinimalSearchScreenKt;
import es.zenritec.search.presentation.SearchViewModel;
import es.zenritec.warnings.presentation.composable.WarningDetailFilterScreenKt;
import es.zenritec.warnings.presentation.composable.WarningDetailScreenKt;
import es.zenritec.warnings.presentation.composable.WarningScreenKt;
import es.zenritec.warnings.presentation.viewmodel.WarningDetailFilterViewModel;
import es.zenritec.warnings.presentation.viewmodel.WarningDetailViewModel;
import es.zenritec.warnings.presentation.viewmodel.WarningOldDetailViewModel;
import es.zenritec.warnings.presentation.viewmodel.WarningViewModel;
import es.zenritec.weather.presentation.composable.WeatherDetailItemKt;
import es.zenritec.weather.presentation.model.WeatherDetailItemDisplayModel;
import es.zenritec.weatherapp.presentation.adapter.BoxEventListener;
import es.zenritec.weatherapp.presentation.composable.favorite.FavoriteDragDropListKt;
import es.zenritec.weatherapp.presentation.composable.settings.SettingsUnitsItemKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 13 have their own cases and any other value falls
     * through to the settings units item, so a kind that does not match the stored types shows up
     * only as a ClassCastException or a wrong screen when invoke runs, not at construction.
     */
    public final int kind;
    /**
     * The five slots are untyped and each branch casts them as needed; a Java cast lets null
     * through unchanged, so a null slot reaches the callee as null.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Change bitmask captured from the original call. Kinds 0 and 1 forward it unchanged; the rest
     * OR in bit 0 before handing it to updateChangedFlags.
     */
    public final int flags;

    /**
     * Stores the arguments slot for slot, so here the second parameter lands in second, unlike in
     * the reordered constructor.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 is the Composer driving the call and p2 the boxed changed value; every branch casts
        // p1, but only kinds 0 and 1 pass p2 on.
        switch (kind) {
            case 0:
                {
                    // third and fourth are passed uncast, between the animation state and the
                    // spec, so any object type is accepted in those two slots.
                    Transition transition = (Transition) first;
                    Transition.TransitionAnimationState animationState = (Transition.TransitionAnimationState) second;
                    FiniteAnimationSpec spec = (FiniteAnimationSpec) fifth;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Both the stored flags and the incoming changed reach the helper, and its
                    // return value goes back to the caller unchanged.
                    return TransitionKt.i(transition, animationState, third, fourth, spec, flags, composer, changed);
                }
            case 1:
                {
                    ComposableLambdaImpl lambda = (ComposableLambdaImpl) first;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Slots are passed out of order: third, fourth, second, fifth. For an instance
                    // built through the reordered constructor with arguments (a, b, c, d, e), this
                    // call receives b, c, d, e in the order they were given.
                    return ComposableLambdaImpl.p(lambda, third, fourth, second, fifth, flags, composer, changed);
                }
            case 2:
                {
                    Modifier modifier = (Modifier) first;
                    BoxDisplayModel.CtaGroup ctaGroup = (BoxDisplayModel.CtaGroup) second;
                    Function1 firstCallback = (Function1) third;
                    Function1 secondCallback = (Function1) fourth;
                    Function1 thirdCallback = (Function1) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // flags | 1 sets bit 0 of the captured mask before updateChangedFlags. For
                    // flags = 6 the runtime receives 7, and for flags = 7 the OR changes nothing.
                    CtaGroupBoxKt.CtaGroupBox(modifier, ctaGroup, firstCallback, secondCallback, thirdCallback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Modifier modifier = (Modifier) first;
                    BoxDisplayModel.SkiCtaGroup skiCtaGroup = (BoxDisplayModel.SkiCtaGroup) second;
                    Function1 firstCallback = (Function1) third;
                    Function1 secondCallback = (Function1) fourth;
                    Function1 thirdCallback = (Function1) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    SkiCtaGroupBoxKt.SkiCtaGroupBox(modifier, skiCtaGroup, firstCallback, secondCallback, thirdCallback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Modifier modifier = (Modifier) first;
                    // Here third carries a BoxEventListener rather than a callback, so only two
                    // Function1 values follow in fourth and fifth.
                    BoxDisplayModel.TidesBox tidesBox = (BoxDisplayModel.TidesBox) second;
                    BoxEventListener listener = (BoxEventListener) third;
                    Function1 firstCallback = (Function1) fourth;
                    Function1 secondCallback = (Function1) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    TideBoxKt.TideBox(modifier, tidesBox, listener, firstCallback, secondCallback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Modifier modifier = (Modifier) first;
                    Integer icon = (Integer) second;
                    String text = (String) third;
                    Color color = (Color) fourth;
                    Arrangement.Horizontal arrangement = (Arrangement.Horizontal) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    PssRainGraphScreenKt.IconTextItem(modifier, icon, text, color, arrangement, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Modifier modifier = (Modifier) first;
                    PssRainGraphViewModel.UiState uiState = (PssRainGraphViewModel.UiState) second;
                    // Kinds 6 and 13 share one callback shape: a Function2, a Function0 and a
                    // Function1 in third to fifth, passed in slot order.
                    Function2 firstCallback = (Function2) third;
                    Function0 secondCallback = (Function0) fourth;
                    Function1 thirdCallback = (Function1) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    PssRainGraphScreenKt.PssRainGraphScreen(modifier, uiState, firstCallback, secondCallback, thirdCallback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Kind 7 has no Modifier. The first two slots hold Function0 callbacks and the
                    // list sits in third, ahead of the Function1 and the view model.
                    Function0 firstCallback = (Function0) first;
                    Function0 secondCallback = (Function0) second;
                    List items = (List) third;
                    Function1 thirdCallback = (Function1) fourth;
                    SearchViewModel viewModel = (SearchViewModel) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    MinimalSearchScreenKt.MinimalSearchScreen(firstCallback, secondCallback, items, thirdCallback, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Kinds 8 to 11 share one shape: a view model in first and four Function1
                    // callbacks in second to fifth, all passed in slot order.
                    WarningDetailFilterViewModel viewModel = (WarningDetailFilterViewModel) first;
                    Function1 firstCallback = (Function1) second;
                    Function1 secondCallback = (Function1) third;
                    Function1 thirdCallback = (Function1) fourth;
                    Function1 fourthCallback = (Function1) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    WarningDetailFilterScreenKt.WarningDetailFilterScreen(viewModel, firstCallback, secondCallback, thirdCallback, fourthCallback, composer,
                            RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    WarningOldDetailViewModel viewModel = (WarningOldDetailViewModel) first;
                    Function1 firstCallback = (Function1) second;
                    Function1 secondCallback = (Function1) third;
                    Function1 thirdCallback = (Function1) fourth;
                    Function1 fourthCallback = (Function1) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    WarningDetailScreenKt.WarningOldDetailScreen(viewModel, firstCallback, secondCallback, thirdCallback, fourthCallback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    WarningDetailViewModel viewModel = (WarningDetailViewModel) first;
                    Function1 firstCallback = (Function1) second;
                    Function1 secondCallback = (Function1) third;
                    Function1 thirdCallback = (Function1) fourth;
                    Function1 fourthCallback = (Function1) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    WarningDetailScreenKt.WarningDetailScreen(viewModel, firstCallback, secondCallback, thirdCallback, fourthCallback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    WarningViewModel viewModel = (WarningViewModel) first;
                    Function1 firstCallback = (Function1) second;
                    Function1 secondCallback = (Function1) third;
                    Function1 thirdCallback = (Function1) fourth;
                    Function1 fourthCallback = (Function1) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    WarningScreenKt.WarningScreen(viewModel, firstCallback, secondCallback, thirdCallback, fourthCallback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Modifier modifier = (Modifier) first;
                    WeatherDetailItemDisplayModel item = (WeatherDetailItemDisplayModel) second;
                    String firstText = (String) third;
                    String secondText = (String) fourth;
                    Function0 callback = (Function0) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    WeatherDetailItemKt.WeatherDetailItem(modifier, item, firstText, secondText, callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Modifier modifier = (Modifier) first;
                    List items = (List) second;
                    Function2 firstCallback = (Function2) third;
                    Function0 secondCallback = (Function0) fourth;
                    Function1 thirdCallback = (Function1) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    FavoriteDragDropListKt.FavoriteDragDropList(modifier, items, firstCallback, secondCallback, thirdCallback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for any kind outside 0 to 13. The two lists come from third and
                    // fourth, while the callbacks come from second and fifth, so the callee's list
                    // parameters precede both callbacks.
                    Modifier modifier = (Modifier) first;
                    Function1 firstCallback = (Function1) second;
                    Function1 secondCallback = (Function1) fifth;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    SettingsUnitsItemKt.SettingsUnitsItem(modifier, (List) third, (List) fourth, firstCallback, secondCallback, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    // Same fields as the main constructor, taken in a different argument order.
    public ScreenContentLambda(Object first, Object third, Object fourth, Object second, Object fifth, int flags, int kind, boolean reordered) {
        // With arguments (a, b, c, d, e) this yields first = a, second = d, third = b, fourth = c
        // and fifth = e. kind and flags are stored as given.
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.flags = flags;
    }
}
