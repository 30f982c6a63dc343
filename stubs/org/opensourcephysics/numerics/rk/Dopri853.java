/*
 * Stand-in for the runtime library's Dormand-Prince 8(5,3) method: an adaptive step no longer than the internal step
 * size, within the tolerances set, handed on to Commons Math's DormandPrince853Integrator.
 */
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.AbstractIntegrator;
import org.apache.commons.math3.ode.nonstiff.DormandPrince853Integrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class Dopri853 extends ODESolverInterpolator {
  public Dopri853(ODE ode) {
    super(ode);
  }

  @Override
  protected AbstractIntegrator createIntegrator() {
    return new DormandPrince853Integrator(internalStepSize * 1.0e-9, internalStepSize, absoluteTolerance, relativeTolerance);
  }
}
