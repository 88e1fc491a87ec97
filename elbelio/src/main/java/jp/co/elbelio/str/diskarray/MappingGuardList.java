/*
 * Stores one mapping-guard byte for each of 8192 LDEV indexes, and a new list reads all disabled.
 * Only the value MAPPING_GUARD_ON counts as enabled; every other byte, 0 included, reads as
 * disabled, both in the boolean and in the label-string getters. copy duplicates the whole table
 * element by element. A shared sample instance can be built on demand or replaced with setDummy.
 */
package jp.co.elbelio.str.diskarray;

/**
 * マッピングガードのリストを保持するクラス。
 *
 */
public class MappingGuardList extends ApiData {
	// 8192byte(LDEVでマッピングガードが有効か無効かを表す)でマッピングガード情報を格納
	private byte lumap_guard[] = new byte[8192];
	/**
	 * A new array is zero-filled, which equals MAPPING_GUARD_OFF.
	 */
	public static final byte MAPPING_GUARD_ON = 1;			// マッピングガード：有効
	public static final byte MAPPING_GUARD_OFF = 0;			// マッピングガード：無効
	
	/**
	 * コンストラクタ
	 */
	public MappingGuardList() {
	}

	/**
	 * コピーするメソッド
	 * @return コピーされたオブジェクト
	 */
	public MappingGuardList copy() {
		MappingGuardList mg = new MappingGuardList();
		// The copy gets its own array, so later changes to either list do not reach the other.
		for(int i=0;i<mg.lumap_guard.length;i++){
			mg.lumap_guard[i] = this.lumap_guard[i];
		}
		return mg;
	}

	/**
	 * 指定されたインデックスのマッピングガード値(LDEV)の値を取得する
	 * @param index インデックス
	 * @return マッピングガード値
	 */
	public byte getLumapGuardByIndex(int index){
		// Valid indexes are 0 to 8191; others throw ArrayIndexOutOfBoundsException.
		return lumap_guard[index];
	}
	
	/**
	 * 指定されたインデックスのマッピングガード有効の可否を取得する
	 * @param index インデックス
	 * @return MAPPING_GUARD_ONの場合"true"を返す。それ以外の場合は"false"を返す。
	 */
	public boolean isLumapGuardEnableByIndex(int index){
		boolean ret = false;
		// Compares for exactly 1, so a stored 2 or -1 counts as disabled.
		if (lumap_guard[index] == MAPPING_GUARD_ON) {
			ret = true;
		}
		return ret;
	}

	/**
	 * 指定されたインデックスのマッピングガード値(LDEV)の有効/無効の文字列を取得する
	 * @param index インデックス
	 * @return 有効/無効の文字列
	 */
	public String getLumapGuardStringByIndex(int index){
		String ret = "";
		if (isLumapGuardEnableByIndex(index)) {
			ret = DiskArrayUtility.getLabelStr("MAPGUARD_DLG_MAPGUARD_ENABLE");
		}
		else {
			ret = DiskArrayUtility.getLabelStr("MAPGUARD_DLG_MAPGUARD_DISABLE");
		}
		return ret;
	}

	/**
	 * 指定されたインデックスのマッピングガード値(LDEV)の値を設定する
	 * @param index インデックス
	 * @param map_guard マッピングガード値
	 */
	public void setMappingGuardByIndex(int index,byte map_guard){
		// Stores any byte without a check.
		lumap_guard[index] = map_guard;
	}
	
	// デバッグ用のダミーデータ
	static MappingGuardList dummyMapGuardList = null;
	static MappingGuardList makeDummy(){
		// Created only when the field is null, so after setDummy(null) the next call builds a
		// fresh all-disabled list.
		if(null == dummyMapGuardList){
			dummyMapGuardList = new MappingGuardList();
		}
		
		return dummyMapGuardList;
	}
	
	static void setDummy(MappingGuardList mapguardList){
		// The instance is stored as given, not copied, so later changes by the caller show through
		// makeDummy.
		MappingGuardList.dummyMapGuardList = mapguardList;
	}
}
