/*
 * Panel that draws a dashed circle 200 pixels across, with its bounding box at (300,300), using a
 * 1-pixel stroke of alternating 10-pixel dashes and gaps; main shows it in a frame.
 */
package com.velnebex.swing.graphics;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class DashedCircle extends JPanel{

	public void paint(Graphics g){
		super.paint(g);
		Graphics2D g2d = (Graphics2D)g;
		BasicStroke dashed = new BasicStroke(1,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10.0f,new float[]{10.0f},0.0f);
		g2d.setStroke(dashed);
		g2d.drawArc(300,300,200,200,0,360);

	}
	public static void main(String[]args){
		JFrame frame = new JFrame("DashedCircle");
		frame.getContentPane().add(new DashedCircle());
		frame.setVisible(true);
	}

}
