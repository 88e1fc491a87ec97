package jp.co.elbelio.str.diskarray;

/**
 * ENCマイクロのリビジョン一式を持つデータクラス。<br>
 * 基本筐体側ENC、増設筐体側ENC、追加の増設ENC群のリビジョンを保持する。
 */
public class ENCMicroRevision extends ApiData {

	/** 追加の増設ENCリビジョンの個数 */
	public static final int ENC_EXT_REV_PLUS_COUNT = 3;

	//基本ENCリビジョン
	private ENCRevision bas_rev = new ENCRevision();
	//増設ENCリビジョン
	private ENCRevision ext_rev = new ENCRevision();
	//追加の増設ENCリビジョン
	private ENCRevision[] ext_rev_plus = new ENCRevision[ENC_EXT_REV_PLUS_COUNT];

	/** コンストラクタ */
	public ENCMicroRevision() {
		// Every slot is filled, so callers may read element 0 without a null check.
		for (int i = 0; i < ext_rev_plus.length; i++) {
			ext_rev_plus[i] = new ENCRevision();
		}
	}

	/**
	 * 基本ENCリビジョン取得
	 */
	public ENCRevision getBasRev() {
		return bas_rev;
	}

	/**
	 * 増設ENCリビジョン取得
	 */
	public ENCRevision getExtRev() {
		return ext_rev;
	}

	/**
	 * 追加の増設ENCリビジョン取得
	 * @return ENCRevision[ ENC_EXT_REV_PLUS_COUNT ]
	 */
	public ENCRevision[] getExtRevPluses() {
		return ext_rev_plus;
	}

	/**
	 * ダミーデータ生成。呼ぶたびに新しいインスタンスを返す。
	 */
	public static ENCMicroRevision makeDummy() {
		ENCMicroRevision source = new ENCMicroRevision();

		// Main and boot (bits 0x01 and 0x02) are valid on the base and extension ENCs.
		source.bas_rev = ENCRevision.makeDummy(0x03, "0830", "04", "", "", "");
		source.ext_rev = ENCRevision.makeDummy(0x03, "0830", "04", "", "", "");
		source.ext_rev_plus[0] = ENCRevision.makeDummy(0x03, "0831", "04", "", "", "");
		// The remaining extension entries carry no valid revision.
		for (int i = 1; i < source.ext_rev_plus.length; i++) {
			source.ext_rev_plus[i] = ENCRevision.makeDummy(0, "", "", "", "", "");
		}

		return source;
	}
}
