/*
 * Plain stand-in for the runtime library's Fehlberg 7(8) method, which no
 * served package has: it runs as Dopri853, the served method closest in kind (adaptive, eighth order).
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Fehlberg78 extends Dopri853 {
  public Fehlberg78(ODE ode) {
    super(ode);
  }
}
