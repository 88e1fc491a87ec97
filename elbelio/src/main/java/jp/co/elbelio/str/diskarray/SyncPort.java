package jp.co.elbelio.str.diskarray;

/**
 * 転送レート情報(1ポート分)。Holds one port's board type (SyncControl.TYPE_*) and transfer
 * rate (SyncControl.RATE_*).
 */
public class SyncPort extends ApiData {

	private int board_type;		// ボードタイプ
	private int rate;			// 転送レート

	/**
	 * コピーメソッド
	 */
	public SyncPort copy() {
		SyncPort copied = new SyncPort();
		copied.board_type = board_type;
		copied.rate = rate;
		return copied;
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
