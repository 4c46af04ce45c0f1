/*
 * Declares the integer type tag that beach list entries report.
 */
package es.zenritec.model.container.beaches

interface BeachItem {
    val itemType: Int
}
