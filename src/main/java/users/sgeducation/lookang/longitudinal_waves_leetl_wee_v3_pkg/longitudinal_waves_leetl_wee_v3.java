/*
 * Simulates a longitudinal wave through a field of particles, each displaced along x by A·sin(ωt −
 * k·x0) about its rest position x0, together with two tracked particles and four rows of wavefront
 * particles. The public model fields hold all state: _resetModel allocates the arrays and then the
 * inner ODE object, and _initializeModel places the particles and initializes the solver. On each
 * step the ODE packs the fields into one flat vector, advances it with an interpolating event
 * solver (RK4 by default) and unpacks the result back into the fields. _updateModel then
 * recomputes the displaced positions shown on screen, and an event pauses the run when t reaches
 * 30. The remaining methods start the program, describe its HTML pages and supply plot limits,
 * shape sizes and button actions to the view.
 */
package users.sgeducation.lookang.longitudinal_waves_leetl_wee_v3_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.GeneralStateEvent;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.ZenoEffectListener;
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model of a longitudinal wave travelling through a field of particles.
 */
public class longitudinal_waves_leetl_wee_v3 extends Model {

/**
 * Both references stay null until the full constructor runs; the view is always obtained from the
 * simulation rather than built here.
 */
public longitudinal_waves_leetl_wee_v3Simulation _simulation = null;
public longitudinal_waves_leetl_wee_v3View _view = null;
public longitudinal_waves_leetl_wee_v3 _model = this;

// HTML pages information, by page key
private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap;

/**
 * Adds information of a certain page to the pages Map.
 *
 * @param pageKey
 * @param locale
 * @param pageName
 * @param pageTitle
 */
public static void _addHtmlPageInfo(String pageKey, String locale, String pageName, String pageTitle) {
  // A set is created and stored for a new key before the locale is checked, so an unrecognised
  // locale still leaves an empty set under that key.
  Set<HtmlPageInfo> pagesInfoSet = __htmlPagesMap.get(pageKey);
  if (pagesInfoSet == null)  {
    pagesInfoSet = new HashSet<HtmlPageInfo>();
    __htmlPagesMap.put(pageKey, pagesInfoSet);
  }
  // A locale string that LocaleItem cannot resolve adds nothing, and no error is reported.
  LocaleItem localeItem = LocaleItem.getLocaleItem (locale);
  if (localeItem != null ) {
    HtmlPageInfo pageInfo = new HtmlPageInfo(localeItem, pageName, pageTitle);
    pagesInfoSet.add(pageInfo);
  }
}

/**
 * Returns information of a page in a specified locale.
 *
 * @param pageKey
 * @param localeItem
 * @return
 */
public static HtmlPageInfo _getHtmlPageClassInfo(String pageKey, LocaleItem localeItem) {
  // An unknown key gives null; otherwise an exact locale match is preferred, then the entry
  // flagged as default, and null if there is neither.
  Set<HtmlPageInfo> set = __htmlPagesMap.get(pageKey);
  if (set == null) return null;
  HtmlPageInfo defaultPageClassInfo = null;
  for (HtmlPageInfo pageClassInfo : set) {
    // An exact match returns at once, but the default is overwritten on each default entry met;
    // HashSet has no order, so with several defaults which one is returned is not fixed.
    if (pageClassInfo.getLocaleItem().isDefaultItem()) defaultPageClassInfo = pageClassInfo;
    if (pageClassInfo.getLocaleItem().equals(localeItem)) return pageClassInfo;
  }
  return defaultPageClassInfo;
}

/**
 * Gets the HTML page information for a given key and locale.
 *
 * @param pageKey
 * @param localeItem
 * @return
 */
public HtmlPageInfo _getHtmlPageInfo(String pageKey, LocaleItem localeItem) {
  return _getHtmlPageClassInfo(pageKey, localeItem);
}

/**
 * Gets the EJS model path.
 */
 public static  String _getEjsModel()  {
        return "/users/sampleorg/sampleuser/longitudinal_waves_leetl_wee_v3.ejs";
}

/**
 * Gets the model directory.
 */
 public static  String _getModelDirectory()  {
        return "users/sampleorg/sampleuser/";
}

/**
 * Gets the default preferred dimensions of the applet.
 */
public static Dimension _getEjsAppletDimension() {
        return new Dimension(960, 722);
}

/**
 * Gets the resources needed for the model.
 */
public static Set<String> _getEjsResources() {
        return new HashSet<String>();
}

/**
 * Common initialization routine for the main() and getModelPane() methods.
 * Used by generated code.
 *
 * @param args String[]
 * @return boolean false if we should exit
 */
public static boolean _common_initialization(String[] args) {
  // The defaults apply when an option is absent: no look-and-feel change and decorated windows.
  String _lookAndFeel = null;
  boolean _decoratedWindows = true;

  // parse and look for our command line arguments, ignoring unknown ones
  if (args != null) {
    // Every argument is scanned and unknown ones are skipped, so the model's own options may be
    // mixed with others.
    for (int i=0; i < args.length; i++) {
      // -_lookAndFeel class-name
      if (args[i].equals("-_lookAndFeel")) {
        // The option consumes the following argument as its class name by advancing i, so that
        // value is never parsed as an option itself.
        _lookAndFeel = args[++i];
      }
      // -_decorateWindows
      else if (args[i].equals("-_decorateWindows")) {
        // When both decoration options appear, the later one wins, because each simply overwrites
        // the flag.
        _decoratedWindows = true;
      }
      // -_doNotDecorateWindows
      else if (args[i].equals("-_doNotDecorateWindows")) {
        _decoratedWindows = false;
      }
    }
  }

  // Enable the look and feel if specified
  if (_lookAndFeel != null) {
    // The decoration choice is applied only here, so it has no effect unless a look-and-feel class
    // is also given.
    OSPRuntime.setLookAndFeel(_decoratedWindows, _lookAndFeel);
  }

  // Relative resource names are then also looked up under the model directory.
  ResourceLoader.addSearchPath(_getModelDirectory());

  // The same library path is set whether or not osp_ejs is defined; the flag only decides which
  // branch sets it.
  boolean useEJS = false;
  try {
    // Failures while reading system properties are swallowed, leaving the launcher mode unchanged.
    if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
  } catch (Exception e) {}
  try {
    if (System.getProperty("osp_ejs")!=null) {
      String ejsPath = "/Applications/EJS_4.3.7 130310/bin/config/";
      Simulation.setPathToLibrary(ejsPath);
      useEJS = true;
    }
  } catch (Exception e) {useEJS = false;}
  try {
    // A missing or non-numeric screen property makes parseInt throw, and the catch keeps the
    // default screen.
    EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
  } catch (Exception e) {}
  // Fall back to the default library path
  if (!useEJS) {
    String ejsPath = "/Applications/EJS_4.3.7 130310/bin/config/";
    Simulation.setPathToLibrary(ejsPath);
  }
  // Every path through this method returns true.
  return true; // ok to continue
}

/**
 * Main method used to start the model as a stand-alone application.
 *
 * @param args String[]
 */
public static void main(String[] args) {
  if (!_common_initialization(args)) {
    if (OSPRuntime.isLauncherMode()) return;
    else System.exit(-1);
  }
  // This constructor passes _control as true and no window name or frame.
  new longitudinal_waves_leetl_wee_v3(args);
}

/**
 * Gets the Swing basic model pane.
 *
 * @param args String[]
 * @param owner JFrame
 * @return JComponent
 */
public static JComponent getModelPane(String[] args, JFrame owner) {
  if (!_common_initialization(args)) return null;
  // The model is built inside owner, and the component named plottingFrame2 is returned so a host
  // can embed it without opening a separate frame.
  longitudinal_waves_leetl_wee_v3 model = new longitudinal_waves_leetl_wee_v3("plottingFrame2", owner, null, null, args, true);
  return (JComponent)model._getView().getComponent("plottingFrame2");
}

/**
 * Constructor without arguments.
 */
public longitudinal_waves_leetl_wee_v3() {
  // Builds the model with no window, frame, arguments or launcher and with _control false.
  this(null,null,null,null,null,false);
}

/**
 * Constructor that takes arguments.
 *
 * @param args String[]
 */
public longitudinal_waves_leetl_wee_v3(String[] args) {
  this(null,null,null,null,args,true);
}

/** 
 * Constructor used by the other constructors and by getModelPane().
 *
 * @param _window String
 * @param _frame Frame
 * @param _url URL
 * @param launcher LauncherApplet
 * @param args String[]
 * @param _control boolean
 */
public longitudinal_waves_leetl_wee_v3(String _window, Frame _frame, URL _url, LauncherApplet launcher, String[] args, boolean _control) {

  // Keep control windows hidden while the simulation is built
  ControlWindow.setKeepHidden(true);

  // Remember command line arguments and enclosing applet
  __theArguments= args;
  __theApplet= launcher;

  NumberFormat numberFormat= NumberFormat.getInstance();
  if (numberFormat instanceof DecimalFormat) {
    DecimalFormatSymbols symbols = ((DecimalFormat) numberFormat).getDecimalFormatSymbols();
    symbols.setDecimalSeparator('.');
    ((DecimalFormat) numberFormat).setDecimalFormatSymbols(symbols);
  }

  // Create the simulation
  _simulation= new longitudinal_waves_leetl_wee_v3Simulation (this, _window, _frame, _url, _control);
  // The arguments are processed only after the simulation and its view exist.
  _view= (longitudinal_waves_leetl_wee_v3View) _simulation.getView();
  _simulation.processArguments(args);

  // Allow control windows to be shown again
  ControlWindow.setKeepHidden(false);
}

public String _getClassEjsModel()         { return _getEjsModel();}
public Set<String> _getClassEjsResources(){ return _getEjsResources();}
public String _getClassModelDirectory()   { return _getModelDirectory();}
public View _getView()                    { return _view;}
public Simulation _getSimulation()        { return _simulation;}

/**
 * Gets the preferred number of steps between displays.
 *
 * @return int 
 */
public int _getPreferredStepsPerDisplay()        { return  1;}

/**
 * Resets the variables to their default values.
 */
public void _resetModel() {
  // A reset re-enables every page, undoing earlier _setPageEnabled calls.
  _isEnabled_initialization1 = true;
  _isEnabled_evolution1 = true;
  _isEnabled_evolution1_Event1 = true;
  _isEnabled_constraints1 = true;
  // The derived limits are recomputed from range here; with range 20 the region spans −10 to 10 on
  // each axis, and size and A are both 0.2.
  range = 20.0; // size of the particle region
  xmin = -range/2.0;
  xmax = range/2.0;
  ymin = -range/2.0;
  ymax = range/2.0;
  size = range/100.0;
  t = 0; // time
  dt = 0.05; // time step
  // The particle arrays are reallocated at this length, so a different n changes the array
  // lengths, which the ODE detects and answers by rebuilding its state vector.
  n = 6300; // number of particles
  i = 0; // index that goes from 0 to n
  x0 = new double[n]; // rest positions
  for (int i3 = 0; i3<n; i3++) 
    x0[i3] = 0; // initialize array x0
  x = new double[n]; // displacement
  for (int i3 = 0; i3<n; i3++) 
    x[i3] = 0; // initialize array x
  y = new double[n];
  for (int i3 = 0; i3<n; i3++) 
    y[i3] = 0; // initialize array y
  xy = new double[n];
  for (int i3 = 0; i3<n; i3++) 
    xy[i3] = 0; // initialize array xy
  vx = new double[n]; // velocity
  for (int i3 = 0; i3<n; i3++) 
    vx[i3] = 0; // initialize array vx
  pi = Math.PI;
  // With lambda 4 and T 2, initialization later yields k = π/2 ≈ 1.571 and omega = π ≈ 3.142.
  lambda = 4;  // wavelength
  A = range/100.0;  // amplitude
  T = 2; // period
  js1 = 0; // index of blue particle along array x
  js2 = 0; // index of red particle along array x
  counter = 0;
  orderView = false; // true arranges the particles on a lattice
  // Each of the four wavefronts gets m entries in its rest, displacement, displaced-position and
  // velocity arrays.
  m = 81; // number of particles in Wavefront 1
  wfx0 = new double[m]; // one-dimensional array
  wfx = new double[m];
  wfxy = new double[m];
  wfvx = new double[m]; // velocity
  wf2x0 = new double[m]; // one-dimensional array
  wf2x = new double[m];
  wf2xy = new double[m];
  wf2vx = new double[m]; // velocity
  wf3x0 = new double[m]; // one-dimensional array
  wf3x = new double[m];
  wf3xy = new double[m];
  wf3vx = new double[m]; // velocity
  wf4x0 = new double[m]; // one-dimensional array
  wf4x = new double[m];
  wf4xy = new double[m];
  wf4vx = new double[m]; // velocity
  wfVisible = true;
  // The ODE object must be created last, because its constructor reads the lengths of every array
  // allocated above to size the state vector; it also replaces the "Evol Page" entry in the ODE
  // list.
  _ODEi_evolution1 = new _ODE_evolution1();
}

/**
 * Initializes the ODE solvers.
 */
public void _initializeSolvers() {
  // Each ODE registered in the private list is initialized; here that is only the one stored under
  // "Evol Page".
  Iterator<EJSODE> it = _privateOdesList.values().iterator();
  while (it.hasNext()) {
    it.next().initializeSolver();
  }
}

/**
 * Initializes the model.
 */
public void _initializeModel() {
  // The flag is cleared before the initialization page runs and checked afterwards, so the solvers
  // are initialized only when it is still false.
  __shouldBreak = false;  // this variable is set to true if break is needed
 if(_isEnabled_initialization1) {
      _initialization1();
  }
  if(__shouldBreak) return;
  // Solvers are initialized after the particles are placed, so the packed state starts from the
  // initial wave.
  _initializeSolvers();
}

/**
 * Marks the ODE solvers for reinitialization on the next step.
 */
public void _automaticResetSolvers() {
  // An automatic reset only sets the reinitialize flag, whereas _resetSolvers requests a user
  // reinitialization, which takes priority on the next step and clears both flags.
  _ODEi_evolution1.automaticResetSolver();
}

/**
 * Marks the ODE solvers for a user reinitialization on the next step.
 */
public void _resetSolvers() {
  _ODEi_evolution1.resetSolver();
}

/**
 * Implements the _stepModel method.
 */
public void _stepModel() {
  __shouldBreak = false;  // this variable is set to true if break is needed
 if(_isEnabled_evolution1) {
      // A disabled evolution page leaves every position and velocity frozen.
      _ODEi_evolution1.step();
  }
}

/**
 * Implements the _updateModel method.
 */
public void _updateModel() {
  __shouldBreak = false;  // this variable is set to true if break is needed
 // Constraints run after each step and rebuild the displaced positions from the new displacements.
 if(_isEnabled_constraints1) {
      _constraints1();
  }
  if(__shouldBreak) return;
}

/**
 * Marks the simulation as ended and releases the model's arrays.
 */
public void _freeMemory() {
  // The simulation is marked as ended before the arrays are released, and every array and the ODE
  // reference are set to null.
  getSimulation().setEnded();
  x0 = null;
  x = null;
  y = null;
  xy = null;
  vx = null;
  wfx0 = null;
  wfx = null;
  wfxy = null;
  wfvx = null;
  wf2x0 = null;
  wf2x = null;
  wf2xy = null;
  wf2vx = null;
  wf3x0 = null;
  wf3x = null;
  wf3xy = null;
  wf3vx = null;
  wf4x0 = null;
  wf4x = null;
  wf4xy = null;
  wf4vx = null;
  _ODEi_evolution1 = null;
  System.gc(); // call garbage collector
}

/**
 * Gets the ODE object from the private list by its name.
 *
 * @param odeName String
 */
protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();
/**
 * Only "Evol Page" is ever registered; a null name makes Hashtable throw, which is caught and
 * turned into a null result.
 */
public EJSODE _getODE(String odeName) {
  try {
    return _privateOdesList.get(odeName);
  }
  catch(Exception exc) {
    return null;
  }
}

/**
 * Get the event solver from the private list by the ODE name.
 *
 * @param odeName String
 */
public ODEInterpolatorEventSolver _getEventSolver (String odeName) {
  try {
    // For an unknown name get returns null and the chained call throws, so null is returned.
    return _privateOdesList.get(odeName).getEventSolver();
  }
  catch(Exception exc) {
    return null;
  }
}

/**
 * Sets the solver class for a given ODE.
 *
 * @param odeName String
 * @param solverClass Class
 */
public void _setSolverClass(String odeName, Class<?> solverClass) {
  try {
    // For an unknown name the failure is only printed, and every existing solver is kept.
    _privateOdesList.get(odeName).setSolverClass(solverClass);
  }
  catch(Exception exc) {
    System.err.println("There is no ODE with this name "+odeName);
  }
}

/**
 * Sets the solver class name for a given ODE.
 *
 * @param odeName String
 * @param solverName String
 * @return String
 */
public String _setSolverClass(String odeName, String solverName) {
  if (solverName==null) {
    System.err.println("Null solver class name!");
    return null;
  }
  try {
    // Returns the full class name chosen by the ODE, or null when the ODE is missing or the name
    // matches no solver.
    return _privateOdesList.get(odeName).setSolverClass(solverName);
  }
  catch(Exception exc) {
    System.err.println("There is no ODE with this name "+odeName);
  }
  return null;
}

public double range = 20.0; // size of the particle region
public double xmin = -range/2.0;
public double xmax = range/2.0;
public double ymin = -range/2.0;
public double ymax = range/2.0;
public double size = range/100.0;
public double t = 0; // time
public double dt = 0.05; // time step
/**
 * n sets the length of every particle array when _resetModel runs.
 */
public int n = 6300; // number of particles
public int i = 0; // index that goes from 0 to n
/**
 * x0 holds rest positions, x the displacement and xy the displayed position x0 + x.
 */
public double[] x0; // one-dimensional array rest position
public double[] x; // displacement
public double[] y;
public double[] xy;
public double[] vx; // velocity
public double pi = Math.PI;
public double lambda = 4;  // wavelength
public double A = range/100.0;  // amplitude
public double T = 2; // period
/**
 * omega and k stay zero until _initialization1 or _constraints1 sets them, and getRate reads them
 * as fields.
 */
public double omega;
public double k;
public int j;
public int l;
public int js1 = 0; // index of blue particle along array x
public int js2 = 0; // index of red particle along array x
public int jpress1;
public int jpress2;
public int exit;
/**
 * x1 and vx1 follow the blue particle chosen by js1, and x2 and vx2 follow the red one chosen by
 * js2; all four are integrated together with the particles.
 */
public double x1;
public double x10;
public double y1;
public double vx1;
/**
 * The counter alternates between 0 and 1 to decide which tracked particle the next press selects.
 */
public int counter = 0;
public double x2;
public double x20;
public double y2;
public double vx2;
public boolean orderView = false; // true arranges the particles on a lattice
public int m = 81; // number of particles
public double[] wfx0; // one-dimensional array
public double[] wfx;
public double[] wfxy;
public double[] wfvx; // velocity
public double[] wf2x0; // one-dimensional array
public double[] wf2x;
public double[] wf2xy;
public double[] wf2vx; // velocity
public double[] wf3x0; // one-dimensional array
public double[] wf3x;
public double[] wf3xy;
public double[] wf3vx; // velocity
public double[] wf4x0; // one-dimensional array
public double[] wf4x;
public double[] wf4xy;
public double[] wf4vx; // velocity
public boolean wfVisible = true;

// variables for enabling pages
private boolean _isEnabled_initialization1 = true;
private boolean _isEnabled_evolution1 = true;
private boolean _isEnabled_evolution1_Event1 = true;
private boolean _isEnabled_constraints1 = true;

// ODE objects
private _ODE_evolution1 _ODEi_evolution1;

/**
 * Owns the solver for the evolution page: it packs the model fields into __state, lets the event
 * solver advance that vector through getRate, and copies the result back into the model fields.
 */
private class _ODE_evolution1 implements EJSODE, ZenoEffectListener {
  private ODESolverInterpolator __solver = null;
  private ODEInterpolatorEventSolver __eventSolver = null;
  private Class<?> __solverClass = null;
  /**
   * Layout: x and vx interleaved per particle, then x1, vx1, x2, vx2, then each wavefront's x and
   * vx interleaved, with t last; the defaults give 12600 + 4 + 648 + 1 = 13253 entries.
   */
  private double[] __state = null;
  private boolean __ignoreErrors = false;
  private boolean __mustInitialize = true;
  private boolean __isEnabled = true;
  private boolean __mustUserReinitialize = false;
  private boolean __mustReinitialize = true;
  /**
   * Scratch arrays that receive intermediate solver states without touching the model fields;
   * their lengths record the sizes in force when the solver was built.
   */
  private double[] _x;
  private double[] _vx;
  private double[] _wfx;
  private double[] _wfvx;
  private double[] _wf2x;
  private double[] _wf2vx;
  private double[] _wf3x;
  private double[] _wf3vx;
  private double[] _wf4x;
  private double[] _wf4vx;

