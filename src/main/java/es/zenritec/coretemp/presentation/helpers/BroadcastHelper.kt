package es.zenritec.coretemp.presentation.helpers

import android.content.Context

/**
 * Holds a Context and declares nothing else.
 */
class BroadcastHelper(val context: Context)
