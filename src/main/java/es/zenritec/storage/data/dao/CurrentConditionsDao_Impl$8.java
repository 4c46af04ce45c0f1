package es.zenritec.storage.data.dao;

import java.util.concurrent.Callable;

// Always fails with a NullPointerException.
class CurrentConditionsDao_Impl$8 implements Callable {
    @Override
    public final Object call() {
        // No database access happens; the exception reaches whoever invokes call.
        throw null;
    }
}
