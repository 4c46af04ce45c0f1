/*
 * Models an abstract source of bytes whose nested variants define only their string form here.
 * EmptyByteSource extends ByteArrayByteSource, so it inherits the stored array and length and
 * replaces only the text.
 */
package com.google.common.io;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.common.base.Ascii;

@ElementTypesAreNonnullByDefault
@J2ktIncompatible
@GwtIncompatible
public abstract class ByteSource {

  public static final class ConcatenatedByteSource extends ByteSource {
    @Override
    public String toString() {
      return "ByteSource.concat(null)";
    }
  }

  public static final class EmptyByteSource extends ByteArrayByteSource {

    static {
      new EmptyByteSource(new byte[0]);
    }

    public EmptyByteSource(byte[] bytes) {
      super(bytes);
    }

    @Override
    public String toString() {
      return "ByteSource.empty()";
    }
  }

  /** Virtual view of a byte array as a {@link ByteSource}. */
  public static class ByteArrayByteSource extends ByteSource {

    public final byte[] a;
    public final int b;

    /**
     * Keeps the caller's array by reference, not a copy, so later writes to it show through. A
     * null array throws NullPointerException when its length is read for b.
     */
    public ByteArrayByteSource(byte[] bytes) {
      this.a = bytes;
      this.b = bytes.length;
    }

    @Override
    public String toString() {
      return "ByteSource.wrap("
          + Ascii.d(BaseEncoding.b.c(this.a, this.b))
          + ")";
    }
  }

  public final class SlicedByteSource extends ByteSource {
    @Override
    public String toString() {
      throw null;
    }
  }

  public class AsCharSource extends CharSource {

    @Override
    public final String toString() {
      throw null;
    }
  }
}
