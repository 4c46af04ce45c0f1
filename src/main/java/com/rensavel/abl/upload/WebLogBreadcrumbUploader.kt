package com.rensavel.abl.upload

/**
 * The webClient property is lateinit and must be assigned before any upload uses it.
 */
class WebLogBreadcrumbUploader : BreadcrumbUploader {
    /**
     * WebClient instance property.
     */
    lateinit var webClient: OkHttpWebClient
}
