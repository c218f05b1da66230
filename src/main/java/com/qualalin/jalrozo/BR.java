/*
 * Integer ids of data-binding variables; _all, 0, stands for every property at once.
 */
package com.qualalin.jalrozo;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int isShowChanges = 2;

  public static final int isShowChart = 3;

  public static final int item = 4;

  public static final int viewModel = 5;
}
