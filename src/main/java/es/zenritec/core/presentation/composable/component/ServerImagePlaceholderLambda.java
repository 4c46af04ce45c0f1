/*
 * Replays a ServerImageResource call. It captures a URL, a placeholder resource id and image
 * drawing options (alignment, alpha, content scale, color filter), plus one changed word and a
 * defaults mask.
 */
package es.zenritec.core.presentation.composable.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ServerImagePlaceholderLambda implements Function2 {

    public final int changedFlags;
    public final int flags;
    public final Modifier modifier;
    /**
     * A primitive int, so a placeholder id is always supplied, unlike the nullable Integer in
     * ServerImageUrlLambda.
     */
    public final int placeholderRes;
    public final String url;
    public final Alignment alignment;
    /**
     * alpha is forwarded unchanged; no range is enforced here.
     */
    public final float alpha;
    public final ContentScale contentScale;
    public final ColorFilter colorFilter;

    public ServerImagePlaceholderLambda(
            Modifier modifier,
            int placeholderRes,
            String url,
            Alignment alignment,
            float alpha,
            ContentScale contentScale,
            ColorFilter colorFilter,
            int changedFlags,
            int flags
    ) {
        this.modifier = modifier;
        this.placeholderRes = placeholderRes;
        this.url = url;
        this.alignment = alignment;
        this.alpha = alpha;
        this.contentScale = contentScale;
        this.colorFilter = colorFilter;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        final int intValue = ((Integer) o2).intValue();
        // Setting bit 0 forces the replayed call to run rather than skip on equal arguments.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // flags goes through untouched because it marks defaulted parameters, not changes.
        ServerImageKt.ServerImageResource(
                modifier, placeholderRes, url, alignment, alpha, contentScale, colorFilter, composer, updateChangedFlags, flags);
        return Unit.INSTANCE;
    }

}
