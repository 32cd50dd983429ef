/*
 * Supplies ViewState objects, each built from a Context and a ViewIdRegistry that get() pulls from
 * the providers and passes to createViewState.
 */
package com.yandex.div.core.view2;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DivViewStateProvider implements Factory<ViewState> {
  public final Provider<Context> contextProvider;

  public final Provider<ViewIdRegistry> idRegistryProvider;

  public DivViewStateProvider(Provider<Context> contextProvider,
      Provider<ViewIdRegistry> idRegistryProvider) {
    this.contextProvider = contextProvider;
    this.idRegistryProvider = idRegistryProvider;
  }

  public static DivViewStateProvider create(Provider<Context> contextProvider,
      Provider<ViewIdRegistry> idRegistryProvider) {
    return new DivViewStateProvider(contextProvider, idRegistryProvider);
  }

  public static ViewState createViewState(Context context, ViewIdRegistry idRegistry) {
    return new ViewState(context, idRegistry);
  }

  @Override
  public ViewState get() {
    // Whether several ViewState objects share one ViewIdRegistry, and so one map from string ids
    // to view ids, depends on how idRegistryProvider is scoped. ViewIdRegistryProvider on its own
    // returns a new registry per call.
    return createViewState(contextProvider.get(), idRegistryProvider.get());
  }
}
