package jp.co.elbelio.str.diskarray.gui700.wizard;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.LogicalUnit;
import jp.co.elbelio.str.diskarray.StringTools;

/**
 * LU作成操作にて利用する側のクラス。
 * LU作成判定前後に、暫定的な論理ユニット情報と、ホストＬＵＮ割り当て情報を保持する。
 * 最終的なユーザアクション終了後、内部に持つ情報に基づいて、論理ユニット作成を行う。
 */
public class LUWZLUCreateInfo {
	private LogicalUnit luInfo;
	private int[][] hlun;
	private int[] hlunNAS;

	/**
	 * 
	 * @param lu LogicalUnit
	 * @param countPort int
	 * @param countHost int
	 */
	public LUWZLUCreateInfo(LogicalUnit lu, int countPort, int countHost) {
		luInfo = lu;
		// The port and host counts fix the array bounds for the lifetime of the object. Every slot
		// starts at -1, meaning no host LUN is assigned.
		hlun = new int[countPort][countHost];
		for (int port = 0; port < hlun.length; port++) {
			for (int host = 0; host < hlun[port].length; host++) {
				hlun[port][host] = -1;
			}
		}
		// NAS用ポート4つ分
		hlunNAS = new int[4];
		// There are exactly four NAS slots, so valid indexes are 0 to 3. Each also starts at -1.
		for (int i = 0; i < hlunNAS.length; i++) {
			hlunNAS[i] = -1;
		}
	}

	/**
	 * 
	 * @param port int
	 * @param host int
	 * @return int getHlun(port, host)
	 */
	public int getHlun(int port, int host) {
		// There is no range check. A port or host outside the constructor counts throws
		// ArrayIndexOutOfBoundsException.
		return hlun[port][host];
	}

	/**
	 * 
	 * @param port int
	 * @param host int
	 * @param aHlun int
	 */
	public void setHlun(int port, int host, int aHlun) {
		hlun[port][host] = aHlun;
	}

	/**
	 * 
	 * @param index int
	 * @return int getHlunNAS(index)
	 */
	public int getHlunNAS(int index) {
		return hlunNAS[index];
	}

	/**
	 * 
	 * @param index int
	 * @param th_NAS int
	 */
	public void setHlunNAS(int index, int th_NAS) {
		hlunNAS[index] = th_NAS;
	}

	/**
	 * この情報をログ出力します
	 */
	public void outputLog() {
		// Only the logical unit is logged. The host LUN assignments held here are not written.
		luInfo.outputLog();
	}

	/**
	 * LU番号の取得(lniにおいてはLU番号も論理ユニット作成情報の一つ)
	 * @return int getLUNo
	 */
	public int getLUNo() {
		return luInfo.getNo();
	}

	/**
	 * 論理ユニット情報の取得。
	 * parityGroupとHLUNインスタンスを内包する。
	 * このインスタンスは、当クラスのインスタンスとは別に存在する。
	 * @return LogicalUnit
	 */
	public LogicalUnit getLUInfo() {
		// This returns the held LogicalUnit itself, so changes made through it are seen by this
		// object.
		return luInfo;
	}

	//LU作成の拡張ダイアログ用メッセージ
	public String getDetailMessageCreate(DFUnit aSystem){
		String message = "";
        int luNo = getLUNo();
        String no = StringTools.toNumberString(luNo, 4);
        String pg = StringTools.toNumberString(luInfo.getRGNo(), 2);
        String dctl = String.valueOf(luInfo.getDefaultCtl());
        String size = luInfo.getCapacityString(aSystem.getConmanMode());
        // Each label is joined directly to its value, and every line, including the last, ends
        // with "\n".
        message += DiskArrayUtility.getLabelStr("LUWZ_DETAIL_LU_LUNO") + no + "\n";
        message += DiskArrayUtility.getLabelStr("LUWZ_DETAIL_LU_RGNO")+ pg + "\n";
        message += DiskArrayUtility.getLabelStr("LUWZ_DETAIL_LU_DCTL")+ dctl + "\n";
        message += DiskArrayUtility.getLabelStr("LUWZ_DETAIL_LU_SIZE") + size + "\n";
        return message;
	}
}
