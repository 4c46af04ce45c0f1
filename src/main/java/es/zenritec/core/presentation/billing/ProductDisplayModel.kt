/*
 * Holds the product fields shown to users, with the price as preformatted text.
 */
package es.zenritec.core.presentation.billing

data class ProductDisplayModel(
  val id: String,
  val name: String,
  val description: String,
  val price: String
)
