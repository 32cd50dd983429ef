/*
 * Builds a DivViewAdapter around a DivData taken from dataProvider at each get() call.
 * createAdapter performs the construction and can be called with a DivData directly.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;
import data.DivData;
import javax.inject.Provider;

public final class DivViewAdapterProvider implements Factory<DivViewAdapter> {
  public final Provider<DivData> dataProvider;

  public DivViewAdapterProvider(Provider<DivData> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static DivViewAdapterProvider create(Provider<DivData> dataProvider) {
    return new DivViewAdapterProvider(dataProvider);
  }

  public static DivViewAdapter createAdapter(DivData data) {
    return new DivViewAdapter(data);
  }

  @Override
  public DivViewAdapter get() {
    return createAdapter(dataProvider.get());
  }
}
