/*
 * Turns a hyphenated tag like "es-es" into Locale es_ES, uppercasing the second part; any further
 * parts are ignored.
 */
package es.zenritec.core

import java.util.Locale

fun toLocale(language: String): Locale {
    val parts = language.split("-")
    return if (parts.size > 1) Locale(parts[0], parts[1].uppercase(Locale.ROOT)) else Locale(
        parts[0]
    )
}
