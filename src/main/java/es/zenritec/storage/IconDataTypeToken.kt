/*
 * Captures IconData as a Gson TypeToken so the type is available at runtime.
 */
package es.zenritec.storage

import com.google.gson.reflect.TypeToken
import es.zenritec.core.domain.model.IconData

class IconDataTypeToken : TypeToken<IconData>()
