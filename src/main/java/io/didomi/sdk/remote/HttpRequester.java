/*
 * Performs blocking HTTP GET and POST calls over HttpURLConnection and reports the outcome through
 * a callback that is either text-based or JSON-based. The public get and post methods all go
 * through executeRequest, which sets timeouts and headers, writes any POST body, reads the whole
 * response and then picks success or failure from the status code. The notify helpers dispatch on
 * the callback's runtime type, so a null callback, or one that is neither subtype, receives
 * nothing. On failure paths a null body reaches the callback as an empty string or an empty JSON
 * object.
 */
package io.didomi.sdk.remote;

import io.didomi.sdk.DateUtils2;
import io.didomi.sdk.Logger;
import io.didomi.sdk.SdkInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONObject;

/**
 * Simple helper using HttpUrlConnection to perform HTTP(S) requests
 * Supports Get and Post requests
 */
public class HttpRequester {

    /**
     * Supplies the User-agent header value for every request.
     */
    private SdkInfo userAgentProvider;
    private String requestBody;

    public HttpRequester(SdkInfo userAgentProvider) {
        this.userAgentProvider = userAgentProvider;
    }

    /**
     * The same timeout, in milliseconds, bounds both connecting and reading; an
     * ifModifiedSinceTimestamp of zero or below sends no If-Modified-Since header.
     */
    private void executeRequest(String method, String destination, byte[] body, ResponseCallback callback, int timeout, long ifModifiedSinceTimestamp) {
        try {
            URL url = new URL(destination);
            URLConnection conn = url.openConnection();
            // A URL with a non-HTTP scheme, such as file:, yields a connection of another type, so
            // the request ends in a failure callback without sending anything.
            if (!(conn instanceof HttpURLConnection)) {
                Logger.error("Invalid connection type : " + conn);

                // The object might be null and we expect that handled down the road
                notifyFailure(callback, null);
                return;
            }

            HttpURLConnection connection = (HttpURLConnection) conn;

            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod(method);
            connection.setRequestProperty("User-agent", userAgentProvider.getUserAgent());
            connection.setRequestProperty("Content-Type", "application/json");

            if (ifModifiedSinceTimestamp > 0) {
                connection.setRequestProperty("If-Modified-Since", DateUtils2.formatHttpDate(ifModifiedSinceTimestamp));
            }

            // The body is written only for POST, and setDoOutput must precede getOutputStream
            // inside writeBody.
            if (method.equals("POST") && body != null) {
                writeBody(connection, body);
            }


            // openResponseReader calls getResponseCode, which sends the request if it has not been
            // sent yet.
            BufferedReader reader = openResponseReader(connection);
            if (reader == null) {
                // The object might be null and we expect that handled down the road
                notifyFailure(callback, null);
            } else {
                // readResponse returns null on a read error, and the notify helpers then report an
                // empty body.
                StringBuffer response = readResponse(reader);
                int responseCode = connection.getResponseCode();

                // Codes from 200 to 399 count as success, so a 304 answer to an If-Modified-Since
                // request goes to the success callback.
                if (responseCode >= 400 || responseCode < 200) {
                    notifyFailure(callback, response);
                } else {
                    notifyResponse(callback, response);
                }
            }
        } catch (MalformedURLException e) {
            Logger.error("URL is malformed", e);
            notifyFailure(callback, null);
        } catch (IOException e) {
            Logger.error("Error opening HTTP connection", e);
            notifyFailure(callback, null);
        } catch (Exception e) {
            Logger.error("Error sending the HTTP request", e);
            notifyFailure(callback, null);
        }
    }

    private void notifyResponse(ResponseCallback callback, StringBuffer response) {
        if (callback == null) {
            return;
        }

        if (callback instanceof StringResponseCallback) {
            notifyTextSuccess((StringResponseCallback) callback, response);
        } else if (callback instanceof JsonResponseCallback) {
            notifyJsonSuccess((JsonResponseCallback) callback, response);
        }
    }

    public void getText(String destination, StringResponseCallback callback, int timeout, long ifModifiedSinceTimestamp) {
        executeRequest("GET", destination, null, callback, timeout, ifModifiedSinceTimestamp);
    }

