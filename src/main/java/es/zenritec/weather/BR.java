package es.zenritec.weather;

/**
 * Data-binding variable ids of this module. The bindings here read only _all, the id that marks
 * every variable dirty.
 */
public class BR {
  public static final int _all = 0;
}
