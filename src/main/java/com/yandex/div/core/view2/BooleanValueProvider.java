/*
 * Wraps an injected Boolean in a new BooleanHolder on each get() call, with createBooleanHolder
 * doing the construction.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BooleanValueProvider implements Factory<BooleanHolder> {
  public final Provider<Boolean> valueProvider;

  public BooleanValueProvider(Provider<Boolean> valueProvider) {
    this.valueProvider = valueProvider;
  }

  public static BooleanValueProvider create(Provider<Boolean> valueProvider) {
    return new BooleanValueProvider(valueProvider);
  }

  public static BooleanHolder createBooleanHolder(boolean value) {
    return new BooleanHolder(value);
  }

  @Override
  public BooleanHolder get() {
    // The Boolean from valueProvider is unboxed to a primitive here, so a null value throws
    // NullPointerException before any holder is built.
    return createBooleanHolder(valueProvider.get());
  }
}