    /**
     * JSON GETs use a fixed 30 second timeout and never send If-Modified-Since.
     */
    public void getJson(String destination, JsonResponseCallback callback) {
        executeRequest("GET", destination, null, callback, 30000, 0);
    }

    /**
     * getBytes encodes with the platform default charset, and a null body throws before any
     * connection is opened.
     */
    public void postText(String destination, String body, StringResponseCallback callback, int timeout) {
        requestBody = body;
        executeRequest("POST", destination, body.getBytes(), callback, timeout, 0);
    }

    private void notifyTextSuccess(StringResponseCallback callback, StringBuffer response) {
        if (callback == null) {
            return;
        }

        callback.onTextSuccess(response != null ? response.toString() : "");
    }

    public void postJson(String destination, String body, JsonResponseCallback callback) {
        requestBody = body;
        executeRequest("POST", destination, body.getBytes(), callback, 30000, 0);
    }

    private void notifyJsonSuccess(JsonResponseCallback callback, StringBuffer response) {
        if (callback == null) {
            return;
        }

        // Both an empty body and unparsable JSON are still reported as success, with an empty
        // object. The callback runs once, outside the parse.
        JSONObject json;
        try {
            if (response != null && response.toString().length() > 0) {
                json = new JSONObject(response.toString());
            } else {
                json = new JSONObject();
            }
        } catch (Exception ex) {
            Logger.error("Cannot parse JSON response", ex);
            json = new JSONObject();
        }
        callback.onSuccess(json);
    }

    private void writeBody(HttpURLConnection connection, byte[] body) throws IOException {
        connection.setDoOutput(true);
        OutputStream os = connection.getOutputStream();
        os.write(body);
        os.flush();
        os.close();
    }

    private void notifyFailure(ResponseCallback callback, StringBuffer response) {
        if (callback == null) {
            return;
        }

        if (callback instanceof StringResponseCallback) {
            notifyTextFailure((StringResponseCallback) callback, response);
        } else if (callback instanceof JsonResponseCallback) {
            notifyJsonFailure((JsonResponseCallback) callback, response);
        }
    }

    private void notifyTextFailure(StringResponseCallback callback, StringBuffer response) {
        if (callback == null) {
            return;
        }

        callback.onTextFailure(response != null ? response.toString() : "");
    }

    /**
     * The error body is parsed as JSON when it is non-empty. If parsing fails, or onFailure itself
     * throws, the catch calls onFailure again with an empty object.
     */
    private void notifyJsonFailure(JsonResponseCallback callback, StringBuffer response) {
        if (callback == null) {
            return;
        }

        try {
            if (response != null && response.toString().length() > 0) {
                callback.onFailure(new JSONObject(response.toString()));
            } else {
                callback.onFailure(new JSONObject());
            }
        } catch (Exception ex) {
            Logger.error("Cannot parse JSON error response", ex);
            callback.onFailure(new JSONObject());
        }
    }

    /**
     * Lines are joined without their line breaks, so a body of "a\nb" is delivered as "ab".
     */
    private StringBuffer readResponse(BufferedReader reader) {
        try {
            String inputLine;
            StringBuffer content = new StringBuffer();
            while ((inputLine = reader.readLine()) != null) {
                content.append(inputLine);
            }
            reader.close();
            return content;
        } catch (IOException e) {
            Logger.error("Error opening HTTP connection", e);
            try {
                reader.close();
            } catch (IOException ignored) {
            }
            return null;
        }
    }

    /**
     * For codes outside 200 to 399 the error stream is read. If it is null, the InputStreamReader
     * constructor throws NullPointerException, which the catch-all in executeRequest turns into a
     * failure callback.
     */
    private BufferedReader openResponseReader(HttpURLConnection connection) {
        try {
            int responseCode = connection.getResponseCode();

            if (responseCode >= 400 || responseCode < 200) {
                return new BufferedReader(new InputStreamReader(connection.getErrorStream()));
            } else {
                return new BufferedReader(new InputStreamReader(connection.getInputStream()));
            }
        } catch (IOException e) {
            Logger.error("Error opening HTTP connection", e);
            return null;
        }
    }
}
