// Stand-in for the breadcrumb location SDK's com.rensavel.abl.upload.PayloadFactory (the SDK is not served, and this class
// is absent from the tree): only the member its callers use, the app name the upload payloads carry.
package com.rensavel.abl.upload

import android.content.Context

object PayloadFactory {
    /** The application's label as the package manager gives it. */
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}
