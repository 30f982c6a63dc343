/*
 * Stand-in for the runtime library's ODESolverInterpolator: a solving method for an ODE. Each
 * method hands the numerical work on to a Commons Math integrator that it creates with the
 * internal step size and tolerances that ODEInterpolatorEventSolver sets.
 */
package org.opensourcephysics.numerics;

import org.apache.commons.math3.ode.AbstractIntegrator;

public abstract class ODESolverInterpolator {
  protected final ODE ode;
  protected double internalStepSize = 0.1;
  protected double absoluteTolerance = 1.0e-6;
  protected double relativeTolerance = 1.0e-6;

  protected ODESolverInterpolator(ODE ode) {
    this.ode = ode;
  }

  public double getInternalStepSize() {
    return internalStepSize;
  }

  /** Creates the integrator for one step; adaptive methods take the internal step as their largest. */
  protected abstract AbstractIntegrator createIntegrator();
}
