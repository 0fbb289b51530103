/*
 * Hands out one lazily created instance through getInstance11, using a null check before and
 * inside a lock on the class; the public constructor can still create others.
 */
package com.melbebex.www.jcprintersdk;

/**
 * base 576  printer equipment
 */
public class BaseLabel576PrintTask extends TrimmingPaperSize {
  // singleton pattern
  public static BaseLabel576PrintTask instance;

  public BaseLabel576PrintTask() {
    super();

  }

  public static BaseLabel576PrintTask getInstance11() {
    if (instance == null) {
      synchronized (BaseLabel576PrintTask.class) {
        if (instance == null) {
          instance = new BaseLabel576PrintTask();

        }
      }
    }
    return instance;
  }
}
