/*
 * Draws shadowed text in a frame and outlines a 5 by 5 grid of pieces over it. It then keeps
 * sliding a randomly chosen neighbour of a tracked hole position into that hole by copying screen
 * pixels. The Graphics passed to paint is kept in g and used by every helper. holeX, holeY, xDir,
 * yDir, x and y are shared fields that the helpers overwrite on each call.
 */
package com.velnebex.swing;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JFrame;

public class PuzzleTest extends JFrame {
  Graphics g;
  Color bg;
  int pieceWidth;
  int pieceHeight;

  static final int DEFAULT_DELAY = 100;
  static final int PUZ_WIDTH = 5;
  static final int PUZ_HEIGHT = 5;
  static final int MOVE_UP = 0;
  static final int MOVE_DOWN = 3;
  static final int MOVE_RIGHT = 1;
  static final int MOVE_LEFT = 2;

  int holeX = 0;
  int holeY = 0;
  /**
   * The index is a direction code: 0 up, 1 right, 2 left, 3 down. Codes d and 3 - d are opposites.
   */
  int[] xDirs = { 0 , 1, -1, 0 };
  int[] yDirs = { -1, 0, 0, 1 };

  int xDir;
  int yDir;
  int x;
  int y;

  public PuzzleTest() {
    // Sized first: the piece sizes come from the frame's bounds.
    setSize(400, 400);
    // With a 400-pixel frame each piece is (400 - 20) / 5 = 76 pixels. The 20 matches the 10-pixel
    // translate on each side in paint.
    pieceWidth = (getBounds().width - 20) / PUZ_WIDTH;
    pieceHeight = (getBounds().height - 20) / PUZ_HEIGHT;
    setVisible(true);
  }

  public void paint(Graphics g) {
    this.g = g;
    g.translate(10, 10);
    bg = getBackground();
    g.setFont(new Font("Serif", Font.BOLD, 85));
    g.drawString("Hey!", 10, 70);
    g.setColor(Color.gray);
    g.drawString("Hey!", 12, 72);
    drawPieces();
    while (true) {
      occupyHole();
    }
  }

  private void drawPieces() {
    for (int row = 0; row < PUZ_WIDTH; row++) {
      for (int col = 0; col < PUZ_HEIGHT; col++) {
        drawPieceAt(row, col);
      }
    }
  }

  private void occupyHole() {
    int neighborDir;
    do {
      // Draws again until the neighbour lies on the grid. At corner (0,0) only right (1) and down
      // (3) pass.
      neighborDir = (int)(Math.random() * 4);
    } while (cellIsIllegal(neighborDir));
    int neighborX = holeX + xDirs[neighborDir];
    int neighborY = holeY + yDirs[neighborDir];
    System.out.println("Hole: " + holeX + "," + holeY);
    System.out.println("Nbor: " + neighborX + "," + neighborY);
    // For codes 0 to 3, (~d) & 3 equals 3 - d, the opposite direction. For example, a neighbour to
    // the right (1) moves left (2) into the hole.
    int moveDir = ( ~neighborDir ) & 3;
    movePiece(neighborX, neighborY, moveDir);
    holeX = neighborX;
    holeY = neighborY;
    delay(0.5);
  }

  private boolean cellIsIllegal(int direction) {
    xDir = xDirs[direction];
    yDir = yDirs[direction];
    int withinX = holeX + xDir;
    int withinY = holeY + yDir;
    if (withinX < 0 || withinX >= PUZ_WIDTH) {
      return true;
    }
    if (withinY < 0 || withinY >= PUZ_HEIGHT) {
      return true;
    }
    return false;
  }

  private void movePiece(int col2, int row2, int direction) {
    xDir = xDirs[direction];
    yDir = yDirs[direction];
    x = col2 * pieceWidth;
    y = row2 * pieceHeight;
    if (xDir != 0) {
      // Shifts the piece one pixel per step, pieceWidth times, so it ends exactly one cell over.
      // i*xDir tracks its current left edge.
      for (int i = 0; i < pieceWidth; i++) {
        g.copyArea(x + i*xDir, y, pieceWidth, pieceHeight, xDir, 0);
        delay(0.004);
      }
    } else {
      for (int i = 0; i < pieceHeight; i++) {
        g.copyArea(x, y + i*yDir, pieceWidth, pieceHeight, 0, yDir);
        delay(0.004);
      }
    }

  }

  private void drawPieceAt(int row, int col) {
      x = row * pieceWidth;
      y = col * pieceHeight;
      g.setColor(bg);
      g.drawRect(x, y, pieceWidth, pieceHeight);
      g.drawRect(x+1, y+1, pieceWidth-2, pieceHeight-2);
      g.setColor(Color.gray);
      g.drawRect(x+1, y+1, pieceWidth-3, pieceHeight-3);

  }

  private void delay( double seconds ) {
    try {
      // Seconds are scaled by 100, so delay(0.5) sleeps 50 ms and delay(0.004) truncates to 0 ms.
      Thread.sleep((int)(seconds * DEFAULT_DELAY));
    } catch (Exception e) {
    }
  }

  public static void main(String[] args) {
    new PuzzleTest();
  }
}
