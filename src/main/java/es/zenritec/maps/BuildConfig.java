package es.zenritec.maps;

public final class BuildConfig {
}
