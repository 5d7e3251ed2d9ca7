/*
 * Gives each name a distinct int constant; the values run without gaps from 0 to 15, so the class
 * defines 16 ids in all.
 */
package com.telteza.android;

/**
 * A utility class to lookup field and method IDs from resources compiled in the application.
 */

public class BR {
  /**
   * Zero belongs to _all and is kept apart from the fifteen named ids, which start at 1.
   */
  public static final int _all = 0;

  public static final int callback = 1;

  public static final int countEvent = 2;

  public static final int dataDialog = 3;

  public static final int dataModel = 4;

  public static final int dataText = 5;

  public static final int datamodel = 6;

  public static final int handler = 7;

  public static final int isEnable = 8;

  public static final int loginViewModel = 9;

  public static final int noDataFount = 10;

  public static final int selectedEvent = 11;

  public static final int selectedTeam = 12;

  public static final int setData = 13;

  public static final int signupViewModel = 14;

  public static final int viewModel = 15;
}
