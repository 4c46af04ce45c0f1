package es.zenritec.compare.presentation.model

/**
 * Entries are untyped and may be null, so each one needs a type check when read.
 */
data class ComparatorDataDisplayModel(
    val comparatorValues: List<Any?>
)
