package jp.co.elbelio.str.diskarray;

/**
 * DKS/DKN固有機能情報IFクラスです。
 *
 */
public class  SpecialModeID extends ApiData {

	/** DKS/DKN固有機能情報 DKS/DKN固有機能ID */
	private int specialmode_id;
	/** DKS/DKN固有機能情報 DKS/DKN固有機能名称 */
	private byte[] specialmode_name = new byte[121];


	private String specialmode_name_str = "";


	/**
	 * コンストラクタ
	 */
	public SpecialModeID() {

	}


	/**
	 * DKS/DKN固有機能情報をコピーします。
	 *
	 * @return DKS/DKN固有機能情報
	 */
	public SpecialModeID copy() {

		SpecialModeID id = new SpecialModeID();

		id.specialmode_id = this.specialmode_id;
		id.specialmode_name = this.specialmode_name;

		return id;
	}

	/**
	 * DKS/DKN固有機能IDを取得します。
	 *
	 * @return DKS/DKN固有機能情報 DKS/DKN固有機能ID
	 */
	public int getSpecialModeID() {
		return specialmode_id;
	}

	/**
	 * DKS/DKN固有機能情報 DKS/DKN固有機能名称を取得します。
	 *
	 * @return DKS/DKN固有機能情報 DKS/DKN固有機能名称
	 */
	public String getSpecialModeName() {
		return StringTools.byte2String(specialmode_name);
	}

	/**
	 * DKS/DKN固有機能名称(UNICODE)を取得します。
	 *
	 * @return　DKS/DKN固有機能名称
	 */
	public	String	getSpecialModeNameUnicode()
	{
		return  this.specialmode_name_str;
	}



	// デモ用ダミーデータ
	private static SpecialModeID dummySpecialModeID;

	/**
	 * デモ用のダミーデータとしてSpecialModeIDクラスを作成する
	 *
	 * @param i ダミーデータの名称に付加する番号
	 * @return 作成したダミーデータ
	 */
	public static SpecialModeID makeDummy(int i){
		// Only the first call's i is used; makeDummy(2) then makeDummy(5) both return a name of
		// SpecialMode2.
		if( null == dummySpecialModeID ){

			dummySpecialModeID = new SpecialModeID();
			dummySpecialModeID.specialmode_id = 1;
			// getBytes uses the platform default charset and replaces the 121-byte initial buffer.
			dummySpecialModeID.specialmode_name = ("SpecialMode" + i).getBytes();
		}

		return dummySpecialModeID;
	}

	/**
	 * デモ用のダミーデータとしてのSpecialModeIDクラスを更新する
	 *
	 * @param i ダミーデータの名称に付加する番号
	 * @param dummy 更新後のダミーデータ
	 */
	public static void updateDummy(int i, SpecialModeID dummy) {
		makeDummy(i);
		// The object from the earlier makeDummy call is dropped at once; passing null clears the
		// cache so the next makeDummy builds afresh with its own i.
		dummySpecialModeID = dummy;
	}

}
