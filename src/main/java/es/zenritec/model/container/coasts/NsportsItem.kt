/*
 * Declares the integer tag that each Nsports list entry reports as its type.
 */
package es.zenritec.model.container.coasts

interface NsportsItem {
    val itemType: Int
}
