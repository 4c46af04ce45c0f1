/*
 * Returns the Glide RequestManager that Glide.with selects for the given Context.
 */
package es.zenritec.core.presentation.helpers

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

public object GlideRequestManagerProvider {
    public fun requestManagerFor(context: Context): RequestManager {
        return Glide.with(context)
    }
}
