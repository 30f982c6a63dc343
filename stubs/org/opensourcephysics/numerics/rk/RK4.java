/*
 * Stand-in for the runtime library's classical fourth-order Runge-Kutta method: a fixed step of the internal step size, handed on
 * to Commons Math's ClassicalRungeKuttaIntegrator.
 */
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.AbstractIntegrator;
import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class RK4 extends ODESolverInterpolator {
  public RK4(ODE ode) {
    super(ode);
  }

  @Override
  protected AbstractIntegrator createIntegrator() {
    return new ClassicalRungeKuttaIntegrator(internalStepSize);
  }
}
