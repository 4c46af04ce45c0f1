// Stand-in for the Nimbus ads SDK (renamed com.valtator in this tree; not served by the registry): only the members the app calls; no auction ever bids.
package com.valtator.request

class NimbusRequest
