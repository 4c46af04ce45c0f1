/*
 * Gson TypeToken that keeps the List<Any> type for generic deserialization.
 */
package es.zenritec.core.domain.extensions

import com.google.gson.reflect.TypeToken

class ObjectListTypeToken : TypeToken<List<Any>>()
