/*
 * Groups warnings under one area string; equality compares the area and the whole list.
 */
package es.zenritec.core.domain.model

data class WarningArea(
    val area: String,
    val warning: List<Warning>
)
