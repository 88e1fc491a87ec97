/*
 * Holds front and rear ID strings and a name-mode flag kept as the int 0 or 1. copy duplicates all
 * three fields, and makeDummy gives fixed IDs with name mode off.
 */
package jp.co.elbelio.str.diskarray;

public class NowWZCtrlId extends ApiData {

	private String	id_front;
	private String	id_rear;
	private int	ctrl_name_mode;

	private static final int	CTRL_NAME_MODE_OFF	= 0x0;
	private static final int	CTRL_NAME_MODE_ON	= 0x1;

	public NowWZCtrlId() {
	}

	public NowWZCtrlId copy() {
		NowWZCtrlId ctrl_id = new NowWZCtrlId();
		ctrl_id.id_front = id_front;
		ctrl_id.id_rear = id_rear;
		ctrl_id.ctrl_name_mode = ctrl_name_mode;
		return ctrl_id;
	}
	
	public String getIdFront() { return id_front; }
	public void setIdFront(String id_front) { this.id_front = id_front; }
	public String getIdRear() { return id_rear; }
	/**
	 * Only the stored value 1 reads as on, and any other value reads as off.
	 */
	public boolean isNameMode() { return (ctrl_name_mode == CTRL_NAME_MODE_ON); }
	public void setNameMode(boolean isNameMode) {
		if (isNameMode) {
			ctrl_name_mode = CTRL_NAME_MODE_ON;
		} else {
			ctrl_name_mode = CTRL_NAME_MODE_OFF;
		}
	}
	
	public static NowWZCtrlId makeDummy() {
		NowWZCtrlId ctrl_id = new NowWZCtrlId();
		ctrl_id.id_front = "front";
		ctrl_id.id_rear = "";
		ctrl_id.ctrl_name_mode = CTRL_NAME_MODE_OFF;
		return ctrl_id;
	}
}
