package jp.co.elbelio.str.diskarray.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

@SuppressWarnings("serial")
public class SplashWindow extends JWindow {
	private boolean bundleflg = false;
	private boolean oemFlag = false;
	
	public SplashWindow(String imageFileName,boolean flg,boolean bundleflg) {
		this.bundleflg=bundleflg;
		oemFlag = flg;
		ImageIcon icon;
		if(flg == false){
			icon = CIcon.getCIcon(imageFileName);
		} else {
			icon = new ImageIcon(imageFileName);
		}	
		JLabel label = new CLabel(icon);
		getContentPane().add(label);
		getContentPane().setBackground(Color.white);
		validate();
		Dimension screenSize = getToolkit().getScreenSize();
		Dimension isize = label.getPreferredSize();
		// The window is centered from the label's preferred size; for example, a 1920x1080 screen
		// and a 400x300 image give x 960-200=760 and y 540-150=390.
		setBounds(screenSize.width / 2 - isize.width / 2, screenSize.height / 2
				- isize.height / 2, isize.width, isize.height);
	}
	
	@Override
	public void paint(Graphics g) {
		super.paint(g);
		// Here x is the font size and y is the right margin; HP-UX uses size 12 and margin 30.
		int x = 15;
		int y = 10;
		if(ConmanMode.isHPUX()){
			x = 12;
			y = 30;
		}	
		g.setFont(new Font("Dialog", Font.BOLD, x));
		g.setColor(Color.white);
		String ft = "Ver. ";
		if(bundleflg){
			// With bundle mode, "Ver. B." is the prefix handed to getVersionString.
			ft = ft + "B.";
		}
		String s = DiskArrayUtility.getVersionString(ft);
		FontMetrics fm = g.getFontMetrics(g.getFont());
		// Right-aligns the version: left edge = window width - text width - margin, with the
		// baseline fixed at 155.
		g.drawString(s, getSize().width - fm.stringWidth(s) - y, 155);
		if(oemFlag == false){
			paintCopyRight(g);
		}
	}
	private void paintCopyRight(Graphics g) {
		String s = "All Rights Reserved, Copyright (C) 2005, 2008, Example Corp.";
		int fontsize = 11;
		// Irix gets a smaller font, 9 instead of 11.
		if(ConmanMode.isIrix()){
			fontsize = 9;
		}			
		g.setFont(new Font("Dialog", Font.BOLD, fontsize));
		g.setColor(Color.white);
		FontMetrics fm = g.getFontMetrics(g.getFont());
		int x = fm.stringWidth(s);
		// Draws the text at the bottom right, 4 pixels in from each edge, measured against the
		// preferred size.
		g.drawString(s, getPreferredSize().width - x - 4,
				getPreferredSize().height - 4);
	}
	
}
