/*
 * Packs one of thirty composable calls into a single Function2 so the call can be run again later
 * with a fresh Composer and an int. Each instance captures up to three values plus a changed
 * bitmask when it is built. invoke switches on selector and casts those values back to the types
 * the chosen callee expects before calling it. Cases 0 to 9 hand the stored changed value and the
 * incoming int straight through, whereas cases 10 onward ignore the incoming int and pass
 * updateChangedFlags(changed | 1). All fields are final, so an instance always reruns the same
 * call with the same captured values.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import es.zenritec.airquality.presentation.view.AirQualitySelectorBottomSheetDialog;
import es.zenritec.beaches.presentation.composable.BeachMoreInfoBoxKt;
import es.zenritec.beaches.presentation.model.BeachInfoBoxTypeDisplayModel;
import es.zenritec.coasts.presentation.composable.CoastListScreenKt;
import es.zenritec.coasts.presentation.composable.SingleTextItemKt;
import es.zenritec.coasts.presentation.feature.list.CoastListViewModel;
import es.zenritec.compare.presentation.composable.CompareSelectViewKt;
import es.zenritec.compare.presentation.composable.TemperatureItemKt;
import es.zenritec.compare.presentation.model.CompareType;
import es.zenritec.compare.presentation.model.DayOrHourDisplayModel;
import es.zenritec.core.presentation.composable.component.LinkTextKt;
import es.zenritec.coretemp.presentation.compose.component.ActionImageInfoViewKt;
import es.zenritec.coretemp.presentation.model.WarningNewsDisplayModel;
import es.zenritec.coretemp.presentation.model.boxes.PersonalizationDisplayModel;
import es.zenritec.coretemp.presentation.model.customview.ActionImageInfoDisplayModel;
import es.zenritec.coretemp.presentation.model.customview.SingleTextDisplayModel;
import es.zenritec.coretemp.presentation.model.display.common.EditorialContentDisplayModel;
import es.zenritec.coretemp.presentation.model.display.common.SortTypeDisplayModel;
import es.zenritec.coretemp.presentation.model.filter.FilterRegionDisplayModel;
import es.zenritec.coretemp.presentation.view.feature.rating.RatingBottomSheetDialog;
import es.zenritec.coretemp.presentation.view.feature.sortdialog.RoundButtonBottomSheetDialog;
import es.zenritec.editorialcontent.presentation.composable.EditorialBoxCarrouselKt;
import es.zenritec.filters.presentation.composable.FilterRegionItemKt;
import es.zenritec.personalization.presentation.composable.PersonalizationBoxKt;
import es.zenritec.pss.presentation.composable.PssRainChartKt;
import es.zenritec.pss.presentation.model.PssChartDisplayModel;
import es.zenritec.reservoir.presentation.composable.ActionRunner;
import es.zenritec.reservoir.presentation.composable.ReservoirCommunityBoxKt;
import es.zenritec.reservoir.presentation.model.ReservoirDisplayModel;
import es.zenritec.search.presentation.composable.FilterListKt;
import es.zenritec.ski.presentation.composable.SkiOpenPistesBoxKt;
import es.zenritec.ski.presentation.model.SkiInfoBoxTypeDisplayModel;
import es.zenritec.warnings.presentation.composable.WarningFilterDetailCtaKt;
import es.zenritec.warnings.presentation.composable.WarningsNewsContentKt;
import es.zenritec.weatherapp.presentation.adapter.BoxActionCallback;

import java.util.List;

import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

/**
 * The Function2 contract is untyped: invoke's first argument must be a Composer and its second an
 * Integer, or the casts in the chosen branch throw ClassCastException.
 */
public final class ComposableContentLambda implements Function2 {
    // Chooses which composable invoke restarts.
    public final int selector;
    /**
     * First captured value, whose type depends on selector: for example a Modifier in case 0, a
     * LifecycleOwner in cases 7 and 8, and the dialog receiver in cases 10 and 18.
     */
    public final Object firstArg;
    /**
     * Third captured value; cases 12, 18 and 25 pass it to the callee ahead of secondArg, and case
     * 20 passes it in second position, so its call position does not always match its name.
     */
    public final Object thirdArg;
    /**
     * Second captured value; in case 19 it holds the RoundButtonBottomSheetDialog receiver instead
     * of a call parameter.
     */
    public final Object secondArg;
    /**
     * Changed bitmask captured at creation; cases 0 to 9 forward it unchanged, while later cases
     * set bit 0 and pass it through updateChangedFlags.
     */
    public final int changed;

