// Stand-in for the Huawei secure-activity library's log helper (not served by the registry): only the member the app calls.
package com.huawei.secure.android.common.activity

import android.util.Log

object a_2 {
    @JvmStatic
    fun c(tag: String, message: String) {
        Log.e(tag, message)
    }
}
