/*
 * Canvas with the same three display states. VIDEO clears the area, GRAPHIC draws the scaled
 * image, and MESSAGE draws centered text in a white box and starts a timer that switches to
 * GRAPHIC after timerPeriod seconds. In full screen a Back label is drawn near the bottom left.
 * setBounds caps the size at 720 by 567, and setGraphic accepts either an http URL or a resource
 * name.
 */
package com.velnebex.swing.graphics;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

public class VideoCanvas extends Canvas {

	/**
	 * Caps that setBounds applies to width and height separately.
	 */
	public static final int MAX_WIDTH = 720;
	public static final int MAX_HEIGHT = 567;
	private static final String BUTTON_LABEL = "Back";
	
	public static final int VIDEO = 0;
	public static final int GRAPHIC = 1;
	public static final int MESSAGE = 2;

	private String message;
	private Image graphic;
	private boolean fullScreen;
	private int display 	= VIDEO;
	/**
	 * Seconds a message stays before the timer shows the graphic; it defaults to 0.
	 */
	private int	timerPeriod;
	static int ctr = 1;
	
	public VideoCanvas() {
		setBackground(Color.black);
		setDisplay(VIDEO);
	}
	
	/**
	 * Each call creates a new Timer; because paint calls it on every MESSAGE repaint, several can
	 * be pending, and the first to fire leaves MESSAGE.
	 */
	private void addTimer(final int period) {
		System.out.println("setTimer(" + period + ")!");
		Timer timer = new Timer();
		timer.schedule(
				new TimerTask() {

					public void run() {
						System.out.println("\n Time's Up! \n");
						setDisplay(GRAPHIC);
						repaint();
						cancel(); // Terminate the timer thread
					}
				},
				period*1000 // milliseconds
				);
	}

	/**
	 * Centers the text horizontally without truncating it; the box top sits two line heights above
	 * the middle.
	 */
	private void drawCenterText(Graphics g, String text) {
		if (text==null || text.trim().equals("")) return;

		FontMetrics fm = getFontMetrics(getFont());
		int x = (getWidth() - fm.stringWidth(text))/2;
		int y = getHeight()/2 - fm.getHeight()*2;

		drawText(g, x, y, text);
	}
	
	/**
	 * Fills a raised white box and draws the text over it in the background color, with the
	 * baseline one line height below y.
	 */
	private void drawText(Graphics g, int x, int y, String text) {
		if (text==null || text.trim().equals("")) return;

		FontMetrics fm = getFontMetrics(getFont());
		int width = fm.stringWidth(text);
		int height = fm.getHeight() + fm.getHeight()/2;
		g.setColor(Color.white);
		g.fill3DRect(x-2, y, width+5, height, true);
		g.setColor(getBackground());
		g.drawString(text, x, y+fm.getHeight());
	}
	
	/**
	 * Each dimension is clamped on its own and the position is kept, so 800 by 400 becomes 720 by
	 * 400.
	 */
	public void setBounds(int x, int y, int width, int height) {
		if(width > MAX_WIDTH) {
			width = MAX_WIDTH;
		}
		if(height > MAX_HEIGHT) {
			height = MAX_HEIGHT;
		}
		super.setBounds(x, y, width, height);
	}
	
	@Override
	public void paint(Graphics g) {
		System.out.println("paint("+g+") called : "+ctr++ +" times.");
		switch(getDisplay()) {
			case VIDEO:
					g.clearRect(0, 0, getWidth(), getHeight());
				break;
				
			case GRAPHIC:
					// Without an image, the GRAPHIC state looks the same as VIDEO.
					if(getGraphic() != null)
						g.drawImage(getGraphic(), 0, 0, getWidth(), getHeight(), this);
					else
						g.clearRect(0, 0, getWidth(), getHeight());
				break;
					
			case MESSAGE:
					addTimer(getTimerPeriod());
					drawCenterText(g, getMessage());
				break;
	
			default:
				break;
		}
		if(isFullScreen()) {
			drawText(g, 10, getHeight()-25, BUTTON_LABEL);
		}
	}
	
	@Override
	public void update(Graphics g) {
		// Skips the default clear, so MESSAGE paints over whatever was drawn before.
		paint(g);
	}

	public Image getGraphic() {
		return graphic;
	}
	public void setGraphic(Image graphic) {
		this.graphic= graphic;
	}
	
	/**
	 * Names that contain http: load as URLs, and other names are found with getResource relative
	 * to this class. Blank names leave the current graphic in place. Toolkit.getImage loads
	 * lazily; drawImage with this as observer repaints as the data arrives.
	 */
	public void setGraphic(String name) {
		Image image = null;
		if (name==null || name.trim().equals(""))
			return;
		int index = name.indexOf("http:");
		System.out.println("index:"+index);
		if(index != -1) {
			System.out.println("Get From URL!");
			URL imageURL = null;
			try {
				imageURL = new URL(name);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
			image = Toolkit.getDefaultToolkit().getImage(imageURL);
		} else {
			System.out.println("Load Image!");
			image = getToolkit().getImage(this.getClass().getResource(name));
		}
		setGraphic(image);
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
	public void setFullScreen(boolean fullScreen) {
		this.fullScreen= fullScreen;
	}
	
	public int getDisplay() {
		return display;
	}
	public void setDisplay(int display) {
		if(MESSAGE == display || GRAPHIC == display) {
			this.display= display;
		} else {
			this.display= VIDEO;
		}
	}

	public int getTimerPeriod() {
		return timerPeriod;
	}
	public void setTimerPeriod(int timerPeriod) {
		this.timerPeriod = timerPeriod;
	}
	
	/**
	 * Demo that shows a full-screen canvas with a graphic in a 300 by 300 frame.
	 */
	public static void main(String[] args) {
		Frame frame = new Frame("VideoCanvas");
		VideoCanvas vCanvas = new VideoCanvas();
		vCanvas.setFullScreen(true);
		String imageURL = "http://localhost:8080/SampleExamples/Images/Sample.JPG";
		String imageName = "C:\\Program Files\\Apache Group\\Tomcat 5.0\\webapps\\SampleExamples\\Images\\Sample.JPG";
		vCanvas.setGraphic(imageURL); 
		vCanvas.setDisplay(GRAPHIC);
		frame.add(vCanvas);
		frame.setSize(300, 300);
		frame.addWindowListener(new CloseWindow());
		frame.show();
	}

	static class CloseWindow extends WindowAdapter {
		public void windowClosing(WindowEvent event) {
			System.exit(0);
		}
	}
}
