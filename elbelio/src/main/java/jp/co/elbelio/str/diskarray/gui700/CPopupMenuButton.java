/*
 * A button that opens a popup menu, built from the CAction list given to setActions, directly
 * below itself. The click handler defers building the menu with SwingUtilities.invokeLater. A new
 * DFPopupMenu is made on each click, so changes to the actions take effect on the next one.
 */
package jp.co.elbelio.str.diskarray.gui700;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.CIcon;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;

public class CPopupMenuButton extends CButton implements ActionListener {
	private final String POPUP_MARK = "popupbutton.jpg";
	private CAction[] actions;
	private ConmanMode conmanMode;
	
	public CPopupMenuButton(String title, ConmanMode conmanMode){
		super(title);
		this.conmanMode = conmanMode;
		setIcon(CIcon.getCIcon(POPUP_MARK));
		setHorizontalTextPosition(SwingConstants.LEFT);
		addActionListener(this);
	}
	
	
	public void setActions(CAction[] actions){
		this.actions = actions;
	}
	
	public void actionPerformed(ActionEvent e){
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){showPopupMenu();}
		});
	}
	
	/**
	 * Does nothing until setActions has been given a non-null array.
	 */
	public void showPopupMenu(){
		if(null == actions){
			return;
		}
		DFPopupMenu popup = new DFPopupMenu();
		for(int i=0; i<actions.length; i++){
			popup.addAction(actions[i], conmanMode);
		}
		popup.show(this, 0, getHeight());
		popup.repaint();
	}
}
