package com.rensavel.abl.upload

class WebLogSavedLocUploader: SavedLocUploader {
    /**
     * Must be assigned before use; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var webClient: OkHttpWebClient
}
