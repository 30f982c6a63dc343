/*
 * Sets up the simulation side of the wave model and joins the model, this simulation and a new
 * view in both directions. The view is built first, then the frame rate and steps per display are
 * set, then one reset runs with autoplay off. After that the description panel is rebuilt and a
 * locale is chosen. setViewLocale writes titles, formats, sizes and images onto view elements
 * found by name before the base class applies its own locale handling. initEmersion adds a Moodle
 * link only when the applet supplies all the required parameters.
 */
package users.sgeducation.lookang.longitudinal_waves_leetl_wee_v3_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class longitudinal_waves_leetl_wee_v3Simulation extends Simulation {

  /**
   * Creates the simulation, its view and sets the initial state.
   * 
   * @param _model the model this simulation runs
   * @param _window the name of the main window to capture, or null
   * @param _root the parent frame, or null
   * @param _codebase the code base
   * @param _reset whether autoplay is switched off before the first reset
   */
  public longitudinal_waves_leetl_wee_v3Simulation(longitudinal_waves_leetl_wee_v3 _model,
				String _window, Frame _root, URL _codebase, boolean _reset)
  {
    videoUtil         = new VideoUtilClass();
    
    try {
      // Comparing "true" against the property keeps this safe when the property is unset. Any
      // failure reading it, such as a security restriction inside an applet, falls back to false.
      setUnderEjs("true".equals(System.getProperty("osp_ejs"))); // Only under EJS when required
    } catch(Exception exc) { setUnderEjs(false); }
    
    setCodebase(_codebase);
    setModel(_model);
    // The simulation is stored on the model before the view is built, so the model can reach it
    // from here on.
    _model._simulation = this;
      // One assignment stores the new view on the model and also registers it with this
      // simulation.
      setView( _model._view = new longitudinal_waves_leetl_wee_v3View(this,_window,_root) );
      // Only applets capture the window, and the name used matches getMainWindow.
      if (_model._isApplet()) _model._getApplet().captureWindow(_model, "plottingFrame2");

    setFPS(20); // just an initialization to have a value
    // The frame rate above is a placeholder, while steps per display comes from the model.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    
    // Both branches leave autoplay off and call reset exactly once. They differ only in order.
    // When _reset is true, autoplay is off while reset runs. Otherwise reset runs under the
    // previous autoplay setting.
    if (_reset) {
    	setAutoplay (false);
    	reset ();
    }
    else {
      reset ();
    	setAutoplay(false);
    }
    
    // The description panel is rebuilt after the reset, so it reflects the reset state.
    recreateDescriptionPanel();
    
    // Sets the locale to the correct initial value
    if (_model._getApplet()!=null && _model._getApplet().getParameter ("locale") != null) { // Only for applets
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter ("locale")),false);
    }
    else {
      setLocaleItem(getLocaleItem(),false);
    }
    
  }

  @Override
  public List<String> getWindowsList() {
    // A fresh list on each call holds one entry, the same name that getMainWindow returns.
    List<String> list = new ArrayList<String>();
    list.add("plottingFrame2");
    return list;
  }

  @Override
  public String getMainWindow() {
    return "plottingFrame2";
  }

  @Override
  protected void setViewLocale() {
      // Each lookup goes by element name, and setProperty chains on the returned element. Some
      // lines below only look an element up and set nothing.
      getView().getConfigurableElement( "plottingFrame2" ).setProperty( "title" , "Frame" ).setProperty( "size" , "960,700" );
      getView().getConfigurableElement( "plottingPanel" ).setProperty( "title" , "Displacement-Time" ).setProperty( "titleX" , "position" ).setProperty( "titleY" , "time / s" ).setProperty( "size" , "960,350" );
      getView().getConfigurableElement( "trace1" );
      getView().getConfigurableElement( "trace2" );
      getView().getConfigurableElement( "plottingPanel2" ).setProperty( "titleX" , "position X" ).setProperty("titleY","position Y").setProperty( "size" , "960,250" );
      getView().getConfigurableElement( "shapeSet" );
      getView().getConfigurableElement( "x1" );
      getView().getConfigurableElement( "x12" );
      getView().getConfigurableElement( "waveFront1SegmentSet" );
      getView().getConfigurableElement( "waveFront2SegmentSet" );
      getView().getConfigurableElement( "waveFront3SegmentSet" );
      getView().getConfigurableElement( "waveFront4SegmentSet" );
      getView().getConfigurableElement( "driverSegment" );
      getView().getConfigurableElement( "buttonsPanel" );
      getView().getConfigurableElement( "redAngLabel" ).setProperty( "text" , "Red Angle " );
      getView().getConfigurableElement( "redAngField" ).setProperty( "format" , "0.00" ).setProperty( "size" , "50,60" );
      getView().getConfigurableElement( "blueAngLabel" ).setProperty( "text" , " Blue Angle " );
      getView().getConfigurableElement( "blueAngField" ).setProperty( "format" , "0.00" ).setProperty( "size" , "50,60" );
      getView().getConfigurableElement( "wavelengthSlider" ).setProperty( "format" , "wavelength = " ).setProperty( "ticksFormat" , "0.0" );
      getView().getConfigurableElement( "periodSlider" ).setProperty( "format" , "period = 0.0 s" ).setProperty( "ticksFormat" , "0.0" ).setProperty( "size" , "300,60" );
      getView().getConfigurableElement( "orderViewCheckBox" ).setProperty( "text" , "Order particles?" );
      getView().getConfigurableElement( "waveFrontCheckBox" ).setProperty( "text" , "Wavefront visible?" );
      getView().getConfigurableElement( "amplitudeSlider" ).setProperty( "format" , "Amplitude = " ).setProperty( "ticksFormat" , "0" ).setProperty( "size" , "100,60" );
      getView().getConfigurableElement( "speedSlider" ).setProperty( "size" , "50,60" ).setProperty( "tooltip" , "Simulation speed" );
      getView().getConfigurableElement( "playPauseButton" ).setProperty( "imageOn" , "/org/opensourcephysics/resources/controls/images/play.gif" ).setProperty( "imageOff" , "/org/opensourcephysics/resources/controls/images/pause.gif" );
      getView().getConfigurableElement( "stepFWD" ).setProperty( "image" , "/org/opensourcephysics/resources/controls/images/forward.gif" );
      getView().getConfigurableElement( "resetButton" ).setProperty( "image" , "/org/opensourcephysics/resources/controls/images/reset.gif" );
      getView().getConfigurableElement( "clearButton" ).setProperty( "image" , "/org/opensourcephysics/resources/controls/images/close.gif" ).setProperty( "tooltip" , "Reset all variables to their original values" );
    // The base method runs last, after the properties above are in place.
    super.setViewLocale();
  }

  /**
   * emersion specific part
   * @return the launcher applet, or null if not run as an applet
   */
  @Override
  public LauncherApplet initEmersion(){
    // Emersion
    LauncherApplet applet = super.initEmersion();
    // applet is null outside an applet. A MoodleConnection is created only when all six parameters
    // are non-null. If any one is missing, eMersion is left as it was.
    if (applet != null){
      if ((applet.getParameter("moodle_upload_file")!=null)&&(applet.getParameter("ejsapp_id")!=null)&&(applet.getParameter("user_id")!=null)&&(applet.getParameter("context_id")!=null)&&(applet.getParameter("language")!=null)&&(applet.getParameter("username")!=null))
        eMersion = new MoodleConnection (applet,this);
    }
    // The applet is returned whether or not a connection was made.
    return applet;
  }
}
