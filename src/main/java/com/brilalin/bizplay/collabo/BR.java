package com.brilalin.bizplay.collabo;

/**
 * Data-binding property ids. The Impls name their variables by number; only _all (every property) is
 * named.
 */
public class BR {
  public static final int _all = 0;
}
