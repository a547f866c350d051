/*
 * AWT canvas that shows one of three states: VIDEO (black, or the graphic for a DMX plugin), a
 * scaled still GRAPHIC, or a centered MESSAGE. In full screen it adds a Back label and an overlay
 * with the trick-play mode and the channel number. Status codes from a plugin delegate, called by
 * reflection in delegateTo and channelChange, pass through setCode, which picks the display state
 * and message and then repaints. Timers started during paint end a message or clear the overlay
 * after pluginMessageDuration seconds. setBounds forces 720 by 576 in full screen or for oversized
 * requests, and it remembers the requested bounds.
 */
package com.velnebex.swing.graphics;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

public class PluginCanvas extends Canvas {

	/**
	 * Size, 720 by 576, that setBounds applies in full screen or when both requested dimensions
	 * exceed it.
	 */
	public static final int MAX_WIDTH 					= 720;
	public static final int MAX_HEIGHT 					= 576;
	public static final int ESPIAL_START_COORDINATES	= 8;
	/**
	 * X position of the Back label drawn in full-screen mode.
	 */
	public static final int BACK_X_COORDINATE			= 30;
	private static final String BUTTON_LABEL 			= "Back";

	/**
	 * Display states; setDisplay turns any other value into VIDEO.
	 */
	public static final int VIDEO 						= 0;
	public static final int GRAPHIC 					= 1;
	public static final int MESSAGE 					= 2;

	/**
	 * Aspect ratio codes set by setVideoAspectRatio; the private letterbox value 2 can also be
	 * stored by parsing the text "2".
	 */
	public static final int VIDEO_ASPECT_RATIO_4X3 		= 0;
	public static final int VIDEO_ASPECT_RATIO_16X9 	= 1;
	private static final int VIDEO_ASPECT_RATIO_4X3_LETTERBOX = 2;

	public static final int TAG_ONE_MILLISECOND  		= 1000;
	/**
	 * Status codes that setCode treats specially: END_OF_VOD shows the graphic, and VOD_PAUSED
	 * leaves the display unchanged.
	 */
	public static final int END_OF_VOD          		= -1004;
	public static final int VOD_PAUSED          		= -1009;

	/** Constant to identify the play tag. */
	public static final String TAG_PLAY = "play";
	/** Constant to identify the pause tag. */
	public static final String TAG_PAUSE = "pause";
	/** Constant to identify the stop tag. */
	public static final String TAG_STOP = "stop";
	/** Constant to identify the ffw tag. */
	public static final String TAG_FFW = "ffw";
	/** Constant to identify the frw tag. */
	public static final String TAG_FRW = "frw";

	/** Constant to pass the x position. */
	public static final int OVERLAY_X = 70;
	/** Constant to pass the y position. */
	public static final int OVERLAY_Y = 405;
	/** Constant to pass the width of the overlay box. */
	public static final int OVERLAY_WIDTH = 150;
	/** Constant to pass the height of the overlay box. */
	public static final int OVERLAY_HEIGHT = 15;

	/**
	 * Initial point size of the channel number drawn in the overlay.
	 */
	public static final int DEFAULT_FONT_SIZE		= 50;

	/** Content id passed to the plugin delegate. */
	private String sourceContent;
	/** Search type passed to the plugin delegate. */
	private Integer searchType;
	private String message;
	private Image graphic;
	/**
	 * When true, setBounds forces full size and paint adds the Back label and the overlay.
	 */
	private boolean fullScreen;
	private boolean trickPlayEnabled;
	private boolean toggleSupported;
	private int display 	= VIDEO;
	/**
	 * Seconds before a timer ends a message or clears an overlay label.
	 */
	private int pluginMessageDuration = 2;

	static int ctr = 1;

	private int videoAspectRatio = VIDEO_ASPECT_RATIO_4X3;
	/**
	 * Bounds requested while the canvas was forced to full size; setBounds can later restore them.
	 */
	private int pluginX, pluginY, pluginWidth, pluginHeight;
	/**
	 * Last raw status code from setCode; the message timer reads it to choose the display it
	 * switches to.
	 */
	private int code;


	/** Plugin delegate class. */
	protected Class<?> plugInDelegate = null;
	/** Plugin delegate instance. */
	protected Object plugInDelegateInstance = null;

	private boolean fullScreenActive=false;

