/*
 * Read-only, borderless text field that shows a twelve-hour clock. The constructor reads the
 * current time once and starts a one-second Swing timer whose ticks call actionPerformed. Each
 * tick advances its own second, minute and hour counters instead of rereading the clock, then
 * formats and shows the time. The field stays blank until the first tick.
 */
package com.velnebex.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.Timer;

public class DigitalWatch extends JTextField 
implements ActionListener
{
	private String name = "Clock";
	private Calendar time;
	
	private String displayTime = null;
	private int hour    		 = 0;
	/**
	 * initialHour follows the 0-23 hour and decides AM or PM, while hour holds the value that is
	 * displayed.
	 */
	private int initialHour     = 0;
	private int minutes 		 = 0;
	private int AM_PM   		 = 0;
	private int seconds 		 = 0;
	
	private String AMorPM  = null;
	private String minute  = null;
	private String second  = null;
	
	/**
	 * A Swing Timer fires on the event dispatch thread, so setText in actionPerformed runs there.
	 */
	private Timer oneSecondTimer = new Timer(1 * 1000,this);

	private DigitalWatch()
	{
		super(20);
		setEditable(false);
		setHighlighter(null);
		setBorder(null);
		time          = Calendar.getInstance();
		initialHour  = hour = time.get(Calendar.HOUR_OF_DAY);
		minutes       = time.get(Calendar.MINUTE);
		seconds       = time.get(Calendar.SECOND);
		AM_PM         = time.get(Calendar.AM_PM);
		oneSecondTimer.start();
	}

	@Override
	public void actionPerformed(ActionEvent evt)
	{
		// Rolling seconds over carries into minutes, and minutes into both hour counters.
		if(++seconds >= 60 )
		{
			seconds -= 60;
			
			if(++minutes >= 60)
			{
				minutes -= 60; hour++; initialHour++;
			}
		}
		
		// At midnight the displayed hour becomes 12.
		if( initialHour == 0)
		{
			hour = 12;			
		}
		
		if( initialHour >= 24 )
		{
			initialHour -= 24;
		}
		
		if( initialHour >= 12 )
		{
			AM_PM = 1;
		}else{
			AM_PM = 0;
		}

		// A displayed value above 12 drops by twelve, so 13 shows as 1.
		if( hour >= 12 && hour > 12 )
		{
			hour -= 12;
		}

		// Pads to two digits, so 7 becomes "07", giving text such as "3:07:05 PM".
		if (minutes <= 9 && minutes >= 0)
		{
			minute = new String("0" + minutes);
		}else{
			minute = new String("" + minutes);
		}

		if (seconds <= 9 && seconds >= 0)
		{
			second = new String("0" + seconds);
		}else{
			second = new String("" + seconds);
		}
		
		if (AM_PM == 0)
		{
			AMorPM = new String("AM");
		}else{
			AMorPM = new String("PM");
		}
		
		displayTime = new String(hour + ":" + minute + ":" + second + " " + AMorPM);
		setText(displayTime);
	}

	public static void main(String[] args) 
	{
		JFrame frame     = new JFrame("My Digital Watch");		
		DigitalWatch time = new DigitalWatch();
		frame.getContentPane().add(time);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(200, 200);
		frame.setVisible(true);
	}
}
