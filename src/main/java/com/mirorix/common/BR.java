/*
 * Fixed integer ids for the two binding variables, matching InnerBrLookup's names.
 */
package com.mirorix.common;

public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