	/**
	 * Trick-play state read by showIndicatorOverlay: speed is appended to ffw and frw labels, and
	 * mode selects the label.
	 */
	public int speed;
	public String mode;	
	public Rectangle indicator;
	public Image indicatorImage;
	/**
	 * Channel number shown once in the overlay when positive; it is reset to 0 right after
	 * drawing.
	 */
	private int channelNo;
	private int fontSize;
	/**
	 * When true, the VIDEO state also draws the graphic.
	 */
	private boolean dmxPlugin=false;

	/**
	 * Starts in VIDEO on black, with the indicator rectangle at the fixed overlay position.
	 */
	public PluginCanvas() {
		setDisplay(VIDEO);
		setBackground(Color.black);
		pluginMessageDuration = 2;
		fontSize = DEFAULT_FONT_SIZE;
		indicator = new Rectangle(OVERLAY_X, OVERLAY_Y, OVERLAY_WIDTH,	OVERLAY_HEIGHT);
	}

	/**
	 * One-shot java.util.Timer that fires after period seconds. It returns to VIDEO if the last
	 * code was END_OF_VOD and to GRAPHIC otherwise, then repaints.
	 */
	private void addTimer(final int period) {
		Timer timer = new Timer();
		timer.schedule(
				new TimerTask() {

					public void run() {
						if(getCode() == END_OF_VOD) {
							setDisplay(VIDEO);
						} else {
							setDisplay(GRAPHIC);
						}
						repaint();
						cancel(); // Terminate the timer thread
					}
				},
				period*1000 // milliseconds
				);
	}

	/**
	 * After period seconds it requests a repaint and, unless the mode is ffw or frw, clears mode
	 * so later paints omit the play or stop label.
	 */
	private void addTimerOverLay(final int period) {
		Timer timer = new Timer();
		timer.schedule(
				new TimerTask() {

					public void run() {
						repaint();
						cancel(); // Terminate the timer thread
						if (!(mode.equals(TAG_FFW) || mode.equals(TAG_FRW))){
							mode="";
						}
					}
				},
				period*1000 // milliseconds
				);
	}

	/**
	 * Centers text horizontally, truncating it first when it is wider than the component, and puts
	 * its box two line heights above the vertical middle. For example, a width of 400 and text 100
	 * wide give x = 150.
	 */
	private void drawCenterText(Graphics g, String text) {
		if (text==null || text.trim().equals("")) return;

		FontMetrics fontMetrics = getFontMetrics(getFont());
		int width = fontMetrics.stringWidth(text);

		if( width > getCompWidth()) {
			text = truncate(text, fontMetrics);
		}
		int x = (getWidth() - fontMetrics.stringWidth(text))/2;
		int y = getHeight()/2 - fontMetrics.getHeight()*2;

		drawText(g, x, y, text);
	}

	/**
	 * Returns the component width.
	 * @return the component width.
	 */
	private int getCompWidth()	{
		return getBounds().width;
	}

	/**
	 * Outlines the text with a raised white box one and a half line heights tall; the baseline
	 * sits one line height below y.
	 */
	private void drawText(Graphics g, int x, int y, String text) {
		if (text==null || text.trim().equals("")) return;

		FontMetrics fm = getFontMetrics(getFont());
		int width = fm.stringWidth(text);
		int height = fm.getHeight() + fm.getHeight()/2;
		System.out.println("width : "+width+", height:"+height);
		g.setColor(Color.white);
		g.draw3DRect(x-2, y, width+5, height, true);
		System.out.println("Final Message to Draw: "+text);
		g.drawString(text, x, y+fm.getHeight());
	}

	/**
	 * Tests shorter and shorter candidates of the form prefix plus "..."; when one fits, it
	 * returns a prefix one character shorter than that candidate. For "ABCDEF", if "ABCD..." is
	 * the first to fit, the loop is at length 5 and returns "ABC...".
	 */
	private String truncate(String message, FontMetrics fontMetrics) {
		System.out.println("truncate("+message+", "+fontMetrics);
		String temp = message.substring(0, message.length());
		temp += "...";
		System.out.println("temp: "+temp);
		int length = message.length();
		System.out.println("length: "+length);

		// A message that does not fit even cut to one character is kept whole.
		while(length>1) {
			System.out.println("length: "+length);
			int strWidth = fontMetrics.stringWidth(temp);
			System.out.println("strWidth: "+strWidth+", compWidth: "+getCompWidth());

			if (strWidth < getCompWidth()) {
				message = message.substring(0, length-2)+"...";
				break;
			} else {
				temp = message.substring(0, length-2)+"...";
			}
			length--;
		}
		System.out.println("final message to draw, message:"+message);
		return message;
	}

