// Stand-in for DivKit's DivPair: keeps what it is given.
package com.yandex.div.core.view2;

import elements.PairElement;

public final class DivPair {
  public final PairElement first;
  public final PairElement second;

  public DivPair(PairElement first, PairElement second) {
    this.first = first;
    this.second = second;
  }
}
