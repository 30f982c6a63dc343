/*
 * Stand-in for the runtime library's ZenoEffectListener interface, as the model implements it.
 */
package org.opensourcephysics.numerics;

public interface ZenoEffectListener {
  boolean zenoEffectAction(GeneralStateEvent event, double[] state);
}
