/*
 * Holds the arguments for one of two composable calls, NotificationCtaItem or SkiEnabledBox, and
 * makes that call again when invoked with a Composer. Each constructor fixes variant and stores
 * its arguments in fields that the two variants share, so what a field means depends on variant.
 * invoke casts the fields back according to that variant. The second invoke argument is never
 * read, and the changed flags always come from the stored fields.
 */
package es.zenritec.notifications.presentation.composable;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.ski.presentation.composable.SkiEnabledBoxKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CtaItemContentLambda implements Function2 {
    // 0: notification CTA item, otherwise ski enabled box
    public final int variant;
    public final Modifier modifier;
    /**
     * A RoundedCornerShape when variant is 0, and otherwise the List of items passed to
     * SkiEnabledBox.
     */
    public final Object shapeOrItems;
    public final int param;
    public final Object onClickOrPadding;
    /**
     * Holds the changed flags in variant 0, and otherwise the second int parameter of
     * SkiEnabledBox.
     */
    public final int changedOrParam;
    /**
     * Holds the default bits in variant 0, and otherwise the changed flags, because SkiEnabledBox
     * takes no default-bits argument.
     */
    public final int defaultOrChanged;

    public CtaItemContentLambda(Modifier modifier, List items, int param, int secondParam, PaddingValues padding, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.shapeOrItems = items;
        this.param = param;
        this.changedOrParam = secondParam;
        this.onClickOrPadding = padding;
        this.defaultOrChanged = changed;
    }

    public CtaItemContentLambda(Modifier modifier, RoundedCornerShape shape, int param, Function0 onClick, int changed, int defaultBits) {
        this.variant = 0;
        this.modifier = modifier;
        this.shapeOrItems = shape;
        this.param = param;
        this.onClickOrPadding = onClick;
        this.changedOrParam = changed;
        this.defaultOrChanged = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    RoundedCornerShape shape = (RoundedCornerShape) this.shapeOrItems;
                    Function0 onClick = (Function0) this.onClickOrPadding;
                    // Sets the lowest bit, which Compose treats as the force flag, so the replayed
                    // call runs rather than being skipped.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedOrParam | 1);
                    NotificationCtaItemKt.NotificationCtaItem(this.modifier, shape, this.param, onClick, (Composer) composer, updateChangedFlags, this.defaultOrChanged);
                    break;
                }
            default:
                {
                    PaddingValues padding = (PaddingValues) this.onClickOrPadding;
                    // The same force bit, but read from defaultOrChanged, which holds the changed
                    // flags in this variant. For example, an instance built from the List
                    // constructor reads its padding from onClickOrPadding.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultOrChanged | 1);
                    SkiEnabledBoxKt.SkiEnabledBox(this.modifier, (List) this.shapeOrItems, this.param, this.changedOrParam, padding, (Composer) composer, updateChangedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
