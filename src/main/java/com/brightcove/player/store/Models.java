/*
 * Publishes one static value, "default", built from the DownloadRequest, DownloadRequestSet and
 * OfflineVideo types; the class is never instantiated.
 */
package com.brightcove.player.store;

import io.requery.meta.g;
import io.requery.meta.h;

public class Models {

    public static final g DEFAULT = new h("default")
            .a(DownloadRequest.$TYPE)
            .a(DownloadRequestSet.$TYPE)
            .a(OfflineVideo.$TYPE)
            .a();

    private Models() {

    }

}
