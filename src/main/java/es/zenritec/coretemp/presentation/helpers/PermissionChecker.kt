/*
 * An interface with no members; PermissionHelper implements it but gains no methods from it.
 */
package es.zenritec.coretemp.presentation.helpers

interface PermissionChecker {
}
