package io.didomi.sdk.remote;

import io.didomi.sdk.SdkInfo;

/**
 * <p>Creates new instances of the {@link HttpRequester} class</p>
 */
public class HttpRequesterFactory {

    /**
     * <p>Instanciates and initializes a new {@link HttpRequester}</p>
     * @return A new instance of the {@link HttpRequester}
     */
    public HttpRequester createHttpRequester(SdkInfo userAgentProvider) {
        // Each call builds a new requester whose User-agent header comes from the given SdkInfo.
        return new HttpRequester(userAgentProvider);
    }
}
