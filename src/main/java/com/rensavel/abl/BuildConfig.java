package com.rensavel.abl;

public final class BuildConfig {
   public BuildConfig() {
      super();
   }
}
