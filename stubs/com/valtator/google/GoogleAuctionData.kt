// Stand-in for the Nimbus ads SDK (renamed com.valtator in this tree; not served by the registry): only the members the app calls; no auction ever bids.
package com.valtator.google

import com.google.android.gms.ads.AdValue
import com.valtator.NimbusResponse

class GoogleAuctionData(val response: NimbusResponse) {
    var nimbusWin: Boolean = false
        private set
    var paidValue: AdValue? = null
        private set

    fun setNimbusWin(win: Boolean) {
        nimbusWin = win
    }

    fun onPaidEvent(value: AdValue) {
        paidValue = value
    }
}
