package jp.co.elbelio.str.diskarray;

/**
 * CTU(コントローラユニット)側のENCステータスを持つデータクラス。<br>
 * 構成は拡張ユニットと同じく ENC_MICRO_ENC_COUNT 個のENCステータスを持つ。
 */
public class ENCCTUStatus extends ENCUnitStatus {

	/**
	 * CTU用のダミーデータを構築し、取得する。
	 * @return ENCCTUStatus
	 */
	public static ENCCTUStatus makeDummyCTU() {
		ENCCTUStatus ctu = new ENCCTUStatus();
		// RTR and SES (bits 0x08 and 0x10) are valid on the CTU.
		ctu.enc[0] = ENCStatus.makeDummy(2, 24, "", "", "", "4.23", "010105");
		ctu.enc[1] = ENCStatus.makeDummy(0, 24, "", "", "", "4.24", "010106");
		return ctu;
	}
}
