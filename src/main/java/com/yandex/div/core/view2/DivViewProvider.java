/*
 * Builds a DivView from a DivViewFactory and a DivViewBinder. Both are resolved from the two
 * providers on each get() call and handed to createDivView.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DivViewProvider implements Factory<DivView> {
  /**
   * Supplies the DivViewFactory that becomes createDivView's first argument.
   */
  public final Provider<DivViewFactory> contextProvider;

  public final Provider<DivViewBinder> binderProvider;

  public DivViewProvider(Provider<DivViewFactory> contextProvider,
      Provider<DivViewBinder> binderProvider) {
    this.contextProvider = contextProvider;
    this.binderProvider = binderProvider;
  }

  public static DivViewProvider create(Provider<DivViewFactory> contextProvider,
      Provider<DivViewBinder> binderProvider) {
    return new DivViewProvider(contextProvider, binderProvider);
  }

  public static DivView createDivView(DivViewFactory context, DivViewBinder binder) {
    return new DivView(context, binder);
  }

  @Override
  public DivView get() {
    // The DivViewFactory is resolved before the DivViewBinder, and each call produces a new
    // DivView.
    return createDivView(contextProvider.get(), binderProvider.get());
  }
}
