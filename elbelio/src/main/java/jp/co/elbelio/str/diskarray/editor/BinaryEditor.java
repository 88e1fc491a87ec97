/*
 * Builds the binary editor window: a File menu, an Edit menu and a toolbar that share one set of
 * BinaryAction objects, an offset combo box, and a scrollable ViewArea that holds the bytes. Every
 * action is built around the same ViewArea. The title also stores the current file name: setTitle
 * writes the name after the first " - ", getFileName parses it back, and actions read it through
 * the editor. layoutInit must run before any action is used, because the menu and toolbar index
 * into the array it creates.
 */
package jp.co.elbelio.str.diskarray.editor;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JToolBar;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.CFrame;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

public class BinaryEditor extends CFrame {

	private static final int WINDOW_SIZE_X = 610;
	private static final int WINDOW_SIZE_Y = 400;
	private static final String TITLE_NAME = "Binary Editer ";
	private static final String TITLE_SPACE = " - ";	
	private static final String TITLE_EDIT = "TITLE_EDIT";
	private static final String FILE_NONE = "FILE_NONE";
	
	/**
	 * Created as a field, so it already holds this frame before layoutInit builds the actions and
	 * panels around it.
	 */
	private ViewArea viewArea = new ViewArea(this);
	private BinaryAction[] acts;
	private JToolBar toolbar;
	private JMenu binmenu;
	
	public BinaryEditor() {
		super(TITLE_NAME+TITLE_SPACE+DiskArrayUtility.getLabelStr(FILE_NONE));
		layoutInit();
	}	
	
	/**
	 * Starts with the no-file title and shows the file's bytes if they can be read. It then names
	 * the file in the title even when reading failed, so Reload and Overwrite will target that
	 * name.
	 */
	public BinaryEditor(String filename) {
		super(TITLE_NAME+TITLE_SPACE+DiskArrayUtility.getLabelStr(FILE_NONE) );
		layoutInit();		
		byte[] dat = getByteData(filename);
		if (dat != null)
			viewArea.setBinary(dat);
		setTitle(TITLE_NAME+TITLE_SPACE+filename);
	}
	
	/**
	 * Reads through a temporary LoadAction on the shared ViewArea. A missing file or a read error
	 * prints a message to ConmanCommon.out and returns null, which the caller treats as nothing to
	 * show.
	 */
	private byte[] getByteData(String filename) {
		LoadAction binAct = new LoadAction(viewArea);
		byte[] dat = null;
		
		try {
			dat = binAct.getByteData(filename);
		}
		catch (FileNotFoundException fne) {
			ConmanCommon.out.println(DiskArrayUtility.getConfirmStr("NOT_FILE"));
		}
		catch (IOException ioe) {
			ConmanCommon.out.println(DiskArrayUtility.getConfirmStr("IO_ERROR"));
		}
		
		return dat;						 		
	}
	
	/**
	 * Actions must be created first, since both the menu bar and the toolbar index into acts;
	 * closing the window disposes only this frame.
	 */
	public void layoutInit() {
		setSize(WINDOW_SIZE_X,WINDOW_SIZE_Y);
		acts = createActions();
		setJMenuBar(createMenuBar());
		Container cp = getContentPane();
		cp.setLayout(new BorderLayout());
		cp.add(createNorthPanel(),"North");
		cp.add(createCenterPanel(),"Center");
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
	}
	
	// Create MenuBar
	private JMenuBar createMenuBar() {
		// Indices 0 to 8 fill the File menu in order, so the nulls at 1, 4 and 7 become separators
		// between the Init, Load/Reload, Save/Overwrite and Exit groups; index 9 is the only Edit
		// entry.
		JMenuBar menubar = new JMenuBar();
		JMenu filemenu = new JMenu(DiskArrayUtility.getLabelStr("FILE_S"));
		menubar.add(filemenu);
		filemenu.setMnemonic(KeyEvent.VK_F);
		addAction(filemenu,acts[0]);
		addAction(filemenu,acts[1]);
		addAction(filemenu,acts[2]);
		addAction(filemenu,acts[3]);					
		addAction(filemenu,acts[4]);
		addAction(filemenu,acts[5]);
		addAction(filemenu,acts[6]);
		addAction(filemenu,acts[7]);
		addAction(filemenu,acts[8]);					

		JMenu editmenu = new JMenu(DiskArrayUtility.getLabelStr("EDIT_S"));
		menubar.add(editmenu);
		editmenu.setMnemonic(KeyEvent.VK_E);
		addAction(editmenu,acts[9]);
		return menubar;
	}
	
