/*
 * Creates a DivPair from two PairElement values, each drawn from its own Provider when get() runs.
 * createPair does the construction and can also be called directly.
 */
package com.yandex.div.core.view2;

import dagger.internal.Factory;
import elements.PairElement;
import javax.inject.Provider;

public final class DivPairProvider implements Factory<DivPair> {
  public final Provider<PairElement> firstProvider;

  public final Provider<PairElement> secondProvider;

  public DivPairProvider(Provider<PairElement> firstProvider,
      Provider<PairElement> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static DivPairProvider create(Provider<PairElement> firstProvider,
      Provider<PairElement> secondProvider) {
    return new DivPairProvider(firstProvider, secondProvider);
  }

  public static DivPair createPair(PairElement first, PairElement second) {
    return new DivPair(first, second);
  }

  @Override
  public DivPair get() {
    // Both arguments have the type PairElement, so the compiler would not catch a swap.
    // firstProvider must stay first and secondProvider second to match createPair's parameter
    // order.
    return createPair(firstProvider.get(), secondProvider.get());
  }
}
