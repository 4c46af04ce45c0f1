package es.zenritec.webview;

public final class BuildConfig {
}
