// Stand-in for a JW Player SDK internal type (com.jwplayer:jwplayer-core, not served by the registry) that its vendored code in the tree names: a bare type.
package com.longtailvideo.jwplayer.script.command;

/** An argument of a script call (ScriptCall holds them); no member is called. */
public interface CommandArgument {
}
