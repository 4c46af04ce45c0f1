/*
 * Four outcome constants, in ordinal order: NONE, SCREEN, NO_DATA, ERROR.
 */
package es.zenritec.analytics

enum class ResultState {
    NONE,
    SCREEN,
    NO_DATA,
    ERROR,
}
