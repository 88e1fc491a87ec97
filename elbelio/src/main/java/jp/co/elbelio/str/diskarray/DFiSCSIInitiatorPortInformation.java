package jp.co.elbelio.str.diskarray;

/**
 * iSCSI Qualified Name管理アクセスクラス
 *
 */
public class DFiSCSIInitiatorPortInformation extends ApiData {
	/**  オプション */
	private int option;
	/**  ポート情報 */
	private DFiSCSIInitiatorPortInfo port;
	
	
	public DFiSCSIInitiatorPortInformation() {
	}


	/**
	 * iSCSI Qualified Nameポート情報のオプションを返す。
	 * @return	オプション
	 */
	public int getOption() {
		return this.option;
	}
	
	/**
	 * iSCSI Qualified Nameポート情報を返す。
	 * @return	iSCSI Qualified Nameポート情報
	 */
	public DFiSCSIInitiatorPortInfo getPortInfo() {
		return this.port;
	}
	
	// このクラスのコピー
	public DFiSCSIInitiatorPortInformation copy() {
		DFiSCSIInitiatorPortInformation newData= new DFiSCSIInitiatorPortInformation();

		newData.option = this.option;
		// port must be set before copy(), because it is dereferenced. The copy holds its own port
		// copy.
		newData.port = this.port.copy();
		
		return newData;
	}
}
