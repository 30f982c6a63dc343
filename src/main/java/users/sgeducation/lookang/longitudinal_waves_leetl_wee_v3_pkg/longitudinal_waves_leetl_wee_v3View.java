/*
 * Builds a Swing window with two plotting panels, a row of controls, and a set of named variables
 * kept in step with the model's public fields in both directions. The constructor links this view
 * and the model to each other and resets the model. It then builds every element on the Swing
 * event thread and registers a listener for each variable name. When a control changes a variable,
 * read(String) copies the new value into the matching model field. When the model changes,
 * propagateValues writes model values back to the controls, skipping any variable that
 * blockVariable has marked. reset restores the literal element properties and clears every mark
 * before handing over to the library's reset.
 */
package users.sgeducation.lookang.longitudinal_waves_leetl_wee_v3_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.Set;

/**
 * A class to represent the simulation interface.
 */

class longitudinal_waves_leetl_wee_v3View extends EjsControl implements View {
	/**
	 * The owning simulation. propagateValues asks it each pass whether it is playing or paused, so
	 * the play/pause button follows the real run state.
	 */
	private longitudinal_waves_leetl_wee_v3Simulation _simulation;
	/**
	 * The model whose public fields read(String) writes and propagateValues reads. The constructor
	 * casts the simulation's model to this class, so a model of any other class fails there with a
	 * ClassCastException.
	 */
	private longitudinal_waves_leetl_wee_v3 _model;

// VARIABLE DECLARATION
	public Component plottingFrame2;
	/**
	 * East panel for the two traces. Its horizontal limits come from model methods. Its vertical
	 * range starts at 0 to 5, but autoscaleY is on.
	 */
	public PlottingPanel2D plottingPanel;
	/**
	 * Blue connected trace, stroke 2. It plots the model's x1 on the horizontal axis against t on
	 * the vertical axis, so time runs upward in this panel.
	 */
	public InteractiveTrace trace1;
	/**
	 * Red connected trace of x2 against t. It has no stroke property, unlike the blue trace.
	 */
	public InteractiveTrace trace2;
	/**
	 * Central panel where the shapes and segments are drawn. Autoscale is off on both axes, and
	 * all four axis limits come from model methods, so the view follows whatever those methods
	 * return.
	 */
	public PlottingPanel2D plottingPanel2;
	/**
	 * Light gray shapes, n of them, placed at xy horizontally and y vertically. Their size comes
	 * from model methods.
	 */
	public Set shapeSet;
	/**
	 * Blue shape at (x1, y1). The element and a model variable share the name x1. getElement("x1")
	 * in reset addresses the element, while the trace binding "x1" addresses the variable.
	 */
	public ElementShape x1;
	/**
	 * Red shape at (x2, y2), sized like the blue one but with its own model method for height.
	 */
	public ElementShape x12;
	/**
	 * Gray vertical lines, one per entry of wfxy, m in all. Both this set and the black one show
	 * only while wfVisible is true.
	 */
	public Set waveFront1SegmentSet;
	/**
	 * Black lines of width 2 at the positions in wf2xy, using the same count m and the same
	 * visibility variable as the gray set.
	 */
	public Set waveFront2SegmentSet;
	/**
	 * Light gray lines at wf3xy. Their visible property is the literal false, both here and in
	 * reset, rather than being bound to wfVisible.
	 */
	public Set waveFront3SegmentSet;
	/**
	 * Same as the third wavefront set but placed at wf4xy. It is also created with visible set to
	 * false.
	 */
	public Set waveFront4SegmentSet;
	/**
	 * Thick blue vertical bar whose horizontal position comes from a model method. It always runs
	 * from y 0 to y 20.
	 */
	public ElementSegment driverSegment;
	/**
	 * Bottom bar that holds every label, field, slider, check box and button, in a centered flow
	 * layout with no gaps.
	 */
	public JPanel buttonsPanel;
	/**
	 * Hidden label paired with redAngField. Neither is shown by the properties set here.
	 */
	public JLabel redAngLabel;
	/**
	 * Hidden read-only field. A model method supplies its value, displayed in the 0.00 format.
	 */
	public JTextField redAngField;
	/**
	 * Hidden label paired with blueAngField.
	 */
	public JLabel blueAngLabel;
	/**
	 * Hidden read-only field fed by its own model method, with the same format as the red one.
	 */
	public JTextField blueAngField;
	/**
	 * Slider bound to lambda, from 2 to 6. Nine ticks across a span of 4 gives 8 gaps, so ticks
	 * fall every 0.5: 2, 2.5, …, 6.
	 */
	public JSliderDouble wavelengthSlider;
	/**
	 * Slider bound to T, from 1 to 5 with 9 ticks, so marks fall every 0.5. Whether it is enabled
	 * comes from a model method, and dragging it runs another.
	 */
	public JSliderDouble periodSlider;
	/**
	 * Bound to orderView. Checking and unchecking each run a separate model method.
	 */
	public JCheckBox orderViewCheckBox;
	/**
	 * Bound to wfVisible, which also drives the visibility of the first two wavefront sets. It has
	 * no action, so toggling it only flips that variable.
	 */
	public JCheckBox waveFrontCheckBox;
	/**
	 * Hidden slider bound to A, from 6 to 10. Five ticks give 4 gaps, so there is one tick per
	 * whole number.
	 */
	public JSliderDouble amplitudeSlider;
	/**
	 * Hidden slider bound to dt, limited to the range 0.01 to 0.05.
	 */
	public JSliderDouble speedSlider;
	/**
	 * Two-state button bound to _isPaused. It shows one image and action while that value is true
	 * and the other pair while it is false.
	 */
	public JButton playPauseButton;
	/**
	 * Button that runs a single model method on each press.
	 */
	public JButton stepFWD;
	/**
	 * Button that runs its own model method when pressed.
	 */
	public JButton resetButton;
	/**
	 * Button whose press runs a model method. Its tooltip text promises a full reset of variables,
	 * but what actually happens is whatever that method does.
	 */
	public JButton clearButton;
// END VARIABLE DECLARATION

// INITIALIZATION OF VARIABLES
	private boolean __range_canBeChanged__ = true;
	/**
	 * Each flag here, together with the range flag above, pairs with the model variable in its
	 * name. true lets propagateValues push that variable to the controls. blockVariable sets it to
	 * false, and read(String) for that name or reset sets it back to true.
	 */
	private boolean __xmin_canBeChanged__ = true;
	private boolean __xmax_canBeChanged__ = true;
	private boolean __ymin_canBeChanged__ = true;
	private boolean __ymax_canBeChanged__ = true;
	private boolean __size_canBeChanged__ = true;
	private boolean __t_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __n_canBeChanged__ = true;
	private boolean __i_canBeChanged__ = true;
	private boolean __x0_canBeChanged__ = true;
	private boolean __x_canBeChanged__ = true;
	private boolean __y_canBeChanged__ = true;
	private boolean __xy_canBeChanged__ = true;
	private boolean __vx_canBeChanged__ = true;
	private boolean __pi_canBeChanged__ = true;
	private boolean __lambda_canBeChanged__ = true;
	private boolean __A_canBeChanged__ = true;
	private boolean __T_canBeChanged__ = true;
	private boolean __omega_canBeChanged__ = true;
	private boolean __k_canBeChanged__ = true;
	private boolean __j_canBeChanged__ = true;
	private boolean __l_canBeChanged__ = true;
	private boolean __js1_canBeChanged__ = true;
	private boolean __js2_canBeChanged__ = true;
	private boolean __jpress1_canBeChanged__ = true;
	private boolean __jpress2_canBeChanged__ = true;
	private boolean __exit_canBeChanged__ = true;
	private boolean __x1_canBeChanged__ = true;
	private boolean __x10_canBeChanged__ = true;
	private boolean __y1_canBeChanged__ = true;
	private boolean __vx1_canBeChanged__ = true;
	private boolean __counter_canBeChanged__ = true;
	private boolean __x2_canBeChanged__ = true;
	private boolean __x20_canBeChanged__ = true;
	private boolean __y2_canBeChanged__ = true;
	private boolean __vx2_canBeChanged__ = true;
	private boolean __orderView_canBeChanged__ = true;
	private boolean __m_canBeChanged__ = true;
	private boolean __wfx0_canBeChanged__ = true;
	private boolean __wfx_canBeChanged__ = true;
	private boolean __wfxy_canBeChanged__ = true;
	private boolean __wfvx_canBeChanged__ = true;
	private boolean __wf2x0_canBeChanged__ = true;
	private boolean __wf2x_canBeChanged__ = true;
	private boolean __wf2xy_canBeChanged__ = true;
	private boolean __wf2vx_canBeChanged__ = true;
	private boolean __wf3x0_canBeChanged__ = true;
	private boolean __wf3x_canBeChanged__ = true;
	private boolean __wf3xy_canBeChanged__ = true;
	private boolean __wf3vx_canBeChanged__ = true;
	private boolean __wf4x0_canBeChanged__ = true;
	private boolean __wf4x_canBeChanged__ = true;
	private boolean __wf4xy_canBeChanged__ = true;
	private boolean __wf4vx_canBeChanged__ = true;
	/**
	 * Last of the 56 flags. The same 56 names appear in read(String), propagateValues,
	 * blockVariable, reset and the listener list in the constructor, so a new variable must be
	 * added to all of them.
	 */
	private boolean __wfVisible_canBeChanged__ = true;
// END INITIALIZATION OF VARIABLES


