/*
 * Plain holder for one port's board type and rate code, copied and compared field by field. The
 * rate is stored as given, and WZSyncControl masks it when it is read.
 */
package jp.co.elbelio.str.diskarray;

public class WZSyncPort extends SyncPort {

	private int board_type;
	private int rate;

	WZSyncPort() {}

	public WZSyncPort wzcopy() {
		WZSyncPort copied = new WZSyncPort();

		copied.board_type = board_type;
		copied.rate = rate;

		return copied;
	}

	boolean equals(WZSyncPort lhs) {
		return lhs.board_type == board_type
				&& lhs.rate == rate;
	}

	public int getBoardType() {
		return board_type;
	}

	public void setBoardType(int board_type) {
		this.board_type = board_type;
	}

	public int getRate() {
		return rate;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}
}
