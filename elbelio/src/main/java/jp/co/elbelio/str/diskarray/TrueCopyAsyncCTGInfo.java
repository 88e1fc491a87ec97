package jp.co.elbelio.str.diskarray;

/**
* TC-AsyncのCTG情報をラップするクラス。
*<p>
*/
public class TrueCopyAsyncCTGInfo extends ApiData {

	//TrueCopy Async CTG information for 2 controllers
	private TrueCopyAsyncCTGCTLInfo[]	ctl = new TrueCopyAsyncCTGCTLInfo[2];

	/**
	* CTGの情報を保持するTrueCopyAsyncCTGCTLInfoを作成する。
	* <p>
	*/
	public TrueCopyAsyncCTGInfo(){
		// Fills both slots, so getCTL on a new object never returns null.
		for(int i=0;i<ctl.length;++i) {
			ctl[i]=new TrueCopyAsyncCTGCTLInfo();
		}
	}

	/**
	*CTGコントローラ情報を返す。
	*<p>
	*@return インデクスにより指定されたCTGコントローラ。
	*/
	public TrueCopyAsyncCTGCTLInfo getCTL(int index){
		// index must be 0 or 1. Any other value throws ArrayIndexOutOfBoundsException.
		return ctl[index];
	}
	
	/**
	* CTGコントローラ情報の配列を返す
	* <p>
	* @return CTGコントローラ情報の配列
	*/
	public TrueCopyAsyncCTGCTLInfo[] getCTLs() {
		// Returns the internal array itself, so changes made by the caller affect this object.
		return ctl;
	}

	/**
	*有効なCTG数を返す
	*<p>
	*@return 有効なCTG数
	*/
	public int getCTGCTLCount() {
		int count = 0;
		for (int i=0 ; i<ctl.length ; i++) {
			if (getCTL(i).isValid()) {
				count++;
			}
		}
		return count;
	}

	/**
	*ダミーデータ生成ルーチン。
	*<p>
	*@param pattern 並び順のパターン
	*/
	static TrueCopyAsyncCTGInfo makeDummy(int pattern) {

		// Always builds a new object, replacing any earlier shared instance.
		dummy = new TrueCopyAsyncCTGInfo();

		//CTL0
		TrueCopyAsyncCTGCTLInfo.setDummy(dummy.ctl[0]);
		dummy.ctl[0] = TrueCopyAsyncCTGCTLInfo.makeDummy(pattern, 0);

		//CTL1
		TrueCopyAsyncCTGCTLInfo.setDummy(dummy.ctl[1]);
		dummy.ctl[1] = TrueCopyAsyncCTGCTLInfo.makeDummy(pattern, 1);

		return dummy;
	}

	/**
	*ダミーデータ設定処理。
	*<p>
	*@param data 内容を保持するTrueCopyAsyncCTGInfo
	*/
	static void setDummy(TrueCopyAsyncCTGInfo data) {
		dummy = data;
	}

	static TrueCopyAsyncCTGInfo dummy;
}
