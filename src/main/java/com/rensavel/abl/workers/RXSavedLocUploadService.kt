package com.rensavel.abl.workers

import com.rensavel.abl.upload.OkHttpWebClient
import com.rensavel.abl.upload.WebLogSavedLocUploader

class RXSavedLocUploadService : SavedLocUploadService {
    val worker: SavedLocWorkerService = SavedLocWorkerService()

    /**
     * The worker's uploader is lateinit, so it must be assigned here before any upload runs.
     */
    init {
        val uploader = WebLogSavedLocUploader()
        uploader.webClient = OkHttpWebClient()
        worker.uploader = uploader
    }
}
