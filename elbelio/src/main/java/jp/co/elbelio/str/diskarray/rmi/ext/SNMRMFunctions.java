package jp.co.elbelio.str.diskarray.rmi.ext;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * SNM Remote Interface の拡張partで構成される機能を定義するインターフェイス。<br/>
 * 
 */
public interface SNMRMFunctions extends Remote {
	/**
	 * ユーザ管理対象アプリケーションへログイン可能かどうかをチェックする。<br/>
	 *
	 * @return ログイン可能なアプリケーション／ログイン可能なユーザである場合 true
	 *
	 * @throws RemoteException
	 */
	public boolean isUserLogin() throws RemoteException;

	/**
	 * ユーザ一覧を取得する。<br/>
	 *
	 * @return 取得したユーザ情報
	 *
	 * @throws RemoteException
	 */
	public String[] getUserList() throws RemoteException;

	/**
	 * ログインユーザを登録する。<br/>
	 *
	 * @param userId
	 *            - ログインユーザのID
	 * @param pass
	 *            - ログインユーザのPassword
	 * @param lid
	 *            - ログインユーザの権限
	 * @param pswpId
	 *            - パスワード設定用ユーザのID
	 * @param pswpPass
	 *            - パスワード設定用ユーザのパスワード
	 *
	 * @throws RemoteException
	 */
	public void registerLaunchUser(
		String userId,
		String pass,
		int lid,
		String pswpId,
		String pswpPass)
		throws RemoteException;

	/**
	 * ログインユーザを登録する。<br/>
	 *
	 * @param userId
	 *            - ログインユーザのID
	 * @param pass
	 *            - ログインユーザのPassword
	 * @param lid
	 *            - ログインユーザの権限
	 * @param pswpId
	 *            - パスワード設定用ユーザのID
	 * @param pswpPass
	 *            - パスワード設定用ユーザのパスワード
	 * @param subId
	 *            - 予備ユーザのID
	 * @param subPass
	 *            - 予備ユーザのPassword
	 * @throws RemoteException
	 */
	public void registerLaunchUserEx(
		String userId,
		String pass,
		int lid,
		String pswpId,
		String pswpPass,
		String subId,
		String subPass)
		throws RemoteException;

	/**
	 * ユニットの登録情報を取得する。<br/>
	 *
	 * @return ユニット群の情報
	 *
	 * @throws RemoteException
	 *             遠隔メソッド呼び出しで例外が発生した場合
	 */
	public SNMUnitInfo[] getUnitList() throws RemoteException;

	/**
	 * ユニットの登録を行う。<br/>
	 *
	 * @param target
	 *            - 登録するユニット情報
	 *
	 * @throws RemoteException
	 *             遠隔メソッド呼び出しで例外が発生した場合
	 */
	public void addUnit(SNMUnitInfo target) throws RemoteException;

	/**
	 * ユニットの情報を変更する。<br/>
	 *
	 * @param target
	 *            - 元のユニット名
	 * @param unit
	 *            - 変更後のユニット情報
	 *
	 * @throws RemoteException
	 *             遠隔メソッド呼び出しで例外が発生した場合
	 */
	public void changeUnit(String target, SNMUnitInfo unit) throws RemoteException;

	/**
	 * ユニットの削除を行う。<br/>
	 *
	 * @param target
	 *            - 削除するユニット名
	 *
	 * @throws RemoteException
	 *             遠隔メソッド呼び出しで例外が発生した場合
	 */
	public void removeUnit(String target) throws RemoteException;

	/**
	 * 発生イベント履歴を取得する。<br/>
	 *
	 * @return イベント履歴（取得時点）
	 *
	 * @throws RemoteException
	 *             遠隔メソッド呼び出しで例外が発生した場合
	 */
	public SNMEventHistory getEventHistory() throws RemoteException;

	/**
	 * 当コンポーネントのIFバージョンを取得する。<br/>
	 *
	 * @return IFバージョン
	 *
	 * @throws RemoteException
	 *             遠隔メソッド呼び出しで例外が発生した場合
	 */
	public String getServerVersion() throws RemoteException;

}//interface
