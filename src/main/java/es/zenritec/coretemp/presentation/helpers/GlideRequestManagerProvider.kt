/*
 * Returns the Glide request manager for a given context from one shared place.
 */
package es.zenritec.coretemp.presentation.helpers

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

object GlideRequestManagerProvider {
    fun getRequestManager(context: Context): RequestManager {
        return Glide.with(context)
    }
}
