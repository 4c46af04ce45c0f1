/*
 * An OkHttp interceptor that answers any request carrying a "mock" header with an empty 200 JSON
 * response built locally. Every other request goes on down the chain as normal.
 */
package es.zenritec.core.presentation.mapper

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain

class MockRequestInterceptor : Interceptor {

    companion object {
        private val CONTENT_TYPE_JSON = "application/json".toMediaTypeOrNull()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain
        val request = chain.request()
        // Only the header's presence counts; its value is ignored, even when empty.
        val isMocked = request.header("mock") != null
        if (!isMocked) {
            return chain.proceed(
                request.newBuilder().run {
                    removeHeader("mock")
                    build()
                }
            )
        }

        // Requests flagged with the "mock" header are answered locally instead of going to the network
        val lastPathSegment = request.url.pathSegments
            .last()
        // Response.Builder.build() throws unless request, protocol, code and message are all set,
        // so even the empty message must be supplied.
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .message("")
            .code(200)
            .body("".toResponseBody(CONTENT_TYPE_JSON))
            .build()
    }
}
