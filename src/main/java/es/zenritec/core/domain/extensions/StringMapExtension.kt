package es.zenritec.core.domain.extensions

import com.google.gson.Gson

/**
 * Reads a JSON object of strings, as stored in a notification's payload, into a map.
 */
fun String.toStringMap(): Map<String, String> = Gson().fromJson(this, StringMapTypeToken().type)
