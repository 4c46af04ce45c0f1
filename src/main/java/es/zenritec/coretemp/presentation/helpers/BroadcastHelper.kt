/*
 * Holds the application context injected by Hilt and declares no methods.
 */
package es.zenritec.coretemp.presentation.helpers

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class BroadcastHelper @Inject constructor(@ApplicationContext val context: Context)
