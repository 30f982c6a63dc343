/*
 * Stand-in for the runtime library's GeneralStateEvent interface: an event that happens where
 * evaluate() changes sign, and the action that runs there.
 */
package org.opensourcephysics.numerics;

public interface GeneralStateEvent {
  int getMaxIterations();

  double getTolerance();

  double evaluate(double[] state);

  boolean action();
}
