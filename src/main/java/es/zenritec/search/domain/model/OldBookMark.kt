/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package es.zenritec.search.domain.model

class OldBookMark
