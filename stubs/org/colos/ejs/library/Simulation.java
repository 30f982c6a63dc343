/*
 * Stand-in for the runtime library's Simulation: it runs a model and its view. reset() and
 * initialize() bring both to a start, step() advances the model and updates the view, and play()
 * repeats step() on a Swing timer until pause().
 */
package org.colos.ejs.library;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Properties;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  private static final Properties ejsStrings = new Properties();
  private static String pathToLibrary;

  protected VideoUtilClass videoUtil;
  /** The connection that initEmersion() makes for the applet, null when none is made. */
  public Object eMersion;

  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs;
  private boolean autoplay;
  private boolean ended;
  private int fps = 10;
  private int stepsPerDisplay = 1;
  private Timer timer;
  private LocaleItem localeItem = LocaleItem.getDefaultItem();

  static {
    try (InputStream in = Simulation.class.getResourceAsStream("resources/ejs_res.properties")) {
      ejsStrings.load(in);
    } catch (Exception exc) {
      exc.printStackTrace();
    }
  }

  public static void setPathToLibrary(String path) {
    pathToLibrary = path;
  }

  public static String getEjsString(String key) {
    return ejsStrings.getProperty(key, key);
  }

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  public void setUnderEjs(boolean underEjs) {
    this.underEjs = underEjs;
  }

  public void setCodebase(URL codebase) {
    this.codebase = codebase;
  }

  public void setModel(Model model) {
    this.model = model;
  }

  public Model getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
  }

  public View getView() {
    return view;
  }

  public void setFPS(int fps) {
    this.fps = fps;
    if (timer != null) timer.setDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  public LocaleItem getLocaleItem() {
    return localeItem;
  }

  /** An item that getLocaleItem(String) did not know (null) leaves the locale as it is. */
  public void setLocaleItem(LocaleItem item, boolean updateView) {
    if (item == null) return;
    localeItem = item;
    setViewLocale();
  }

  /** The generated simulation sets its texts here; the elements repaint themselves. */
  protected void setViewLocale() {}

  /** This stand-in has no description pages to build. */
  public void recreateDescriptionPanel() {}

  /** The options of the command line are read by the model's _common_initialization. */
  public void processArguments(String[] args) {}

  public LauncherApplet initEmersion() {
    return model._getApplet();
  }

  public boolean isPlaying() {
    return timer != null && timer.isRunning();
  }

  public boolean isPaused() {
    return !isPlaying();
  }

  public void play() {
    if (ended || isPlaying()) return;
    timer = new Timer(1000 / fps, e -> step());
    timer.start();
  }

  public void pause() {
    if (timer != null) timer.stop();
  }

  public void step() {
    if (ended) return;
    for (int i = 0; i < stepsPerDisplay; i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  public void reset() {
    start(true);
  }

  public void initialize() {
    start(false);
  }

  private void start(boolean resetModel) {
    if (ended) return;
    pause();
    if (resetModel) model._resetModel();
    view.reset();
    model._initializeModel();
    model._updateModel();
    view.update();
    if (autoplay) play();
  }

  public void updateAfterModelAction() {
    if (ended) return;
    model._updateModel();
    view.update();
  }

  public void onExit() {
    pause();
    model._freeMemory();
  }

  /** After this no step, reset or update touches the model. */
  public void setEnded() {
    ended = true;
    pause();
  }
}
