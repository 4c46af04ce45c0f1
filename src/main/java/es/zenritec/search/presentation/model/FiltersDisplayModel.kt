/*
 * Wraps the list of search filters, each holding its own active flag.
 */
package es.zenritec.search.presentation.model

data class FiltersDisplayModel(val filters: List<SearchFilterType>)
