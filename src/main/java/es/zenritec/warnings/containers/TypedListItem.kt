/*
 * Gives each list entry an integer view type so mixed rows can be told apart.
 */
package es.zenritec.warnings.containers

interface TypedListItem {
  val viewType: Int
}