  _ODE_evolution1 () {
    // RK4 is used until setSolverClass picks another class, and the object registers itself under
    // the page name "Evol Page".
    __solverClass = RK4.class;
    __instantiateSolver();
    _privateOdesList.put("Evol Page",this);
  }

  public ODEInterpolatorEventSolver getEventSolver() {return __eventSolver;}

  public void setSolverClass(Class<?> solverClass) {
    __solverClass = solverClass;
    __instantiateSolver();
  }

  public String setSolverClass(String solverName) {
    String solverClassName = "org.opensourcephysics.numerics.";
    solverName = solverName.trim().toLowerCase();

    // The tests run in order and the first match wins; for example "Euler-Richardson" lowercases
    // to a string containing both "euler" and "rich" and so maps to rk.EulerRichardson.
    if (solverName.indexOf("euler") >= 0) {
      if (solverName.indexOf("rich") >= 0) solverClassName += "rk.EulerRichardson";
      else solverClassName += "rk.Euler";
    } else if (solverName.indexOf("verlet") >= 0) {
      solverClassName += "symplectic.VelocityVerlet";
    } else if (solverName.indexOf("runge") >= 0) {
      solverClassName += "rk.RK4";
    } else if (solverName.indexOf("rk4") >= 0) {
      solverClassName += "rk.RK4";
    } else if (solverName.indexOf("boga") >= 0) {
      solverClassName += "rk.BogackiShampine23";
    } else if (solverName.indexOf("cash") >= 0) {
        solverClassName += "rk.CashKarp45";
    } else if (solverName.indexOf("fehl") >= 0) {
        // "Fehlberg 7(8)" contains "7" and maps to rk.Fehlberg78, and any other name containing
        // "fehl" maps to rk.Fehlberg8.
        if (solverName.indexOf("7") >= 0) solverClassName += "rk.Fehlberg78";
        else solverClassName += "rk.Fehlberg8";
    } else if (solverName.indexOf("dorm") >= 0 || solverName.indexOf("dopri") >= 0) {
        // "DOPRI 8(5,3)" contains "8" and maps to rk.Dopri853, while "Dormand-Prince 5" maps to
        // rk.Dopri5.
        if (solverName.indexOf("8") >= 0) solverClassName += "rk.Dopri853";
        else solverClassName += "rk.Dopri5";
    } else if (solverName.indexOf("radau") >= 0) {
        solverClassName += "rk.Radau5";
    } else if (solverName.indexOf("qss") >= 0) {
        solverClassName += "qss.Qss3";
    } else {
      // An unmatched name returns null and keeps the current solver.
      System.err.println("There is no solver with this name "+solverName);
      return null;
    }

    try {
      // If the class cannot be loaded, only the stack trace is printed and the name is still
      // returned.
      setSolverClass(Class.forName(solverClassName));
    } catch (Exception exc) {
      exc.printStackTrace();
    }
    return solverClassName;
  }

