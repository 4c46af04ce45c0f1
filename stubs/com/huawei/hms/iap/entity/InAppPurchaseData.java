// Stand-in for Huawei HMS IAP (com.huawei.hms:iap, not served by the registry): only the members the app calls. It answers unpaid: no owned purchases, no products, and purchases cannot start.
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the purchase JSON the store returns; this stand-in's store returns none. */
public class InAppPurchaseData {
    private final JSONObject json;

    public InAppPurchaseData(String purchaseJson) throws JSONException {
        json = new JSONObject(purchaseJson);
    }

    public String getProductId() { return json.optString("productId"); }

    public boolean isSubValid() { return json.optBoolean("subIsvalid", false); }
}
