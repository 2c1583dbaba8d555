/*
 * Holds a single public int constant, _all, whose value is 0, and nothing else.
 */
package com.example.society;

public class BR {
  public static final int _all = 0;
}
