/*
 * An interface with no members, so it can serve only as a type marker.
 */
package es.zenritec.coretemp.presentation.helpers

interface OnSwipeListener {
}
