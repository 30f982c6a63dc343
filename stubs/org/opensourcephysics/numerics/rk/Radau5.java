/*
 * Plain stand-in for the runtime library's implicit Radau IIA 5 method, which no
 * served package has: it runs as Dopri5, the served method closest in kind (adaptive, fifth order).
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Radau5 extends Dopri5 {
  public Radau5(ODE ode) {
    super(ode);
  }
}
