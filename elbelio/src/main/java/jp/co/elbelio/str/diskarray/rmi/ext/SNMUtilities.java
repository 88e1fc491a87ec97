package jp.co.elbelio.str.diskarray.rmi.ext;

import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

/**
 * SNMライブラリに関するユーティリティクラス
 *
 */
public class SNMUtilities {

	/** 当コンポーネントのIFのバージョンを表す文字列 */
	private static final String IF_VERSION = "1.10";
	/** 当コンポーネントを構成するソースセットのバージョンを表す文字列 */
	private static final String IR_VERSION = "20060804.00";
	/** 当コンポーネントのCopyright表示 */
	private static final String COPYRIGHT = "Copyright (C) 2005, 2006, Example Storage Co.";
	/** 上記を纏めた配列 */
	private static final String[] VERSION_INFOS = {
		IF_VERSION,
		IR_VERSION,
		COPYRIGHT
	};

	/**
	 * IF／IR／Copyright を纏めた配列を返す。
	 *
	 * @return ライブラリのバージョン、著作者などを保持する文字列
	 */
	public static String[] getIFVersion(){
		return VERSION_INFOS;
	}

	/**
	 * 下位コンポーネントのバージョンを取得する。<br/>
	 * 応答の復元に失敗した場合は 1.00 と見なす。
	 *
	 * @param access - SNMRMFunctions のインスタンス
	 *
	 * @return 下位コンポーネントのバージョン
	 *
	 * @throws Exception
	 */
	public static String getServerVersion( SNMRMFunctions access ) throws Exception {
		String result = null;

		try {
			result = access.getServerVersion();
		} catch( RemoteException ex ){
			// Only a RemoteException whose cause is an UnmarshalException takes the fallback; a
			// null cause fails the instanceof test, and the exception is rethrown.
			if( ex.getCause() instanceof UnmarshalException ){
				//getServerVersion を持たないサーバの場合、1.00 と見なす
				result = new String( "1.00" );
			} else {
				throw ex;
			}
		} catch( Exception ex ){
			throw ex;
		}

		return result;
	}

}//class
