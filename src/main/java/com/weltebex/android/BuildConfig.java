package com.weltebex.android;

public final class BuildConfig {
}
