/*
 * Checked exception type for SDK errors, carrying no fields.
 */
package io.didomi.sdk;

public class DidomiException extends Exception {
}
