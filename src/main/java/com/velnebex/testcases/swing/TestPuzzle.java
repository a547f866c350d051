package com.velnebex.testcases.swing;

import com.velnebex.swing.PuzzleTest;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JFrame;

/*
 * The following program shows how to use graphics in Java.
 */


// Paints a sliding puzzle onto the frame:
public class TestPuzzle extends JFrame {
  
	private static final long serialVersionUID = 1L;

/** Creates the puzzle frame. */
  public TestPuzzle() {
    // Sized first: piece sizes come from the frame's bounds minus the 10-pixel margin on each
    // side.
    setSize(400, 400);
    pieceWidth = (getBounds().width - 20) / PUZ_WIDTH;
    pieceHeight = (getBounds().height - 20) / PUZ_HEIGHT;
    setVisible(true);
  }

  /**
   * Overrides the paint() method to paint the Graphics object named g.
   */
  @Override
  public void paint(Graphics g) { 
    // Drawing helpers use this stored Graphics, so they only work after paint has run.
    this.g = g;
    g.translate(10, 10);
    bg = getBackground();
    g.setFont(new Font("Serif", Font.BOLD, 85));
    g.drawString("Hey!", 10, 70); // bottom layer
    g.setColor(Color.gray);
    g.drawString("Hey!", 12, 72); // top layer
    drawPieces();
    // This loop never returns, so paint blocks the thread that calls it while pieces keep sliding.
    for (;;) { 
      occupyHole();
    }
  }

  private void drawPieces() {
    for (int x = 0; x < PUZ_WIDTH; x++) {
      for (int y = 0; y < PUZ_HEIGHT; y++) { 
        drawPieceAt(x, y);
      }
    }
  }
  
  private void occupyHole() {
    int dir;
    
    do { 
      dir = (int)(Math.random() * 4);
    } while(cellIsIllegal(dir));
    int nbrX = holeX + xDirs[dir];
    int nbrY = holeY + yDirs[dir];
    System.out.println("Hole: " + holeX + "," + holeY);
    System.out.println("Nbor: " + nbrX + "," + nbrY);
    // Picks the opposite direction: with the xDirs/yDirs order, 0 (up) becomes 3 (down) and 1
    // (right) becomes 2 (left).
    int direction = ~dir & 3;
    movePiece(nbrX, nbrY, direction);
    holeX = nbrX;
    holeY = nbrY;
    delay(0.5);
  }

  private boolean cellIsIllegal(int dir) {
    xDir = xDirs[dir];
    yDir = yDirs[dir];
    int x = holeX + xDir, y = holeY + yDir;
    if((x < 0) || (x >= PUZ_WIDTH)) return true;
    if((y < 0) || (y >= PUZ_HEIGHT)) return true;
    return false;
  }

  private void movePiece(int x, int y, int direction) {    
    xDir = xDirs[direction];
    yDir = yDirs[direction];
    this.x = x * pieceWidth;
    this.y = y * pieceHeight;
    if(xDir != 0) {
      for(int i = 0; i < pieceWidth; i++) {
        // Shifts the piece one pixel per step, so a full move takes pieceWidth steps of about 0.4
        // ms each.
        g.copyArea(this.x + i * xDir, this.y, pieceWidth, pieceHeight, xDir, 0);
        delay(0.004);

      }
    } else { 
      for(int i = 0; i < pieceHeight; i++) {
        g.copyArea(this.x, this.y + i * yDir, pieceWidth, pieceHeight, 0, yDir);
        delay(0.004);
      }
    }
  }

  /** Places a puzzle piece at the chosen cell. */
  private void drawPieceAt(int x, int y) {
    this.x = x * pieceWidth;
    this.y = y * pieceHeight;
    
	g.setColor(bg);
    g.drawRect(this.x, this.y, pieceWidth, pieceHeight);
    g.drawRect(this.x + 1, this.y + 1, pieceWidth - 2, pieceHeight - 2);
    g.setColor(Color.gray);
    g.drawRect(this.x + 1, this.y + 1, pieceWidth - 3, pieceHeight - 3);
  }

  /**  This method pauses for a few frames of an animation. */
  private void delay(double nFrames) {
    // Frames are scaled by DEFAULT_DELAY, so delay(0.5) sleeps 50 ms.
    int aMoment = (int)(nFrames * DEFAULT_DELAY);
    try { Thread.sleep(aMoment); } catch(Exception e) { }
  }  
  
Graphics g;
Color bg;
  int pieceWidth, pieceHeight;
  static final int DEFAULT_DELAY = 100; // for animations
  static final int PUZ_WIDTH = 5; // how many cells wide
  static final int PUZ_HEIGHT = 5; // how many cells tall
  static final int MOVE_UP = 0;
  static final int MOVE_DOWN = 3;
  static final int MOVE_RIGHT = 1;
  static final int MOVE_LEFT = 2;
  int holeX = 0; // the current hole position
  int holeY = 0;
  /**
   * Index order must match the MOVE_ constants and the ~dir & 3 reversal: up, right, left, down.
   */
  int[] xDirs = {0, 1, -1, 0};
  int[] yDirs = {-1, 0, 0, 1};

  int xDir, yDir, x, y;
  /** Launches the puzzle test. */
  public static void main(String[] args) {
    // Starts PuzzleTest rather than this class, so TestPuzzle itself is not created here.
    new PuzzleTest();
  }  
}
