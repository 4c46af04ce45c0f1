/*
 * Paging state: an offset and a last flag, both required.
 */
package es.zenritec.core.domain.model

data class Pagination(
    val offset: Int,
    val last: Boolean
)
