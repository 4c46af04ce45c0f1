/*
 * Declares a contract that takes an activity's request code, result code and optional Intent, and
 * returns a Boolean.
 */
package com.facebook

import android.content.Intent

interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    data class ActivityResultParameters(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?,
    )

    companion object Factory
}
