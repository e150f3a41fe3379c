/*
 * Holds three custom permission name strings, each under the app's package name, for messaging and
 * push receivers.
 */
package com.calrilin.company;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.calrilin.company.permission.C2D_MESSAGE";
    public static final String MESSAGE="com.calrilin.company.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE="com.calrilin.company.permission.MIPUSH_RECEIVE";
  }
}