	/**
	 * Demo that shows a message in a 200 by 300 frame; after 10 seconds the timer switches to
	 * GRAPHIC.
	 */
	public static void main(String[] args) {
		Frame frame = new Frame("VideoCanvas");
		PluginCanvas vCanvas = new PluginCanvas();
		String imageURL = "http://localhost:8080/SampleExamples/Images/Sample.JPG";
		String imageName = "C:\\Program Files\\Apache Group\\Tomcat 5.0\\webapps\\SampleExamples\\Images\\Sample.JPG";
		vCanvas.setDisplay(MESSAGE);
		vCanvas.setMessage("Mr. Alex Sample Application Developer!");
		vCanvas.setPluginMessageDuration(10);
		frame.add(vCanvas);
		frame.setSize(200, 300);
		frame.addWindowListener(new CloseWindow());
		frame.show();
	}

	/**
	 * Scales the graphic, if there is one, to fill the whole canvas.
	 */
	private void drawGraphics(Graphics g)	{
		if(getGraphic() != null)	{
			g.drawImage(getGraphic(), 0, 0, getWidth(), getHeight(), this);
		}
	}

	/**
	 * Draws the mode label in cyan at (x,y). For ffw or frw the speed is appended, so ffw at speed
	 * 4 gives FFW4X, and a filled bar appears at the fixed overlay rectangle. Play and stop also
	 * start a timer that clears the label, and other modes are only uppercased.
	 */
	protected void showIndicatorOverlay(Graphics g, int x, int y, Object object) {
		g.setColor(Color.cyan);
		if ((mode != null && mode.length() > 0)){
			String text = mode;
			if (mode.equals(TAG_FFW) || mode.equals(TAG_FRW)) {
				text = mode.toUpperCase()+Integer.toString(speed)+"X";
				g.drawString(text, x, y);
				g.drawRect(OVERLAY_X, OVERLAY_Y, OVERLAY_WIDTH, OVERLAY_HEIGHT);
				g.fillRect(OVERLAY_X, OVERLAY_Y, OVERLAY_WIDTH, OVERLAY_HEIGHT);
			} else if (mode.equals(TAG_PLAY) || mode.equals(TAG_STOP)) {
				addTimerOverLay(getPluginMessageDuration());
				g.drawString(mode.toUpperCase(), x, y);
			} else {
				g.drawString(mode.toUpperCase(), x, y);//e.g pause etc
			}
		}

		// The channel number is drawn in the large font and then reset to 0, so it appears on this
		// paint only; the timer's repaint erases it.
		if (channelNo > 0){ //for Channel no
			addTimerOverLay(getPluginMessageDuration());
			g.setFont(new Font("Style Body", Font.PLAIN, getFontSize()));
			g.drawString(Integer.toString(channelNo), x, y);
			setChannelVisibleNo(0);
		}
	}
	/**
	 * Maps a display state to a readable name, or to an empty string for unknown values.
	 */
	private String displaying(int i) {
		String print = "";
		switch(i) {
		case VIDEO:
			print = "Video";
			break;

		case GRAPHIC:
			print = "Graphic";
			break;

		case MESSAGE:
			print = "Message";
			break;

		default:
			print = "";
			break;
		}
		return print;
	}

	/**
	 * In full screen, or when both width and height exceed the maximum, it saves the request and
	 * applies 0,0,720,576; setBounds(10,10,800,600), for example, stores those numbers. Otherwise,
	 * if the saved size is exactly 720 by 576, the saved bounds replace the request.
	 */
	public void setBounds(int x, int y, int width, int height) {
		if(isFullScreen() || (width > MAX_WIDTH && height > MAX_HEIGHT)) {
			pluginX = x;
			pluginY = y;
			pluginWidth = width;
			pluginHeight = height;

			x = 0;
			y = 0;
			width = MAX_WIDTH;
			height = MAX_HEIGHT;
		} else if(pluginWidth == MAX_WIDTH && pluginHeight == MAX_HEIGHT) {	
			x = pluginX ;
			y = pluginY ;
			width = pluginWidth;
			height = pluginHeight;
		}
		super.setBounds(x, y, width, height);
	}

