/*
 * Holds one coast's name, region and urlized text as a value.
 */
package es.zenritec.coasts.domain.model

data class Coast(val name: String, val region: String, val urlized: String)
