/*
 * Declares minimum Android version checks, each true at or above that release.
 */
package es.zenritec.core.presentation.helpers

public interface BuildVersionProvider {
    public fun isAtLeastT(): Boolean
    public fun isAtLeastO(): Boolean
    public fun isAtLeastS(): Boolean
    public fun isAtLeastQ(): Boolean
}
