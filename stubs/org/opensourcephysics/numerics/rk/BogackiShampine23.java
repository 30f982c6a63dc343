/*
 * Plain stand-in for the runtime library's Bogacki-Shampine 3(2) method, which no
 * served package has: it runs as Dopri5, the served method closest in kind (adaptive; the lowest order served).
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class BogackiShampine23 extends Dopri5 {
  public BogackiShampine23(ODE ode) {
    super(ode);
  }
}
