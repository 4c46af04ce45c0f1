package io.didomi.sdk.remote;

import android.content.SharedPreferences;
import android.content.res.AssetManager;

import io.didomi.sdk.BackgroundExecutor;
import io.didomi.sdk.Logger;
import io.didomi.sdk.SdkManager;
import io.didomi.sdk.callbacks.ReadyCallback;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A cache for files retrieved from remote servers
 */
public class RemoteFileCache implements ConnectivityListener {

    /**
     * This is the pause between attempts in retryUpdate and also the validity margin needsRefresh
     * keeps when retrying. It is static, so all instances share it.
     */
    private static long retryDelayMillis = 5000;

    private ConnectivityHelper connectivityHelper;
    private AssetManager assetManager;
    private SharedPreferences preferences;
    private HttpRequester httpRequester;
    private String cacheDirectory;
    /**
     * waitForConnectionAndFetch waits on this monitor and onBackOnline notifies it.
     */
    private final Object lock = new Object();

    public RemoteFileCache(SharedPreferences preferences, AssetManager assetManager, String cacheDirectory, ConnectivityHelper connectivityHelper, HttpRequester httpRequester) {
        this.preferences = preferences;
        this.assetManager = assetManager;
        this.cacheDirectory = cacheDirectory;
        this.connectivityHelper = connectivityHelper;
        this.httpRequester = httpRequester;
    }

    /**
     * Read a fallback stored in the assets of the application
     */
    public static String readAssetFile(AssetManager assetManager, RemoteFile remoteFile) {
        // Lines are joined without line breaks. The method returns null when there is no fallback
        // path or the asset cannot be read.
        String fallbackPath = remoteFile.getFallbackFile();
        if (fallbackPath == null) {
            Logger.debug("No fallback available");
            return null;
        }

        BufferedReader bufferReader = null;
        try {
            bufferReader = new BufferedReader(new InputStreamReader(assetManager.open(fallbackPath)));
            String content = "";
            String nextLine;
            while ((nextLine = bufferReader.readLine()) != null) {
                content += nextLine;
            }
            return content;
        } catch (IOException e) {
            Logger.error("Unable to read the content of the file assets/" + fallbackPath, e);
        } finally {
            if (bufferReader != null) {
                try {
                    bufferReader.close();
                } catch (IOException e) {
                    Logger.error("Unable to close the stream reader for the file assets/" + fallbackPath, e);
                }
            }
        }

        return null;
    }

    /**
     * Read a file previously cached on disk. The method returns null if the file does not exist or if
     * cache is disabled in the file.
     * @param cachePath The path to the cached file
     * @param remoteFile The {@link RemoteFile} with parameters for caching
     * @return The cache content, or null if no file is found
     */
    public static String readCacheFile(String cachePath, RemoteFile remoteFile) {
        // The result is null both when caching is disabled for the file and when the file does not
        // exist.
        File cacheFile = getExistingFile(cachePath, remoteFile);
        if (cacheFile == null) {
            // The cache is disabled or the file does not exist yet
            return null;
        }

        try (FileReader fileReader = new FileReader(cacheFile);
             BufferedReader reader = new BufferedReader(fileReader)) {
            StringBuilder responseBuilder = new StringBuilder();
            String nextLine;
            while ((nextLine = reader.readLine()) != null) {
                responseBuilder.append(nextLine);
            }
            return responseBuilder.toString();
        } catch (IOException e) {
            Logger.error("Error reading file " + cachePath + " from cache", e);
        }
        return null;
    }

    /**
     * Write a file to disk and save the update time in preferences. This method will do nothing if
     * the file has cache set to {@code false}.
     * @param editor The preferences editor
     * @param cachePath The path to the cached file
     * @param remoteFile The {@link RemoteFile} with parameters for caching
     * @param content The new content of the file
     */
    public static void writeCacheFile(SharedPreferences.Editor editor, String cachePath, RemoteFile remoteFile, String content) {
        if (!remoteFile.isCacheEnabled()) {
            // The cache is disabled so no need to write anything
            return;
        }

        try {
            try (FileWriter fileWriter = new FileWriter(cachePath);
                 BufferedWriter writer = new BufferedWriter(fileWriter)) {
                writer.write(content);
            }

            // The timestamp is recorded only after a successful write, so a failed write keeps the
            // previous refresh time. apply commits the preferences asynchronously.
            editor.putLong(remoteFile.getTimestampKey(), System.currentTimeMillis());
            editor.apply();
        } catch (IOException e) {
            Logger.error("Error writing cache file " + cachePath, e);
        }
    }