    /**
     * Takes changed and selector first and types the third value as a kotlin Function. Nothing
     * ties selector to the argument types, so a mismatch only shows up as a ClassCastException
     * when invoke runs.
     */
    public ComposableContentLambda(int changed, int selector, Object firstArg, Object secondArg, Function thirdArg) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.changed = changed;
    }

    /**
     * Casts composerArg and flagsArg inside each branch rather than once up front. A null flagsArg
     * throws NullPointerException in every branch, because each one either unboxes it or calls a
     * method on it.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Selectors 0 to 28 each have their own branch; 29 and every other value, including
        // negatives, fall through to the default branch.
        switch (this.selector) {
            case 0: {
                Modifier firstArg = (Modifier) this.firstArg;
                String secondArg = (String) this.secondArg;
                Function1 thirdArg = (Function1) this.thirdArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // Passes changed and the unboxed flags as two separate trailing arguments, the
                // pattern shared by cases 0 to 9, with no bit set on changed first.
                return CanvasKt.a(firstArg, secondArg, thirdArg, this.changed, composer, intValue);
            }
            case 1: {
                TextContextMenuSession firstArg = (TextContextMenuSession) this.firstArg;
                TextContextMenuDataProvider secondArg = (TextContextMenuDataProvider) this.secondArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // The stored values must be a session, a data provider and a Function0 in that
                // order; the Function0 is handed on, not invoked, in this branch.
                return DefaultTextContextMenuDropdownProvider_androidKt.d(firstArg, secondArg, thirdArg, this.changed, composer, intValue);
            }
            case 2: {
                ProvidableCompositionLocal firstArg = (ProvidableCompositionLocal) this.firstArg;
                Function5 secondArg = (Function5) this.secondArg;
                Function2 thirdArg = (Function2) this.thirdArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // secondArg must be a Function5 and thirdArg a Function2; both are forwarded as
                // objects and neither is called here.
                return BasicTextContextMenuProviderKt.b(firstArg, secondArg, thirdArg, this.changed, composer, intValue);
            }
            case 3: {
                OffsetProvider firstArg = (OffsetProvider) this.firstArg;
                Alignment secondArg = (Alignment) this.secondArg;
                Function2 thirdArg = (Function2) this.thirdArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // Same pass-through shape as case 0, with an OffsetProvider, an Alignment and a
                // Function2 as the three stored values.
                return AndroidSelectionHandles_androidKt.b(firstArg, secondArg, thirdArg, this.changed, composer, intValue);
            }
            case 4: {
                ColumnScope firstArg = (ColumnScope) this.firstArg;
                Function2 secondArg = (Function2) this.secondArg;
                Function2 thirdArg = (Function2) this.thirdArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // secondArg and thirdArg are both Function2, so no type separates them: swapping
                // them at construction swaps them in the call without any cast failing.
                return AlertDialogKt.c(firstArg, secondArg, thirdArg, this.changed, composer, intValue);
            }
            case 5: {
                BackdropValue firstArg = (BackdropValue) this.firstArg;
                Function2 secondArg = (Function2) this.secondArg;
                Function2 thirdArg = (Function2) this.thirdArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // As in case 4, the two Function2 slots share a type, so only their stored
                // positions decide which one the callee receives first.
                return BackdropScaffoldKt.a(firstArg, secondArg, thirdArg, this.changed, composer, intValue);
            }
            case 6: {
                ComposableLambdaImpl firstArg = (ComposableLambdaImpl) this.firstArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // Only firstArg is cast; secondArg and thirdArg go through as plain Objects, so
                // their types are not checked in this branch.
                return ComposableLambdaImpl.n(firstArg, this.secondArg, this.thirdArg, this.changed, composer, intValue);
            }
            case 7: {
                LifecycleOwner firstArg = (LifecycleOwner) this.firstArg;
                LifecycleStartStopEffectScope secondArg = (LifecycleStartStopEffectScope) this.secondArg;
                Function1 thirdArg = (Function1) this.thirdArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // Cases 7 and 8 both take a LifecycleOwner and a Function1. They differ only in
                // the scope type (start/stop here, resume/pause in case 8) and in which
                // LifecycleEffectKt function receives them.
                return LifecycleEffectKt.m(firstArg, secondArg, thirdArg, this.changed, composer, intValue);
            }
            case 8: {
                LifecycleOwner firstArg = (LifecycleOwner) this.firstArg;
                LifecycleResumePauseEffectScope secondArg = (LifecycleResumePauseEffectScope) this.secondArg;
                Function1 thirdArg = (Function1) this.thirdArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                return LifecycleEffectKt.f(firstArg, secondArg, thirdArg, this.changed, composer, intValue);
            }
            case 9: {
                NavBackStackEntry firstArg = (NavBackStackEntry) this.firstArg;
                SaveableStateHolder secondArg = (SaveableStateHolder) this.secondArg;
                Function2 thirdArg = (Function2) this.thirdArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // Forwards a NavBackStackEntry, a SaveableStateHolder and a Function2 with the
                // same changed and flags pass-through; this is the last branch that forwards the
                // incoming int.
                return NavBackStackEntryProviderKt.c(firstArg, secondArg, thirdArg, this.changed, composer, intValue);
            }
            case 10: {
                AirQualitySelectorBottomSheetDialog airQualitySelectorBottomSheetDialog = (AirQualitySelectorBottomSheetDialog) this.firstArg;
                List list = (List) this.secondArg;
                Function0 function0 = (Function0) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // changed | 1 sets bit 0, Compose's force bit, before updateChangedFlags remaps
                // the mask; for example changed 4 becomes 5, and changed 5 stays 5. The incoming
                // int is only checked, not used, and the stored dialog serves as the receiver.
                airQualitySelectorBottomSheetDialog.AirQualitySelectorDialog(list, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Modifier modifier = (Modifier) this.firstArg;
                BeachInfoBoxTypeDisplayModel.Info info = (BeachInfoBoxTypeDisplayModel.Info) this.secondArg;
                Function1 function1 = (Function1) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // flagsArg is checked here with getClass() rather than intValue(); both throw on
                // null, and neither value reaches the callee. The Modifier, Info model and
                // Function1 keep their stored order.
                BeachMoreInfoBoxKt.BeachMoreInfoBox(modifier, info, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                CoastListViewModel coastListViewModel = (CoastListViewModel) this.firstArg;
                Function1 thirdArg = (Function1) this.thirdArg;
                Function1 secondArg = (Function1) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // thirdArg is passed before secondArg, so the first Function1 that CoastListScreen
                // receives is the one stored in thirdArg; storing the callbacks in name order
                // would swap them.
                CoastListScreenKt.CoastListScreen(coastListViewModel, thirdArg, secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                Modifier modifier = (Modifier) this.firstArg;
                SingleTextDisplayModel singleTextDisplayModel = (SingleTextDisplayModel) this.secondArg;
                Function0 function0 = (Function0) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Stores a SingleTextDisplayModel and a Function0 behind the Modifier, in the same
                // order the callee takes them.
                SingleTextItemKt.SingleTextItem(modifier, singleTextDisplayModel, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                Modifier modifier = (Modifier) this.firstArg;
                CompareType.SelectData selectData = (CompareType.SelectData) this.secondArg;
                Function1 function1 = (Function1) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // secondArg must be a CompareType.SelectData in particular; an object of any other
                // type fails the cast here.
                CompareSelectViewKt.CompareSelectView(modifier, selectData, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Modifier modifier = (Modifier) this.firstArg;
                String str = (String) this.secondArg;
                DayOrHourDisplayModel dayOrHourDisplayModel = (DayOrHourDisplayModel) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // thirdArg carries a DayOrHourDisplayModel rather than a callback, so this branch
                // passes only data after the Modifier.
                TemperatureItemKt.TemperatureItem(modifier, str, dayOrHourDisplayModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                Modifier modifier = (Modifier) this.firstArg;
                List list = (List) this.secondArg;
                TextStyle textStyle = (TextStyle) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Both stored values are data, a raw List and a TextStyle; the list's element type
                // is not checked in this branch.
                LinkTextKt.LinkText(modifier, list, textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                Modifier modifier = (Modifier) this.firstArg;
                ActionImageInfoDisplayModel actionImageInfoDisplayModel = (ActionImageInfoDisplayModel) this.secondArg;
                Function0 function0 = (Function0) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Same Modifier, model and Function0 layout as case 13, sent to
                // ActionImageInfoView.
                ActionImageInfoViewKt.ActionImageInfoView(modifier, actionImageInfoDisplayModel, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                RatingBottomSheetDialog ratingBottomSheetDialog = (RatingBottomSheetDialog) this.firstArg;
                Function1 thirdArg = (Function1) this.thirdArg;
                Function1 secondArg = (Function1) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // RatingDialog is called on the stored dialog with thirdArg as its first callback
                // and secondArg as its second, the same swapped order as cases 12 and 25.
                ratingBottomSheetDialog.RatingDialog(thirdArg, secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                RoundButtonBottomSheetDialog roundButtonBottomSheetDialog = (RoundButtonBottomSheetDialog) this.secondArg;
                Modifier modifier = (Modifier) this.firstArg;
                SortTypeDisplayModel sortTypeDisplayModel = (SortTypeDisplayModel) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // The dialog is read from secondArg and the Modifier from firstArg, which is the
                // layout the four-argument constructor writes; the generic constructors must place
                // them the same way for these casts to pass.
                roundButtonBottomSheetDialog.RoundButtonItem(modifier, sortTypeDisplayModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                Modifier modifier = (Modifier) this.firstArg;
                ActionRunner actionRunner = (ActionRunner) this.thirdArg;
                String str = (String) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // The ActionRunner stored in thirdArg goes to editorialTitleContent as its second
                // parameter, ahead of the String from secondArg.
                EditorialBoxCarrouselKt.editorialTitleContent(modifier, actionRunner, str, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                Modifier modifier = (Modifier) this.firstArg;
                EditorialContentDisplayModel editorialContentDisplayModel = (EditorialContentDisplayModel) this.secondArg;
                Function1 function1 = (Function1) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Same file as case 20 but a different function, with a Function1 in thirdArg
                // instead of an ActionRunner.
                EditorialBoxCarrouselKt.newsContent(modifier, editorialContentDisplayModel, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                Modifier modifier = (Modifier) this.firstArg;
                FilterRegionDisplayModel filterRegionDisplayModel = (FilterRegionDisplayModel) this.secondArg;
                Function1 function1 = (Function1) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // FilterRegionItem receives the stored Modifier, region model and Function1 in
                // their stored order.
                FilterRegionItemKt.FilterRegionItem(modifier, filterRegionDisplayModel, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                Modifier modifier = (Modifier) this.firstArg;
                PersonalizationDisplayModel personalizationDisplayModel = (PersonalizationDisplayModel) this.secondArg;
                BoxActionCallback boxActionCallback = (BoxActionCallback) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // thirdArg holds a BoxActionCallback rather than a kotlin function type, and it is
                // passed on as is.
                PersonalizationBoxKt.PersonalizationBox(modifier, personalizationDisplayModel, boxActionCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                Modifier modifier = (Modifier) this.firstArg;
                PssChartDisplayModel pssChartDisplayModel = (PssChartDisplayModel) this.secondArg;
                Function2 function2 = (Function2) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // thirdArg must be a Function2 here; this is the only branch from case 10 onward
                // whose stored callback takes two arguments.
                PssRainChartKt.PssRainChart(modifier, pssChartDisplayModel, function2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                ReservoirDisplayModel reservoirDisplayModel = (ReservoirDisplayModel) this.firstArg;
                Function1 thirdArg = (Function1) this.thirdArg;
                Function1 secondArg = (Function1) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // No Modifier is stored here: firstArg is the ReservoirDisplayModel, and the two
                // Function1 values go out with thirdArg first.
                ReservoirCommunityBoxKt.ReservoirsCommunityContent(reservoirDisplayModel, thirdArg, secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                Modifier modifier = (Modifier) this.firstArg;
                List list = (List) this.secondArg;
                Function1 function1 = (Function1) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Same unchecked raw List as case 16, followed by a Function1.
                FilterListKt.FilterList(modifier, list, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                Modifier modifier = (Modifier) this.firstArg;
                SkiInfoBoxTypeDisplayModel.PistesOpenByLevel pistesOpenByLevel = (SkiInfoBoxTypeDisplayModel.PistesOpenByLevel) this.secondArg;
                PaddingValues paddingValues = (PaddingValues) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // thirdArg carries PaddingValues, so this branch, like cases 15, 16 and 19, stores
                // no callback.
                SkiOpenPistesBoxKt.SkiOpenPistesBox(modifier, pistesOpenByLevel, paddingValues, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                Modifier modifier = (Modifier) this.firstArg;
                Pair pair = (Pair) this.secondArg;
                Function1 function1 = (Function1) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // secondArg is a kotlin Pair whose component types are not checked here; the
                // callee receives the pair unchanged.
                WarningFilterDetailCtaKt.WarningFilterDetailCta(modifier, pair, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Runs for selector 29 and for any selector without its own case, so an unexpected
            // selector reaches these casts and fails there unless the stored values happen to have
            // these types.
            default: {
                Modifier modifier = (Modifier) this.firstArg;
                WarningNewsDisplayModel warningNewsDisplayModel = (WarningNewsDisplayModel) this.secondArg;
                Function1 function1 = (Function1) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                WarningsNewsContentKt.WarningsNewsContent(modifier, warningNewsDisplayModel, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes selector at 19 and writes the dialog into secondArg and the Modifier into firstArg,
     * exactly the slots case 19 reads; changed comes last.
     */
    public ComposableContentLambda(RoundButtonBottomSheetDialog roundButtonBottomSheetDialog, Modifier modifier, SortTypeDisplayModel sortTypeDisplayModel, int changed) {
        this.selector = 19;
        this.secondArg = roundButtonBottomSheetDialog;
        this.firstArg = modifier;
        this.thirdArg = sortTypeDisplayModel;
        this.changed = changed;
    }

    /**
     * Sets the same fields as the first constructor, but types all three values as Object and
     * moves changed and selector to the end. For example (a, b, c, 6, 2) here gives changed 6 and
     * selector 2, the same result as (6, 2, a, b, c) in the first constructor.
     */
    public ComposableContentLambda(Object firstArg, Object secondArg, Object thirdArg, int changed, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
    }
}