	public longitudinal_waves_leetl_wee_v3View(longitudinal_waves_leetl_wee_v3Simulation _simulation, String _name, Frame _frame) {
		// EjsControl is built first. The fields of this class are assigned only after that.
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		// The model is taken from the simulation rather than passed in. The line below stores this
		// view in it, so the model can reach its view.
		this._model = (longitudinal_waves_leetl_wee_v3) _simulation.getModel();
		_model._view = this;
		// Registers the simulation and model under these names. Action strings such as
		// "_model._method_for_..." and bindings such as "%_model...%" resolve against these
		// targets.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// The model is reset before initialize and the first update, so the values pushed to the
		// controls are its starting values.
		_model._resetModel(); // Initialize inside the model
		initialize();
		// Updates to the simulation are switched off while the controls are built. They are
		// switched back on once the elements exist and have been updated.
		setUpdateSimulation(false);
		// Reads the jnlp.codebase system property. If it is absent or not a valid URL, the URL
		// constructor throws, the exception is ignored, and no user codebase is set.
		try { setUserCodebase( new URL(System.getProperty("jnlp.codebase")) ); } catch (Exception exc) { }
		update();
		// createControl must run on the Swing event thread. From any other thread, invokeAndWait
		// blocks until it has finished, so the steps below see the elements. If it fails, the
		// stack trace is printed and construction carries on.
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else try { SwingUtilities.invokeAndWait( new Runnable() { public void run() { createControl(); } } ); }
		catch (InvocationTargetException e) { e.printStackTrace(); } catch (InterruptedException e) { e.printStackTrace(); }
		// Library call made only after every element exists.
		addElementsMenuEntries();
		// Second update, now that the elements exist to receive values. Only after this are
		// simulation updates switched back on.
		update();
		setUpdateSimulation(true);
		// One listener per model variable. Each name must match a name tested in read(String), or
		// changes reported for it reach no model field.
		addListener("range");
		addListener("xmin");
		addListener("xmax");
		addListener("ymin");
		addListener("ymax");
		addListener("size");
		addListener("t");
		addListener("dt");
		addListener("n");
		addListener("i");
		addListener("x0");
		addListener("x");
		addListener("y");
		addListener("xy");
		addListener("vx");
		addListener("pi");
		addListener("lambda");
		addListener("A");
		addListener("T");
		addListener("omega");
		addListener("k");
		addListener("j");
		addListener("l");
		addListener("js1");
		addListener("js2");
		addListener("jpress1");
		addListener("jpress2");
		addListener("exit");
		addListener("x1");
		addListener("x10");
		addListener("y1");
		addListener("vx1");
		addListener("counter");
		addListener("x2");
		addListener("x20");
		addListener("y2");
		addListener("vx2");
		addListener("orderView");
		addListener("m");
		addListener("wfx0");
		addListener("wfx");
		addListener("wfxy");
		addListener("wfvx");
		addListener("wf2x0");
		addListener("wf2x");
		addListener("wf2xy");
		addListener("wf2vx");
		addListener("wf3x0");
		addListener("wf3x");
		addListener("wf3xy");
		addListener("wf3vx");
		addListener("wf4x0");
		addListener("wf4x");
		addListener("wf4xy");
		addListener("wf4vx");
		addListener("wfVisible");
	}

/**
 * Does nothing. Model fields are updated one variable at a time through read(String).
 */
public void read () {}

/**
 * Receives the name of a variable that a control has changed. It copies the control's value into
 * the model field of that name and clears that variable's block. Every test runs because there is
 * no else, but the names are distinct, so at most one matches. An unknown name changes nothing.
 */
public void read (String _variable) {
	if("range".equals(_variable)){
		// Scalar variables use getDouble, or getInt for the integer fields such as n and i. The
		// flag goes back to true so propagateValues may overwrite the control again.
		_model.range = getDouble("range");
		__range_canBeChanged__ = true;
	}
	if("xmin".equals(_variable)){
		_model.xmin = getDouble("xmin");
		__xmin_canBeChanged__ = true;
	}
	if("xmax".equals(_variable)){
		_model.xmax = getDouble("xmax");
		__xmax_canBeChanged__ = true;
	}
	if("ymin".equals(_variable)){
		_model.ymin = getDouble("ymin");
		__ymin_canBeChanged__ = true;
	}
	if("ymax".equals(_variable)){
		_model.ymax = getDouble("ymax");
		__ymax_canBeChanged__ = true;
	}
	if("size".equals(_variable)){
		_model.size = getDouble("size");
		__size_canBeChanged__ = true;
	}
	if("t".equals(_variable)){
		_model.t = getDouble("t");
		__t_canBeChanged__ = true;
	}
	if("dt".equals(_variable)){
		_model.dt = getDouble("dt");
		__dt_canBeChanged__ = true;
	}
	if("n".equals(_variable)){
		_model.n = getInt("n");
		__n_canBeChanged__ = true;
	}
	if("i".equals(_variable)){
		_model.i = getInt("i");
		__i_canBeChanged__ = true;
	}
	if("x0".equals(_variable)){
		// The control's value must be a double[]. It is copied element by element into the model's
		// existing array, which keeps the same array object instead of being replaced.
		double[] value = (double[]) getValue("x0").getObject();
		int mySize = value.length;
		// Copies only as many elements as the shorter array holds. For example, 5 values into a
		// model array of 3 copies the first 3 and drops the rest. 2 values into 3 copies 2 and
		// leaves the last model element unchanged. An empty value copies nothing.
		if(mySize > _model.x0.length) mySize = _model.x0.length;
		for(int ii = 0; ii < mySize; ii++) _model.x0[ii] = value[ii];
		__x0_canBeChanged__ = true;
	}
	if("x".equals(_variable)){
		double[] value = (double[]) getValue("x").getObject();
		int mySize = value.length;
		if(mySize > _model.x.length) mySize = _model.x.length;
		for(int ii = 0; ii < mySize; ii++) _model.x[ii] = value[ii];
		__x_canBeChanged__ = true;
	}
	if("y".equals(_variable)){
		double[] value = (double[]) getValue("y").getObject();
		int mySize = value.length;
		if(mySize > _model.y.length) mySize = _model.y.length;
		for(int ii = 0; ii < mySize; ii++) _model.y[ii] = value[ii];
		__y_canBeChanged__ = true;
	}
	if("xy".equals(_variable)){
		double[] value = (double[]) getValue("xy").getObject();
		int mySize = value.length;
		if(mySize > _model.xy.length) mySize = _model.xy.length;
		for(int ii = 0; ii < mySize; ii++) _model.xy[ii] = value[ii];
		__xy_canBeChanged__ = true;
	}
	if("vx".equals(_variable)){
		double[] value = (double[]) getValue("vx").getObject();
		int mySize = value.length;
		if(mySize > _model.vx.length) mySize = _model.vx.length;
		for(int ii = 0; ii < mySize; ii++) _model.vx[ii] = value[ii];
		__vx_canBeChanged__ = true;
	}
	if("pi".equals(_variable)){
		_model.pi = getDouble("pi");
		__pi_canBeChanged__ = true;
	}
	if("lambda".equals(_variable)){
		_model.lambda = getDouble("lambda");
		__lambda_canBeChanged__ = true;
	}
	if("A".equals(_variable)){
		_model.A = getDouble("A");
		__A_canBeChanged__ = true;
	}
	if("T".equals(_variable)){
		_model.T = getDouble("T");
		__T_canBeChanged__ = true;
	}
	if("omega".equals(_variable)){
		_model.omega = getDouble("omega");
		__omega_canBeChanged__ = true;
	}
	if("k".equals(_variable)){
		_model.k = getDouble("k");
		__k_canBeChanged__ = true;
	}
	if("j".equals(_variable)){
		_model.j = getInt("j");
		__j_canBeChanged__ = true;
	}
	if("l".equals(_variable)){
		_model.l = getInt("l");
		__l_canBeChanged__ = true;
	}
	if("js1".equals(_variable)){
		_model.js1 = getInt("js1");
		__js1_canBeChanged__ = true;
	}
	if("js2".equals(_variable)){
		_model.js2 = getInt("js2");
		__js2_canBeChanged__ = true;
	}
	if("jpress1".equals(_variable)){
		_model.jpress1 = getInt("jpress1");
		__jpress1_canBeChanged__ = true;
	}
	if("jpress2".equals(_variable)){
		_model.jpress2 = getInt("jpress2");
		__jpress2_canBeChanged__ = true;
	}
	if("exit".equals(_variable)){
		_model.exit = getInt("exit");
		__exit_canBeChanged__ = true;
	}
	if("x1".equals(_variable)){
		_model.x1 = getDouble("x1");
		__x1_canBeChanged__ = true;
	}
	if("x10".equals(_variable)){
		_model.x10 = getDouble("x10");
		__x10_canBeChanged__ = true;
	}
	if("y1".equals(_variable)){
		_model.y1 = getDouble("y1");
		__y1_canBeChanged__ = true;
	}
	if("vx1".equals(_variable)){
		_model.vx1 = getDouble("vx1");
		__vx1_canBeChanged__ = true;
	}
	if("counter".equals(_variable)){
		_model.counter = getInt("counter");
		__counter_canBeChanged__ = true;
	}
	if("x2".equals(_variable)){
		_model.x2 = getDouble("x2");
		__x2_canBeChanged__ = true;
	}
	if("x20".equals(_variable)){
		_model.x20 = getDouble("x20");
		__x20_canBeChanged__ = true;
	}
	if("y2".equals(_variable)){
		_model.y2 = getDouble("y2");
		__y2_canBeChanged__ = true;
	}
	if("vx2".equals(_variable)){
		_model.vx2 = getDouble("vx2");
		__vx2_canBeChanged__ = true;
	}
	if("orderView".equals(_variable)){
		// orderView and wfVisible are the two boolean variables and are read with getBoolean.
		_model.orderView = getBoolean("orderView");
		__orderView_canBeChanged__ = true;
	}
	if("m".equals(_variable)){
		_model.m = getInt("m");
		__m_canBeChanged__ = true;
	}
	// The wavefront position arrays follow the same bounded copy as x0 above: the shorter length
	// decides how many elements change.
	if("wfx0".equals(_variable)){
		double[] value = (double[]) getValue("wfx0").getObject();
		int mySize = value.length;
		if(mySize > _model.wfx0.length) mySize = _model.wfx0.length;
		for(int ii = 0; ii < mySize; ii++) _model.wfx0[ii] = value[ii];
		__wfx0_canBeChanged__ = true;
	}
	if("wfx".equals(_variable)){
		double[] value = (double[]) getValue("wfx").getObject();
		int mySize = value.length;
		if(mySize > _model.wfx.length) mySize = _model.wfx.length;
		for(int ii = 0; ii < mySize; ii++) _model.wfx[ii] = value[ii];
		__wfx_canBeChanged__ = true;
	}
	if("wfxy".equals(_variable)){
		double[] value = (double[]) getValue("wfxy").getObject();
		int mySize = value.length;
		if(mySize > _model.wfxy.length) mySize = _model.wfxy.length;
		for(int ii = 0; ii < mySize; ii++) _model.wfxy[ii] = value[ii];
		__wfxy_canBeChanged__ = true;
	}
	if("wfvx".equals(_variable)){
		double[] value = (double[]) getValue("wfvx").getObject();
		int mySize = value.length;
		if(mySize > _model.wfvx.length) mySize = _model.wfvx.length;
		for(int ii = 0; ii < mySize; ii++) _model.wfvx[ii] = value[ii];
		__wfvx_canBeChanged__ = true;
	}
	if("wf2x0".equals(_variable)){
		double[] value = (double[]) getValue("wf2x0").getObject();
		int mySize = value.length;
		if(mySize > _model.wf2x0.length) mySize = _model.wf2x0.length;
		for(int ii = 0; ii < mySize; ii++) _model.wf2x0[ii] = value[ii];
		__wf2x0_canBeChanged__ = true;
	}
	if("wf2x".equals(_variable)){
		double[] value = (double[]) getValue("wf2x").getObject();
		int mySize = value.length;
		if(mySize > _model.wf2x.length) mySize = _model.wf2x.length;
		for(int ii = 0; ii < mySize; ii++) _model.wf2x[ii] = value[ii];
		__wf2x_canBeChanged__ = true;
	}
	if("wf2xy".equals(_variable)){
		double[] value = (double[]) getValue("wf2xy").getObject();
		int mySize = value.length;
		if(mySize > _model.wf2xy.length) mySize = _model.wf2xy.length;
		for(int ii = 0; ii < mySize; ii++) _model.wf2xy[ii] = value[ii];
		__wf2xy_canBeChanged__ = true;
	}
	if("wf2vx".equals(_variable)){
		double[] value = (double[]) getValue("wf2vx").getObject();
		int mySize = value.length;
		if(mySize > _model.wf2vx.length) mySize = _model.wf2vx.length;
		for(int ii = 0; ii < mySize; ii++) _model.wf2vx[ii] = value[ii];
		__wf2vx_canBeChanged__ = true;
	}
	if("wf3x0".equals(_variable)){
		double[] value = (double[]) getValue("wf3x0").getObject();
		int mySize = value.length;
		if(mySize > _model.wf3x0.length) mySize = _model.wf3x0.length;
		for(int ii = 0; ii < mySize; ii++) _model.wf3x0[ii] = value[ii];
		__wf3x0_canBeChanged__ = true;
	}
	if("wf3x".equals(_variable)){
		double[] value = (double[]) getValue("wf3x").getObject();
		int mySize = value.length;
		if(mySize > _model.wf3x.length) mySize = _model.wf3x.length;
		for(int ii = 0; ii < mySize; ii++) _model.wf3x[ii] = value[ii];
		__wf3x_canBeChanged__ = true;
	}
	if("wf3xy".equals(_variable)){
		double[] value = (double[]) getValue("wf3xy").getObject();
		int mySize = value.length;
		if(mySize > _model.wf3xy.length) mySize = _model.wf3xy.length;
		for(int ii = 0; ii < mySize; ii++) _model.wf3xy[ii] = value[ii];
		__wf3xy_canBeChanged__ = true;
	}
	if("wf3vx".equals(_variable)){
		double[] value = (double[]) getValue("wf3vx").getObject();
		int mySize = value.length;
		if(mySize > _model.wf3vx.length) mySize = _model.wf3vx.length;
		for(int ii = 0; ii < mySize; ii++) _model.wf3vx[ii] = value[ii];
		__wf3vx_canBeChanged__ = true;
	}
	if("wf4x0".equals(_variable)){
		double[] value = (double[]) getValue("wf4x0").getObject();
		int mySize = value.length;
		if(mySize > _model.wf4x0.length) mySize = _model.wf4x0.length;
		for(int ii = 0; ii < mySize; ii++) _model.wf4x0[ii] = value[ii];
		__wf4x0_canBeChanged__ = true;
	}
	if("wf4x".equals(_variable)){
		double[] value = (double[]) getValue("wf4x").getObject();
		int mySize = value.length;
		if(mySize > _model.wf4x.length) mySize = _model.wf4x.length;
		for(int ii = 0; ii < mySize; ii++) _model.wf4x[ii] = value[ii];
		__wf4x_canBeChanged__ = true;
	}
	if("wf4xy".equals(_variable)){
		double[] value = (double[]) getValue("wf4xy").getObject();
		int mySize = value.length;
		if(mySize > _model.wf4xy.length) mySize = _model.wf4xy.length;
		for(int ii = 0; ii < mySize; ii++) _model.wf4xy[ii] = value[ii];
		__wf4xy_canBeChanged__ = true;
	}
	if("wf4vx".equals(_variable)){
		double[] value = (double[]) getValue("wf4vx").getObject();
		int mySize = value.length;
		if(mySize > _model.wf4vx.length) mySize = _model.wf4vx.length;
		for(int ii = 0; ii < mySize; ii++) _model.wf4vx[ii] = value[ii];
		__wf4vx_canBeChanged__ = true;
	}
	if("wfVisible".equals(_variable)){
		// Drives the visibility of both bound wavefront sets through their visible property.
		_model.wfVisible = getBoolean("wfVisible");
		__wfVisible_canBeChanged__ = true;
	}
}

/**
 * Writes model values to the controls. It starts with the two play state variables, which are
 * pushed on every call because they have no flag.
 */
public void propagateValues () {
	setValue("_isPlaying",_simulation.isPlaying());
	setValue("_isPaused",_simulation.isPaused());
	// A variable that blockVariable has marked is skipped until read(String) or reset clears its
	// flag. This keeps a pending control edit from being overwritten by the older model value.
	if(__range_canBeChanged__) setValue("range",_model.range);
	if(__xmin_canBeChanged__) setValue("xmin",_model.xmin);
	if(__xmax_canBeChanged__) setValue("xmax",_model.xmax);
	if(__ymin_canBeChanged__) setValue("ymin",_model.ymin);
	if(__ymax_canBeChanged__) setValue("ymax",_model.ymax);
	if(__size_canBeChanged__) setValue("size",_model.size);
	if(__t_canBeChanged__) setValue("t",_model.t);
	if(__dt_canBeChanged__) setValue("dt",_model.dt);
	if(__n_canBeChanged__) setValue("n",_model.n);
	if(__i_canBeChanged__) setValue("i",_model.i);
	// Arrays are handed over as the model's own array objects, the same ones read(String) copies
	// into.
	if(__x0_canBeChanged__) setValue("x0",_model.x0);
	if(__x_canBeChanged__) setValue("x",_model.x);
	if(__y_canBeChanged__) setValue("y",_model.y);
	if(__xy_canBeChanged__) setValue("xy",_model.xy);
	if(__vx_canBeChanged__) setValue("vx",_model.vx);
	if(__pi_canBeChanged__) setValue("pi",_model.pi);
	if(__lambda_canBeChanged__) setValue("lambda",_model.lambda);
	if(__A_canBeChanged__) setValue("A",_model.A);
	if(__T_canBeChanged__) setValue("T",_model.T);
	if(__omega_canBeChanged__) setValue("omega",_model.omega);
	if(__k_canBeChanged__) setValue("k",_model.k);
	if(__j_canBeChanged__) setValue("j",_model.j);
	if(__l_canBeChanged__) setValue("l",_model.l);
	if(__js1_canBeChanged__) setValue("js1",_model.js1);
	if(__js2_canBeChanged__) setValue("js2",_model.js2);
	if(__jpress1_canBeChanged__) setValue("jpress1",_model.jpress1);
	if(__jpress2_canBeChanged__) setValue("jpress2",_model.jpress2);
	if(__exit_canBeChanged__) setValue("exit",_model.exit);
	if(__x1_canBeChanged__) setValue("x1",_model.x1);
	if(__x10_canBeChanged__) setValue("x10",_model.x10);
	if(__y1_canBeChanged__) setValue("y1",_model.y1);
	if(__vx1_canBeChanged__) setValue("vx1",_model.vx1);
	if(__counter_canBeChanged__) setValue("counter",_model.counter);
	if(__x2_canBeChanged__) setValue("x2",_model.x2);
	if(__x20_canBeChanged__) setValue("x20",_model.x20);
	if(__y2_canBeChanged__) setValue("y2",_model.y2);
	if(__vx2_canBeChanged__) setValue("vx2",_model.vx2);
	if(__orderView_canBeChanged__) setValue("orderView",_model.orderView);
	if(__m_canBeChanged__) setValue("m",_model.m);
	if(__wfx0_canBeChanged__) setValue("wfx0",_model.wfx0);
	if(__wfx_canBeChanged__) setValue("wfx",_model.wfx);
	if(__wfxy_canBeChanged__) setValue("wfxy",_model.wfxy);
	if(__wfvx_canBeChanged__) setValue("wfvx",_model.wfvx);
	if(__wf2x0_canBeChanged__) setValue("wf2x0",_model.wf2x0);
	if(__wf2x_canBeChanged__) setValue("wf2x",_model.wf2x);
	if(__wf2xy_canBeChanged__) setValue("wf2xy",_model.wf2xy);
	if(__wf2vx_canBeChanged__) setValue("wf2vx",_model.wf2vx);
	if(__wf3x0_canBeChanged__) setValue("wf3x0",_model.wf3x0);
	if(__wf3x_canBeChanged__) setValue("wf3x",_model.wf3x);
	if(__wf3xy_canBeChanged__) setValue("wf3xy",_model.wf3xy);
	if(__wf3vx_canBeChanged__) setValue("wf3vx",_model.wf3vx);
	if(__wf4x0_canBeChanged__) setValue("wf4x0",_model.wf4x0);
	if(__wf4x_canBeChanged__) setValue("wf4x",_model.wf4x);
	if(__wf4xy_canBeChanged__) setValue("wf4xy",_model.wf4xy);
	if(__wf4vx_canBeChanged__) setValue("wf4vx",_model.wf4vx);
	if(__wfVisible_canBeChanged__) setValue("wfVisible",_model.wfVisible);
}

/**
 * Marks a variable so propagateValues stops pushing it. The mark lasts until read(String) handles
 * that name or reset runs. An unknown name marks nothing.
 */
public void blockVariable (String _variable) {
	if("range".equals(_variable)) __range_canBeChanged__ = false;
	if("xmin".equals(_variable)) __xmin_canBeChanged__ = false;
	if("xmax".equals(_variable)) __xmax_canBeChanged__ = false;
	if("ymin".equals(_variable)) __ymin_canBeChanged__ = false;
	if("ymax".equals(_variable)) __ymax_canBeChanged__ = false;
	if("size".equals(_variable)) __size_canBeChanged__ = false;
	if("t".equals(_variable)) __t_canBeChanged__ = false;
	if("dt".equals(_variable)) __dt_canBeChanged__ = false;
	if("n".equals(_variable)) __n_canBeChanged__ = false;
	if("i".equals(_variable)) __i_canBeChanged__ = false;
	if("x0".equals(_variable)) __x0_canBeChanged__ = false;
	if("x".equals(_variable)) __x_canBeChanged__ = false;
	if("y".equals(_variable)) __y_canBeChanged__ = false;
	if("xy".equals(_variable)) __xy_canBeChanged__ = false;
	if("vx".equals(_variable)) __vx_canBeChanged__ = false;
	if("pi".equals(_variable)) __pi_canBeChanged__ = false;
	if("lambda".equals(_variable)) __lambda_canBeChanged__ = false;
	if("A".equals(_variable)) __A_canBeChanged__ = false;
	if("T".equals(_variable)) __T_canBeChanged__ = false;
	if("omega".equals(_variable)) __omega_canBeChanged__ = false;
	if("k".equals(_variable)) __k_canBeChanged__ = false;
	if("j".equals(_variable)) __j_canBeChanged__ = false;
	if("l".equals(_variable)) __l_canBeChanged__ = false;
	if("js1".equals(_variable)) __js1_canBeChanged__ = false;
	if("js2".equals(_variable)) __js2_canBeChanged__ = false;
	if("jpress1".equals(_variable)) __jpress1_canBeChanged__ = false;
	if("jpress2".equals(_variable)) __jpress2_canBeChanged__ = false;
	if("exit".equals(_variable)) __exit_canBeChanged__ = false;
	if("x1".equals(_variable)) __x1_canBeChanged__ = false;
	if("x10".equals(_variable)) __x10_canBeChanged__ = false;
	if("y1".equals(_variable)) __y1_canBeChanged__ = false;
	if("vx1".equals(_variable)) __vx1_canBeChanged__ = false;
	if("counter".equals(_variable)) __counter_canBeChanged__ = false;
	if("x2".equals(_variable)) __x2_canBeChanged__ = false;
	if("x20".equals(_variable)) __x20_canBeChanged__ = false;
	if("y2".equals(_variable)) __y2_canBeChanged__ = false;
	if("vx2".equals(_variable)) __vx2_canBeChanged__ = false;
	if("orderView".equals(_variable)) __orderView_canBeChanged__ = false;
	if("m".equals(_variable)) __m_canBeChanged__ = false;
	if("wfx0".equals(_variable)) __wfx0_canBeChanged__ = false;
	if("wfx".equals(_variable)) __wfx_canBeChanged__ = false;
	if("wfxy".equals(_variable)) __wfxy_canBeChanged__ = false;
	if("wfvx".equals(_variable)) __wfvx_canBeChanged__ = false;
	if("wf2x0".equals(_variable)) __wf2x0_canBeChanged__ = false;
	if("wf2x".equals(_variable)) __wf2x_canBeChanged__ = false;
	if("wf2xy".equals(_variable)) __wf2xy_canBeChanged__ = false;
	if("wf2vx".equals(_variable)) __wf2vx_canBeChanged__ = false;
	if("wf3x0".equals(_variable)) __wf3x0_canBeChanged__ = false;
	if("wf3x".equals(_variable)) __wf3x_canBeChanged__ = false;
	if("wf3xy".equals(_variable)) __wf3xy_canBeChanged__ = false;
	if("wf3vx".equals(_variable)) __wf3vx_canBeChanged__ = false;
	if("wf4x0".equals(_variable)) __wf4x0_canBeChanged__ = false;
	if("wf4x".equals(_variable)) __wf4x_canBeChanged__ = false;
	if("wf4xy".equals(_variable)) __wf4xy_canBeChanged__ = false;
	if("wf4vx".equals(_variable)) __wf4vx_canBeChanged__ = false;
	if("wfVisible".equals(_variable)) __wfVisible_canBeChanged__ = false;
}

/**
 * Adds every element under a unique name. A parent must be added before its children, so the frame
 * comes first, then the panels, then what they hold. Values written as "%_model...%" take their
 * result from a model method, bare names such as x1 or n bind to model variables, and plain
 * numbers are constants.
 */
private void createControl() {
		// Hidden 100 by 100 frame added under this name. No element created here uses it as a
		// parent.
		addElement(new ControlFrame(),"_TOP_SECRET_").setProperty( "waitForReset", "true" ).setProperty( "visible", "false" ).setProperty( "background", "green" ).setProperty( "size", "100,100" );
		// Main 960 by 700 window with a vertical box layout. Every visible element hangs from it,
		// directly or through a panel.
		plottingFrame2 = (Component) addElement(new ControlFrame(),"plottingFrame2").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "exit", "true" ).setProperty( "waitForReset", "true" ).setProperty( "title", "Frame" ).setProperty( "layout", "VBOX" ).setProperty( "visible", "true" ).setProperty( "location", "-2,24" ).setProperty( "size", "960,700" ).getObject();
		// Sits in the east slot. Its horizontal limits are bound to model methods, and its
		// vertical limits start as the constants 0 and 5.
		plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "position", "east" ).setProperty( "parent", "plottingFrame2" ).setProperty( "autoscaleX", "false" ).setProperty( "autoscaleY", "true" ).setProperty( "minimumX", "%_model._method_for_plottingPanel_minimumX()%" ).setProperty( "maximumX", "%_model._method_for_plottingPanel_maximumX()%" ).setProperty( "minimumY", "0" ).setProperty( "maximumY", "5" ).setProperty( "title", "Displacement-Time" ).setProperty( "titleX", "position" ).setProperty( "titleY", "time / s" ).setProperty( "size", "960,350" ).getObject();
		trace1 = (InteractiveTrace) addElement(new ControlTrace(),"trace1").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "plottingPanel" ).setProperty( "x", "x1" ).setProperty( "y", "t" ).setProperty( "norepeat", "true" ).setProperty( "connected", "true" ).setProperty( "color", "BLUE" ).setProperty( "stroke", "2" ).getObject();
		trace2 = (InteractiveTrace) addElement(new ControlTrace(),"trace2").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "plottingPanel" ).setProperty( "x", "x2" ).setProperty( "y", "t" ).setProperty( "norepeat", "true" ).setProperty( "connected", "true" ).setProperty( "color", "RED" ).getObject();
		plottingPanel2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel2").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "position", "center" ).setProperty( "parent", "plottingFrame2" ).setProperty( "autoscaleX", "false" ).setProperty( "autoscaleY", "false" ).setProperty( "minimumX", "%_model._method_for_plottingPanel2_minimumX()%" ).setProperty( "maximumX", "%_model._method_for_plottingPanel2_maximumX()%" ).setProperty( "minimumY", "%_model._method_for_plottingPanel2_minimumY()%" ).setProperty( "maximumY", "%_model._method_for_plottingPanel2_maximumY()%" ).setProperty( "menu", "false" ).setProperty( "showAxes", "true" ).setProperty( "axesType", "CARTESIAN1" ).setProperty( "axesEnabled", "false" ).setProperty( "titleX", "position X" ).setProperty( "majorTicksX", "false" ).setProperty( "titleY", "position Y" ).setProperty( "majorTicksY", "false" ).setProperty( "size", "960,250" ).getObject();
		// Shape count n must not exceed the lengths of xy and y, which give the positions. The
		// selected element's index is bound to l, and a press runs a model method. ENABLED_NO_MOVE
		// keeps the shapes from being dragged.
		shapeSet = (Set) addElement(new ControlShapeSet2D(),"shapeSet").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "plottingPanel2" ).setProperty( "numberOfElements", "n" ).setProperty( "x", "xy" ).setProperty( "y", "y" ).setProperty( "sizeX", "%_model._method_for_shapeSet_sizeX()%" ).setProperty( "sizeY", "%_model._method_for_shapeSet_sizeY()%" ).setProperty( "measured", "true" ).setProperty( "enabledPosition", "ENABLED_NO_MOVE" ).setProperty( "elementSelected", "l" ).setProperty( "pressAction", "_model._method_for_shapeSet_pressAction()" ).setProperty( "lineColor", "LIGHTGRAY" ).setProperty( "fillColor", "LIGHTGRAY" ).getObject();
		x1 = (ElementShape) addElement(new ControlShape2D(),"x1").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "plottingPanel2" ).setProperty( "x", "x1" ).setProperty( "y", "y1" ).setProperty( "sizeX", "size" ).setProperty( "sizeY", "%_model._method_for_x1_sizeY()%" ).setProperty( "lineColor", "BLUE" ).setProperty( "fillColor", "BLUE" ).getObject();
		x12 = (ElementShape) addElement(new ControlShape2D(),"x12").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "plottingPanel2" ).setProperty( "x", "x2" ).setProperty( "y", "y2" ).setProperty( "sizeX", "size" ).setProperty( "sizeY", "%_model._method_for_x12_sizeY()%" ).setProperty( "lineColor", "RED" ).setProperty( "fillColor", "RED" ).getObject();
		// With y 0, sizeX 0 and sizeY range, each segment is vertical from (x, 0) to (x, range).
		// For example, range 4 and wfxy[0] 1.5 draw a line from (1.5, 0) to (1.5, 4).
		waveFront1SegmentSet = (Set) addElement(new ControlSegmentSet2D(),"waveFront1SegmentSet").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "plottingPanel2" ).setProperty( "numberOfElements", "m" ).setProperty( "x", "wfxy" ).setProperty( "y", "0" ).setProperty( "sizeX", "0" ).setProperty( "sizeY", "range" ).setProperty( "visible", "wfVisible" ).setProperty( "lineColor", "GRAY" ).setProperty( "lineWidth", "1" ).getObject();
		waveFront2SegmentSet = (Set) addElement(new ControlSegmentSet2D(),"waveFront2SegmentSet").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "plottingPanel2" ).setProperty( "numberOfElements", "m" ).setProperty( "x", "wf2xy" ).setProperty( "y", "0" ).setProperty( "sizeX", "0" ).setProperty( "sizeY", "range" ).setProperty( "visible", "wfVisible" ).setProperty( "lineColor", "BLACK" ).setProperty( "lineWidth", "2" ).getObject();
		// Third and fourth wavefront sets use the same geometry but a visible property of false,
		// so wfVisible does not affect them.
		waveFront3SegmentSet = (Set) addElement(new ControlSegmentSet2D(),"waveFront3SegmentSet").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "plottingPanel2" ).setProperty( "numberOfElements", "m" ).setProperty( "x", "wf3xy" ).setProperty( "y", "0" ).setProperty( "sizeX", "0" ).setProperty( "sizeY", "range" ).setProperty( "visible", "false" ).setProperty( "lineColor", "LIGHTGRAY" ).setProperty( "lineWidth", "1" ).getObject();
		waveFront4SegmentSet = (Set) addElement(new ControlSegmentSet2D(),"waveFront4SegmentSet").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "plottingPanel2" ).setProperty( "numberOfElements", "m" ).setProperty( "x", "wf4xy" ).setProperty( "y", "0" ).setProperty( "sizeX", "0" ).setProperty( "sizeY", "range" ).setProperty( "visible", "false" ).setProperty( "lineColor", "LIGHTGRAY" ).setProperty( "lineWidth", "1" ).getObject();
		// Vertical bar from (x, 0) to (x, 20), where x comes from the model method on every
		// update.
		driverSegment = (ElementSegment) addElement(new ControlSegment2D(),"driverSegment").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "plottingPanel2" ).setProperty( "x", "%_model._method_for_driverSegment_x()%" ).setProperty( "y", "0" ).setProperty( "sizeX", "0" ).setProperty( "sizeY", "20" ).setProperty( "lineColor", "BLUE" ).setProperty( "lineWidth", "5" ).getObject();
		// Added before the labels, sliders and buttons that name it as their parent.
		buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "position", "south" ).setProperty( "parent", "plottingFrame2" ).setProperty( "layout", "FLOW:center,0,0" ).setProperty( "borderType", "LOWERED_ETCHED" ).getObject();
		redAngLabel = (JLabel) addElement(new ControlLabel(),"redAngLabel").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "buttonsPanel" ).setProperty( "text", "Red Angle " ).setProperty( "visible", "false" ).getObject();
		redAngField = (JTextField) addElement(new ControlParsedNumberField(),"redAngField").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "buttonsPanel" ).setProperty( "variable", "%_model._method_for_redAngField_variable()%" ).setProperty( "format", "0.00" ).setProperty( "editable", "false" ).setProperty( "visible", "false" ).setProperty( "size", "50,60" ).getObject();
		blueAngLabel = (JLabel) addElement(new ControlLabel(),"blueAngLabel").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "buttonsPanel" ).setProperty( "text", " Blue Angle " ).setProperty( "visible", "false" ).getObject();
		blueAngField = (JTextField) addElement(new ControlParsedNumberField(),"blueAngField").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "buttonsPanel" ).setProperty( "variable", "%_model._method_for_blueAngField_variable()%" ).setProperty( "format", "0.00" ).setProperty( "editable", "false" ).setProperty( "visible", "false" ).setProperty( "size", "50,60" ).getObject();
		// Dragging runs a model method, and whether the slider is enabled is decided by another.
		// The format string is a label with no number pattern after it.
		wavelengthSlider = (JSliderDouble) addElement(new ControlSlider(),"wavelengthSlider").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "buttonsPanel" ).setProperty( "variable", "lambda" ).setProperty( "minimum", "2" ).setProperty( "maximum", "6" ).setProperty( "format", "wavelength = " ).setProperty( "ticks", "9" ).setProperty( "ticksFormat", "0.0" ).setProperty( "closest", "true" ).setProperty( "enabled", "%_model._method_for_wavelengthSlider_enabled()%" ).setProperty( "dragaction", "_model._method_for_wavelengthSlider_dragaction()" ).getObject();
		// Starts at the literal value 2.0 while also being bound to T. Its format shows the value
		// as, for example, "period = 2.0 s".
		periodSlider = (JSliderDouble) addElement(new ControlSlider(),"periodSlider").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "buttonsPanel" ).setProperty( "variable", "T" ).setProperty( "value", "2.0" ).setProperty( "minimum", "1" ).setProperty( "maximum", "5" ).setProperty( "format", "period = 0.0 s" ).setProperty( "ticks", "9" ).setProperty( "ticksFormat", "0.0" ).setProperty( "closest", "true" ).setProperty( "enabled", "%_model._method_for_periodSlider_enabled()%" ).setProperty( "dragaction", "_model._method_for_periodSlider_dragaction()" ).setProperty( "visible", "true" ).setProperty( "size", "300,60" ).getObject();
		orderViewCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"orderViewCheckBox").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "buttonsPanel" ).setProperty( "variable", "orderView" ).setProperty( "selected", "false" ).setProperty( "text", "Order particles?" ).setProperty( "enabled", "true" ).setProperty( "actionon", "_model._method_for_orderViewCheckBox_actionon()" ).setProperty( "actionoff", "_model._method_for_orderViewCheckBox_actionoff()" ).getObject();
		waveFrontCheckBox = (JCheckBox) addElement(new ControlCheckBox(),"waveFrontCheckBox").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "buttonsPanel" ).setProperty( "variable", "wfVisible" ).setProperty( "selected", "false" ).setProperty( "text", "Wavefront visible?" ).setProperty( "enabled", "true" ).getObject();
		// Hidden amplitude slider with a smaller Monospaced font and a drag action in the model.
		amplitudeSlider = (JSliderDouble) addElement(new ControlSlider(),"amplitudeSlider").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "buttonsPanel" ).setProperty( "variable", "A" ).setProperty( "minimum", "6" ).setProperty( "maximum", "10" ).setProperty( "format", "Amplitude = " ).setProperty( "ticks", "5" ).setProperty( "ticksFormat", "0" ).setProperty( "closest", "true" ).setProperty( "dragaction", "_model._method_for_amplitudeSlider_dragaction()" ).setProperty( "visible", "false" ).setProperty( "size", "100,60" ).setProperty( "font", "Monospaced,PLAIN,9" ).getObject();
		// Hidden slider whose start value 0.05 is also its maximum.
		speedSlider = (JSliderDouble) addElement(new ControlSlider(),"speedSlider").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "buttonsPanel" ).setProperty( "variable", "dt" ).setProperty( "value", "0.05" ).setProperty( "minimum", "0.01" ).setProperty( "maximum", "0.05" ).setProperty( "visible", "false" ).setProperty( "size", "50,60" ).setProperty( "tooltip", "Simulation speed" ).getObject();
		// Bound to _isPaused, which propagateValues refreshes from the simulation. The play image
		// and its action belong to the on state, and the pause image and its action to the off
		// state.
		playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "buttonsPanel" ).setProperty( "variable", "_isPaused" ).setProperty( "imageOn", "/org/opensourcephysics/resources/controls/images/play.gif" ).setProperty( "actionOn", "_model._method_for_playPauseButton_actionOn()" ).setProperty( "imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif" ).setProperty( "actionOff", "_model._method_for_playPauseButton_actionOff()" ).getObject();
		stepFWD = (JButton) addElement(new ControlButton(),"stepFWD").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "buttonsPanel" ).setProperty( "image", "/org/opensourcephysics/resources/controls/images/forward.gif" ).setProperty( "action", "_model._method_for_stepFWD_action()" ).getObject();
		resetButton = (JButton) addElement(new ControlButton(),"resetButton").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "buttonsPanel" ).setProperty( "image", "/org/opensourcephysics/resources/controls/images/reset.gif" ).setProperty( "action", "_model._method_for_resetButton_action()" ).getObject();
		// Uses the same small Monospaced font as the amplitude slider.
		clearButton = (JButton) addElement(new ControlButton(),"clearButton").setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" ).setProperty( "parent", "buttonsPanel" ).setProperty( "image", "/org/opensourcephysics/resources/controls/images/close.gif" ).setProperty( "action", "_model._method_for_clearButton_action()" ).setProperty( "font", "Monospaced,PLAIN,9" ).setProperty( "tooltip", "Reset all variables to their original values" ).getObject();
	};

