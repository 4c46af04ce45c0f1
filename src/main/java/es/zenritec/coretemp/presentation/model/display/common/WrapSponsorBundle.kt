/*
 * Pairs a nullable bundle of any type with a nullable target string.
 */
package es.zenritec.coretemp.presentation.model.display.common

data class WrapSponsorBundle<out T>(val bundle: T?, val target: String?)
