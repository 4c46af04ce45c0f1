package es.zenritec.flu.containers

/**
 * Every row class returns its own fixed viewType, from 0 for title rows to 4 for comments.
 */
interface FluListItem {
    /* Kind of row this item is shown as in the flu list */
    val viewType: Int
}
