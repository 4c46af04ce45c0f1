/*
 * Declares the integer tag that each coast list entry reports as its type.
 */
package es.zenritec.model.container.coasts

interface CoastsItem {
    val itemType: Int
}
