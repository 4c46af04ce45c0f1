package com.rensavel.abl.workers

import com.rensavel.abl.upload.OkHttpWebClient
import com.rensavel.abl.upload.WebLogHeartbeatUploader

class RXHeartbeatUploadService : HeartbeatUploadService {
    val heartbeatService = HeartbeatWorkerService()

    /**
     * Sets the lateinit uploader before any caller can reach heartbeatService.sendHeartbeat.
     */
    init {
        val uploader = WebLogHeartbeatUploader()
        val webClient = OkHttpWebClient()

        uploader.webClient = webClient

        heartbeatService.uploader = uploader
    }
}
