/*
 * Content lambda for a constraint layout that finds the selected tab and emits the tab bar when
 * the UI state has tab info. It keeps a launched effect, the tab bar's constraints and its click
 * handler remembered against the inputs they read. The constructor captures the layout scope, the
 * UI state and the tab callbacks, and invoke reads them on each recomposition. A helpers hash is
 * taken before the content and compared after it, and a side effect runs onHelpersChanged when the
 * two differ. Replace groups with distinct keys keep the tab branch and the spacer branch apart in
 * the composition.
 */
package es.zenritec.weather.presentation.composable;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import es.zenritec.coretemp.presentation.compose.component.AnimatedTabBarKt;
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel;
import es.zenritec.coretemp.presentation.model.customview.TabInfoDisplayModel;
import es.zenritec.weather.presentation.viewmodel.WeatherDetailViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Content of the constraint layout: the tab bar when tab info is available, otherwise
 * an empty spacer of the tab bar's height.
 */
public final class WeatherDetailScreenConstraintLayout5 extends Lambda implements Function2 {
    /**
     * Passed with the scope into the call that produces the helpers hash before the content is
     * emitted.
     */
    public final MutableState contentTracker;
    /**
     * Creates the reference the emitted child attaches to, and supplies the constrainAs modifier
     * and the helpers hash.
     */
    public final ConstraintLayoutScope scope;
    /**
     * Runs through SideEffect only when the scope's helpers hash differs after the content.
     */
    public final Function0 onHelpersChanged;
    public final State uiState;
    public final Function1 onTabSelected;
    /**
     * Goes into the remembered constrain block together with a dimension resource, and a change in
     * either value rebuilds that block.
     */
    public final float tabBarOffset;
    public final WeatherDetailViewModel viewModel;
    public final Function0 onTabClick;
    public final Function1 onTabTracked;
    public final Function0 onTabChangeDone;
    /**
     * Handed to both the effect and the click handler, but it is not one of the keys that rebuild
     * them.
     */
    public final MutableState selectedTabState;

    public WeatherDetailScreenConstraintLayout5(MutableState contentTracker, ConstraintLayoutScope scope,
            Function0 onHelpersChanged, State uiState, Function1 onTabSelected, float tabBarOffset,
            WeatherDetailViewModel viewModel, Function0 onTabClick, Function1 onTabTracked,
            Function0 onTabChangeDone, MutableState selectedTabState) {
        super(2);
        this.contentTracker = contentTracker;
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.uiState = uiState;
        this.onTabSelected = onTabSelected;
        this.tabBarOffset = tabBarOffset;
        this.viewModel = viewModel;
        this.onTabClick = onTabClick;
        this.onTabTracked = onTabTracked;
        this.onTabChangeDone = onTabChangeDone;
        this.selectedTabState = selectedTabState;
    }