  private void __instantiateSolver() {
    // One slot per array element plus the four tracked values and t, matching the order that
    // __pushState and __privateStep use.
    __state = new double[1+x.length+vx.length+1+1+1+1+wfx.length+wfvx.length+wf2x.length+wf2vx.length+wf3x.length+wf3vx.length+wf4x.length+wf4vx.length];
    _x = new double[x.length];
    _vx = new double[vx.length];
    _wfx = new double[wfx.length];
    _wfvx = new double[wfvx.length];
    _wf2x = new double[wf2x.length];
    _wf2vx = new double[wf2vx.length];
    _wf3x = new double[wf3x.length];
    _wf3vx = new double[wf3vx.length];
    _wf4x = new double[wf4x.length];
    _wf4vx = new double[wf4vx.length];
    // The state is pushed before the solver is constructed, so the new solver starts from the
    // current model values.
    __pushState();
    try {
      Class<?>[] argTypes = {ODE.class};
      Object[] args = {this};
      // The solver class must declare a constructor that takes a single ODE.
      Constructor<?> cons = __solverClass.getDeclaredConstructor(argTypes);
      __solver = (ODESolverInterpolator)cons.newInstance(args);
    }
    catch(Exception exc) {
      exc.printStackTrace();
    }
    __eventSolver = new ODEInterpolatorEventSolver(__solver);
    // Forces initializeSolver to run at the start of the next step.
    __mustInitialize = true;
  }

