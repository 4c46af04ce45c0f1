package io.didomi.sdk.remote;

/**
 * <p>HTTP response callback interface in case of a string response</p>
 */
public interface StringResponseCallback extends ResponseCallback {

    /**
     * <p>Notify the callback object that the request was successful</p>
     * @param response The string response, if any
     */
    void onTextSuccess(String response);

    /**
     * <p>Notify the callback object that the request failed</p>
     * @param response The string response, if any
     */
    void onTextFailure(String response);
}