    /**
     * Check if the cache must be refreshed
     * @param remoteFile The remote file to check
     * @param cachePath The path to the cache file
     * @return {@code true} if the cache must be refreshed
     */
    private boolean shouldRefreshCache(RemoteFile remoteFile, String cachePath) {
        // Returning true makes refreshIfExpired update on the calling thread. Returning false
        // sends the update to the background.
        if (remoteFile.shouldForceRefresh()) {
            // We have force requested a refresh
            return true;
        }

        // Validity counts when a duration is set or when the file is marked no-cache.
        boolean hasValidityEnabled = remoteFile.getValidityDuration() != 0 || remoteFile.isNoCache();

        if (hasValidityEnabled) {
            // Check if the cache exists. If not, we must not attempt to retrieve it on a separate
            // thread.
            return isCacheMissing(remoteFile, cachePath);
        }

        // The file does not use cache expiration date so we must not force a refresh
        return false;
    }

    /**
     * Sources are tried in order. Files without a URL come from assets. Otherwise the remote copy
     * is used, or the cache is refreshed, then the cache file is read, then the asset fallback.
     * With caching on, a background refresh only shows up on a later call.
     */
    public String getContent(RemoteFile remoteFile) {
        if (remoteFile.getUrl() == null || remoteFile.getUrl().length() == 0) {
            // This is a file we consider static and fully managed in the SDK in the assets/ folder
            return readAssetFile(assetManager, remoteFile);
        }

        String cachePath = buildCachePath(remoteFile);
        if (remoteFile.isCacheEnabled()) {
            refreshIfExpired(cachePath, remoteFile);
        } else {
            // Fetch the content and return it
            String remoteContent = fetchRemoteContent(remoteFile, 0, 0, false);
            if (remoteContent != null) {
                return remoteContent;
            }
        }

        String cacheContent = readCacheFile(cachePath, remoteFile);
        if (cacheContent != null) {
            return cacheContent;
        }

        return readAssetFile(assetManager, remoteFile);
    }

    /**
     * The fetch blocks for connectivity only when the file asks to retry on failure.
     */
    public String getContentSince(RemoteFile remoteFile, long ifModifiedSince) {
        return fetchRemoteContent(remoteFile, ifModifiedSince, 0, remoteFile.shouldRetryOnFailure());
    }

    public void refreshIfExpired(String cachePath, RemoteFile remoteFile)  {
        if (!remoteFile.isRefreshable() || !remoteFile.isCacheEnabled()) {
            // This file will never expire so no need to refresh it
            return;
        }

        // The file might be expiring, so check the refresh duration from last download
        long lastUpdateTimestamp = preferences.getLong(remoteFile.getTimestampKey(), 0);
        // Elapsed time is compared in seconds. For example, a write 3 600 000 ms ago against a
        // 7200 s interval gives 3600 < 7200, so nothing is refreshed. A missing timestamp reads as
        // 0, so elapsed time equals the full current time.
        if ((System.currentTimeMillis() - lastUpdateTimestamp) / 1000 < remoteFile.getRefreshIntervalSeconds()) {
            return;
        }

        // The file must be refreshed from the remote server according to the refresh frequency
        // We need to check if we have specified the file should be refresh whatever the cache
        // validity is
        if (shouldRefreshCache(remoteFile, cachePath)) {
            // The last write time becomes If-Modified-Since. A file that was never written passes
            // 0, so the header is not sent.
            updateCacheFile(cachePath, remoteFile, lastUpdateTimestamp);
        } else {
            // Do it in background
            scheduleRefresh(cachePath, remoteFile, lastUpdateTimestamp);
        }
    }

    @Override
    public void onBackOnline() {
        synchronized (lock) {
            // The listener is removed before notifying, so waitForConnectionAndFetch has to add it
            // again on every wait.
            connectivityHelper.removeListener(this);
            // notifyAll wakes every thread waiting on lock.
            lock.notifyAll();
        }
    }