  public void setEnabled(boolean _enabled) {
    __isEnabled = _enabled;
  }

  public double getIndependentVariableValue() {
    return __eventSolver.getIndependentVariableValue();
  }

  public double getInternalStepSize() {
    return __eventSolver.getSolver().getInternalStepSize();
  }

  public boolean isAccelerationIndependentOfVelocity() {
    return false;
  }

  public void initializeSolver() {
    // If array configuration changed, recreate the solver
    if(__arraysChanged()) {
      __instantiateSolver();
      initializeSolver();
      return;
    }
    __pushState();
    // Events are removed and added again on each initialization, so enabling or disabling the
    // Event page takes effect here.
    __eventSolver.removeAllEvents();
    __eventSolver.initialize(dt);
    __eventSolver.setBestInterpolation(false);
    __eventSolver.setMaximumInternalSteps(10000);
    // The t = 30 event is attached only while both the event and the evolution pages are enabled.
    if(_isEnabled_evolution1_Event1 && _isEnabled_evolution1)__eventSolver.addEvent(new _ODE_evolution1_Event1());
    __eventSolver.addZenoEffectListener(this);
    __eventSolver.setEstimateFirstStep(false);
    __eventSolver.setEnableExceptions(false);
    __eventSolver.setTolerances(0.00001, 0.00001);
    // The next step reinitializes the solver from the freshly pushed state.
    __mustReinitialize = true;
    __mustInitialize = false;
  }

