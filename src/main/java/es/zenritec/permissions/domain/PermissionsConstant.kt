/*
 * Storage keys for the last permission type sent and when.
 */
package es.zenritec.permissions.domain

const val LAST_PERMISSION_SENT = "last_permission_sent"
const val LAST_PERMISSION_SENT_TIME = "last_permission_sent_time"
