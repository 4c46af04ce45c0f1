// Stand-in for Huawei HMS Push (com.huawei.hms:push, not served by the registry): only the members the app calls; no push service, no token, no messages.
package com.huawei.hms.aaid;

import android.content.Context;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

public class HmsInstanceId {
    private static final HmsInstanceId INSTANCE = new HmsInstanceId();

    public static HmsInstanceId getInstance(Context context) { return INSTANCE; }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(new Status(907135000, "HMS Core is not available"));
    }
}
