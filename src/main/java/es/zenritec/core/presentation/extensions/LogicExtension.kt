/*
 * Holds small stateless helpers for strings, colors, LiveData, coroutines, maps, bundles and
 * region lists, with color parse failures reported to Crashlytics.
 */
package es.zenritec.core.presentation.extensions

import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt
import androidx.lifecycle.MutableLiveData
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.presentation.model.RegionDisplayModel
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Lowercases everything first, so "HELLO WORLD" becomes "Hello world".
 */
fun String.capitalizeFirst(): String {
    return this.lowercase(Locale.ROOT).replaceFirstChar {
        if (it.isLowerCase()) {
            it.titlecase(Locale.ROOT)
        } else it.toString()
    }
}

/**
 * Both null and "" come back as null.
 */
fun String?.nullIfEmpty(): String? {
    return this.takeIf { !it.isNullOrEmpty() }
}

/**
 * LiveData.setValue requires the main thread.
 */
fun <T> MutableLiveData<T?>.clearLiveData() {
    this.value = null
}

/**
 * For example "path?q=1" becomes "path". Any parse failure returns the input unchanged.
 */
internal fun String.stripQuery() = try {
    Uri.parse(this).buildUpon().clearQuery().build().toString()
} catch (e: Exception) {
    this
}

/**
 * Null or empty input returns null without logging. Only unparseable text is logged and recorded.
 */
internal fun parseColorOrNull(colorString: String?): Color? =
    colorString?.takeIf { it.isNotEmpty() }?.let {
        try {
            Color(color = it.toColorInt())
        } catch (e: Exception) {
            Firebase.crashlytics.log("convertInColor $colorString")
            Firebase.crashlytics.recordException(e)
            null
        }
    }

/**
 * Skips resuming once the continuation is cancelled or already resumed, which would otherwise
 * throw.
 */
internal fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    if (isActive) {
        resume(value)
    }
}

/**
 * A null value leaves any existing entry for the key untouched.
 */
internal fun MutableMap<String, String>.putIfNotNull(key: String, value: String?) {
    value?.let {
        put(key, it)
    }
}

public inline fun createBundle(argsCreation: Bundle.() -> Unit): Bundle = Bundle().apply { argsCreation.invoke(this) }

/**
 * Returns the first entry whose type is "country", or null. The three helpers below do the same
 * for their type strings.
 */
internal fun List<RegionDisplayModel>.findCountryRegion(): RegionDisplayModel? =
    firstOrNull { it.type == "country" }

internal fun List<RegionDisplayModel>.findRegion(): RegionDisplayModel? =
    firstOrNull { it.type == "region" }

internal fun List<RegionDisplayModel>.findMunicipalityRegion(): RegionDisplayModel? =
    firstOrNull { it.type == "municipality" }

internal fun List<RegionDisplayModel>.findGlobalRegion(): RegionDisplayModel? =
    firstOrNull { it.type == "global_region" }

fun Int.isGreaterThanZero(): Boolean = this > 0
