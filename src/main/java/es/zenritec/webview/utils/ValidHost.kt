/*
 * Accepts a URL only when its lowercased host equals, or is a subdomain of, one of four listed
 * domains. Hostless URLs and parse exceptions give false.
 */
package es.zenritec.webview.utils

import android.net.Uri
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

fun isValidHost(requestUrl: String): Boolean {
    try {
        val host = Uri.parse(requestUrl).host?.lowercase() ?: return false
        return when {
            matchesDomain(host, "zenritec.es") -> true
            matchesDomain(host, "otempo.pt") -> true
            matchesDomain(host, "clima.com") -> true
            matchesDomain(host, "climadobrasil.com") -> true
            else -> false
        }
    } catch (ex: Exception) {
        Firebase.crashlytics.recordException(ex)
    }
    return false
}

/**
 * A host such as "a.clima.com" matches, but "xclima.com" does not, because the suffix must start
 * with a dot.
 */
private fun matchesDomain(host: String, domain: String): Boolean =
    host == domain || host.endsWith(".$domain")
