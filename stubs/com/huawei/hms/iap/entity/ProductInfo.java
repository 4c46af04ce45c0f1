// Stand-in for Huawei HMS IAP (com.huawei.hms:iap, not served by the registry): only the members the app calls. It answers unpaid: no owned purchases, no products, and purchases cannot start.
package com.huawei.hms.iap.entity;

public class ProductInfo {
    private final String productId, productName, productDesc, price;

    public ProductInfo(String productId, String productName, String productDesc, String price) {
        this.productId = productId;
        this.productName = productName;
        this.productDesc = productDesc;
        this.price = price;
    }

    public String getProductId() { return productId; }

    public String getProductName() { return productName; }

    public String getProductDesc() { return productDesc; }

    public String getPrice() { return price; }
}
