/*
 * Keeps all arguments of a TextSpan call and reruns it when the Compose runtime invokes this
 * object with a Composer and a boxed int; the int is only checked to be an Integer. The first
 * changed mask is forced through bit 0, the second is converted without forcing and the default
 * mask is passed as is, so parameters omitted at the first call keep their defaults.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextSpanLambda implements Function2 {
    public final Modifier modifier;
    public final int maxLines;
    public final String text;
    public final float lineHeight;
    /**
     * A raw List, so the type of its elements is not checked here.
     */
    public final List spans;
    /**
     * bold, italic and underline are adjacent booleans; a wrong order in the call would compile
     * and apply the wrong styles.
     */
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;
    /**
     * A boxed Color that may be null, unlike fontSize, which is a raw long.
     */
    public final Color color;
    public final long fontSize;
    public final Function1 onSpanClick;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TextSpanLambda(final Modifier modifier, final int maxLines, final String text, final float lineHeight, final List spans, final boolean bold, final boolean italic, final boolean underline, final Color color, final long fontSize, final Function1 onSpanClick, final int changed, final int changed1, final int defaults) {
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.text = text;
        this.lineHeight = lineHeight;
        this.spans = spans;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.color = color;
        this.fontSize = fontSize;
        this.onSpanClick = onSpanClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // maxLines is second and lineHeight fourth, so the order must follow TextSpan exactly;
        // each value is forwarded without any check.
        TextSpanKt.TextSpan(this.modifier, this.maxLines, this.text, this.lineHeight, this.spans, this.bold, this.italic, this.underline, this.color, this.fontSize, this.onSpanClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
