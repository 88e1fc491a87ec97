/*
 * Menu action that opens a property dialog for the coupling pair of the selected logical unit.
 * isVisible always returns false. isSupport is true only when the DFUnit revision check passes,
 * exactly one LU is selected, and that LU's coupling status is nonzero. actionPerformed2 builds on
 * that selection: it takes element 0, builds a CouplingLuPropertyPanel for it and shows that panel
 * in the PropertyDialog for the unit's mode.
 */
package jp.co.elbelio.str.diskarray.gui;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.LogicalUnit;

/**
 * カップリングペアステータスを表示するアクションクラス。
 */
public class CouplingLuAction extends CAction {

	private PropertyDialog pd;
	private ArrayViewerListener arrayViewerListener;
	private DFUnit dfu;

	/**
	 * コンストラクタ。
	 * 
	 * @param listener ArrayViewerListener
	 */
	public CouplingLuAction(ArrayViewerListener listener, DFUnit dfu){
		this.arrayViewerListener = listener;
		this.dfu = dfu;
		initialize();
	}

	public String getMenuKey() {
		return "COUPLING_LU";
	}

	public String getTooltipKey() {
		return "COUPLING_LU";
	}

	public String getIconName() {
		return null;
	}

	public String getDisableIconName() {
		return null;
	}

	public boolean isVisible(ConmanMode mode) {
		return false;
	}

	public boolean isSupport(ConmanMode mode) {
		if ( dfu.checkRevision("x5x8")) {
			LogicalUnit[] lus = arrayViewerListener.getSelectedLUs();
			if ( lus.length != 1 ) {
				return false;
			}
			
			if (lus[0].getCouplingStatus() == 0) {
				return false;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}

	public void actionPerformed2(ActionEvent e) {
		LogicalUnit l = arrayViewerListener.getSelectedLUs()[0];
		Frame parentFrm = arrayViewerListener.getParentFrm();
		pd = PropertyDialog.getPropertyPallet(parentFrm, dfu.getConmanMode());
		
		CouplingLuPropertyPanel panel = new CouplingLuPropertyPanel(parentFrm, dfu, l); 
		pd.layoutInit(panel);
		pd.setVisible(true);
	}
}
