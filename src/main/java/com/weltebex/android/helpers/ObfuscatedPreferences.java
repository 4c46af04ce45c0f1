package com.weltebex.android.helpers;

/**
 * Declares only a nested unchecked exception type, SecurePreferencesException.
 */
public class ObfuscatedPreferences {

    public static class SecurePreferencesException extends RuntimeException {
    }

}
