// Stand-in for the Nimbus ads SDK (renamed com.valtator in this tree; not served by the registry): only the members the app calls; no auction ever bids.
package com.valtator.google

import com.google.android.gms.ads.ResponseInfo
import com.valtator.NimbusAdManager

fun notifyImpression(manager: NimbusAdManager, auctionData: GoogleAuctionData, responseInfo: ResponseInfo?) = Unit

fun notifyNoFill(manager: NimbusAdManager, auctionData: GoogleAuctionData) = Unit
