/*
 * Plain stand-in for the runtime library's MoodleConnection. The Moodle server is not rebuilt:
 * this class only keeps the applet and the simulation that it would connect for.
 */
package org.colos.ejs.library;

public class MoodleConnection {
  private final LauncherApplet applet;
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }
}