  private void __pushState() {
    int __pCont = 0;
    // Before overwriting __state, each stored value is compared with the model; any change made
    // outside the solver, such as by a slider or initialization, flags a reinitialization, and the
    // scan is skipped once the flag is already set.
    if (!__mustReinitialize) {
      int i = __pCont;
      for(int k = 0; k<x.length; k++) {
        if(__state[i++] != x[k] || __state[i++] != vx[k]) {
          __mustReinitialize = true;
          break;
        }
      }
    }
    for(int k = 0; k<x.length; k++) {
      __state[__pCont++] = x[k];
      __state[__pCont++] = vx[k];
    }
    // The tracked values and t are always compared one by one.
    if(__state[__pCont]!=x1) __mustReinitialize = true;
    __state[__pCont++] = x1;
    if(__state[__pCont]!=vx1) __mustReinitialize = true;
    __state[__pCont++] = vx1;
    if(__state[__pCont]!=x2) __mustReinitialize = true;
    __state[__pCont++] = x2;
    if(__state[__pCont]!=vx2) __mustReinitialize = true;
    __state[__pCont++] = vx2;
    if (!__mustReinitialize) {
      int i = __pCont;
      for(int k = 0; k<wfx.length; k++) {
        if(__state[i++] != wfx[k] || __state[i++] != wfvx[k]) {
          __mustReinitialize = true;
          break;
        }
      }
    }
    for(int k = 0; k<wfx.length; k++) {
      __state[__pCont++] = wfx[k];
      __state[__pCont++] = wfvx[k];
    }
    if (!__mustReinitialize) {
      int i = __pCont;
      for(int k = 0; k<wf2x.length; k++) {
        if(__state[i++] != wf2x[k] || __state[i++] != wf2vx[k]) {
          __mustReinitialize = true;
          break;
        }
      }
    }
    for(int k = 0; k<wf2x.length; k++) {
      __state[__pCont++] = wf2x[k];
      __state[__pCont++] = wf2vx[k];
    }
    if (!__mustReinitialize) {
      int i = __pCont;
      for(int k = 0; k<wf3x.length; k++) {
        if(__state[i++] != wf3x[k] || __state[i++] != wf3vx[k]) {
          __mustReinitialize = true;
          break;
        }
      }
    }
    for(int k = 0; k<wf3x.length; k++) {
      __state[__pCont++] = wf3x[k];
      __state[__pCont++] = wf3vx[k];
    }
    if (!__mustReinitialize) {
      int i = __pCont;
      for(int k = 0; k<wf4x.length; k++) {
        if(__state[i++] != wf4x[k] || __state[i++] != wf4vx[k]) {
          __mustReinitialize = true;
          break;
        }
      }
    }
    for(int k = 0; k<wf4x.length; k++) {
      __state[__pCont++] = wf4x[k];
      __state[__pCont++] = wf4vx[k];
    }
    if(__state[__pCont]!=t) __mustReinitialize = true;
    __state[__pCont++] = t;
  }

  private boolean __arraysChanged() {
    // Only lengths are compared, so a reallocated array of the same length does not count as a
    // change.
    if (x.length != _x.length) return true;
    if (vx.length != _vx.length) return true;
    if (wfx.length != _wfx.length) return true;
    if (wfvx.length != _wfvx.length) return true;
    if (wf2x.length != _wf2x.length) return true;
    if (wf2vx.length != _wf2vx.length) return true;
    if (wf3x.length != _wf3x.length) return true;
    if (wf3vx.length != _wf3vx.length) return true;
    if (wf4x.length != _wf4x.length) return true;
    if (wf4vx.length != _wf4vx.length) return true;
    return false;
  }

  public void resetSolver() {
    __mustUserReinitialize = true;
  }

  public void automaticResetSolver() {
    __mustReinitialize = true;
  }

  private void __errorAction() {
    if(__ignoreErrors) return;
    System.err.println(__eventSolver.getErrorMessage());
    // Yes stops further error dialogs for this ODE, Cancel pauses the simulation and No just
    // continues.
    int result = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
    if (result == JOptionPane.YES_OPTION) {
      __ignoreErrors = true;
    } else if (result == JOptionPane.CANCEL_OPTION) {
      _pause();
    }
    // Whatever the answer, the solver is reinitialized on the next step.
    __mustReinitialize = true;
  }

  public double step() {return __privateStep(false);}

  public double solverStep() {return __privateStep(true);}

  private double __privateStep(boolean maxStepFlag) {
    // A disabled ODE or a zero dt returns 0 without touching the state.
    if(! __isEnabled) return 0;
    if(dt==0) return 0;
		if (__mustInitialize) initializeSolver();
    if(__arraysChanged()) {
      __instantiateSolver();
      initializeSolver();
    }
    // dt and the tolerances are applied before every step, so a changed dt takes effect
    // immediately.
    __eventSolver.setStepSize(dt);
    __eventSolver.setInternalStepSize(dt);
    __eventSolver.setMaximumInternalSteps(10000);
    __eventSolver.setTolerances(0.00001, 0.00001);
    __pushState();
    // A user reinitialization takes priority over an automatic one and clears both flags.
    if(__mustUserReinitialize) {
      __eventSolver.userReinitialize();
      __mustUserReinitialize = false;
      __mustReinitialize = false;
      if(__eventSolver.getErrorCode()!=0) __errorAction();
    }
    else if(__mustReinitialize) {
      __eventSolver.reinitialize();
      __mustReinitialize = false;
      if(__eventSolver.getErrorCode()!=0) __errorAction();
    }
    // step advances by one dt; maxStep, used by solverStep, lets the solver advance by its own
    // internal step.
    double answer = maxStepFlag ? __eventSolver.maxStep() : __eventSolver.step();
    int __pCont = 0;
    // The state is unpacked in exactly the order __pushState wrote it, so the two must change
    // together.
    for(int k = 0; k<x.length; k++) {
      x[k] = __state[__pCont++];
      vx[k] = __state[__pCont++];
    }
    x1 = __state[__pCont++];
    vx1 = __state[__pCont++];
    x2 = __state[__pCont++];
    vx2 = __state[__pCont++];
    for(int k = 0; k<wfx.length; k++) {
      wfx[k] = __state[__pCont++];
      wfvx[k] = __state[__pCont++];
    }
    for(int k = 0; k<wf2x.length; k++) {
      wf2x[k] = __state[__pCont++];
      wf2vx[k] = __state[__pCont++];
    }
    for(int k = 0; k<wf3x.length; k++) {
      wf3x[k] = __state[__pCont++];
      wf3vx[k] = __state[__pCont++];
    }
    for(int k = 0; k<wf4x.length; k++) {
      wf4x[k] = __state[__pCont++];
      wf4vx[k] = __state[__pCont++];
    }
    t = __state[__pCont++];
    if(__eventSolver.getErrorCode()!=0) __errorAction();
    return answer;
  }

