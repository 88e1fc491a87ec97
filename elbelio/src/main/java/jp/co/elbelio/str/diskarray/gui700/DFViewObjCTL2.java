/*
 * View object for the CTL component view that can stand for one CTL by number or for the whole
 * group. Its name is always the same label. Status text and icon are computed from dfUnit: from
 * the aggregate isCTLWarning flag when ctl_no is -1, and from getCTLStatus otherwise.
 */
package jp.co.elbelio.str.diskarray.gui700;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.gui.DFViewObj;
import jp.co.elbelio.str.diskarray.gui.DFViewObjPhysicals;

/**
 * コンポーネントビュー[CTL(DKC)]上で選択された要素を扱うクラス。<br>
 * 特定のCTLを指したり、全体の指定が可能。名前は常にCTLと名乗る。<br>
 * コンストラクタ引数にboolean値を渡した場合は全体指定の有無を表す。
 */
public class DFViewObjCTL2 extends DFViewObjPhysicals {
	/**
	 * -1 means no specific CTL. The boolean constructor leaves it at -1, so DFViewObjCTL2(true)
	 * and DFViewObjCTL2(false) both take the aggregate branches below, although equals still tells
	 * them apart by wholeObject.
	 */
	int ctl_no = -1;
	
	public DFViewObjCTL2(boolean wholeObject) {
		this.wholeObject = wholeObject;
	}
	public DFViewObjCTL2(int ctl_no) {
		this.ctl_no = ctl_no;
	}

	
	public boolean equals(DFViewObj vobj) {
		if (null == vobj) {
			return false;
		}
			
		if (!(vobj instanceof DFViewObjCTL2)) {
			return false;
		}
		
		DFViewObjCTL2 rvobj = (DFViewObjCTL2)vobj;
		// Equality compares the whole-object flag and ctl_no.
		if (wholeObject != rvobj.isWholeObject()) {
			return false;
		}
		if (ctl_no != rvobj.ctl_no) {
			return false;
		}
		
		return true;
	}

	public String getName(DFUnit dfUnit) {
		return DiskArrayUtility.getLabelStr("COMPONENT_CTL");
	}
	
	/**
	 * ステータス表記を返す。コンポーネントビューの自コンポジットのものを返す。
	 */
	public String getStatus(DFUnit dfUnit) {
		// Stays "---" when a per-CTL status code is none of 2, 5 or 6.
		String status = "---";

		if (-1 == ctl_no) {
			if (dfUnit.isCTLWarning()) {
				status = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_WARNING");
			} else {
				status = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
			}
		} 
		else {
			if (dfUnit.getCTLStatus(ctl_no) == 2) {
				status = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_NORMAL");
			} else if (dfUnit.getCTLStatus(ctl_no) == 5) {
				status = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_DETACH");
			} else if (dfUnit.getCTLStatus(ctl_no) == 6) {
				status = DiskArrayUtility.getLabelStr("COMPONENT_STATUS_RECONST");
			}
		}
		
		return status;
	}
	
	
	public String getIconBaseName(DFUnit dfUnit) {		
		// Stays empty when a per-CTL status code is none of 2, 5 or 6.
		String iconBaseName = "";

		if (-1 == ctl_no) {
			if (dfUnit.isCTLWarning()) {
				iconBaseName = "parts/16/CON-E";
			} else {
				iconBaseName = "parts/16/CON-N";
			}
		} 
		else {
			if (dfUnit.getCTLStatus(ctl_no) == 2) {
				// Status 2 combined with a cache warning gives CON-ERR, so a CTL can show an error
				// icon while getStatus still reports the normal label.
				if (dfUnit.isCacheWarning(ctl_no)) {
					iconBaseName = "parts/16/CON-ERR";
				} else {
					iconBaseName = "parts/16/CON-N";
				}
			} else if (dfUnit.getCTLStatus(ctl_no) == 5) {
				iconBaseName = "parts/16/CON-E";
			} else if (dfUnit.getCTLStatus(ctl_no) == 6) {
				iconBaseName = "parts/16/CON-E";
			}
		}
		
		return iconBaseName;
	}

	
	public String getCTLNoString() {
		// Returns "-1" for an object built with the boolean constructor.
		return String.valueOf(ctl_no);
	}

}
