// Stand-in for Huawei HMS IAP (com.huawei.hms:iap, not served by the registry): only the members the app calls. It answers unpaid: no owned purchases, no products, and purchases cannot start.
package com.huawei.hms.iap.entity;

public class PurchaseIntentReq {
    private String productId;
    private int priceType;

    public String getProductId() { return productId; }

    public void setProductId(String productId) { this.productId = productId; }

    public int getPriceType() { return priceType; }

    public void setPriceType(int priceType) { this.priceType = priceType; }
}
