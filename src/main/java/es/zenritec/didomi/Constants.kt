/*
 * Holds the key that DidomiManager passes to DidomiInitializeParameters when it initializes the
 * consent SDK.
 */
package es.zenritec.didomi

internal const val DIDOMI_API_KEY = "YOUR_DIDOMI_API_KEY"
