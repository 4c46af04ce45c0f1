/*
 * Replays one of two composable calls, the custom tab row or the default icon button, from
 * arguments captured at construction. The constructor that is used sets kind and the type of
 * content: a Function2 that draws the tabs, or an icon String. invoke casts content back
 * accordingly. In both cases the Composer comes from the first argument, the second is only
 * checked to be an Integer, and the stored changed mask is forced through bit 0.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import es.zenritec.coretemp.presentation.compose.component.DefaultIconButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabOrIconButtonLambda implements Function2 {
    // 0 recomposes the tab row, any other value the icon button
    public final int kind;

    public final Modifier modifier;

    public final long backgroundColor;

    public final long contentColor;

    public final Object content;

    public final int changed;

    /**
     * Tab-row form: contentColor becomes the row's third colour argument, and content is the
     * composable that draws the tabs.
     */
    public TabOrIconButtonLambda(final Modifier modifier, final long backgroundColor, final long contentColor, final Function2 content, final int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Icon-button form: the String content comes second here, before the two colours, unlike the
     * tab-row constructor.
     */
    public TabOrIconButtonLambda(final Modifier modifier, final String content, final long backgroundColor, final long contentColor, final int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = content;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.changed = changed;
    }
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final Function2 tabs = (Function2)this.content;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // The argument order is the same as in the direct CustomTabRow call in
                // TabLayoutLambda, but here the mask is the stored one with bit 0 forced rather
                // than a fixed value.
                TabLayoutKt.CustomTabRow(this.modifier, this.backgroundColor, this.contentColor, tabs, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                break;
            }
            default: {
                final String icon = (String)this.content;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // The icon String is passed second, between modifier and the colours, matching
                // DefaultIconButton's order.
                DefaultIconButtonKt.DefaultIconButton(this.modifier, icon, this.backgroundColor, this.contentColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
