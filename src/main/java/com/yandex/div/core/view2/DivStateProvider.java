/*
 * Assembles DivState objects from a ViewFactory and a DivViewDependencies. These are taken from
 * the stored providers each time get() runs and passed through createDivState, which calls the
 * DivState constructor.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DivStateProvider implements Factory<DivState> {
  public final Provider<ViewFactory> viewFactoryProvider;

  public final Provider<DivViewDependencies> dependenciesProvider;

  public DivStateProvider(Provider<ViewFactory> viewFactoryProvider,
      Provider<DivViewDependencies> dependenciesProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  public static DivStateProvider create(Provider<ViewFactory> viewFactoryProvider,
      Provider<DivViewDependencies> dependenciesProvider) {
    return new DivStateProvider(viewFactoryProvider, dependenciesProvider);
  }

  public static DivState createDivState(ViewFactory viewFactory, DivViewDependencies dependencies) {
    return new DivState(viewFactory, dependencies);
  }

  @Override
  public DivState get() {
    // Each call makes a new DivState. Whether the ViewFactory and dependencies inside it are
    // shared with other states depends on what the two providers return.
    return createDivState(viewFactoryProvider.get(), dependenciesProvider.get());
  }
}
