/*
 * Holds a register/clear mode and two DMLUDetail slots that together describe a DMLU request.
 * setRegistDMLU and setClearDMLU each set the mode and flag one slot through its set-valid flag,
 * together with the logical unit number. setDummy then applies the flagged slots to the test dummy
 * according to the mode.
 */
package jp.co.elbelio.str.diskarray;

public class DMLUInformation extends ApiData {
	/********************** 以下、定数 **********************/

	public static final int DMLU_MAX_COUNT = 2;
	public static final int DMLU_MODE_REGIST = 0x00000000;	// DMLU設定モード
	public static final int DMLU_MODE_CLEAR = 0x00000001;	// DMLU解除モード

	/********************** ここまで、定数 **********************/

	/********************** 以下、メンバ変数(情報) **********************/

	private int mode;										// DMLU設定モード/解除モード
	/**
	 * Read back by getMaxDMLUCount; it is separate from how many slots are valid, which
	 * getDMLUCount counts.
	 */
	private int dmlu_count;						// 最大DMLU数
	private DMLUDetail[] dmlu = new DMLUDetail[DMLU_MAX_COUNT];

	/********************** ここまで、メンバ変数(情報) **********************/

	//コンストラクタ
	public DMLUInformation() {
		for (int i = 0; i < dmlu.length; i++) {
			dmlu[i] = new DMLUDetail();
		}
	}
	/********************** 以下、public メソッド **********************/
	/* コピーを作成
	 * (Copy object is created)
	 * @return DMLUInformation
	 */
	public DMLUInformation copy() {
		DMLUInformation dst = new DMLUInformation();
		dst.mode = mode;
		dst.dmlu_count = dmlu_count;
		// Replaces the constructor's array so that each slot is a copy() of the matching source
		// slot.
		dst.dmlu = new DMLUDetail[dmlu.length];
		for (int i = 0; i < dmlu.length; i++) {
			dst.dmlu[i] = dmlu[i].copy();
		}
		return dst;
	}
	/**
	 * 最大DMLU数を取得
	 * @return int
	 */
	public int getMaxDMLUCount() {
		return dmlu_count;
	}
	/**
	 * ＤＭＬＵ設定モード/解除モードを設定
	 * @param mode DMLU_MODE_REGIST or DMLU_MODE_CLEAR
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
	/**
	 * ＤＭＬＵ詳細情報を取得
	 * @return DMLUDetail[]
	 */
	public DMLUDetail[] getDMLUDetailInfo() {
		return dmlu;
	}
	/**
	 * 登録されているＤＭＬＵ数を取得
	 * @return int
	 */
	public int getDMLUCount() {
		int dmluCount = 0;
		for (int i = 0; i < dmlu.length; i++) {
			if (dmlu[i].isValidDMLU()) {
				++dmluCount;
			}
		}
		return dmluCount;
	}
	/**
	 * ＤＭＬＵ設定解除
	 * @param dmlu_lu int
	 */
	public void setClearDMLU(int dmlu_lu) {
		mode = DMLUInformation.DMLU_MODE_CLEAR;	//解除
		for (int i = 0; i < dmlu.length; i++) {
			// Matches on the stored number alone, whether or not the slot is valid; if no slot
			// matches, only the mode changes.
			if (dmlu[i].getLUNo() == dmlu_lu) {
				dmlu[i].setSetValidDMLU(true);
				dmlu[i].setLUNo(dmlu_lu);
				break;
			}
		}
	}
	/**
	 * DMLU確認(いずれかの有効なDMLUと一致すれば有効とする)
	 * @param dmlu_lu int
	 * @return boolean
	 */
	public boolean isDMLU(int dmlu_lu) {
		for (int i = 0; i < dmlu.length; i++) {
			if (dmlu[i].isValidDMLU()) {
				if (dmlu[i].getLUNo() == dmlu_lu) {
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * ＤＭＬＵ設定
	 * @param dmlu_lu int
	 */
	public void setRegistDMLU(int dmlu_lu) {
		mode = DMLUInformation.DMLU_MODE_REGIST;	// 設定
		for (int i = 0; i < dmlu.length; i++) {
			// Takes the first slot not marked valid: with the dummy holding LU 551 in slot 0,
			// setRegistDMLU(600) flags slot 1 with 600, and when both slots are valid nothing is
			// flagged.
			if (!dmlu[i].isValidDMLU()) {
				dmlu[i].setSetValidDMLU(true);
				dmlu[i].setLUNo(dmlu_lu);
				break;
			}
		}
	}
	/********************** ここまで、public メソッド **********************/

	/********************** 以下、テスト用メソッド **********************/
	//テスト用ダミー
	static DMLUInformation dummy;

	/**
	 * テスト用ダミーを作成
	 * @return DMLUInformation
	 */
	public static DMLUInformation makeDummy() {
		// Builds the dummy once, with two slots allowed, slot 0 valid with LU 551 and slot 1 left
		// invalid.
		if (null != dummy) {
			return dummy;
		}
		dummy = new DMLUInformation();
		dummy.dmlu_count = DMLUInformation.DMLU_MAX_COUNT;
		// DMLUの登録
		dummy.dmlu[0].setLUNo(551);
		dummy.dmlu[0].setValidDMLU(true);

		return dummy;
	}
	/**
	 * テスト用ダミーに設定内容を反映
	 * @param dmluInfo DMLUInformation
	 */
	public static void setDummy(DMLUInformation dmluInfo) {
		// mode : 0=設定、1=解除
		for (int i = 0; i < dmluInfo.dmlu.length; i++) {
			// Writes into dummy at the same slot index, so makeDummy must run before this; slots
			// whose set-valid flag is off are left untouched.
			if (dmluInfo.dmlu[i].isSetValidDMLU()) {
				if (DMLUInformation.DMLU_MODE_REGIST == dmluInfo.mode) {
					// 追加設定
					dummy.dmlu[i].setLUNo(dmluInfo.dmlu[i].getLUNo());
					dummy.dmlu[i].setValidDMLU(true);
				} else {
					// 解除
					dummy.dmlu[i].setValidDMLU(false);
				}
			}
		}
	}
	/********************** ここまで、テスト用メソッド **********************/
}
