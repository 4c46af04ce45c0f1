/*
 * Names the two modes SearchActivity runs in.
 */
package es.zenritec.search

enum class SearchType {
    SEARCH,
    FAVLIST
}
