// Stand-in for DivKit's DivViewAdapter: keeps what it is given.
package com.yandex.div.core.view2;

import data.DivData;

public final class DivViewAdapter {
  public final DivData data;

  public DivViewAdapter(DivData data) {
    this.data = data;
  }
}
