/*
 * Plain stand-in for the runtime library's velocity Verlet method, which no
 * served package has: it runs as EulerRichardson, the served method closest in kind (fixed step, second order).
 */
package org.opensourcephysics.numerics.symplectic;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.rk.EulerRichardson;

public class VelocityVerlet extends EulerRichardson {
  public VelocityVerlet(ODE ode) {
    super(ode);
  }
}
