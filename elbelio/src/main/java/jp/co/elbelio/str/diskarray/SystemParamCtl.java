package jp.co.elbelio.str.diskarray;

/**
 * オンライン時のコントローラ毎のシステムパラメータ。<br>
 * RS232C エラー出力モードと書込みベリファイモードを、1 つのモード値のビットで保持する。
 */
public class SystemParamCtl extends ApiData {

	/** RS232C エラー出力モードのビット(ビット 3 と 4) */
	private static final int ERROR_OUT_MODE_MASK = 0x18;
	/** エラー出力：OFF */
	public static final int ERROR_OUT_MODE_OFF = 0x00;
	/** エラー出力：Normal */
	public static final int ERROR_OUT_MODE_NORMAL = 0x08;
	/** エラー出力：Hitrack のみ */
	public static final int ERROR_OUT_MODE_HITRACK = 0x18;

	/** 書込みベリファイモードのビット(ビット 5)。立っていれば OFF */
	private static final int WRITE_VERIFY_MODE_OFF_BIT = 0x20;

	/** モード値 */
	private int ctl_mode;

	/**
	 * 複製を返す。
	 */
	public SystemParamCtl copy() {
		SystemParamCtl obj = new SystemParamCtl();
		obj.ctl_mode = this.ctl_mode;
		return obj;
	}

	/**
	 * RS232C エラー出力モードが Normal かどうか。
	 */
	public boolean isErrorOutModeNormal() {
		return ERROR_OUT_MODE_NORMAL == (ctl_mode & ERROR_OUT_MODE_MASK);
	}

	/**
	 * RS232C エラー出力モードが Hitrack のみかどうか。
	 */
	public boolean isErrorOutModeHitrack() {
		return ERROR_OUT_MODE_HITRACK == (ctl_mode & ERROR_OUT_MODE_MASK);
	}

	/**
	 * RS232C エラー出力モードが OFF かどうか。
	 */
	public boolean isErrorOutModeOff() {
		return ERROR_OUT_MODE_OFF == (ctl_mode & ERROR_OUT_MODE_MASK);
	}

	/**
	 * RS232C エラー出力モードを Normal にする。他のビットはそのまま。
	 */
	public void setErrorOutModeNormal() {
		setErrorOutMode(ERROR_OUT_MODE_NORMAL);
	}

	/**
	 * RS232C エラー出力モードを Hitrack のみにする。他のビットはそのまま。
	 */
	public void setErrorOutModeHitrack() {
		setErrorOutMode(ERROR_OUT_MODE_HITRACK);
	}

	/**
	 * RS232C エラー出力モードを OFF にする。他のビットはそのまま。
	 */
	public void setErrorOutModeOff() {
		setErrorOutMode(ERROR_OUT_MODE_OFF);
	}

	private void setErrorOutMode(int mode) {
		ctl_mode = (ctl_mode & ~ERROR_OUT_MODE_MASK) | mode;
	}

	/**
	 * 書込みベリファイモードが ON かどうか(ビットが立っていなければ ON)。
	 */
	public boolean isWriteVerifyModeOn() {
		return 0 == (ctl_mode & WRITE_VERIFY_MODE_OFF_BIT);
	}

	/**
	 * 書込みベリファイモードを設定する。他のビットはそのまま。
	 * @param on true:ON false:OFF
	 */
	public void setWriteVerifyMode(boolean on) {
		if (on) {
			ctl_mode &= ~WRITE_VERIFY_MODE_OFF_BIT;
		} else {
			ctl_mode |= WRITE_VERIFY_MODE_OFF_BIT;
		}
	}

	/**
	 * ダミーデータを生成する(CTL0/CTL1 の 2 つ)。
	 * @return CTL0:エラー出力 Normal・ベリファイ ON、CTL1:エラー出力 OFF・ベリファイ OFF
	 */
	public static SystemParamCtl[] makeDummy() {
		SystemParamCtl[] dummy = new SystemParamCtl[2];
		dummy[0] = new SystemParamCtl();
		dummy[0].ctl_mode = ERROR_OUT_MODE_NORMAL;
		dummy[1] = new SystemParamCtl();
		dummy[1].ctl_mode = ERROR_OUT_MODE_OFF | WRITE_VERIFY_MODE_OFF_BIT;
		return dummy;
	}
}
