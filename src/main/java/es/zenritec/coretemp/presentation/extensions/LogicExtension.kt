/*
 * Provides helpers that strip accents from text and map numbers to pollen levels.
 */
package es.zenritec.coretemp.presentation.extensions

import es.zenritec.coretemp.presentation.model.boxes.PollenLevelType
import java.text.Normalizer

fun String.normalizeList(): String {
  val temp = Normalizer.normalize(
    this,
    Normalizer.Form.NFD
  )
  // NFD splits accented letters into base letters plus combining marks, and removing those marks
  // turns "canción" into "cancion".
  val pattern = "\\p{M}".toRegex()
  return pattern.replace(temp, "")
}

/**
 * Only 1 to 4 map to real levels, and null or any other value gives NOTHING.
 */
fun Int?.toPollenLevel() = when (this) {
  1 -> PollenLevelType.VERY_LOW
  2 -> PollenLevelType.LOW
  3 -> PollenLevelType.MEDIUM
  4 -> PollenLevelType.HIGH
  else -> PollenLevelType.NOTHING
}
