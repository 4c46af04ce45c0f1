/*
 * Home call-to-action record: id and uri are required, and the other fields default to null.
 */
package es.zenritec.coretemp.domain.model

data class CtaHomeData(
    val id: String,
    val uri: String,
    val severity: Int? = null,
    val type: String? = null,
    val adviceEndsAt: String? = null
)
