// Stand-in for the JW Player SDK (com.jwplayer:jwplayer-core, not served by the registry): only the members the app calls; the player accepts its config and playlist and plays nothing.
package com.jwplayer.pub.api.configuration.ads;

/** A config that carries an ad-break schedule (the vendored ImaAdvertisingConfig2 implements it). */
public interface AdvertisingWithSchedule {
}
