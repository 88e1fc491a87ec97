/*
 * Holds one entry of an option table. The kind selects option 2 or port option handling, and the
 * bit value is tested against the current option word. The valid and support masks are tested
 * against device words, and the display name is resolved from a label key when the entry is
 * constructed.
 */
package jp.co.elbelio.str.diskarray;

public class HGOptionObject {
	
	public static final int KIND_HGOPT2		       = 1;				// ホストグループオプション2
	public static final int KIND_PORTOPT		   = 2;				// ポートオプション

	private int kind;											// HGOPTオブジェクトの種別
	private int bitValue;										// 実値
	private int valid;											// 有効判定用マスク
	private int support;										// サポート判定用マスク
	private String name;										// コンストラクタ内でラベルから取得

	//--------------------------------------------------------
	// コンストラクタ
	//--------------------------------------------------------
	public HGOptionObject(int _kind, int _bitValue, int _valid, int _support, String _nameKey) {
		kind = _kind;
		bitValue = _bitValue;
		valid = _valid;
		support = _support;
		// The label is looked up once here, and getName returns this stored string. Argument order
		// is kind, bit value, valid, support, key.
		name = DiskArrayUtility.getLabelStr(_nameKey);
	}
	
	//--------------------------------------------------------
	// public関数群
	//--------------------------------------------------------

	/**
	 * HGOPTオブジェクトの種別
	 */
	public int getKind() {
		return kind;
	}

	/**
	 * オプションのBit数値(論理和可)
	 */
	public int getBitValue() {
		return bitValue;
	}

	/**
	 * このオプションが有効かどうかの判定に使うマスク
	 */
	public int getValid() {
		return valid;
	}

	/**
	 * この装置がサポートするオプションかどうかの判定に使うマスク
	 */
	public int getSupport() {
		return support;
	}
	
	/**
	 * 画面表示用の名称を取得
	 */
	public String getName() {
		return name;
	}
}
