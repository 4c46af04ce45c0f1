/*
 * Replays a ServerImageUrl call. It captures the URL, content description, image drawing options,
 * an optional placeholder resource and an onState callback, plus one changed word and a defaults
 * mask.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ServerImageUrlLambda implements Function2 {

    public final int changedFlags;
    public final int flags;
    public final Modifier modifier;
    public final String url;
    /**
     * contentDescription is a reference that may be captured as null and is passed on unchanged.
     */
    public final String contentDescription;
    public final Alignment alignment;
    public final float alpha;
    public final ContentScale contentScale;
    public final ColorFilter colorFilter;
    /**
     * Boxed Integer, so a null can be captured here, unlike the primitive id in
     * ServerImagePlaceholderLambda.
     */
    public final Integer placeholderRes;
    /**
     * One-argument callback handed to ServerImageUrl as is; this class never calls it itself.
     */
    public final Function1 onState;

    public ServerImageUrlLambda(
            Modifier modifier,
            String url,
            String contentDescription,
            Alignment alignment,
            float alpha,
            ContentScale contentScale,
            ColorFilter colorFilter,
            Integer placeholderRes,
            Function1 onState,
            int changedFlags,
            int flags
    ) {
        this.modifier = modifier;
        this.url = url;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.alpha = alpha;
        this.contentScale = contentScale;
        this.colorFilter = colorFilter;
        this.placeholderRes = placeholderRes;
        this.onState = onState;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        final int intValue = ((Integer) o2).intValue();
        // Bit 0 of the changed word is the force flag, so the replayed call runs its body.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Argument order equals constructor order, which must match the ServerImageUrl parameter
        // list.
        ServerImageKt.ServerImageUrl(
                modifier, url, contentDescription, alignment, alpha, contentScale, colorFilter, placeholderRes, onState, composer, updateChangedFlags, flags);
        return Unit.INSTANCE;
    }

}
