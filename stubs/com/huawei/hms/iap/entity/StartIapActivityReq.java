// Stand-in for Huawei HMS IAP (com.huawei.hms:iap, not served by the registry): only the members the app calls. It answers unpaid: no owned purchases, no products, and purchases cannot start.
package com.huawei.hms.iap.entity;

public class StartIapActivityReq {
    private String subscribeProductId;
    private int type;

    public String getSubscribeProductId() { return subscribeProductId; }

    public void setSubscribeProductId(String id) { this.subscribeProductId = id; }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }
}
