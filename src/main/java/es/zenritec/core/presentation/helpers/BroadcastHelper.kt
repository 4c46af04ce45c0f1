/*
 * Only stores a Context; the class declares no members.
 */
package es.zenritec.core.presentation.helpers

import android.content.Context

public class BroadcastHelper(private val context: Context)
