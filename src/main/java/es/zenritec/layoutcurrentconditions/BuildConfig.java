package es.zenritec.layoutcurrentconditions;

public final class BuildConfig {
}
