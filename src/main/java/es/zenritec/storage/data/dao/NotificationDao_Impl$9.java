/*
 * Callable whose call throws NullPointerException instead of returning a value.
 */
package es.zenritec.storage.data.dao;

import java.util.concurrent.Callable;

class NotificationDao_Impl$9 implements Callable {
    @Override
    public final Object call() {
        throw null;
    }
}
