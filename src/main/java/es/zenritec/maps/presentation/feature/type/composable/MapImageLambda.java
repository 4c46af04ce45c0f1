/*
 * Redraws MapImage with the arguments captured at construction whenever it is invoked with a
 * composer, and returns Unit.
 */
package es.zenritec.maps.presentation.feature.type.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import coil.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapImageLambda implements Function2 {

    /**
     * The captured fields are forwarded to MapImage unchanged and in the same order as the
     * constructor takes them.
     */
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ String $url;
    public final /* synthetic */ ImageLoader $imageLoader;
    public final /* synthetic */ Alignment $alignment;
    public final /* synthetic */ float $alpha;
    public final /* synthetic */ ContentScale $contentScale;
    public final /* synthetic */ int $$changed;

    public /* synthetic */ MapImageLambda(Modifier modifier, String str, ImageLoader imageLoader, Alignment alignment, float f2, ContentScale contentScale, int i2) {
        this.$modifier = modifier;
        this.$url = str;
        this.$imageLoader = imageLoader;
        this.$alignment = alignment;
        this.$alpha = f2;
        this.$contentScale = contentScale;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        MapImageKt.MapImage(this.$modifier, this.$url, this.$imageLoader, this.$alignment, this.$alpha, this.$contentScale, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
