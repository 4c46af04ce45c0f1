package es.zenritec.coretemp;

public final class BuildConfig {
}
