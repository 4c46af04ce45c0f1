/*
 * Declares an empty class with no members, state or behaviour.
 */
package es.zenritec

class AppConfig
