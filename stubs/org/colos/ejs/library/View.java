/*
 * Stand-in for the runtime library's View interface: what the simulation and the model call on a
 * view. EjsControl implements all of it but the hooks that the generated view writes.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  void reset();

  void update();

  Component getComponent(String name);

  ControlElement getConfigurableElement(String name);
}
