// Stand-in for DivKit's BooleanHolder: keeps what it is given.
package com.yandex.div.core.view2;

public final class BooleanHolder {
  public final boolean value;

  public BooleanHolder(boolean value) {
    this.value = value;
  }
}
