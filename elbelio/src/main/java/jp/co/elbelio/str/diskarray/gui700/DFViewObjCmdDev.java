/*
 * View object for one or several selected command devices, each given by a CmdDevInfo. Equality is
 * decided by LU numbers in order, and its parent is a new DFViewObjCmdDevs. The popup menu offers
 * modify and release actions, both built from the frame's array viewer listener.
 */
package jp.co.elbelio.str.diskarray.gui700;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.CmdDevInfo;
import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.gui.CAction;
import jp.co.elbelio.str.diskarray.gui.DFPopupMenu;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.UnitDetailFrameBase;

/**
 * LU(Emulationなし)ビューで選択された要素を扱うクラス。<br>
 * コマンドデバイス用情報IFを1つまたは複数保持する。
 */
public class DFViewObjCmdDev extends DFViewObj {
	private CmdDevInfo cmdInfos[];

	/**
	 * コンストラクタ。1つコマンドデバイス用情報IFのみをサポートする場合はこちらを利用。
	 */
	public DFViewObjCmdDev(CmdDevInfo cmdInfo) {
		assoc_kind = 9;
		
		// The single info is wrapped in a one-element array, so an object built this way equals
		// one built from a one-element array with the same LU number.
		cmdInfos = new CmdDevInfo[1];
		cmdInfos[0] = cmdInfo;
	}
	/**
	 * コンストラクタ。複数のコマンドデバイス用情報IFをサポートする場合はこちらを利用せよ。
	 */
	public DFViewObjCmdDev(CmdDevInfo[] cmdInfos) {
		assoc_kind = 9;
		
		this.cmdInfos = cmdInfos;
	}
	
	public boolean equals(DFViewObj vobj) {
		if (null == vobj) {
			return false;
		}
			
		if (!(vobj instanceof DFViewObjCmdDev)) {
			return false;
		}
		
		DFViewObjCmdDev rvobj = (DFViewObjCmdDev)vobj;
		if (cmdInfos.length != rvobj.getCmdDevInfos().length) {
			return false;
		}
		for (int i = 0; i < cmdInfos.length; i++) {
			// Only getLUNo is compared, and position matters; other CmdDevInfo contents are
			// ignored. A null element throws NullPointerException.
			if (cmdInfos[i].getLUNo() != rvobj.getCmdDevInfos()[i].getLUNo()) {
				return false;
			}
		}
		
		return true;
	}
	
	public CmdDevInfo[] getCmdDevInfos() {
		return cmdInfos;
	}
	
	
	public DFViewObj getParentObj() {
		return new DFViewObjCmdDevs();
	}	
	
	public JPopupMenu getPopupMenu(UnitDetailFrameBase unitDetailFrame, DFUnit du, ConmanMode conmanMode) {
		CAction actions[] = new CAction[] {(CAction)(new CmdDevModifyAction(unitDetailFrame.getArrayViewerListener(), du)),
									(CAction)(new CmdDevReleaseAction(unitDetailFrame.getArrayViewerListener(), du)) };

		DFPopupMenu pm = new DFPopupMenu();
		for (int i = 0; i < actions.length; i++) {
			// setCheckTabPanel is applied to each action before addAction, so every action is
			// already configured when it is placed in the menu.
			actions[i].setCheckTabPanel(false, unitDetailFrame.getArrayViewerListener());
			pm.addAction(actions[i], conmanMode);
		}
		return pm;
	}

}
