/*
 * Holds the same class-name string as the binds key, here naming WebViewViewModel for its key-set
 * entry.
 */
package es.zenritec.webview.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "es.zenritec.webview.presentation.WebViewViewModel";
}