	// Create Actions; null entries become separators
	public BinaryAction[] createActions() {
		// Each action's index is fixed, because the menu and the toolbar pick actions by position;
		// moving an entry changes both.
		BinaryAction[] acts = new BinaryAction[10];

		acts[0] = new InitAction(viewArea);
		acts[1] = null;		
		acts[2] = new LoadAction(viewArea);
		acts[3] = new ReLoadAction(viewArea);
		acts[4] = null;		
		acts[5] = new NameSaveAction(viewArea);
		acts[6] = new OverWriteAction(viewArea);
		acts[7] = null;		
		acts[8] = new ExitAction(viewArea);
		acts[9] = new InsertAction(viewArea);
		return acts;
	}

	// Add Action
	private JMenuItem addAction(JMenu menu, BinaryAction act) {
		// Returns the new menu item, or null when a separator was added for a null action; the
		// label is the action's item name looked up through getLabelStr.
		JMenuItem mi = null;
		if (act != null) {
			mi = menu.add(act);			
			mi.setText(DiskArrayUtility.getLabelStr(act.getItemName()));
			mi.setFont(ConmanCommon.getDefaultFont());
			mi.setEnabled(true);
		}
		else 
			menu.add(new JSeparator());
		return mi;
	}
	// Create NorthPanel
	private JPanel createNorthPanel() {
		JPanel mainPanel = new JPanel();
		toolbar = new JToolBar();
		toolbar.setFloatable(true);
		String itemName;
		
		// Toolbar order is Init, Load, Overwrite, Insert and Exit, with nulls as separators; these
		// are the same Action objects as in the menu, so Swing keeps each button in step with its
		// action.
		BinaryAction[] itemTmp = {
			acts[0], acts[2],acts[6], null,
			acts[9], null, acts[8], null};
		
		// Counts the non-null entries to size the button array: here 5 of the 8.
		int cnt = 0;
		for (int i=0; i<itemTmp.length; i++) {
			if (itemTmp[i] != null)
				cnt++;	
		}
		
		
		JButton[] tBtn = new JButton[cnt];		
		int a = 0;
		for (int i=0; i<itemTmp.length; i++) {
			BinaryAction item = itemTmp[i];
			if ( item == null) 
				toolbar.addSeparator();
			else {
				// The button index advances only when a button is added, so tBtn stays dense even
				// with separators interleaved.
				tBtn[a] = toolbar.add(item);
				itemName = item.getItemName();			
				tBtn[a].setText( DiskArrayUtility.getLabelStr(itemName) );
				a++;
			}
		}
		
		// fit button sizes
		tBtn = (JButton[])ConmanCommon.setAutoPreferredSize(tBtn);

		
		// The offset combo box follows the last separator, at the toolbar's end.
		toolbar.add(new OffsetComboBox(viewArea));									
		mainPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		mainPanel.add(toolbar);
		return mainPanel;
	}	
		
	// Create CenterPanel
	private JScrollPane createCenterPanel() {
		return new JScrollPane(viewArea);
	}

	// Set title
	public void setTitle(String name, boolean stat) {
		// Example: setTitle("a.bin", false) gives "Binary Editer  - a.bin", and with stat true the
		// TITLE_EDIT label goes in before " - ". An empty name drops the prefix and shows only the
		// FILE_NONE label.
		String titletmp = TITLE_NAME;	
		if (stat == true) 
			titletmp += DiskArrayUtility.getLabelStr(TITLE_EDIT);
		titletmp += TITLE_SPACE;
		String tname;
		if (name.equals("")) 
			tname = DiskArrayUtility.getLabelStr(FILE_NONE);
		else   
			tname = titletmp + name;
		super.setTitle(tname);
	}
	
	// get filename
	public String getFileName() {
		// The name is whatever follows the first TITLE_SPACE in the title, so a name containing
		// spaces is kept whole. The FILE_NONE label maps back to "".
		String tmp = getTitle();
		// Traced: in "Binary Editer  - a.bin" the " - " starts at index 14, so the name starts at
		// 17 and is "a.bin".
		int pos = tmp.indexOf(TITLE_SPACE);
		if (pos >= 0)
			tmp = tmp.substring(pos + TITLE_SPACE.length());
		if (tmp.equals(DiskArrayUtility.getLabelStr(FILE_NONE)))
			tmp = "";
		return tmp;
	}
	
	/**
	 * Starts an editor with no file loaded.
	 */
	public static void main(String[] args) {
	  BinaryEditor app;
		app = new BinaryEditor();
		app.setVisible(true);
	}
}