  public double[] getState() {return __state;}


  /**
   * The solver may pass intermediate states, so values are unpacked into the scratch arrays and
   * locals rather than into the model fields.
   */
  public void getRate(double[] state, double[] rate) {
    // The last slot is t's rate; it is cleared first and set to 1 at the end.
    rate[rate.length-1] = 0.0;
    int __pCont = -1;
    double[] x = _x;
    double[] vx = _vx;
    for(int k = 0; k<x.length; k++) {
      // The index starts at −1 and is pre-incremented, so the first read is state[0].
      x[k] = state[++__pCont];
      vx[k] = state[++__pCont];
    }
    double x1 = state[++__pCont];
    double vx1 = state[++__pCont];
    double x2 = state[++__pCont];
    double vx2 = state[++__pCont];
    double[] wfx = _wfx;
    double[] wfvx = _wfvx;
    for(int k = 0; k<wfx.length; k++) {
      wfx[k] = state[++__pCont];
      wfvx[k] = state[++__pCont];
    }
    double[] wf2x = _wf2x;
    double[] wf2vx = _wf2vx;
    for(int k = 0; k<wf2x.length; k++) {
      wf2x[k] = state[++__pCont];
      wf2vx[k] = state[++__pCont];
    }
    double[] wf3x = _wf3x;
    double[] wf3vx = _wf3vx;
    for(int k = 0; k<wf3x.length; k++) {
      wf3x[k] = state[++__pCont];
      wf3vx[k] = state[++__pCont];
    }
    double[] wf4x = _wf4x;
    double[] wf4vx = _wf4vx;
    for(int k = 0; k<wf4x.length; k++) {
      wf4x[k] = state[++__pCont];
      wf4vx[k] = state[++__pCont];
    }
    double t = state[++__pCont];
    int __pRate = 0;
    // Displacement A·sin(ωt − k·x0) has acceleration −ω²A·sin(ωt − k·x0); for example, with ω = π,
    // k = π/2 and A = 0.2, a particle at x0 = 1 at t = 0 accelerates by about 1.97.
    for(int i = 0; i<x.length; i++) {
      rate[__pRate++] = vx[i];
      // The k in the formula is the wavenumber field, because the loops above declared k only
      // within their own scope; x0, A and omega are likewise read from the model fields.
      rate[__pRate++] = -omega*omega*A*Math.sin(omega*t-k*x0[i]);
    }
    // The tracked entries take their rates from the incoming velocities at indices js1 and js2.
    rate[__pRate++] = vx[js1]; // x1
    rate[__pRate++] = vx[js1]; // vx1
    rate[__pRate++] = vx[js2]; // x2
    rate[__pRate++] = vx[js2]; // vx2
    for(int i = 0; i<wfx.length; i++) {
      rate[__pRate++] = wfvx[i];
      rate[__pRate++] = -omega*omega*A*Math.sin(omega*t-k*wfx0[i]);
    }
    for(int i = 0; i<wf2x.length; i++) {
      rate[__pRate++] = wf2vx[i];
      rate[__pRate++] = -omega*omega*A*Math.sin(omega*t-k*wf2x0[i]);
    }
    for(int i = 0; i<wf3x.length; i++) {
      rate[__pRate++] = wf3vx[i];
      rate[__pRate++] = -omega*omega*A*Math.sin(omega*t-k*wf3x0[i]);
    }
    for(int i = 0; i<wf4x.length; i++) {
      rate[__pRate++] = wf4vx[i];
      rate[__pRate++] = -omega*omega*A*Math.sin(omega*t-k*wf4x0[i]);
    }
    // t advances at rate 1, so it stays equal to the solver's independent variable.
    rate[__pRate++] = 1;
  }

  /**
   * The state is unpacked and written back in the same order, so it is left unchanged, and
   * returning true reports the Zeno condition as handled.
   */
  public boolean zenoEffectAction(GeneralStateEvent event, double[] state) {
    int __pCont = 0;
    double[] x = _x;
    double[] vx = _vx;
    for(int k = 0; k<x.length; k++) {
      x[k] = state[__pCont++];
      vx[k] = state[__pCont++];
    }
    double x1 = state[__pCont++];
    double vx1 = state[__pCont++];
    double x2 = state[__pCont++];
    double vx2 = state[__pCont++];
    double[] wfx = _wfx;
    double[] wfvx = _wfvx;
    for(int k = 0; k<wfx.length; k++) {
      wfx[k] = state[__pCont++];
      wfvx[k] = state[__pCont++];
    }
    double[] wf2x = _wf2x;
    double[] wf2vx = _wf2vx;
    for(int k = 0; k<wf2x.length; k++) {
      wf2x[k] = state[__pCont++];
      wf2vx[k] = state[__pCont++];
    }
    double[] wf3x = _wf3x;
    double[] wf3vx = _wf3vx;
    for(int k = 0; k<wf3x.length; k++) {
      wf3x[k] = state[__pCont++];
      wf3vx[k] = state[__pCont++];
    }
    double[] wf4x = _wf4x;
    double[] wf4vx = _wf4vx;
    for(int k = 0; k<wf4x.length; k++) {
      wf4x[k] = state[__pCont++];
      wf4vx[k] = state[__pCont++];
    }
    double t = state[__pCont++];
    int __pRate = 0;
    for(int k = 0; k<x.length; k++) {
      state[__pRate++] = x[k];
      state[__pRate++] = vx[k];
    }
    state[__pRate++] = x1;
    state[__pRate++] = vx1;
    state[__pRate++] = x2;
    state[__pRate++] = vx2;
    for(int k = 0; k<wfx.length; k++) {
      state[__pRate++] = wfx[k];
      state[__pRate++] = wfvx[k];
    }
    for(int k = 0; k<wf2x.length; k++) {
      state[__pRate++] = wf2x[k];
      state[__pRate++] = wf2vx[k];
    }
    for(int k = 0; k<wf3x.length; k++) {
      state[__pRate++] = wf3x[k];
      state[__pRate++] = wf3vx[k];
    }
    for(int k = 0; k<wf4x.length; k++) {
      state[__pRate++] = wf4x[k];
      state[__pRate++] = wf4vx[k];
    }
    state[__pRate++] = t;
    return true;
  }

