/*
 * Builds a Locale from a tag: the language, then the uppercased country.
 */
package es.zenritec.core.domain.helper

import java.util.Locale

fun generateLocale(language: String): Locale {
  val items = language.split("-")
  return if (items.size > 1) {
    val country = items[1].uppercase()
    Locale(items[0], country)
  } else {
    Locale(items[0])
  }
}
