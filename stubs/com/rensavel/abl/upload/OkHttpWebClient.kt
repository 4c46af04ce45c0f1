// Stand-in for the breadcrumb location SDK's web client com.rensavel.abl.upload.OkHttpWebClient (the SDK is not served, and
// this class is absent from the tree). Only the members the SDK calls. Like the other tracking stand-ins, it sends nothing.
package com.rensavel.abl.upload

class OkHttpWebClient : WebClient() {
    /** The saved-locations upload: the URL carries the payload. Nothing is sent. */
    fun send(url: String) {
    }

    /** The heartbeat upload: the URL carries the payload. Nothing is sent. */
    fun sendRequest(url: String) {
    }
}