  private class _ODE_evolution1_Event1 implements GeneralStateEvent {
    public int getTypeOfEvent() {return 2;}

    public int getRootFindingMethod() {return 0;}

    public int getMaxIterations() {return 100;}

    public String toString() {return "Event";}

    public double getTolerance() {return 0.00001;}

    /**
     * All values are unpacked, but only t decides the result, which changes sign at t = 30; with
     * dt 0.05 that is reached after 600 steps.
     */
    public double evaluate(double[] state) {
      int __pCont = 0;
      double[] x = _ODE_evolution1.this._x;
      double[] vx = _ODE_evolution1.this._vx;
      for(int k = 0; k<x.length; k++) {
        x[k] = state[__pCont++];
        vx[k] = state[__pCont++];
      }
      double x1 = state[__pCont++];
      double vx1 = state[__pCont++];
      double x2 = state[__pCont++];
      double vx2 = state[__pCont++];
      double[] wfx = _ODE_evolution1.this._wfx;
      double[] wfvx = _ODE_evolution1.this._wfvx;
      for(int k = 0; k<wfx.length; k++) {
        wfx[k] = state[__pCont++];
        wfvx[k] = state[__pCont++];
      }
      double[] wf2x = _ODE_evolution1.this._wf2x;
      double[] wf2vx = _ODE_evolution1.this._wf2vx;
      for(int k = 0; k<wf2x.length; k++) {
        wf2x[k] = state[__pCont++];
        wf2vx[k] = state[__pCont++];
      }
      double[] wf3x = _ODE_evolution1.this._wf3x;
      double[] wf3vx = _ODE_evolution1.this._wf3vx;
      for(int k = 0; k<wf3x.length; k++) {
        wf3x[k] = state[__pCont++];
        wf3vx[k] = state[__pCont++];
      }
      double[] wf4x = _ODE_evolution1.this._wf4x;
      double[] wf4vx = _ODE_evolution1.this._wf4vx;
      for(int k = 0; k<wf4x.length; k++) {
        wf4x[k] = state[__pCont++];
        wf4vx[k] = state[__pCont++];
      }
      double t = state[__pCont++];
      return t-30;
    }

    /**
     * The current state is copied into the model fields so the user action sees it, and is copied
     * back afterwards so any changes the action makes reach the solver.
     */
    public boolean action() {
      int __pCont = 0;
      for(int k = 0; k<x.length; k++) {
        x[k] = __state[__pCont++];
        vx[k] = __state[__pCont++];
      }
      x1 = __state[__pCont++];
      vx1 = __state[__pCont++];
      x2 = __state[__pCont++];
      vx2 = __state[__pCont++];
      for(int k = 0; k<wfx.length; k++) {
        wfx[k] = __state[__pCont++];
        wfvx[k] = __state[__pCont++];
      }
      for(int k = 0; k<wf2x.length; k++) {
        wf2x[k] = __state[__pCont++];
        wf2vx[k] = __state[__pCont++];
      }
      for(int k = 0; k<wf3x.length; k++) {
        wf3x[k] = __state[__pCont++];
        wf3vx[k] = __state[__pCont++];
      }
      for(int k = 0; k<wf4x.length; k++) {
        wf4x[k] = __state[__pCont++];
        wf4vx[k] = __state[__pCont++];
      }
      t = __state[__pCont++];
      boolean answer = userDefinedAction();
      int __pRate = 0;
      for(int k = 0; k<x.length; k++) {
        __state[__pRate++] = x[k];
        __state[__pRate++] = vx[k];
      }
      __state[__pRate++] = x1;
      __state[__pRate++] = vx1;
      __state[__pRate++] = x2;
      __state[__pRate++] = vx2;
      for(int k = 0; k<wfx.length; k++) {
        __state[__pRate++] = wfx[k];
        __state[__pRate++] = wfvx[k];
      }
      for(int k = 0; k<wf2x.length; k++) {
        __state[__pRate++] = wf2x[k];
        __state[__pRate++] = wf2vx[k];
      }
      for(int k = 0; k<wf3x.length; k++) {
        __state[__pRate++] = wf3x[k];
        __state[__pRate++] = wf3vx[k];
      }
      for(int k = 0; k<wf4x.length; k++) {
        __state[__pRate++] = wf4x[k];
        __state[__pRate++] = wf4vx[k];
      }
      __state[__pRate++] = t;
      return answer;
    }

