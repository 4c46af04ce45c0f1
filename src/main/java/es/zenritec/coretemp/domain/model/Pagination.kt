/*
 * Paging state: the current offset and whether this page is the last one.
 */
package es.zenritec.coretemp.domain.model

data class Pagination(
    val offset: Int,
    val last: Boolean,
)
