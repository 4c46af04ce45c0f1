package com.rensavel.abl.upload

class WebLogHeartbeatUploader: HeartbeatUploader {
    /**
     * Must be assigned before use; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var webClient: OkHttpWebClient
}
