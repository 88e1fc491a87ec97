/*
 * Swing panel for replacing enclosure micro code: a one-column table shows a SAS revision, two
 * radio groups pick the target enclosure and the replace type, and a Replace button passes those
 * two choices to a registered callback. The constructor builds the layout, which ends by calling
 * initialize to set the radio defaults. The button is enabled only when both the constructor flag
 * and the latest setMicroReplaceable argument are true. actionPerformed locks on the parent
 * panel's sync object, so setParentPanel must be called before the button can be pressed.
 */
package jp.co.elbelio.str.diskarray.gui800.maintenance;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.ENCMicroRevision;
import jp.co.elbelio.str.diskarray.ENCRevision;
import jp.co.elbelio.str.diskarray.gui.CButton;
import jp.co.elbelio.str.diskarray.gui.ENCRevTablePanel;
import jp.co.elbelio.str.diskarray.gui.MaintePanel;
import jp.co.elbelio.str.diskarray.gui.MakeTablePanel;
import jp.co.elbelio.str.diskarray.gui.RadioButtonPanel;

public class EncMicroReplaceInternalPanel_DF800
		extends JPanel
		implements ActionListener {

	private	ENCRevTablePanel	revENCTablePanel;
	private	JButton				replaceButton;
	private RadioButtonPanel	targetEncRadio;
	private RadioButtonPanel	typeEncRadio;
	
	private EncMicroReplaceActionListener	listener;
	private Window							parentWindow;
	
	private static final String				ACTION_REPLACE		= "REPLACE";
	
	/**
	 * Fixed at construction; when false, initialize clears and disables both radio groups and
	 * setMicroReplaceable can never enable the button.
	 */
	private boolean							enableReplace;
	private MaintePanel						parentPanel;
	private DFUnit dfu;
	
	/**
	 * Callback for the Replace button; isVisibleDownloadDialog returning true makes the panel
	 * ignore button presses.
	 */
	public interface EncMicroReplaceActionListener {
		public void requestReplace(int encNo, int encType);
		public boolean isVisibleDownloadDialog();
	}
	
	private static final String[] HEADER_ITEMS_ENC_TABLE = {
			DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_ENC_SAS"),
	};

	private static final int MIN_HEIGHT_ENC_TABLE		= 64;

	public EncMicroReplaceInternalPanel_DF800(Window parent, boolean replaceEnable,DFUnit dfUnit) {
		parentWindow	= parent;
		enableReplace	= replaceEnable;
		dfu = dfUnit;
		layoutInit();
	}
	
	public void setReplaceActionListener(EncMicroReplaceActionListener l) {
		listener = l;
	}
	
	/**
	 * When replacing is allowed, the first option of each group is selected; otherwise each group
	 * is set to index -1 and disabled.
	 */
	public void initialize() {
		if( enableReplace ) {
			targetEncRadio.selectRadioButton(0);
			typeEncRadio.selectRadioButton(0);
		} else {
			targetEncRadio.selectRadioButton(-1);
			targetEncRadio.setEnabled(false);
			typeEncRadio.selectRadioButton(-1);
			typeEncRadio.setEnabled(false);
			replaceButton.setEnabled(false);
		}
	}
	
	/**
	 * Builds a 1x1 table holding the SAS revision only when the revision reports it valid;
	 * otherwise null is passed, which leaves the table empty.
	 */
	private void resetSASList(ENCRevision rev) {
		String[][] list = null;
		if( rev.isValidRevSAS() ) {
			list = new String[1][1];
			list[0][0] = rev.getRevSAS();
		}
		revENCTablePanel.setDataObjects(list);
	}
	
	/**
	 * A null revision empties the table; otherwise only the base revision's SAS value is shown.
	 */
	public void reset(ENCMicroRevision rev) {
		if( null == rev ) {
			revENCTablePanel.setDataObjects(null);
			return;
		}
		resetSASList(rev.getBasRev());
	}
	
	public void setMicroReplaceable(boolean enable) {
		if( enable && enableReplace )	replaceButton.setEnabled(true);
		else							replaceButton.setEnabled(false);
	}
		
	/**************************************************************************
	 *
	 * ActionListener
	 *
	 **************************************************************************/
	public void actionPerformed(ActionEvent e) {
		// Handling is serialized with other code that locks the same object, and events are
		// dropped while the parent dialog is hidden.
		synchronized( parentPanel.getSyncObject() ) {
			if(!parentPanel.getParentDialog().isVisible()) return;
			
			if( null != listener ) {
				if( listener.isVisibleDownloadDialog() ) {
					return;
				}
			}
			
			if( e.getActionCommand().equals(ACTION_REPLACE) ) {
				if( null != listener ) {
					int	enc_no = targetEncRadio.getSelectedRadioButton();
					RadioButtonPanel btn = typeEncRadio;
					int enc_type;
					// Type index 0 maps to 0 and any other index to 1, so choosing the second
					// (overwrite) option sends 1.
					if(btn.getSelectedRadioButton()==0) enc_type = 0;
					else enc_type = 1;
					listener.requestReplace(enc_no, enc_type);
				}
			}
		}
	}
	
	
	/**************************************************************************
	 *
	 * Layout
	 *
	 **************************************************************************/
	private void layoutInit() {
		setLayout(new GridBagLayout());
		
		add(	createRevisionPanel(),
				new GridBagConstraints(0,	0, 1,1, 1.0,1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
						new Insets(0, 0, 0, 0),   0,0) );
						
		add(	createButtonPanel(),
				new GridBagConstraints(0,	1, 1,1, 1.0,0.0, GridBagConstraints.SOUTH, GridBagConstraints.BOTH,
						new Insets(24, 0, 8, 0),   0,0) );
		// Must run last, because it touches the radio groups and the button created by the two
		// panels above.
		initialize();
	}
		
	private JPanel createRevisionPanel() {
		JPanel tp = new JPanel(new GridBagLayout());
		{
			revENCTablePanel = new ENCRevTablePanel();
			// Keeps the table's own minimum width but forces its minimum height to 64.
			Dimension dim = revENCTablePanel.getMinimumSize();
			dim.height = MIN_HEIGHT_ENC_TABLE;
			revENCTablePanel.setMinimumSize(dim);
			tp.add(	revENCTablePanel,
					new GridBagConstraints(0,	0, 1,1, 1.0,1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
							new Insets(2, 2, 2, 2),   0,0) );
			revENCTablePanel.setTableHeaderItems(HEADER_ITEMS_ENC_TABLE);
		}
		
		String[] enc_titles = { DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_ENC0"),
								DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_ENC1") };
		targetEncRadio = new RadioButtonPanel(enc_titles, 0);
		
		String[] type_titles = {DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_TYPE_NORMAL"),
				DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_TYPE_OVERWRITE")};
		typeEncRadio = new RadioButtonPanel(type_titles, 0);
		
		MakeTablePanel mtp = new MakeTablePanel();

		JPanel panel = null;
		
		String[]	label_titles = {
			DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_DOWNLOAD_REV"),
			DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_TARGET_ENC"),
			DiskArrayUtility.getLabelStr("ENCMICRO_TITLE_TYPE")
		};
		
		// Labels and components pair by index, so the revision table, target radios and type
		// radios appear beside their three titles in that order.
		Component[] component = {tp, targetEncRadio, typeEncRadio};
		panel = mtp.makeTable(label_titles, component );

		return	panel;
	}
	
	private JPanel createButtonPanel() {
		JPanel	panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 4, 2));
		
		replaceButton = new CButton(DiskArrayUtility.getLabelStr("ENCMICRO_BUTTON_REPLACE"));
		replaceButton.setActionCommand(ACTION_REPLACE);
		// The command set above is what actionPerformed matches to start a replace.
		replaceButton.addActionListener(this);
		panel.add( replaceButton );
		
		return	panel;
	}

	public void setParentPanel(MaintePanel mp) {
		parentPanel = mp;
	}
}
