/*
 * Declares a class with no members or constructor parameters.
 */
package es.zenritec.remoteconfig

class RemoteConfigProvider
