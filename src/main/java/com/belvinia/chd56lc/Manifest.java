/*
 * Holds permission name strings as compile-time constants, grouped in a nested permission class.
 */
package com.belvinia.chd56lc;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.belvinia.chd56lc.permission.JPUSH_MESSAGE";
    public static final String SHULAN = "com.belvinia.chd56lc.SHULAN";
  }
}
