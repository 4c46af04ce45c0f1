/*
 * Performs one blocking HTTP call with OkHttp for a BaseRequest and turns the reply into a
 * ResponseAdapter. The request side copies the URL, the method, the non-empty headers and, for
 * POST only, a body whose media type defaults to JSON. The response side keeps one value per
 * header name, reads the whole body into memory, and carries the status, message and final URL. A
 * rejected URL or method and a missing response body are raised as the library's own exceptions.
 */
package com.huawei.location.lite.common.http

import android.text.TextUtils
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.huawei.location.lite.common.http.adapter.IHttpSDKRequestTask
import com.huawei.location.lite.common.http.adapter.ResponseAdapter
import com.huawei.location.lite.common.http.adapter.ResponseBodyAdapter
import com.huawei.location.lite.common.http.exception.ErrorCode
import com.huawei.location.lite.common.http.exception.OnErrorException
import com.huawei.location.lite.common.http.exception.OnFailureException
import com.huawei.location.lite.common.http.request.BaseRequest
import com.huawei.location.lite.common.http.request.HeadBuilder
import com.huawei.location.lite.common.log.LogLocation
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Collections
import java.util.TreeSet
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.ByteString

/**
 * okhttp impl adapter
 * @property httpClient OkHttpClient
 */
open class OkRequestTask(val httpClient: OkHttpClient) : IHttpSDKRequestTask {
    /**
     * 执行的网络任务
     * @param requestAdapter BaseRequest?
     * @return ResponseAdapter
     */
    final override fun executeRequest(requestAdapter: BaseRequest?): ResponseAdapter {
        val requestBuilder = Request.Builder()

        var mediaTypes: MediaType? = null
        var requestBody: RequestBody? = null
        // These stay null when requestAdapter is null, so the request!! call further down then
        // throws a NullPointerException.
        var request: Request? = null
        if (requestAdapter != null) {
            val contentType = requestAdapter.contentType
            // call toString,封装的真正的网络请求
            requestAdapter.toString()
            LogLocation.d()
            val method = requestAdapter.method
            // Only an exact "POST" gets a body; every other method is sent with a null body.
            if (TextUtils.equals("POST", method)) {
                mediaTypes = if (!TextUtils.isEmpty(contentType)) {
                    contentType!!.toMediaType()
                } else {
                    // 默认为 JSON
                    "application/json; charset=utf-8".toMediaType()
                }
                val bodyAdapter = requestAdapter.body
                requestBody = RequestBody.create(mediaTypes, ByteString.of(*bodyAdapter))
            }
            // OkHttp throws IllegalArgumentException for an unparsable URL, or when the method and
            // the presence of a body don't match (for example GET with a body). Both cases become
            // an OnErrorException carrying the IMAGE_URL_INSTANCE code and message.
            try {
                requestBuilder.url(requestAdapter.url())
                requestBuilder.method(method, requestBody)
            } catch (e: IllegalArgumentException) {
                val errorCode = ErrorCode.of(IMAGE_URL_INSTANCE)
                val onErrorException = OnErrorException(errorCode)
                onErrorException.errorCode = errorCode.code.toString()
                onErrorException.errorMessage = errorCode.message
                throw onErrorException
            }

            val headers = requestAdapter.headers.map
            if (headers != null) {
                for (entry in headers.entries) {
                    // Headers whose value is null or empty are dropped instead of being sent
                    // blank.
                    if (!TextUtils.isEmpty(entry.value)) {
                        requestBuilder.addHeader(entry.key, entry.value)
                    }
                }
            }
            request = requestBuilder.build()
        }
        // This runs synchronously on the calling thread through the Firebase Performance wrapper.
        val executeRequest = FirebasePerfOkHttpClient.execute(httpClient.newCall(request!!))
        val responseBody = executeRequest.body
            ?: throw OnFailureException(ErrorCode.of(ERROR_RESPONSE_BODY_NULL))

        val httpHeader = executeRequest.headers
        val headMap: HashMap<String, String> = HashMap()
        // The case-insensitive set merges names that differ only in case, such as "Content-Type"
        // and "content-type", into one entry.
        val nameTree = TreeSet(String.CASE_INSENSITIVE_ORDER)
        for (i in 0 until httpHeader.size) {
            nameTree.add(httpHeader.name(i))
        }
        val allName: Set<String> = Collections.unmodifiableSet(nameTree)
        for (s in allName) {
            val headerNameValues: List<String> = httpHeader.values(s)
            if (headerNameValues.isEmpty()) {
                continue
            }
            // Each value overwrites the previous one, so only the last value per name survives;
            // Set-Cookie values "a" then "b" leave "b".
            for (value in headerNameValues) {
                headMap[s] = value
            }
        }

        val contentType = responseBody.contentType()
        val builder = ResponseBodyAdapter.Builder()
        val inputStream = responseBody.source().inputStream()
        // A read failure is rethrown to the caller. The stream is closed
        // in finally either way.
        val bytes1 = try {
            ByteArrayOutputStream().use { buffer ->
                val tmp = ByteArray(4096)
                var n: Int
                // The body is copied in 4096-byte chunks until read returns -1 at the end of the
                // stream.
                while (inputStream.read(tmp).also { n = it } != -1) {
                    buffer.write(tmp, 0, n)
                }
                buffer.toByteArray()
            }
        } catch (e: IOException) {
            LogLocation.d()
            throw e
        } finally {
            try {
                inputStream.close()
            } catch (ignored: IOException) {
                LogLocation.w("HttpUtils", "toByteArray close error")
            }
        }
        builder.bytes = bytes1
        // A response without a Content-Type header yields "" instead of null.
        builder.contentType = if (contentType != null) contentType.toString() else ""
        // OkHttp reports -1 here when the length is unknown, and that value is passed through
        // unchanged.
        val contentLength = responseBody.contentLength()
        val body = builder.build()
        body.contentLength = contentLength
        val headAdapter = HeadBuilder()
        headAdapter.appendHeaders(headMap)
        return ResponseAdapter.Builder()
            .body(body)
            .headers(headAdapter)
            .code(executeRequest.code)
            .message(executeRequest.message)
            .url(executeRequest.request.url.toString())
            .build()
    }

    companion object {
        private const val IMAGE_URL_INSTANCE = 10309
        private const val ERROR_RESPONSE_BODY_NULL = 10307
    }
}
