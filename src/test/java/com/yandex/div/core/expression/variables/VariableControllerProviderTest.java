/*
 * Checks that a VariableControllerProvider built from two suppliers builds a controller holding
 * exactly their values. It also checks that get() calls the error-collector supplier before the
 * resolver supplier.
 */
package com.yandex.div.core.expression.variables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.yandex.div.core.expression.ExpressionResolver;
import com.yandex.div.core.view2.errors.ErrorCollectors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class VariableControllerProviderTest {
  @Test
  public void getHandsTheProvidersValuesOnInOrder() {
    ErrorCollectors errorCollectors = new ErrorCollectors();
    ExpressionResolver resolver = new ExpressionResolver();
    // Each supplier records its call here, which gives the order of the calls.
    List<String> asked = new ArrayList<>();
    VariableControllerProvider factory = VariableControllerProvider.create(
        () -> { asked.add("errors"); return errorCollectors; },
        () -> { asked.add("resolver"); return resolver; });

    VariableController controller = factory.get();

    assertSame(errorCollectors, controller.errorCollectors);
    assertSame(resolver, controller.expressionResolver);
    assertEquals(Arrays.asList("errors", "resolver"), asked);
  }
}
