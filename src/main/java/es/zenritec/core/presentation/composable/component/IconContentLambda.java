/*
 * Supplies the content for two small views, chosen by $classId, and both read the single
 * $errorView flag. classId 0 draws an image labeled "error" and a resource string, coloring the
 * string alternateText when the flag is set and defaultText otherwise. Any other classId draws one
 * icon whose drawable depends on the flag. Both branches share the skip check, the paired tracing
 * calls and the legend spacer dimension for sizing.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import es.zenritec.core.presentation.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Content lambda for the error view (classId 0) and the dropdown icon (any other classId).
public final class IconContentLambda implements Function2 {
    public final int $classId;
    /**
     * For classId 0 it picks the text color; for other classIds it picks which drawable is shown.
     */
    public final boolean $errorView;

    /**
     * Arguments come as (flag, classId), the reverse of the field order.
     */
    public IconContentLambda(boolean errorView, int i) {
        $classId = i;
        $errorView = errorView;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.$classId) {
            case 0: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // The body is skipped when the low two bits equal 2 and the force bit is clear,
                // meaning nothing this lambda reads has changed.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(863838229, changed, -1, "es.zenritec.core.presentation.composable.component.ErrorView.<anonymous>.<anonymous> (ErrorView.kt:44)");
                    }
                    // The image is squared to the legend spacer dimension, and "error" becomes its
                    // content description.
                    ImageKt.Image(PainterResources_androidKt.painterResource(2131231541, composer, 0), "error", SizeKt.size_3ABfNKs(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.dmnLegendSpacerSize, composer, 0)), null, null, 0.0f, null, composer, 48, 120);
                    // The text uses body1 from the Material theme; only its color depends on
                    // $errorView.
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(2132083363, composer, 0), null, $errorView ? ColorKt.alternateText : ColorKt.defaultText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1(), composer, 0, 0, 65530);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-81852202, changed, -1, "es.zenritec.coretemp.presentation.compose.component.DropdownView.<anonymous>.<anonymous>.<anonymous> (DropdownView.kt:107)");
                    }
                    Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.dmnLegendSpacerSize, composer, 0));
                    // The drawable switches with $errorView, while the size comes from the
                    // modifier built just above.
                    IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource($errorView ? 2131231632 : 2131231557, composer, 0), null, modifier, $errorView ? ColorKt.iconTint : ColorKt.iconTint, composer, 48, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
