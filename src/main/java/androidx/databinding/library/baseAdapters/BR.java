package androidx.databinding.library.baseAdapters;

/**
 * Data-binding variable ids of the base adapters library, which the app's build generates. The
 * bindings that import it read only _all, the id that marks every variable dirty.
 */
public class BR {
  public static final int _all = 0;
}
