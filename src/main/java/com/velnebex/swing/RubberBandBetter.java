/*
 * AWT canvas for drawing lines, rectangles and ovals with rubber-band feedback. A mouse press
 * chooses the shape and stores it as the newest element, each drag moves that element's end point,
 * and paint redraws every stored element from the list. The shapes share Element's logic of a
 * fixed origin and a moving end, and differ only in drawDerived.
 */
package com.velnebex.swing;

import java.awt.Canvas;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Arrays;

public class RubberBandBetter extends Canvas
  implements MouseListener, MouseMotionListener
{

  abstract class Element
  {
    private int xo, yo, xe, ye;

    public Element(int x, int y)
    {
      // x and y are the origin of the move
      xe = xo = x;
      ye = yo = y;
    }

    public void move(int x, int y)
    {
      Graphics g = getGraphics();

      // In XOR mode, drawing the same shape twice restores the pixels, so the first drawDerived
      // erases the previous outline and the second draws the new one without repainting the
      // canvas.
      g.setXORMode(getBackground());

	  // erase old move
      drawDerived(g, xo, yo, xe, ye);

      // Set new endpoint
      xe = x;
      ye = y;

      // Draw new move
      drawDerived(g, xo, yo, xe, ye);

      g.dispose();
    }

    public void draw(Graphics g)
    {
      drawDerived(g, xo, yo, xe, ye);
    }

    public abstract void drawDerived(Graphics g, int xo, int yo,
      int xe, int ye);
  }
  
  class Line extends Element {
    public Line(int x, int y) {
    	super(x, y);
    }

    public void drawDerived(Graphics g, int xo, int yo,
    	  int xe, int ye)	{
    	g.drawLine(xo, yo, xe, ye);
    }
  }

  class Rectangle extends Element {
	public Rectangle(int x, int y) {
	  super(x, y);
	}
	
	public void drawDerived(Graphics g, int xo, int yo,
	    int xe, int ye) {
	  // Normalises to the top-left corner and a positive size; for example, origin (50,40) dragged
	  // to (20,70) gives drawRect(20,40,30,30).
	  g.drawRect(Math.min(xo, xe), Math.min(yo, ye),
	             Math.abs(xe-xo), Math.abs(ye-yo));
    }
  }

  class Circle extends Element {
    public Circle(int x, int y) {
      super(x, y);
    }

    public void drawDerived(Graphics g, int xo, int yo,
  	  int xe, int ye) {
  	  // Uses the same bounding box as Rectangle, so the oval fits inside the dragged rectangle.
  	  g.drawOval(Math.min(xo, xe), Math.min(yo, ye),
  	             Math.abs(xe-xo), Math.abs(ye-yo));
    }
  }
  // ---------------------------------------------

  private Element[] drawingList = new Element[30];
  /**
   * Number of filled slots; the newest shape is at total-1, which is the one mouseDragged updates.
   */
  private int total = 0;

  public RubberBandBetter()
  {
    Frame f = new Frame("RubberBandBetter");
    f.add(this);
    f.setSize(300, 300);
    f.setVisible(true);

    addMouseListener(this);
    addMouseMotionListener(this);
  }

  public void mouseEntered(MouseEvent e){}
  public void mouseExited(MouseEvent e){}
  public void mouseClicked(MouseEvent e){}
  public void mouseReleased(MouseEvent e){}

  public void mousePressed(MouseEvent e)
  {
    // Grow the list when it is full
    if (total == drawingList.length)
      drawingList = Arrays.copyOf(drawingList, drawingList.length * 2);
    // Control is tested first, so Control with the right button yields a circle.
    if ((e.getModifiers() & InputEvent.CTRL_MASK) ==
        InputEvent.CTRL_MASK)
      // Control-click for Circle
      drawingList[total++] = new Circle(e.getX(), e.getY());
    else if ((e.getModifiers() & InputEvent.BUTTON3_MASK) ==
         InputEvent.BUTTON3_MASK)
      // Right Mouse Button for Rectangle
      drawingList[total++] = new Rectangle(e.getX(), e.getY());
    else
      // Otherwise a Line
      drawingList[total++] = new Line(e.getX(), e.getY());
  }

  public void mouseMoved(MouseEvent e){}

  public void mouseDragged(MouseEvent e) {
    drawingList[total-1].move(e.getX(), e.getY());
  }

  public void paint(Graphics g) {
    for (int i = 0; i < total; i++)
      drawingList[i].draw(g);
  }

  public static void main(String[] args)
  {
    new RubberBandBetter();
  }
}
