package org.norvevik;

public final class BuildConfig {
}