	/**
	 * Clears to black and draws the current state. In full screen it then adds the Back label 55
	 * pixels above the bottom and the overlay 190 pixels above it.
	 */
	public void paint(Graphics g) {
		g.clearRect(0, 0, getWidth(), getHeight());
		g.setColor(Color.black);
		g.drawRect(0, 0, getWidth(), getHeight());
		g.fillRect(0, 0, getWidth(), getHeight());

		switch(getDisplay()) {
		case VIDEO:
			if(isDmxPlugin()) {
				drawGraphics(g);
			}
			break;

		case GRAPHIC:
			drawGraphics(g);
			setMode(null); // to make IndicatorOverlayVisible false
			setChannelVisibleNo(0); // to make DMX ChannelVisible false
			break;

		case MESSAGE:
			// A new timer is scheduled on every MESSAGE paint, and the first to fire switches the
			// display away from MESSAGE.
			addTimer(getPluginMessageDuration());
			drawCenterText(g, getMessage());
			break;

		default:
			break;
		}
		if(isFullScreen()) {
			drawText(g, BACK_X_COORDINATE, getHeight()-55, BUTTON_LABEL);
			showIndicatorOverlay(g, OVERLAY_X, getHeight()-190, "");
		}
	}
	
	/**
	 * Clears and then paints; paint also clears by itself.
	 */
	public void update(Graphics g) {
		g.clearRect(0, 0, getWidth(), getHeight());
		paint(g);
	}

	public String getSourceContent() {
		return sourceContent;
	}
	public void setSourceContent(String sourceContent) {
		this.sourceContent = sourceContent;
	}
	public Integer getSearchType() {
		return searchType;
	}
	/**
	 * Null or empty input stores -1; other text is parsed as a decimal integer and throws
	 * NumberFormatException if it is not numeric.
	 */
	public void setSearchType(String searchType) {
		if(searchType == null || searchType.equals("")) {
			this.searchType = new Integer(-1);
		} else {
			this.searchType = new Integer(searchType);
		}
	}

