/*
 * Pairs an option value with one port's CHAP user settings. copy duplicates the option and
 * deep-copies the port through its own copy, so port must be non-null before copy is called.
 */
package jp.co.elbelio.str.diskarray;

/**
 * iSCSI CHAPユーザポート情報設定アクセスクラス
 *
 */
public class DFiSCSICHAPUserPortInformation extends ApiData {
	/**  オプション */
	private int option;
	/**  ポート情報 */
	private DFiSCSICHAPUserPortInfo port;
	
	
	public DFiSCSICHAPUserPortInformation() {
	}

	/**
	 * オプションを返す。
	 * @return	オプション
	 */
	public int getOption() {
		return this.option;
	}
	
	/**
	 * CHAPユーザポート情報を返す。
	 * @return	CHAPユーザポート情報
	 */
	public DFiSCSICHAPUserPortInfo getPortinfo() {
		return this.port;
	}
	
	// このクラスのコピー
	public DFiSCSICHAPUserPortInformation copy() {
		DFiSCSICHAPUserPortInformation newData = new DFiSCSICHAPUserPortInformation();
		
		newData.option = this.option;
		newData.port = this.port.copy();
		
		return newData;
	}
}
