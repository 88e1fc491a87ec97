/*
 * Holds LAN details for two controllers, plus one static dummy instance that makeDummy creates on
 * first call and returns on every later call. getCopy gives a new object that refers to the same
 * two LanDetail entries. setDummy swaps the dummy's controller array for another instance's array.
 */
package jp.co.elbelio.str.diskarray;

/**********************************************************************
 *
 *	ディスクアレイのLAN情報を示すクラス
 *
 **********************************************************************/


public class LANInformationEx extends ApiData {

	/*コントローラ毎のLAN詳細情報*/
	private LanDetail[] ctl;
	private static LANInformationEx  laninfoexDummy;

	/**
	 * コンストラクター
	 */
	public LANInformationEx() {
		// Both slots stay null until set through setLaninfo or filled by makeDummy.
		this.ctl = new LanDetail[2];
	}

	/*
	 * 指定コントローラのLAN情報取得
	 */
	public LanDetail getLanInfo(int ctlNo){
		return this.ctl[ctlNo];
	}

	public LanDetail[] getLaninfo() {
		return ctl;
	}

	public void setLaninfo(LanDetail[] ctl) {
		this.ctl = ctl;
	}


	public LANInformationEx getCopy(){

		LANInformationEx li = new LANInformationEx();

		// Copies references only, so the copy and the source share LanDetail objects.
		for(int n=0; n<2; ++n){
			li.ctl[n] = this.ctl[n];
		}

		return li;
	}



	// ダミーデータ設定
	public static void setDummy(LANInformationEx laninfoex){
		// makeDummy must have run first, or laninfoexDummy is still null and this throws
		// NullPointerException.
		laninfoexDummy.ctl=laninfoex.ctl;
	}

	// ダミーデータ作成
	public static LANInformationEx makeDummy( ){

			if( laninfoexDummy == null )
			{
				laninfoexDummy = new LANInformationEx();

                laninfoexDummy.ctl=new LanDetail[2];
                laninfoexDummy.ctl[0] = LanDetail.makeDummy0();

                laninfoexDummy.ctl[1] = LanDetail.makeDummy1();

			}

			return	laninfoexDummy;
	}
}
