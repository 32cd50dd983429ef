/*
 * Factory with no inputs: every get() constructs a new ViewFactory, and getInstance hands out one
 * shared provider object that InstanceHolder creates lazily.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;

public final class ViewFactoryProvider implements Factory<ViewFactory> {
  @Override
  public ViewFactory get() {
    return createViewFactory();
  }

  public static ViewFactoryProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Usable without the provider; each call returns a distinct ViewFactory.
   */
  public static ViewFactory createViewFactory() {
    return new ViewFactory();
  }

  public static abstract class InstanceHolder {
    public static final ViewFactoryProvider INSTANCE = new ViewFactoryProvider();

    public static ViewFactoryProvider getInstance() {
      return INSTANCE;
    }
  }
}
