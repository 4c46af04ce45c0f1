package es.zenritec.storage.data.dao;

import java.util.concurrent.Callable;

class ConfigurationDao_Impl$5 implements Callable {
  @Override
  public final Object call() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
