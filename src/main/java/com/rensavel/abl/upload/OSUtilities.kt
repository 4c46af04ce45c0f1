package com.rensavel.abl.upload

import android.os.Build

class OSUtilities {
    companion object {
        /**
         * Get the sanitized Android device name.
         *
         * @return String device name
         */
        fun getSanitizedDeviceName(): String {
            val rawDeviceName = "${Build.MANUFACTURER}_${Build.MODEL}"
            // Each run of characters other than letters, digits, '_' and '.' becomes one '_', e.g.
            // "Maker_Model 5 Pro" -> "Maker_Model_5_Pro".
            return rawDeviceName.replace(invalidCharRegex, "_")
        }

        val invalidCharRegex = Regex("[^A-Za-z0-9_.]+")
    }
}
