package jp.co.elbelio.str.diskarray;

/**********************************************************************
 *
 * コントローラ・ポート別のホストグループ一覧情報を管理
 *
 **********************************************************************/
public class InitHGList extends ApiData {

	/*
	 * コントローラ毎のホストグループ一覧情報
	 */
	private InitHGCtlList[]			ctl;


	/***************************
	 * コンストラクター
	 ***************************/
	public InitHGList() {
		super();
		//コントローラー最大数分作成
		ctl = new InitHGCtlList[ 2 ];
		// Two controllers, each built with four ports; ctlID must be 0 or 1.
		for( int ii = 0; ii < ctl.length; ++ii ){
			ctl[ii] = new InitHGCtlList();
		}
	}

	public InitHGList	copy(){
		InitHGList	li = new InitHGList();
			// Deep copy down to the host group bytes, so changes to the copy never reach this
			// list. It needs at least two non-null controllers after setCtls.
			for( int ii = 0; ii < li.ctl.length; ++ii ){
				li.ctl[ii]	= this.ctl[ii].copy();
			}
		return li;
	}


	/***************************
	 * ゲッターセッター
	 ***************************/
	/**
	 * コントローラ毎の一覧情報を返す。
	 * @return コントローラ毎の一覧情報
	 */
	public InitHGCtlList[]	getCtls() {
		return ctl;
	}

	/**
	 * コントローラ毎の一覧情報を設定する。
	 * @param ctls コントローラ毎の一覧情報
	 */
	public void setCtls(final InitHGCtlList[] ctls) {
		this.ctl = ctls;
	}

	/**
	 * 指定されたＣＴＬＩＤの一覧情報を返す。
	 * @param ctlID ＣＴＬＩＤ
	 * @return 一覧情報
	 */
	public InitHGCtlList getCtl(int ctlID) {
		return this.ctl[ctlID];
	}

	/**
	 * 指定されたＣＴＬＩＤに一覧情報を設定する。
	 * @param ctlList 一覧情報
	 * @param ctlID ＣＴＬＩＤ
	 */
	public void setCtl(final InitHGCtlList ctlList, final int ctlID) {
		this.ctl[ctlID] = ctlList;
	}



	/**
	 * 指定されたコントローラ・ポートのホストグループを設定済みとした一覧を作成する。
	 * @param ctlID ＣＴＬＩＤ
	 * @param portID ポートＩＤ
	 * @param hgList 設定済みとするホストグループ番号
	 * @return 一覧情報
	 */
	public final static InitHGList createInitHGList( int ctlID, int portID, int[] hgList ){
		// Starts from a fresh list with every entry unset, then marks only the given numbers. For
		// example, ctlID 1, portID 2 and {0, 5} set entries 0 and 5 of that one port. Duplicates
		// are harmless, an empty array leaves everything unset, and a null array throws.
		InitHGList	initlist = new InitHGList();

		for( int ii = 0; ii < hgList.length; ++ii ) {
			initlist.getCtl( ctlID ).getPort( portID ).setInit( true, hgList[ii] );
		}

		return initlist;
	}



}
