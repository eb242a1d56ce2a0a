/*
 * Holds permission name strings as constants in a nested class, so code can refer to them by
 * field.
 */
package com.talrevan.truckproject;

public final class Manifest {
  public static final class permission {
    public static final String FLASHLIGHT="android.permission.FLASHLIGHT";
    public static final String JPUSH_MESSAGE="com.talrevan.truckproject.permission.JPUSH_MESSAGE";
  }
}