    /**
     * Build the path to the cache file of the provided {@link RemoteFile}
     * @param remoteFile The remote file object to build the cache path from
     * @return The cache path as a string
     */
    private String buildCachePath(RemoteFile remoteFile) {
        return cacheDirectory + File.separator + remoteFile.getFileName();
    }

    /**
     * Check if the specified {@link RemoteFile}'s cache file exists
     * @param remoteFile The {@link RemoteFile} object
     * @param cachePath The path to the cache file
     * @return {@code true} if the cache file is missing
     */
    private boolean isCacheMissing(RemoteFile remoteFile, String cachePath) {
        // A file with caching disabled never counts as missing.
        return remoteFile.isCacheEnabled() && (getExistingFile(cachePath, remoteFile) == null);
    }

    /**
     * <p>Retrieves the {@link File} that refers to the provided {@link RemoteFile}'s cache file</p>
     * @param cachePath The path to the cache file
     * @param remoteFile The {@link RemoteFile} object
     * @return The existing {@link File} object pointing to the cache file or null if it doesn't exist
     */
    private static File getExistingFile(String cachePath, RemoteFile remoteFile) {
        if (!remoteFile.isCacheEnabled()) {
            // No need to check if the file exists
            return null;
        }

        File existingFile = new File(cachePath);
        if (existingFile.exists()) {
            return existingFile;
        }

        return null;
    }

    /**
     * <p>Retry a {@link RemoteFile}'s cache file update after a failure</p>
     * @param remoteFile The {@link RemoteFile} to refresh
     * @param startExecutionTime Timestamp in milliseconds that is used in the If-Modified-Since header
     * @param currentTimestamp The original update start time, in milliseconds
     */
    private void retryUpdate(RemoteFile remoteFile, long startExecutionTime, long currentTimestamp) {
        // The method makes up to 5 attempts spaced retryDelayMillis apart. It stops once content
        // is set, or when no more than retryDelayMillis of validity is left. Passing false stops a
        // failed attempt from starting a nested retry loop.
        int retryCount = 0;
        while (remoteFile.getContent() == null && retryCount < 5 && needsRefresh(remoteFile, currentTimestamp, true)){
            try {
                Thread.sleep(retryDelayMillis);
            } catch (InterruptedException e) {
                // An interrupt is only logged, and the attempt goes ahead without the full pause.
                Logger.error("Error while waiting to update cache", e);
            }
            Logger.debug("Retrying to update cache after " + (System.currentTimeMillis() - currentTimestamp) + "ms");

            retryCount++;
            fetchRemoteContent(remoteFile, startExecutionTime, currentTimestamp, false);
        }

        // If no content after retries, schedule a refresh. This will be done in background. However, if
        // no cache is enabled, just continue...
        if ((remoteFile.getContent() == null || remoteFile.getContent().isEmpty()) && !remoteFile.isNoCache()) {
            String cachePath = buildCachePath(remoteFile);
            scheduleRefresh(cachePath, remoteFile, startExecutionTime);
        }
    }

    /**
     * <p>Checks if the {@link RemoteFile} should be refreshed from the server</p>
     * @param remoteFile A {@link RemoteFile} instance
     * @param currentTimestamp The current time in milliseconds to compare with file age
     * @param useRetryDelay Indicates if we should compare the remaining validity with the retry delay
     * @return True if the file requires a refresh
     */
    private boolean needsRefresh(RemoteFile remoteFile, long currentTimestamp, boolean useRetryDelay) {
        // No-cache files always need a refresh. Other files need one only while their remaining
        // validity exceeds the margin. For example, with 10000 ms validity and 6000 ms elapsed,
        // 4000 passes with no margin but fails against a 5000 ms margin.
        return remoteFile.isNoCache() || remainingValidity(remoteFile, currentTimestamp) > (useRetryDelay ? retryDelayMillis : 0);
    }

