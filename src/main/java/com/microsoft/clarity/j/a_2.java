/*
 * Abstract holder for one static helper that forwards all three arguments to c.b.
 */
package com.microsoft.clarity.j;

import androidx.compose.animation.c;

public abstract class a_2 {
   public static int a(float value, int first, int second) {
      return c.b(value, first, second);
   }
}
