// Stand-in for Huawei HMS Push (com.huawei.hms:push, not served by the registry): only the members the app calls; no push service, no token, no messages.
package com.huawei.hms.push;

import java.util.Collections;
import java.util.Map;

public class RemoteMessage {
    private final String data;
    private final Map<String, String> dataOfMap;
    private final Notification notification;

    public RemoteMessage(String data, Map<String, String> dataOfMap, Notification notification) {
        this.data = data;
        this.dataOfMap = dataOfMap == null ? Collections.emptyMap() : dataOfMap;
        this.notification = notification;
    }

    public String getData() { return data == null ? "" : data; }

    public Map<String, String> getDataOfMap() { return dataOfMap; }

    public Notification getNotification() { return notification; }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() { return title; }

        public String getBody() { return body; }
    }
}
