/*
 * Stand-in for the runtime library's Euler method: a fixed step of the internal step size, handed on
 * to Commons Math's EulerIntegrator.
 */
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.AbstractIntegrator;
import org.apache.commons.math3.ode.nonstiff.EulerIntegrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class Euler extends ODESolverInterpolator {
  public Euler(ODE ode) {
    super(ode);
  }

  @Override
  protected AbstractIntegrator createIntegrator() {
    return new EulerIntegrator(internalStepSize);
  }
}
