/*
 * Stand-in for the runtime library's Model: the base of a generated model. It keeps the
 * arguments and the enclosing applet, hands play, pause, step, reset and initialize to the
 * simulation, and declares the hooks that the simulation calls.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  protected static TranslatorUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected boolean __shouldBreak;

  public Simulation getSimulation() {
    return _getSimulation();
  }

  public boolean _isApplet() {
    return __theApplet != null;
  }

  public LauncherApplet _getApplet() {
    return __theApplet;
  }

  public void _play() {
    getSimulation().play();
  }

  public void _pause() {
    getSimulation().pause();
  }

  public void _step() {
    getSimulation().step();
  }

  public void _reset() {
    getSimulation().reset();
  }

  public void _initialize() {
    getSimulation().initialize();
  }

  public boolean _isPaused() {
    return getSimulation().isPaused();
  }

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();

  public abstract View _getView();

  public abstract Simulation _getSimulation();

  public abstract int _getPreferredStepsPerDisplay();
}
