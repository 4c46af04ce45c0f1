/*
 * Declares an empty class with no members or behavior.
 */
package es.zenritec.core.presentation.helpers

class RestHelper
