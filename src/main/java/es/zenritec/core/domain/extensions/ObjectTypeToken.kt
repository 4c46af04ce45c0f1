/*
 * Gson TypeToken capturing Any, for parsing JSON of unknown shape.
 */
package es.zenritec.core.domain.extensions

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any>()