/**
 * Reapplies only the properties that createControl gave as literal values. Properties bound to
 * variables or model methods, such as x, variable or minimumX, are left to propagation. All block
 * flags are then cleared, and the library's reset runs last.
 */
public void reset () {
		getElement("plottingFrame2").setProperty( "title", "Frame" ).setProperty( "visible", "true" );
		// The vertical limits return to 0 and 5, while the horizontal limits stay bound to the
		// model methods set in createControl.
		getElement("plottingPanel").setProperty( "autoscaleX", "false" ).setProperty( "autoscaleY", "true" ).setProperty( "minimumY", "0" ).setProperty( "maximumY", "5" ).setProperty( "title", "Displacement-Time" ).setProperty( "titleX", "position" ).setProperty( "titleY", "time / s" ).setProperty( "size", "960,350" );
		getElement("trace1").setProperty( "norepeat", "true" ).setProperty( "connected", "true" ).setProperty( "color", "BLUE" ).setProperty( "stroke", "2" );
		getElement("trace2").setProperty( "norepeat", "true" ).setProperty( "connected", "true" ).setProperty( "color", "RED" );
		getElement("plottingPanel2").setProperty( "autoscaleX", "false" ).setProperty( "autoscaleY", "false" ).setProperty( "menu", "false" ).setProperty( "showAxes", "true" ).setProperty( "axesType", "CARTESIAN1" ).setProperty( "axesEnabled", "false" ).setProperty( "titleX", "position X" ).setProperty( "majorTicksX", "false" ).setProperty( "titleY", "position Y" ).setProperty( "majorTicksY", "false" ).setProperty( "size", "960,250" );
		getElement("shapeSet").setProperty( "measured", "true" ).setProperty( "enabledPosition", "ENABLED_NO_MOVE" ).setProperty( "lineColor", "LIGHTGRAY" ).setProperty( "fillColor", "LIGHTGRAY" );
		getElement("x1").setProperty( "lineColor", "BLUE" ).setProperty( "fillColor", "BLUE" );
		getElement("x12").setProperty( "lineColor", "RED" ).setProperty( "fillColor", "RED" );
		getElement("waveFront1SegmentSet").setProperty( "y", "0" ).setProperty( "sizeX", "0" ).setProperty( "lineColor", "GRAY" ).setProperty( "lineWidth", "1" );
		getElement("waveFront2SegmentSet").setProperty( "y", "0" ).setProperty( "sizeX", "0" ).setProperty( "lineColor", "BLACK" ).setProperty( "lineWidth", "2" );
		// The third and fourth wavefront sets are forced hidden again. The first two keep
		// following wfVisible, since their visible property is not set here.
		getElement("waveFront3SegmentSet").setProperty( "y", "0" ).setProperty( "sizeX", "0" ).setProperty( "visible", "false" ).setProperty( "lineColor", "LIGHTGRAY" ).setProperty( "lineWidth", "1" );
		getElement("waveFront4SegmentSet").setProperty( "y", "0" ).setProperty( "sizeX", "0" ).setProperty( "visible", "false" ).setProperty( "lineColor", "LIGHTGRAY" ).setProperty( "lineWidth", "1" );
		getElement("driverSegment").setProperty( "y", "0" ).setProperty( "sizeX", "0" ).setProperty( "sizeY", "20" ).setProperty( "lineColor", "BLUE" ).setProperty( "lineWidth", "5" );
		getElement("buttonsPanel").setProperty( "borderType", "LOWERED_ETCHED" );
		getElement("redAngLabel").setProperty( "text", "Red Angle " ).setProperty( "visible", "false" );
		getElement("redAngField").setProperty( "format", "0.00" ).setProperty( "editable", "false" ).setProperty( "visible", "false" ).setProperty( "size", "50,60" );
		getElement("blueAngLabel").setProperty( "text", " Blue Angle " ).setProperty( "visible", "false" );
		getElement("blueAngField").setProperty( "format", "0.00" ).setProperty( "editable", "false" ).setProperty( "visible", "false" ).setProperty( "size", "50,60" );
		getElement("wavelengthSlider").setProperty( "minimum", "2" ).setProperty( "maximum", "6" ).setProperty( "format", "wavelength = " ).setProperty( "ticks", "9" ).setProperty( "ticksFormat", "0.0" ).setProperty( "closest", "true" );
		// Sets the value back to 2.0 as well. Like the speed slider below, this control is also
		// bound to a model variable.
		getElement("periodSlider").setProperty( "value", "2.0" ).setProperty( "minimum", "1" ).setProperty( "maximum", "5" ).setProperty( "format", "period = 0.0 s" ).setProperty( "ticks", "9" ).setProperty( "ticksFormat", "0.0" ).setProperty( "closest", "true" ).setProperty( "visible", "true" ).setProperty( "size", "300,60" );
		// Both check boxes are set to unselected here, although they are also bound to orderView
		// and wfVisible.
		getElement("orderViewCheckBox").setProperty( "selected", "false" ).setProperty( "text", "Order particles?" ).setProperty( "enabled", "true" );
		getElement("waveFrontCheckBox").setProperty( "selected", "false" ).setProperty( "text", "Wavefront visible?" ).setProperty( "enabled", "true" );
		getElement("amplitudeSlider").setProperty( "minimum", "6" ).setProperty( "maximum", "10" ).setProperty( "format", "Amplitude = " ).setProperty( "ticks", "5" ).setProperty( "ticksFormat", "0" ).setProperty( "closest", "true" ).setProperty( "visible", "false" ).setProperty( "size", "100,60" ).setProperty( "font", "Monospaced,PLAIN,9" );
		getElement("speedSlider").setProperty( "value", "0.05" ).setProperty( "minimum", "0.01" ).setProperty( "maximum", "0.05" ).setProperty( "visible", "false" ).setProperty( "size", "50,60" ).setProperty( "tooltip", "Simulation speed" );
		getElement("playPauseButton").setProperty( "imageOn", "/org/opensourcephysics/resources/controls/images/play.gif" ).setProperty( "imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif" );
		getElement("stepFWD").setProperty( "image", "/org/opensourcephysics/resources/controls/images/forward.gif" );
		getElement("resetButton").setProperty( "image", "/org/opensourcephysics/resources/controls/images/reset.gif" );
		getElement("clearButton").setProperty( "image", "/org/opensourcephysics/resources/controls/images/close.gif" ).setProperty( "font", "Monospaced,PLAIN,9" ).setProperty( "tooltip", "Reset all variables to their original values" );
		// Every flag returns to true, so the next propagateValues pushes all 56 variables,
		// including any that were blocked before the reset.
		__range_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__ymin_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__size_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__n_canBeChanged__ = true;
		__i_canBeChanged__ = true;
		__x0_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__xy_canBeChanged__ = true;
		__vx_canBeChanged__ = true;
		__pi_canBeChanged__ = true;
		__lambda_canBeChanged__ = true;
		__A_canBeChanged__ = true;
		__T_canBeChanged__ = true;
		__omega_canBeChanged__ = true;
		__k_canBeChanged__ = true;
		__j_canBeChanged__ = true;
		__l_canBeChanged__ = true;
		__js1_canBeChanged__ = true;
		__js2_canBeChanged__ = true;
		__jpress1_canBeChanged__ = true;
		__jpress2_canBeChanged__ = true;
		__exit_canBeChanged__ = true;
		__x1_canBeChanged__ = true;
		__x10_canBeChanged__ = true;
		__y1_canBeChanged__ = true;
		__vx1_canBeChanged__ = true;
		__counter_canBeChanged__ = true;
		__x2_canBeChanged__ = true;
		__x20_canBeChanged__ = true;
		__y2_canBeChanged__ = true;
		__vx2_canBeChanged__ = true;
		__orderView_canBeChanged__ = true;
		__m_canBeChanged__ = true;
		__wfx0_canBeChanged__ = true;
		__wfx_canBeChanged__ = true;
		__wfxy_canBeChanged__ = true;
		__wfvx_canBeChanged__ = true;
		__wf2x0_canBeChanged__ = true;
		__wf2x_canBeChanged__ = true;
		__wf2xy_canBeChanged__ = true;
		__wf2vx_canBeChanged__ = true;
		__wf3x0_canBeChanged__ = true;
		__wf3x_canBeChanged__ = true;
		__wf3xy_canBeChanged__ = true;
		__wf3vx_canBeChanged__ = true;
		__wf4x0_canBeChanged__ = true;
		__wf4x_canBeChanged__ = true;
		__wf4xy_canBeChanged__ = true;
		__wf4vx_canBeChanged__ = true;
		__wfVisible_canBeChanged__ = true;
		// Called only after the element properties and all flags are restored.
		super.reset();
	}

}
