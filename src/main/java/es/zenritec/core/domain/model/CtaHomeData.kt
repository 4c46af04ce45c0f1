/*
 * Immutable titled entry with a URI, icon and optional severity.
 */
package es.zenritec.core.domain.model

data class CtaHomeData(
    val id: String = "warning_cta",
    val title: String,
    val icon: Int = 2131231355,
    val uri: String,
    val severity: Int?
)
