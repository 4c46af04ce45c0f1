// Stand-in for the Amazon Publisher Services / TAM SDK (com.amazon.android:aps-sdk, not served by the registry): only the members the app calls; a bid request always fails with no fill.
package com.amazon.device.ads;

public class AdError {
    public enum ErrorCode { NO_FILL, NETWORK_ERROR, INTERNAL_ERROR }

    private final ErrorCode code;
    private final String message;

    public AdError(ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    public ErrorCode getCode() { return code; }

    public String getMessage() { return message; }
}
