/*
 * Draws an icon-and-text detail model in one of three layouts, chosen by variant: an item, a
 * details block or a horizontal view. Every layout takes the same modifier, model and flags, so
 * one set of fields serves all three.
 */
package es.zenritec.coretemp.presentation.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.coretemp.presentation.model.customview.IconTextDetailsDisplayModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconTextDetailComposable implements Function2 {
    // 0 detail view, 1 details, any other value the horizontal detail view
    public final int variant;
    public final Modifier modifier;
    public final IconTextDetailsDisplayModel model;
    /**
     * Flags for the drawn composable; the int passed to invoke is unboxed and ignored.
     */
    public final int changed;

    public IconTextDetailComposable(Modifier modifier, IconTextDetailsDisplayModel iconTextDetailsDisplayModel, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.model = iconTextDetailsDisplayModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Composer and variant are read once before the switch, since each branch uses them.
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                // Each branch sets bit 0 on the stored changed word before conversion. Example:
                // changed 2 becomes 3.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconTextDetailViewKt.IconTextDetailItem(modifier, model, composer, updateChangedFlags);
                break;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconTextDetailsKt.IconTextDetails(modifier, model, composer, updateChangedFlags);
                break;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconTextHorizontalDetailViewKt.IconTextHorizontalDetailView(modifier, model, composer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
