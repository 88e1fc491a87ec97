/*
 * Modal dialog with one text field and OK and CANCEL buttons, collecting a string for
 * InsertAction. Either button or the window's close box disposes it, and only OK keeps the field's
 * text. The caller reads the result with getInputStirng after the dialog has closed.
 */
package jp.co.elbelio.str.diskarray.editor;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class InsertDialog extends JDialog implements ActionListener {
	
	private JTextField stringField;
	private String strInput ="";
	
	public InsertDialog(JFrame parent, String title) {
		// The true flag makes the dialog modal, so setVisible blocks the caller until dispose.
		super(parent,title,true);
		init();	
		setSize(200,120);
	}
	
	public void init() {
		JPanel sPanel = new JPanel();
		JButton clkBtn = new JButton("OK");
		JButton canBtn = new JButton("CANCEL");
		
		stringField = new JTextField();
	
		Container cp = getContentPane();
		
		GridBagLayout gb = new GridBagLayout();
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.insets=new Insets(0,10,0,10);

		cp.setLayout(gb);		
		sPanel.setLayout(new GridLayout(1,2,5,5));
		setBackground(Color.lightGray);
		
		// set stringField
		gbc.fill = gbc.HORIZONTAL;
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so the field and the button panel each
		// take a full row. Both are stretched horizontally between 10-pixel side insets.
		gbc.gridwidth=0;
		gb.setConstraints(stringField,gbc);
		cp.add(stringField);

		sPanel.add(clkBtn);
		sPanel.add(canBtn);
		gb.setConstraints(sPanel,gbc);
		cp.add(sPanel);
					
		clkBtn.setActionCommand("OK");
		canBtn.setActionCommand("CANCEL");
		clkBtn.addActionListener(this);
		canBtn.addActionListener(this);
										
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});	
	}	

	public void actionPerformed(ActionEvent evt) {
		String cmd = evt.getActionCommand();
		// Reset first, so any command other than OK yields ""; dispose then fires the windowClosed
		// listeners.
		strInput = "";
		if (cmd.equals("OK")) 
			strInput = stringField.getText();				

		dispose();
	}
	
	public String getInputStirng() {
		return strInput;
	}
}
