package es.zenritec.core.domain.extensions

import com.google.gson.reflect.TypeToken

/**
 * Gson TypeToken that keeps the Map<String, String> type for deserializing string maps.
 */
internal class StringMapTypeToken: TypeToken<Map<String, String>>()
