/*
 * Composes the body of a tab layout. When the tab list is not empty, it draws a 40 dp high tab row
 * clipped to the theme's medium shape over the stored background colour. It also hands the tabs to
 * a remembered TabContentLambda built from the selection, colours, indicator and callback. Unlike
 * the replay classes beside it, this class reads the incoming int as a changed mask and may skip
 * its work. Each invoke that executes opens exactly one replace group, keyed by branch, and closes
 * it once, which keeps Compose's group structure balanced.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabLayoutLambda implements Function2 {
    public final List tabs;

    public final Modifier modifier;

    public final long backgroundColor;

    public final int selectedTabIndex;

    public final long selectedContentColor;

    public final long unselectedContentColor;

    public final boolean showIndicator;

    public final Function1 onTabSelected;

    public final long indicatorColor;

    public final long dividerColor;

    public TabLayoutLambda(final List tabs, final Modifier modifier, final long backgroundColor, final int selectedTabIndex, final long selectedContentColor, final long unselectedContentColor, final boolean showIndicator, final Function1 onTabSelected, final long indicatorColor, final long dividerColor) {
        this.tabs = tabs;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.selectedTabIndex = selectedTabIndex;
        this.selectedContentColor = selectedContentColor;
        this.unselectedContentColor = unselectedContentColor;
        this.showIndicator = showIndicator;
        this.onTabSelected = onTabSelected;
        this.indicatorColor = indicatorColor;
        this.dividerColor = dividerColor;
    }
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // When the two low bits of the mask are binary 10, the inputs are unchanged and the
        // composer may skip; bit 0 is passed too, so a forced pass still runs. Example: mask 2
        // gives false, while mask 0 or 3 gives true.
        if (composer.shouldExecute(((int)o2 & 0x3) != 0x2, (int)o2 & 0x1)) {
            // Trace start and trace end are guarded by the same check, so they stay paired when
            // tracing is on and are skipped when it is off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-628097506, (int)o2, -1, "es.zenritec.core.presentation.composable.component.TabLayout.<anonymous> (TabLayout.kt:55)");
            }
            final List tabs = this.tabs;
            // tabs must be non-null; an empty list draws nothing but still opens its own group.
            if (!tabs.isEmpty()) {
                // The two branches use distinct keys, so Compose can tell the filled layout from
                // the empty one when the list switches between them.
                composer.startReplaceGroup(1519853655);
                // The tab row's third colour argument is always transparent here; only the
                // background colour comes from the stored fields.
                final long transparent_0d7_KjU = Color.Companion.getTransparent_0d7_KjU();
                final float constructor_impl = Dp.constructor_impl(40);
                final Modifier modifier = this.modifier;
                final TabContentLambda tabContent = new TabContentLambda(tabs, this.selectedTabIndex, this.selectedContentColor, this.unselectedContentColor, this.showIndicator, this.onTabSelected, this.indicatorColor, this.dividerColor);
                // Height is applied before clip, so the clip uses the 40 dp bounds.
                final Modifier clip = ClipKt.clip(SizeKt.height_3ABfNKs(modifier, constructor_impl), MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getMedium());
                final long backgroundColor = this.backgroundColor;
                final long tabRowColor = transparent_0d7_KjU;
                // Remembered under a fixed key with tracking on, so the same tab-content lambda is
                // kept across recompositions and its block is updated rather than recreated.
                final ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(200910303, true, tabContent, composer, 54);
                final int changedFlags = 3456;
                TabLayoutKt.CustomTabRow(clip, backgroundColor, tabRowColor, rememberComposableLambda, composer, changedFlags);
            } else {
                composer.startReplaceGroup(1517166916);
            }
            // Closes whichever group was opened above; leaving it out would unbalance the groups
            // and break composition.
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            // Skipping leaves the previously composed tab row in place unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
