/*
 * Models one ENC unit as a fixed pair of ENCStatus entries, which the constructor fills so a new
 * unit holds no null elements. makeDummy builds a 64-entry sample table, giving the first 7 units
 * one set of ENCStatus values and the remaining units another.
 */
package jp.co.elbelio.str.diskarray;

/**
 * ENCユニットのステータスを持つデータクラス。<br>
 *
 */
public class ENCUnitStatus extends ApiData{
	/**
	 * マイクロコンバータ個数。
	 */
	public static final int ENC_MICRO_ENC_COUNT		= 2;

	/**
	 * The length is ENC_MICRO_ENC_COUNT, and getEnc hands out this array itself rather than a
	 * copy.
	 */
	protected ENCStatus[]	enc;

	public ENCUnitStatus(){
		enc = new ENCStatus[ENC_MICRO_ENC_COUNT];
		for (int i = 0; i < enc.length; i++) {
			enc[i] = new ENCStatus();
		}
	}

	/**
	 * ENCステータスを取得する
	 * @return ENCStatus[ ENC_MICRO_ENC_COUNT ]
	 */
	public ENCStatus[]	getEnc() { return enc; }

	/**
	 * ダミーデータを構築し、取得する。
	 * @return ENCUnitStatus[64]
	 */
	public static ENCUnitStatus[] makeDummy() {
		ENCUnitStatus[] array = new ENCUnitStatus[64];

		for(int i=0; i < 7; i++) {
			array[i] = new ENCUnitStatus();
			array[i].enc[0] =
				ENCStatus.makeDummy(2,
						24,"",""
						,""
						,  "4.23"
						,  "010105"
					);
			array[i].enc[1] =
				ENCStatus.makeDummy(0,
						24,""
						,""
						,""
						, "4.24"
						, "010106"
					);
		}
		for(int i=7; i < array.length; i++) {
			array[i] = new ENCUnitStatus();
			array[i].enc[0] =
				ENCStatus.makeDummy(2,
					7,"17"
					,"0B"
					,"03"			// HDEバージョンのダミーを設定
					,	""
					,	""
				);
			array[i].enc[1] =
				ENCStatus.makeDummy(0,
					7,"18"
					,"0C"
					,"04"			// HDEバージョンのダミーを設定
					,	""
					,	""
				);
		}

		return array;
	}
}
