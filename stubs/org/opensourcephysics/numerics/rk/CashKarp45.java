/*
 * Plain stand-in for the runtime library's Cash-Karp 4(5) method, which no
 * served package has: it runs as Dopri5, the served method closest in kind (adaptive, fifth order).
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class CashKarp45 extends Dopri5 {
  public CashKarp45(ODE ode) {
    super(ode);
  }
}
