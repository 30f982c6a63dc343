/*
 * Plain stand-in for the runtime library's third-order quantized state (QSS3) method, which no
 * served package has: it runs as Dopri5, the served method closest in kind (adaptive; the lowest order served).
 */
package org.opensourcephysics.numerics.qss;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.rk.Dopri5;

public class Qss3 extends Dopri5 {
  public Qss3(ODE ode) {
    super(ode);
  }
}
