package com.rensavel.abl;

public final class R {
   public R() {
      super();
   }

   public static final class string {
      public string() {
         super();
      }
   }
}
