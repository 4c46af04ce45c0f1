// Stand-in for Huawei HMS Push (com.huawei.hms:push, not served by the registry): only the members the app calls; no push service, no token, no messages.
package com.huawei.hms.push;

import android.content.Context;
import com.huawei.hmf.tasks.Task;

public class HmsMessaging {
    private static final HmsMessaging INSTANCE = new HmsMessaging();
    private boolean autoInitEnabled;

    public static HmsMessaging getInstance(Context context) { return INSTANCE; }

    public Task<Void> subscribe(String topic) { return unavailable(); }

    public Task<Void> unsubscribe(String topic) { return unavailable(); }

    public Task<Void> turnOnPush() { return unavailable(); }

    public boolean isAutoInitEnabled() { return autoInitEnabled; }

    public void setAutoInitEnabled(boolean enabled) { autoInitEnabled = enabled; }

    private static Task<Void> unavailable() {
        return Task.failed(new IllegalStateException("HMS push is not available"));
    }
}
