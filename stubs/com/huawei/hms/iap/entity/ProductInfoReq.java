// Stand-in for Huawei HMS IAP (com.huawei.hms:iap, not served by the registry): only the members the app calls. It answers unpaid: no owned purchases, no products, and purchases cannot start.
package com.huawei.hms.iap.entity;

import java.util.List;

public class ProductInfoReq {
    private int priceType;
    private List<String> productIds;

    public int getPriceType() { return priceType; }

    public void setPriceType(int priceType) { this.priceType = priceType; }

    public List<String> getProductIds() { return productIds; }

    public void setProductIds(List<String> productIds) { this.productIds = productIds; }
}