    /**
     * Blocks the calling thread until the device is online, the validity runs out, or the thread
     * is interrupted. With no-cache or no duration, remainingValidity stays 0 and the wait has no
     * timeout.
     */
    private String waitForConnectionAndFetch(RemoteFile remoteFile, long startExecutionTime, long currentTimestamp) {
        long validityDuration = remoteFile.getValidityDuration();
        long remainingValidity = 0;

        // If a minimum timespan must be preserved, calculate the remaining
        // validity.
        if (!remoteFile.isNoCache() && validityDuration > 0) {
            // Check there is still validity to check - we don't know for sure the timespan between method
            // call and now, and in some cases the process can go on for several seconds until we get the
            // content files.
            remainingValidity = remainingValidity(remoteFile, currentTimestamp);
        }

        // Negative remaining validity means the window has already passed, so there is no wait.
        if (remainingValidity >= 0) {
            // Block until a connection is available or the remaining validity has elapsed

            synchronized (lock) {
                try {
                    // The listener is added while lock is held and before the isOnline check. A
                    // broadcast arriving in between then blocks in onBackOnline until wait
                    // releases the lock, so its notify is not lost.
                    connectivityHelper.addListener(this);
                    if (!connectivityHelper.isOnline()) {
                        // Wait for a connection only if we are not already online
                        if (remainingValidity > 0) {
                            lock.wait(remainingValidity);
                        } else {
                            lock.wait();
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    connectivityHelper.removeListener(this);
                }
            }
        }

        // Check if the file we have after the refresh is not null and that
        // the minimum timespan is not reached. If the minimum timespan is defined
        // and already exceeded or if no file is available, schedule a background
        // task to update the cache.
        String cachePath = buildCachePath(remoteFile);
        // After the wait, the fetch only keeps waiting for connectivity while validity remains.
        // For example, a 30000 ms validity after 12000 ms of waiting passes true.
        if (needsRefresh(remoteFile, currentTimestamp, false)) {
            // update the values since we have waited
            Logger.debug("Connection retrieved, trying to update cache after " + (System.currentTimeMillis() - currentTimestamp) + "ms");

            // Try to update the file now
            fetchRemoteContent(remoteFile, startExecutionTime, currentTimestamp, validityDuration > (System.currentTimeMillis() - currentTimestamp));
        }

        // Return the content to the caller if we have any
        if (remoteFile.getContent() != null && remoteFile.getContent().length() > 0) {
            return remoteFile.getContent();
        }

        // No-cache files get no background refresh.
        if (!remoteFile.isNoCache()) {
            scheduleRefresh(cachePath, remoteFile, startExecutionTime);
        }

        return null;
    }

    /**
     * Update a cache file to download a fresh version of a remote file
     * @param remoteFile The {@link RemoteFile} to refresh
     * @param cachePath The path to the cache file
     * @param ifModifiedSince Timestamp in milliseconds that is used in the If-Modified-Since header
     * sent to the server to only get newer content if necessary
     */
    private void forceRefresh(RemoteFile remoteFile, String cachePath, long ifModifiedSince) {
        // The force flag makes shouldRefreshCache return true for this RemoteFile. The update then
        // runs on the current thread.
        remoteFile.setForceRefresh(true);
        updateCacheFile(cachePath, remoteFile, ifModifiedSince);
    }

    /**
     * Update the cache file for the given {@link RemoteFile}
     * @param cachePath The path to the cache file of the remote file
     * @param remoteFile The {@link RemoteFile} to refresh
     * @param ifModifiedSince Timestamp in milliseconds that is used in the If-Modified-Since header
     * sent to the server to only get newer content if necessary
     */
    private void updateCacheFile(String cachePath, RemoteFile remoteFile, long ifModifiedSince) {
        String updatedContent = getContentSince(remoteFile, ifModifiedSince);

        // Null or empty content leaves both the cache file and its timestamp unchanged.
        if (updatedContent != null && updatedContent.length() != 0) {
            SharedPreferences.Editor editor = preferences.edit();
            writeCacheFile(editor, cachePath, remoteFile, updatedContent);
        } else {
            Logger.debug("No remote content to update for " + remoteFile.getUrl());
        }
    }

    /**
     * <p>Calculates the remaining validity in milliseconds of the provided {@link RemoteFile}
     *      cache starting from {@code startTimestamp}</p>
     * @param remoteFile The {@link RemoteFile} to check
     * @param startTimestamp The starting timestamp to check since
     * @return The remaining cache validity in milliseconds
     */
    private long remainingValidity(RemoteFile remoteFile, long startTimestamp) {
        // For example, 30000 ms validity started 12000 ms ago leaves 18000 ms. The result is
        // negative once validity has passed.
        long elapsedSinceStart = (System.currentTimeMillis() - startTimestamp);
        return remoteFile.getValidityDuration() - elapsedSinceStart;
    }

    /**
     * <p>Update a cache file in background</p>
     * @param remoteFile The {@link RemoteFile} to refresh
     * @param cachePath The path to the cache file
     * @param ifModifiedSince Timestamp in milliseconds that is used in the If-Modified-Since header
     */
    private void scheduleBackgroundUpdate(final RemoteFile remoteFile, final String cachePath, final long ifModifiedSince) throws Exception {
        // The refresh runs on the BackgroundExecutor, off the caller's thread.
        BackgroundExecutor.getInstance().execute(() -> forceRefresh(remoteFile, cachePath, ifModifiedSince));
    }

    private void scheduleRefresh(final String cachePath, final RemoteFile remoteFile, final long ifModifiedSince) {
        try {
            // The background update is deferred through SdkManager.onReady. A failure to register
            // the callback is only logged.
            SdkManager.getInstance().onReady((ReadyCallback<Exception>) () -> scheduleBackgroundUpdate(remoteFile, cachePath, ifModifiedSince));
        } catch (Exception e) {
            Logger.error("Error while requesting cache refresh : ", e);
        }
    }

    /**
     * <p>Sends a request to update the local cache of the provided remote file</p>
     * @param remoteFile A {@link RemoteFile} object
     * @param ifModifiedSince If-Modified-Since
     * @param startExecutionTime Request start time in milliseconds
     * @param waitForConnection Indicate whether we need to wait for connection before trying to fetch
     */
    private String fetchRemoteContent(final RemoteFile remoteFile, long ifModifiedSince, long startExecutionTime, final boolean waitForConnection) {
        if (!remoteFile.isRefreshable()) {
            // Nothing to do here
            return null;
        }

        // A startExecutionTime of 0 marks a fresh call, so the current time becomes the reference
        // for validity.
        long currentTimestamp = startExecutionTime > 0 ? startExecutionTime : System.currentTimeMillis();
        if (!connectivityHelper.isOnline()) {
            if (!waitForConnection) {
                // We do not need to wait for connection
                return null;
            }

            return waitForConnectionAndFetch(remoteFile, ifModifiedSince, currentTimestamp);
        }

        // We are online - Try to update the cache file and specify the remaining validity
        int requestTimeout = 30000; // 30 sec

        // Check the remaining validity of the cache file to adapt the request timeout
        if (!remoteFile.isNoCache() && remoteFile.getValidityDuration() != 0 ) {
            long remainingValidity = remainingValidity(remoteFile, currentTimestamp);
            // The timeout is capped by the remaining validity. 18000 ms remaining gives an 18000
            // ms timeout, and 45000 ms remaining keeps 30000 ms.
            requestTimeout = Math.min((int) remainingValidity, requestTimeout);
        }

        // No need to do it as we don't have enough time
        if (requestTimeout < 0) {
            return null;
        }

        // Get the remote content, with request timeout
        httpRequester.getText(remoteFile.getUrl(), new StringResponseCallback() {
            @Override
            public void onTextSuccess(String response) {
                // An empty body, such as a 304 reply, keeps whatever content the file already
                // holds.
                if (response == null || response.length() == 0) {
                    return;
                }

                if (remoteFile.isJson()) {
                    // Verify the JSON is valid
                    try {
                        // The response is parsed only to validate it. Invalid JSON leaves the
                        // previous content in place.
                        new JSONObject(response);
                    } catch (JSONException e) {
                        Logger.error("Unable to parse the remote file " + remoteFile.getUrl() + " as valid JSON", e);
                        return;
                    }
                }

                remoteFile.setContent(response);
            }

            @Override
            public void onTextFailure(String response) {
                Logger.error("Unable to download the remote file " + remoteFile.getUrl());
                // Retries happen only when the caller asked to wait for a connection.
                if (waitForConnection) {
                    retryUpdate(remoteFile, ifModifiedSince, currentTimestamp);
                }
            }
        }, requestTimeout, ifModifiedSince);

        // getText is synchronous, so any new content is already stored. Content from an earlier
        // fetch is returned too, even if this request failed.
        if (remoteFile.getContent() != null && remoteFile.getContent().length() > 0) {
            return remoteFile.getContent();
        }

        return null;
    }
}
