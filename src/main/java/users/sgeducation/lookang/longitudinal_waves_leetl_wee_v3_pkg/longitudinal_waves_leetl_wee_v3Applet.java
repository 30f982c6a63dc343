/*
 * Runs the longitudinal wave model as an applet. The static block switches off three optional OSP
 * tools when the class loads, before any instance exists. init registers resource search paths,
 * builds the model, and copies the model's simulation and view into the inherited fields. Reset,
 * initialize and stop each hand off to the model or its simulation.
 */
package users.sgeducation.lookang.longitudinal_waves_leetl_wee_v3_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class longitudinal_waves_leetl_wee_v3Applet extends LauncherApplet {


  static {
    OSPRuntime.loadTranslatorTool     = false;
    OSPRuntime.loadDataTool           = false;
    OSPRuntime.loadExportTool         = false;
  }

  @Override
  public void init() {
    super.init();

    // Add the applet resource address
    ResourceLoader.addAppletSearchPath("/users/sgeducation/lookang/");
    
    // Add the applet codebase and  general directory as a search path
    ResourceLoader.addSearchPath(getCodeBase() + "users/sgeducation/lookang/");
    ResourceLoader.addSearchPath("users/sgeducation/lookang/");

    // Construct the model
    if (getParentFrame() != null) {
      // With a parent frame, the model gets "plottingFrame2" and the frame, so the main window
      // belongs to that frame. Without one, both are null.
      _model = new longitudinal_waves_leetl_wee_v3("plottingFrame2",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new longitudinal_waves_leetl_wee_v3(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Both branches set _simulation first, so this call always has a simulation to act on.
    _simulation.initEmersion();	
  }

  @Override
  public void _reset() {
    _model._reset();
  }

  @Override
  public void _initialize() {
    _model._initialize();
  }

  @Override
  public void stop() {
  	_model.getSimulation().onExit();
  }

}
