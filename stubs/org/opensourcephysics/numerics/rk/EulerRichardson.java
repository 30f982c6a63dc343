/*
 * Stand-in for the runtime library's Euler-Richardson (midpoint) method: a fixed step of the internal step size, handed on
 * to Commons Math's MidpointIntegrator.
 */
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.AbstractIntegrator;
import org.apache.commons.math3.ode.nonstiff.MidpointIntegrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class EulerRichardson extends ODESolverInterpolator {
  public EulerRichardson(ODE ode) {
    super(ode);
  }

  @Override
  protected AbstractIntegrator createIntegrator() {
    return new MidpointIntegrator(internalStepSize);
  }
}