    private boolean userDefinedAction() {
          // The simulation is paused when t reaches 30.
          _pause();
          return true;
    }

  }

}

/**
 * Places the particles and wavefronts at their initial positions and velocities.
 */
public void _initialization1()
{
// With the defaults T = 2 and lambda = 4 this gives omega = π and k = π/2.
omega = 2*pi/T; // angular frequency
k = 2*pi/lambda; // wavenumber
i = 0;
while(i < n) {
  if (orderView) {
    // The lattice has rows of 150 particles; for i = 151, i/150 is 1, so x0 = 20·1/150 ≈ 0.133 and
    // y = 0.5, and 6300 particles fill 42 rows.
    x0[i] = range*(i-Math.rint(i/150)*150)/150; // rest position on ascending lattice
    y[i] = Math.rint(i/150)/2;
  } else {
    // Random rest positions lie in [0, range) on both axes and change on each initialization.
    x0[i] = Math.random()*range; // rest position randomly distributed
    y[i] = Math.random()*range;
  }
  // Displacement and velocity are evaluated at the current t, so initializing mid-run places the
  // particles on the wave at that instant.
  x[i] = A*Math.sin(omega*t-k*x0[i]); // displacement of particle
  xy[i] = x0[i]+x[i]; // displaced position
  vx[i] = omega*A*Math.cos(omega*t-k*x0[i]); // velocity of particle
  i = i+1;
}
// The tracked particles are taken from indices js1 and js2, which are 0 after a clear.
x10 = x0[js1]; // rest position of blue particle
x1 = xy[js1];
y1 = y[js1];
x20 = x0[js2]; // rest position of red particle
x2 = xy[js2];
y2 = y[js2];
j = 0;
while(j < m) {
  // Wavefront 1 rest positions are spaced lambda/8 apart; with lambda 4 they run 0, 0.5, …, 40.
  wfx0[j] = j*lambda/8; // rest position of particles in wavefront
  wfx[j] = A*Math.sin(omega*t-k*wfx0[j]); // displacement of particle
  wfxy[j] = wfx0[j]+wfx[j];
  wfvx[j] = omega*A*Math.cos(omega*t-k*wfx0[j]); // velocity of particle in wf
  // Wavefront 2 rest positions are spaced one wavelength apart, so all its particles share one
  // phase; with lambda 4 they run 0, 4, …, 320.
  wf2x0[j] = j*lambda; // rest position of particles in 2nd wf
  wf2x[j] = A*Math.sin(omega*t-k*wf2x0[j]);
  wf2xy[j] = wf2x0[j]+wf2x[j];
  wf2vx[j] = omega*A*Math.cos(omega*t-k*wf2x0[j]);
  wf3x[j] = A*Math.sin(omega*t-k*wf3x0[j]);
  wf3xy[j] = wf3x0[j]+wf3x[j];
  wf3vx[j] = omega*A*Math.cos(omega*t-k*wf3x0[j]);
  wf4x[j] = A*Math.sin(omega*t-k*wf4x0[j]);
  wf4xy[j] = wf4x0[j]+wf4x[j];
  wf4vx[j] = omega*A*Math.cos(omega*t-k*wf4x0[j]);
  j = j+1;
}
}

/**
 * Updates the wave constants and the displaced positions.
 */
public void _constraints1()
{
// omega and k are recomputed after every step, so changing T or lambda reaches getRate on the next
// step.
omega = 2*pi/T; // angular frequency
k = 2*pi/lambda; // wavenumber
i = 0;
while(i < n) {
  xy[i] = x0[i]+x[i]; // displaced position
  i = i+1;
}
j = 0;
while(j < m) {
  wfxy[j] = wfx0[j]+wfx[j];
  wf2xy[j] = wf2x0[j]+wf2x[j];
  wf3xy[j] = wf3x0[j]+wf3x[j];
  wf4xy[j] = wf4x0[j]+wf4x[j];
  j = j+1;
}
}

public double _method_for_plottingPanel_minimumX() {
  // With size 0.2 the x axis runs from −0.4 to 20.4, a margin of twice size on each side of the
  // region.
  return -size*4/2;
}

public double _method_for_plottingPanel_maximumX() {
  return range+size*4/2;
}

public double _method_for_plottingPanel2_minimumX() {
  // With size 0.2 this panel's x axis runs from −0.2 to 20.2.
  return -size;
}

public double _method_for_plottingPanel2_maximumX() {
  return range+size;
}

public double _method_for_plottingPanel2_minimumY() {
  // With size 0.2 the y axis runs from −0.4 to 20.4.
  return -size*4/2;
}

public double _method_for_plottingPanel2_maximumY() {
  return range+size*4/2;
}

public double _method_for_shapeSet_sizeX() {
  // With size 0.2 each particle shape is 0.08 wide and 0.32 tall.
  return size*0.4;
}

public double _method_for_shapeSet_sizeY() {
  return size*1.6;
}

public void _method_for_shapeSet_pressAction() {
  // Presses alternate: the first selects the blue particle and sets counter to 1, the next selects
  // the red one and returns it to 0.
  if(counter==0) {

    // l is taken as the index of the pressed element, and the tracked position is copied from the
    // displaced position xy.
    js1 = l;
    x1 = xy[js1];
    y1 = y[js1];
    counter = counter+1;
  }
  else if(counter==1) {

    js2 = l;
    x2 = xy[js2];
    y2 = y[js2];
    counter = counter-1;
  }
}

public double _method_for_x1_sizeY() {
  // With size 0.2 the marker is 0.8 tall.
  return size*4;
}

public double _method_for_x12_sizeY() {
  return size*4;
}

public double _method_for_driverSegment_x() {
  // The driver segment follows the displaced position of the first particle in wavefront 1.
  return wfxy[0];
}

public double _method_for_redAngField_variable() {
  // The phase uses the displaced position x2, not the rest position x20.
  return omega*t-k*x2; // angle of SHM of red particle
}

public double _method_for_blueAngField_variable() {
  // The phase uses the displaced position x1, not the rest position x10.
  return omega*t-k*x1; // angle of SHM of blue particle
}

public boolean _method_for_wavelengthSlider_enabled() {
  // The slider can be used only while the simulation is paused.
  return _isPaused();
}

public void _method_for_wavelengthSlider_dragaction() {
  // Dragging reinitializes the model, so particle positions are rebuilt at the current t, with new
  // random positions unless the lattice view is on.
  _initialize();
}

public boolean _method_for_periodSlider_enabled() {
  return _isPaused();
}

public void _method_for_periodSlider_dragaction() {
  _initialize();
}

public void _method_for_orderViewCheckBox_actionon() {
  _initialize();
}

public void _method_for_orderViewCheckBox_actionoff() {
  _initialize();
}

public void _method_for_amplitudeSlider_dragaction() {
  _initialize();
}

public void _method_for_playPauseButton_actionOn() {
  _play();
}

public void _method_for_playPauseButton_actionOff() {
  _pause();
}

public void _method_for_stepFWD_action() {
  _step();
}

public void _method_for_resetButton_action() {
  _reset();
}

public void _method_for_clearButton_action() {
  // The selection state is cleared before the reset, so both tracked particles return to index 0.
  counter = 0;
  js1 = 0;
  js2 = 0;
  _reset();
}

static {
  // The static block runs before any static method, so the pages map exists when _addHtmlPageInfo
  // is first called.
  __translatorUtil = new TranslatorUtil();
  __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
}

/**
 * Sets the enabled/disabled state of pages.
 *
 * @param pageName String
 * @param enabled boolean
 */
public void _setPageEnabled(String pageName, boolean enabled) {
  boolean enabledPageFound = false;
  // Several names may match in turn, since each test is a separate if; an unrecognised name only
  // prints a warning.
  if("initParticles".equals(pageName)) {
    enabledPageFound = true;
    _isEnabled_initialization1 = enabled;
  }
  if("Evol Page".equals(pageName)) {
    enabledPageFound = true;
    _isEnabled_evolution1 = enabled;
    // Toggling the evolution page triggers an automatic solver reinitialization on the next step.
    _automaticResetSolvers();
  }
  if("Event".equals(pageName)) {
    enabledPageFound = true;
    _isEnabled_evolution1_Event1 = enabled;
    // Toggling the event page reinitializes the solver immediately, which adds or drops the t = 30
    // event.
    _ODEi_evolution1.initializeSolver();
  }
  if("FixRel Page".equals(pageName)) {
    enabledPageFound = true;
    _isEnabled_constraints1 = enabled;
  }
  if(!enabledPageFound) {
    System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }
}

}
