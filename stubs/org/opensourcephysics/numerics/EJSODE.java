/*
 * Stand-in for the runtime library's EJSODE interface: an ODE of a model page that owns its own
 * solver, with the members that the model calls through this type.
 */
package org.opensourcephysics.numerics;

public interface EJSODE extends ODE {
  ODEInterpolatorEventSolver getEventSolver();

  void setSolverClass(Class<?> solverClass);

  String setSolverClass(String solverName);

  void initializeSolver();
}