	public Image getGraphic() {
		return graphic;
	}
	/**
	 * Builds the image from a URL string, and a blank string clears the graphic; setGraphic(Image)
	 * then waits for it to load.
	 */
	public void setGraphic(String graphicUrl) {
		Image image = null;
		if (graphicUrl != null && !graphicUrl.trim().equals("")) {
			URL imageURL = null;
			try {
				imageURL = new URL(graphicUrl);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
			image = Toolkit.getDefaultToolkit().createImage(imageURL);
		}
		setGraphic(image);
	}
	/**
	 * Blocks the calling thread until MediaTracker finishes loading the image, then repaints.
	 */
	public void setGraphic(Image graphic) {
		this.graphic= graphic;

		if (graphic != null) {
			MediaTracker mediaTracker = new MediaTracker(this);
			mediaTracker.addImage(getGraphic(), 0);
			try {
				mediaTracker.waitForID(0);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		repaint();
	}

	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}

	public boolean isFullScreen() {
		return fullScreen;
	}
	/**
	 * Any text other than true, in any case, turns full screen off.
	 */
	public void setFullScreen(String fullScreen) {
		setFullScreen(Boolean.valueOf(fullScreen).booleanValue());
	}
	public void setFullScreen(boolean fullScreen) {
		this.fullScreen= fullScreen;
	}

	/**
	 * @return the videoAspectRatio
	 */
	public int getVideoAspectRatio() {
		return videoAspectRatio;
	}

	/**
	 * @param videoAspectRatio the videoAspectRatio to set
	 */
	public void setVideoAspectRatio(String videoAspectRatio) {
		if(videoAspectRatio == null || videoAspectRatio.trim().equals("")) {
			return;
		}
		if(videoAspectRatio.trim().length() > 1) {
			if(videoAspectRatio.equals("16:9")) {
				this.videoAspectRatio = VIDEO_ASPECT_RATIO_16X9;
			} else if(videoAspectRatio.equals("4:3 LB")) {
				this.videoAspectRatio = VIDEO_ASPECT_RATIO_4X3_LETTERBOX;
			} else {
				this.videoAspectRatio = VIDEO_ASPECT_RATIO_4X3;
			}
		} else {
			this.videoAspectRatio = Integer.parseInt(videoAspectRatio);
		}
	}

	public boolean isTrickPlayEnabled() {
		return trickPlayEnabled;
	}
	public void setTrickPlayEnabled(String trickPlayEnabled) {
		// Boolean.valueOf gives true only for true in any case; null or other text gives false.
		this.trickPlayEnabled = Boolean.valueOf(trickPlayEnabled);
	}


	/**
	 * @return the toggleSupported
	 */
	public boolean isToggleSupported() {
		return toggleSupported;
	}

	/**
	 * @param toggleSupported the toggleSupported to set
	 */
	public void setToggleSupported(String toggleSupported) {
		setToggleSupported(Boolean.valueOf(toggleSupported).booleanValue());
	}

	/**
	 * @param toggleSupported the toggleSupported to set
	 */
	public void setToggleSupported(boolean toggleSupported) {
		this.toggleSupported = toggleSupported;
	}

	public int getDisplay() {
		return display;
	}
	/**
	 * Only MESSAGE and GRAPHIC are kept; any other value, such as 7, becomes VIDEO.
	 */
	public void setDisplay(int display) {
		if(MESSAGE == display || GRAPHIC == display) {
			this.display= display;
		} else {
			this.display= VIDEO;
		}
	}

	public int getPluginMessageDuration() {
		return pluginMessageDuration;
	}
	public void setPluginMessageDuration(int pluginMessageDuration) {
		this.pluginMessageDuration = pluginMessageDuration;
	}

	public int getCode() {
		return code;
	}
	/**
	 * Stores the raw code and then picks the display. Positive codes and 0 give VIDEO, VOD_PAUSED
	 * and -1005 keep the current display, and END_OF_VOD turns off trick play and shows the
	 * graphic. Any other code, such as -1001, shows the message from getMessageFor, and every call
	 * ends with a repaint.
	 */
	public void setCode(int code) {
		this.code = code;

		// positive codes are treated like video
		if(code > 0) {
			// Only the local copy changes, so getCode still returns the original positive value.
			code = VIDEO;
		}

		switch (code) {
		case VOD_PAUSED:
		case -1005: // display stays unchanged
			break;

		case END_OF_VOD:
			setTrickPlayEnabled("false");
			setDisplay(GRAPHIC);
			break;

      case VIDEO:
    	  setDisplay(PluginCanvas.VIDEO);
    	  break;
    		  	
		default:
			setDisplay(MESSAGE);
			setMessage(getMessageFor(code));
			break;
		}
		repaint();
	}

	/**
	 * Returns message for the error code.
	 * @param errorCode Error code
	 * @return message for the error code.
	 */
	protected String getMessageFor(int errorCode) {
		return null;
	}

	/**
	 * Calls the delegate's channelDelegate(Rectangle, String, Integer, String) by reflection,
	 * passing the current bounds, content id, search type and type. A positive result is also
	 * shown as the channel number, and the result goes through setCode. Any exception is printed.
	 */
	protected void delegateTo(String type) {
		try {
			Method method = plugInDelegate.getDeclaredMethod("channelDelegate", 
					new Class[]{ Rectangle.class,
					String.class,
					Integer.class,
					String.class });
			Rectangle rect = getBounds();

			Integer code = (Integer)method.invoke(plugInDelegateInstance, 
					new Object[]{ rect,
					getSourceContent(),
					getSearchType(),
					type });
			if (code.intValue()>0)
				setChannelVisibleNo(code.intValue());
			setCode(code.intValue());
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Works like delegateTo, but calls channelChange(Integer, Rectangle, String) with the channel
	 * number, the current bounds and the action.
	 */
	protected void channelChange(int channelNumber, String action) {
		try {
			Method method = plugInDelegate.getDeclaredMethod("channelChange", 
					new Class[]{ Integer.class,
					Rectangle.class,
					String.class });
			Rectangle rect = getBounds();

			Integer result = (Integer)method.invoke(plugInDelegateInstance, 
					new Object[]{ new Integer(channelNumber),
					rect,
					action });
			if(result.intValue() > 0)
				setChannelVisibleNo(result.intValue());
			setCode(result.intValue());
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Drops the graphic and the delegate class; the delegate instance is kept.
	 */
	public void dispose() {
		graphic = null;
		plugInDelegate = null;
	}

	/**
	 * Exits the JVM when the demo frame is closed.
	 */
	static class CloseWindow extends WindowAdapter {
		public void windowClosing(WindowEvent event) {
			System.exit(0);
		}
	}

	public void setSpeed(int speed)
	{
		this.speed = speed;
	}

	public void setMode(String mode)	{
		this.mode = mode;
	}

	public void setChannelVisibleNo(int channelNo)	{
		this.channelNo =channelNo;
	}

	public int getFontSize()	{
		return fontSize;
	}

	/**
	 * Method to check if the called plugin is dmx plugin or not
	 * @return dmxPlugin
	 */
	public boolean isDmxPlugin() {
		return dmxPlugin;
	}

	/**
	 * @param dmxPlugin The dmxPlugin to set.
	 */
	public void setDmxPlugin(boolean dmxPlugin) {
		this.dmxPlugin = dmxPlugin;
	}
}
