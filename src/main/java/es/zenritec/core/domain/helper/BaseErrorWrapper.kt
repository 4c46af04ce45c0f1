/*
 * Exception subtype that carries no message, cause or extra state.
 */
package es.zenritec.core.domain.helper

class BaseErrorWrapper : Exception()
