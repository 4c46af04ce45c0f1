package io.didomi.sdk.remote;

/**
 * <p>HTTP response callback interface to be notified after sending a request via
 * {@link HttpRequester}</p>
 */
public interface ResponseCallback {
}
