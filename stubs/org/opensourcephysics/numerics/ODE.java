/*
 * Stand-in for the runtime library's ODE interface, written from the calls that the model makes:
 * a state array, whose last entry is the independent variable, and its rate of change.
 */
package org.opensourcephysics.numerics;

public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}
