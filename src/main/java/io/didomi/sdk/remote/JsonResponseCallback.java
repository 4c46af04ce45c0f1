package io.didomi.sdk.remote;

import org.json.JSONObject;

/**
 * <p>HTTP response callback interface in case of a JSON response</p>
 */
public interface JsonResponseCallback extends ResponseCallback {

    /**
     * <p>Notify the callback object that the request was successful</p>
     * @param response The JSON object containing the response, if any
     */
    void onSuccess(JSONObject response);

    /**
     * <p>Notify the callback object that the request failed</p>
     * @param response The JSON object containing the response, if any
     */
    void onFailure(JSONObject response);
}
