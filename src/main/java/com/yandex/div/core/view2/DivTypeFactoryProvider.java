/*
 * Factory with no inputs that returns a new DivHelper from each get(). The factory itself is one
 * shared instance kept in the nested InstanceHolder.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;

public final class DivTypeFactoryProvider implements Factory<DivHelper> {
  @Override
  public DivHelper get() {
    return createDivHelper();
  }

  public static DivTypeFactoryProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static DivHelper createDivHelper() {
    return new DivHelper();
  }

  /**
   * INSTANCE is created when this nested class is first initialized, which the first getInstance
   * call triggers; the JVM makes class initialization thread-safe.
   */
  public static abstract class InstanceHolder {
    public static final DivTypeFactoryProvider INSTANCE = new DivTypeFactoryProvider();

    public static DivTypeFactoryProvider getInstance() {
      return INSTANCE;
    }
  }
}
