/*
 * Two yes/no queries about the running platform version, answered by implementations.
 */
package es.zenritec.coretemp.presentation.helpers

interface BuildVersionProvider {
  fun isNewerThanLollipop(): Boolean
  fun isNewerThanPie(): Boolean
}
