/*
 * Turns one interface board in a tray into display strings and status codes by passing the parts
 * ID, status and locale inherited from TrayPartsBean, plus this class's board number or type, to
 * static lookups in DTTrayPartsIFBoard. The constructor hands the shared fields to the superclass
 * and keeps only the board number and type here.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsController;
import jp.co.elbelio.rsd.snm.datatype.DTTrayPartsIFBoard;

@SuppressWarnings("serial")
public class TrayPartsIFBoardBean extends TrayPartsBean {

	protected int boardNo;

	protected int boadType;

 	public TrayPartsIFBoardBean(int partsID, int boardNo,int partsStatus, int trayIndex,int boadType, Locale locale) {
 		super(partsID, partsStatus, trayIndex, locale);
 		this.boardNo = boardNo;
 		this.boadType=boadType;
 	}

	public String getTrayPartsIconName() {
		return DTTrayPartsIFBoard.getTrayPartsIconName(partsStatus);
	}

	public String getTrayPartsID() {
		return DTTrayPartsIFBoard.getTrayPartsIDString(partsID, boardNo, locale);
	}
	public String getTrayPartsType() {
		return DTTrayPartsIFBoard.getTrayPartsTypeString(boadType, locale);
	}

	public String getTrayPartsStatus() {
		return DTTrayPartsIFBoard.getTrayPartsStatusString(partsStatus, locale);
	}

	public int getComponentStatus(){
		return  DTTrayPartsIFBoard.getTrayPartsStatusIconEnum(partsStatus);
	}

    public String getRowID(){
        // The row ID is a plain concatenation: getRowID1() from TrayPartsBean first, then the part
        // built from parts ID and board number.
        return super.getRowID1() + DTTrayPartsIFBoard.getRowID2(partsID, boardNo);
    }
	public String getTrayPartsController() {
		return DTTrayPartsController.getTrayPartsIDString(partsID, locale);
	}
}
