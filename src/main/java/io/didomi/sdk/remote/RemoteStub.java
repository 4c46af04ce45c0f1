/*
 * Declares an empty public class with no fields or methods.
 */
package io.didomi.sdk.remote;

public class RemoteStub {
}
