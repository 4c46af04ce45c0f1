/*
 * Holds a script command name with its CommandArgument values; the varargs array itself is stored.
 */
package com.longtailvideo.jwplayer.bridge;

import com.longtailvideo.jwplayer.script.command.CommandArgument;

public final class ScriptCall {

    public final String name;

    public final CommandArgument[] args;

    public ScriptCall(String name, CommandArgument... args) {
        this.name = name;
        this.args = args;
    }
}
