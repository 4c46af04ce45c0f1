package com.rensavel.abl.workers

import android.content.Context

interface BreadcrumbUploadService {

    /**
     * The caller supplies the context on each call rather than at construction time.
     */
    fun uploadBreadcrumbs(applicationContext: Context)
}
