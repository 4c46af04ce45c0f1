/*
 * Wraps a call to either MoreInfoItem or AirQualityLegendText as a Function2 over a Composer and
 * an int. variant is fixed by whichever constructor ran. invoke casts extra to that variant's type
 * and forwards the shared fields together with the stored changed flags. The two targets take the
 * same fields in different orders, so each branch's argument list must match that target's
 * signature exactly. No defaults mask is kept, since neither call takes one.
 */
package es.zenritec.beaches.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import es.zenritec.coretemp.presentation.view.feature.legend.composable.AirQualityLegendKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoreInfoLegendLambda implements Function2 {

    // Selects which composable this lambda restarts: 0 = MoreInfoItem, 1 = AirQualityLegendText
    public final int variant;
    public final Modifier modifier;
    public final int number;
    public final String text;
    /**
     * Holds a String for variant 0 and an Integer for variant 1. invoke casts it according to
     * variant.
     */
    public final Object extra;
    public final long firstValue;
    public final long secondValue;
    public final Color color;
    /**
     * Holds the change flags captured at construction. They are forwarded in place of the int that
     * invoke receives.
     */
    public final int changed;

    /**
     * Sets up the variant 0 form. It is told apart from the other constructor by parameter order
     * and by extra being a String.
     */
    public MoreInfoLegendLambda(Modifier modifier, int number, String text, String extra, long firstValue, long secondValue, Color color, int changed) {
        this.variant = 0;
        this.modifier = modifier;
        this.number = number;
        this.text = text;
        this.extra = extra;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    String extraText = (String) this.extra;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The lowest bit is set before updateChangedFlags, marking the rerun as
                    // forced. For example, a stored 8 becomes 9.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // MoreInfoItem takes number before the text. It takes the two long values
                    // after the extra string and the colour last.
                    MoreInfoItemKt.MoreInfoItem(
                        this.modifier,
                        this.number,
                        this.text,
                        extraText,
                        this.firstValue,
                        this.secondValue,
                        this.color,
                        composer,
                        updateChangedFlags
                    );
                    break;
                }
            // Any variant other than 0 arrives here. The only other constructor sets 1.
            default:
                {
                    Integer extraNumber = (Integer) this.extra;
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // AirQualityLegendText takes the colour right after the text. It then takes
                    // firstValue, number and the Integer extra, with secondValue last, so the
                    // order differs from MoreInfoItem.
                    AirQualityLegendKt.AirQualityLegendText(
                        this.modifier,
                        this.text,
                        this.color,
                        this.firstValue,
                        this.number,
                        extraNumber,
                        this.secondValue,
                        composer2,
                        updateChangedFlags
                    );
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets up the variant 1 form. extra here is an Integer, and invoke will cast it that way.
     */
    public MoreInfoLegendLambda(Modifier modifier, String text, Color color, long firstValue, int number, Integer extra, long secondValue, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.firstValue = firstValue;
        this.number = number;
        this.extra = extra;
        this.secondValue = secondValue;
        this.changed = changed;
    }
}
