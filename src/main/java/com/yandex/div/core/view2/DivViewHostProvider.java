/*
 * Provider with no inputs: get() returns a new DivViewHost each time, while the provider object
 * itself is the single INSTANCE held in the nested InstanceHolder.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;

public final class DivViewHostProvider implements Factory<DivViewHost> {
  @Override
  public DivViewHost get() {
    return createDivViewHost();
  }

  public static DivViewHostProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static DivViewHost createDivViewHost() {
    return new DivViewHost();
  }

  /**
   * Only holds INSTANCE, which is created when the JVM first initializes this nested class.
   */
  public static abstract class InstanceHolder {
    public static final DivViewHostProvider INSTANCE = new DivViewHostProvider();

    public static DivViewHostProvider getInstance() {
      return INSTANCE;
    }
  }
}
