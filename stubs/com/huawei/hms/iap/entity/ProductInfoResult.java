// Stand-in for Huawei HMS IAP (com.huawei.hms:iap, not served by the registry): only the members the app calls. It answers unpaid: no owned purchases, no products, and purchases cannot start.
package com.huawei.hms.iap.entity;

import java.util.List;

public class ProductInfoResult {
    private final List<ProductInfo> productInfoList;

    public ProductInfoResult(List<ProductInfo> productInfoList) { this.productInfoList = productInfoList; }

    public List<ProductInfo> getProductInfoList() { return productInfoList; }
}
