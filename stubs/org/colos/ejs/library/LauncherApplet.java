/*
 * Stand-in for the runtime library's LauncherApplet: the applet that a generated applet class
 * extends. It holds the model, its simulation and its view, and captureWindow() puts a window's
 * contents into the applet.
 */
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlWindow;

@SuppressWarnings({"deprecation", "removal"})
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The frame that holds this applet, null while it is in none. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Puts the named window's contents into this applet; that window never shows. */
  public void captureWindow(Model model, String windowName) {
    Container contents = ((ControlWindow) model._getView().getConfigurableElement(windowName)).capture();
    setContentPane(contents);
    validate();
  }

  public void _reset() {
    _model._reset();
  }

  public void _initialize() {
    _model._initialize();
  }
}