    /**
     * Takes the composer and the changed bit flags, and returns Unit after emitting either the tab
     * bar or the spacer.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = ((Number) o1).intValue();
        Unit unitValue = Unit.INSTANCE;
        // When the low two bits of changed equal 2 and the composer allows skipping, the whole
        // group is skipped and its previous output is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unitValue;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1200550679, changed, -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
        }
        MutableState contentTracker = this.contentTracker;
        ConstraintLayoutScope scope = this.scope;
        // Helpers hash code compared after the content below to detect changed helpers
        int helpersHashCode = com.google.android.gms.ads.nonagon.signalgeneration.a_2.f(contentTracker, unitValue,
                scope, composer, 1228597800);
        // A new reference is created on each pass. The tab bar and the spacer both attach to it,
        // and only one of them is emitted.
        ConstrainedLayoutReference reference = scope.createRef();
        TabInfoDisplayModel tabInfo = ((WeatherDetailViewModel.UiState) this.uiState.getValue()).tabInfo;
        Unit shown;
        if (tabInfo != null) {
            List tabs = tabInfo.tabs;
            composer.startReplaceGroup(1228650406);
            // Finds the first tab whose isSelected is true and leaves item null when none is. For
            // tabs at positions 0 and 1 with only the second selected, selectedPosition becomes 1.
            // With no tab selected, it falls back to tabInfo.selectedPosition.
            Iterator iterator = tabs.iterator();
            Object item;
            do {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                }
                item = iterator.next();
            } while (!((AnimatedTabItemDisplayModel) item).isSelected());
            AnimatedTabItemDisplayModel selectedItem = (AnimatedTabItemDisplayModel) item;
            int selectedPosition;
            if (selectedItem != null) {
                selectedPosition = selectedItem.getPosition();
            } else {
                selectedPosition = tabInfo.selectedPosition;
            }
            // The effect block is rebuilt when the selected position or onTabSelected changes, or
            // on first composition when nothing is remembered yet.
            boolean selectionChanged = composer.changed(selectedPosition);
            Function1 onTabSelected = this.onTabSelected;
            boolean effectInvalid = selectionChanged | composer.changed(onTabSelected);
            Object effect = composer.rememberedValue();
            if (effectInvalid || effect == Composer.Companion.getEmpty()) {
                MutableState selectedTabState = this.selectedTabState;
                effect = new WeatherDetailScreenKt$WeatherDetailScreen$2$2$1$1$1(selectedPosition, selectedTabState,
                        onTabSelected, null);
                composer.updateRememberedValue(effect);
            }
            // The key is Unit, so the effect launches when this group enters the composition. A
            // rebuilt block with the same key does not restart it.
            EffectsKt.LaunchedEffect(unitValue, (Function2) effect, composer, 6);
            float offsetDimension = PrimitiveResources_androidKt.dimensionResource(R.dimen.weather_map_legend_small_space, composer, 0);
            float tabBarHeight = PrimitiveResources_androidKt.dimensionResource(2131165283, composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            boolean offsetChanged = composer.changed(offsetDimension);
            float tabBarOffset = this.tabBarOffset;
            // Both offsets feed the constrain block, so a change in either rebuilds it. Otherwise
            // the remembered block is reused.
            boolean constrainInvalid = offsetChanged | composer.changed(tabBarOffset);
            Object constrainBlock = composer.rememberedValue();
            if (constrainInvalid || constrainBlock == Composer.Companion.getEmpty()) {
                constrainBlock = new WeatherDetailScreenKt$WeatherDetailScreen$2$2$1$2$1(offsetDimension, tabBarOffset);
                composer.updateRememberedValue(constrainBlock);
            }
            Modifier modifier = scope.constrainAs(companion, reference, (Function1) constrainBlock);
            WeatherDetailViewModel viewModel = this.viewModel;
            // Rebuilt when the view model instance or any of the four callbacks changes. The
            // non-short-circuit OR runs every changed call, so each comparison records its new
            // value even when an earlier one already reported a change.
            boolean clickInvalid = composer.changedInstance(viewModel) | composer.changed(this.onTabClick)
                    | composer.changed(onTabSelected) | composer.changed(this.onTabTracked)
                    | composer.changed(this.onTabChangeDone);
            Object clickHandler = composer.rememberedValue();
            if (clickInvalid || clickHandler == Composer.Companion.getEmpty()) {
                Function1 selectedCallback = this.onTabSelected;
                MutableState selectedTabState = this.selectedTabState;
                Function0 onTabClick = this.onTabClick;
                Function1 onTabTracked = this.onTabTracked;
                Function0 onTabChangeDone = this.onTabChangeDone;
                clickHandler = new WeatherDetailScreenKt$WeatherDetailScreen$2$2$1$3$1(viewModel, onTabClick,
                        onTabTracked, onTabChangeDone, selectedCallback, selectedTabState);
                composer.updateRememberedValue(clickHandler);
            }
            AnimatedTabBarKt.AnimatedTabBar(modifier, selectedPosition, tabs, 0L, 0L, 0L, tabBarHeight, null,
                    (Function2) clickHandler, composer, 0, 440);
            // Ends the tab branch. Setting shown to Unit makes the spacer branch below be skipped.
            composer.endReplaceGroup();
            shown = unitValue;
        } else {
            // When tabInfo is null, an empty group with its own key takes the tab branch's place,
            // which keeps its group structure apart from the tab branch.
            composer.startReplaceGroup(1228650405);
            composer.endReplaceGroup();
            shown = null;
        }
        // shown is null exactly when tabInfo was null, so this emits the placeholder spacer
        // attached to the same reference.
        if (shown == null) {
            composer.startReplaceGroup(1232342816);
            Modifier modifier = SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null),
                    PrimitiveResources_androidKt.dimensionResource(2131165283, composer, 0));
            Object constrainBlock = composer.rememberedValue();
            // The constrain block is a singleton with no inputs, so it is remembered once and
            // never rebuilt.
            if (constrainBlock == Composer.Companion.getEmpty()) {
                constrainBlock = WeatherDetailScreenKt$WeatherDetailScreen$2$2$2$1$1.INSTANCE;
                composer.updateRememberedValue(constrainBlock);
            }
            SpacerKt.Spacer(scope.constrainAs(modifier, reference, (Function1) constrainBlock), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(39633675);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        // SideEffect runs onHelpersChanged after this composition is applied, so the callback
        // fires only on passes where the content changed the helpers hash.
        if (scope.getHelpersHashCode() != helpersHashCode) {
            EffectsKt.SideEffect(onHelpersChanged, composer, 6);
        }
        // Closes the trace section opened at the start of invoke when tracing is in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return unitValue;
    }
}
