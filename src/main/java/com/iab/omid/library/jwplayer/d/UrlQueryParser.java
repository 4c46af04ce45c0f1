package com.iab.omid.library.jwplayer.d;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Parse the query parameters of a Uri into a map.
 */
public final class UrlQueryParser {

    /**
     * Repeated names keep only their first value: ?a=1&a=2 maps a to "1".
     */
    public static Map<String, String> parseQueryParams(final Uri uri) {
        final Map<String, String> queryParamMap = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            queryParamMap.put(name, uri.getQueryParameter(name));
        }
        return queryParamMap;
    }

}
