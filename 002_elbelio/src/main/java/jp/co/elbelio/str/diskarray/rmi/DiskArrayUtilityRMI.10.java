package jp.co.elbelio.str.diskarray.rmi;

import java.rmi.RemoteException;
import jp.co.elbelio.str.diskarray.AccountOption;
import jp.co.elbelio.str.diskarray.AlertCheckUser;
import jp.co.elbelio.str.diskarray.DFAccountBaseInfo;
import jp.co.elbelio.str.diskarray.DFAccountDelete;
import jp.co.elbelio.str.diskarray.DFAccountInfoList;
import jp.co.elbelio.str.diskarray.DFAccountLogin;
import jp.co.elbelio.str.diskarray.DFAccountLogout;
import jp.co.elbelio.str.diskarray.DFAccountRoleInformation;
import jp.co.elbelio.str.diskarray.DFSessionInfo;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface;
import jp.co.elbelio.str.diskarray.DiskDriveInformationAll;
import jp.co.elbelio.str.diskarray.DiskDriveStatusAll;
import jp.co.elbelio.str.diskarray.ForcedLogoutInfo;
import jp.co.elbelio.str.diskarray.LogicalUnitInfo;
import jp.co.elbelio.str.diskarray.LuMigrationReserveLU;
import jp.co.elbelio.str.diskarray.LuMigrationState;
import jp.co.elbelio.str.diskarray.LuOwnership;
import jp.co.elbelio.str.diskarray.LuOwnershipInfo;
import jp.co.elbelio.str.diskarray.NNCUpgradeStatusList;
import jp.co.elbelio.str.diskarray.OwnUserPassword;
import jp.co.elbelio.str.diskarray.OwnUserPermission;
import jp.co.elbelio.str.diskarray.RemoteDeviceInformationEx;
import jp.co.elbelio.str.diskarray.RequestLuMigration;
import jp.co.elbelio.str.diskarray.SpinDownUpInformation;
import jp.co.elbelio.str.diskarray.gui.ConmanCommon;

/**
 * Forwards calls to a remote disk array object. Each method passes its call
 * on and maps remote failures to a DiskArrayException.
 */
public class DiskArrayUtilityRMI
	implements DiskArrayUtilityInterface {

	/**
	 * ディスクアレイに対するアクセスクラスのインスタンス
	 */
	private DiskArrayUtilityRMIInterface	obj;

	/**
	 * LUマイグレーション(予約LU1台追加)
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param lumreservelu LUマイグレーション(予約LU情報)
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_AddLuMigrationReserveLU(String addr,
										   DFSessionInfo dfsession,
										   LuMigrationReserveLU lumreservelu)
		throws DiskArrayException {

		// The call is simply forwarded to obj. Only RemoteException is caught here, so any runtime
		// exception thrown by the call reaches the caller unchanged.
		try {
			obj.DF_AddLuMigrationReserveLU(addr, dfsession, lumreservelu);
			return;
		}
		catch (RemoteException re) {
			// RMI can nest the failure that caused a call to fail inside one or more
			// RemoteException layers. For example, a ServerException may carry a RemoteException,
			// which in turn carries the DiskArrayException.
			Throwable e = re.detail;
			// Each pass peels off one layer. A null detail ends the loop, because null is never an
			// instance of RemoteException, and the code then falls through to the generic error
			// below.
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			// A DiskArrayException found at any depth is rethrown as the same object. Its own
			// error code therefore reaches the caller, not the generic one.
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				// The outer exception is printed rather than the unwrapped cause, so the trace
				// shows every nested layer. Anything that is not a DiskArrayException is reported
				// under the one fixed code, including an Error or a missing detail.
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * LUマイグレーション(予約LU1台削除)
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param lumreservelu LUマイグレーション(予約LU情報)
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_DeleteLuMigrationReserveLU(String addr,
										   DFSessionInfo dfsession,
										   LuMigrationReserveLU lumreservelu)
		throws DiskArrayException {

		// The unwrapping is the same as in DF_AddLuMigrationReserveLU. Only a DiskArrayException
		// keeps its own code; every other cause becomes the fixed code.
		try {
			obj.DF_DeleteLuMigrationReserveLU(addr, dfsession, lumreservelu);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * LUマイグレーション（開始）
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param lumani LUマイグレーション実行用情報
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_StartLuMigration(String addr,
									DFSessionInfo dfsession,
									RequestLuMigration lumani)
		throws DiskArrayException {

		// The same RequestLuMigration type is passed to start, cancel, split and copy-pace
		// changes. Only the method chosen here decides which action the remote side takes.
		try {
			obj.DF_StartLuMigration(addr, dfsession, lumani);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * LUマイグレーション（キャンセル）
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param lumani LUマイグレーション実行用情報
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_CancelLuMigration(String addr,
									 DFSessionInfo dfsession,
									 RequestLuMigration lumani)
		throws DiskArrayException {

		// The failure mapping is identical to starting a migration. A cancel that fails in
		// transport gives the caller the same code as any other failed call.
		try {
			obj.DF_CancelLuMigration(addr, dfsession, lumani);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * LUマイグレーション（Split）
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param lumani LUマイグレーション実行用情報
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_SplitLuMigration(String addr,
									DFSessionInfo dfsession,
									RequestLuMigration lumani)
		throws DiskArrayException {

		// The request is forwarded unchanged. The difference from DF_SplitLuMigrationFreeOwner
		// lies only in which remote method is invoked.
		try {
			obj.DF_SplitLuMigration(addr, dfsession, lumani);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * LUマイグレーション（Split、FreeOwner）
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param lumani LUマイグレーション実行用情報
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_SplitLuMigrationFreeOwner(String addr,
											 DFSessionInfo dfsession,
											 RequestLuMigration lumani)
		throws DiskArrayException {

		// This is the FreeOwner variant of the split. It is forwarded with the same arguments and
		// the same error mapping as DF_SplitLuMigration.
		try {
			obj.DF_SplitLuMigrationFreeOwner(addr, dfsession, lumani);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * DFアカウント ログイン
	 * @param addr ディスクアレイ接続先情報
	 * @param dflogin ログイン情報
	 * @return DFユーザ接続情報
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public DFSessionInfo DF_LoginDFAccount(String addr,
											DFAccountLogin dflogin)
		throws DiskArrayException {

		// The session returned by the remote side is passed back as is. If the remote side returns
		// null, the caller gets null, and later calls taking a DFSessionInfo receive whatever the
		// caller keeps.
		try {
			return	obj.DF_LoginDFAccount(addr, dflogin);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * DFアカウント ログアウト
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param dflogout ログアウト情報
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_LogoutDFAccount(String addr,
									DFSessionInfo dfsession,
									DFAccountLogout dflogout)
		throws DiskArrayException {

		// A logout that fails in transport raises the fixed code. The caller cannot tell from the
		// code alone whether the session ended on the array side.
		try {
			obj.DF_LogoutDFAccount(addr, dfsession, dflogout);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * アラームチェックを実行するユーザ情報の設定
	 * @param user アラームチェックユーザ情報
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_SetAlertCheckUser(AlertCheckUser user)
		throws DiskArrayException {
		// Unlike most methods here, this call takes no array address or session. The alert-check
		// user is sent with nothing else.
		try {
			obj.DF_SetAlertCheckUser(user);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * アラームチェックを実行するユーザ情報の取得
	 * @return アラームチェックユーザ情報
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public AlertCheckUser DF_GetAlertCheckUser()
		throws DiskArrayException {
		// This takes no address or session either. The returned AlertCheckUser is passed back
		// unchanged, including null.
		try {
			return	obj.DF_GetAlertCheckUser();
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * アラームチェック用アカウントログイン
	 * @param addr ディスクアレイ接続情報
	 * @param alertcheck_id アラームチェック用ユーザID
	 * @return DFSessionInfo アカウント情報
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public DFSessionInfo DF_LoginDFAccountAlertCheck(String addr,
													 int alertcheck_id)
		throws DiskArrayException {

		// The alert-check id is an int passed unchanged. No range or sign check is done on this
		// side.
		try {
			return	obj.DF_LoginDFAccountAlertCheck(addr, alertcheck_id);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * アラームチェック用ログイン情報を使用してのログアウト処理
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param dflogout ログアウト情報
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_LogoutDFAccountAlertCheck(String addr,
									DFSessionInfo dfsession,
									DFAccountLogout dflogout)
		throws DiskArrayException {

		// This mirrors DF_LogoutDFAccount but calls the alert-check variant on the remote side.
		// The session passed in should come from DF_LoginDFAccountAlertCheck.
		try {
			obj.DF_LogoutDFAccountAlertCheck(addr, dfsession, dflogout);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * DFアカウント セッションキープ
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @throws DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_KeepSession(String addr,
									DFSessionInfo dfsession)
		throws DiskArrayException {

		// A keep-alive that fails in transport surfaces as the fixed code, the same as any other
		// call. Callers treating that code as a lost connection get the same signal here.
		try {
			obj.DF_KeepSession(addr, dfsession);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * アカウント運用オプション情報の取得
	 *
	 * @param addr 対象装置の接続情報
	 * @param dfsession セッション情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 * @return アカウント運用オプション情報
	 */
	public AccountOption DF_GetAccountOption(String addr,
											 DFSessionInfo dfsession)
		throws DiskArrayException {
		// The result is returned without copying or checking. A null from the remote side reaches
		// the caller as null.
		try {
			return	obj.DF_GetAccountOption(addr, dfsession);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * アカウントロール情報の取得
	 *
	 * @param addr 対象装置の接続情報
	 * @param dfsession セッション情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 * @return アカウントロール情報
	 */
	public DFAccountRoleInformation DF_GetDFAccountRoleInformation(
												String addr,
												DFSessionInfo dfsession)
		throws DiskArrayException {
		// The role information is returned as received. The error mapping is the same as in every
		// other method of this class.
		try {
			return	obj.DF_GetDFAccountRoleInformation(addr, dfsession);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * アカウントリスト取得
	 *
	 * @param addr 対象装置の接続情報
	 * @param dfsession セッション情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 * @return アカウント一覧
	 */
	public DFAccountInfoList DF_GetAccountInformation(
											String addr,
											DFSessionInfo dfsession)
		throws DiskArrayException {
		// The account list is returned exactly as the remote side produced it. An empty or null
		// result is not replaced here.
		try {
			return	obj.DF_GetAccountInformation(addr, dfsession);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * DFアカウント強制ログアウト
	 *
	 * @param addr 対象装置の接続情報
	 * @param dfsession セッション情報
	 * @param forcedlogoutinfo 強制ログアウト情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_ForcedLogoutDFAccount(String addr,
										DFSessionInfo dfsession,
											ForcedLogoutInfo forcedlogoutinfo)
		throws DiskArrayException {
		// The forced-logout target is carried in forcedlogoutinfo. The session passed alongside is
		// the caller's own and is forwarded untouched.
		try {
			obj.DF_ForcedLogoutDFAccount(addr, dfsession, forcedlogoutinfo);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * DFアカウント削除
	 *
	 * @param addr 対象装置の接続情報
	 * @param dfsession セッション情報
	 * @param dfAccountDelete アカウント削除情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_DeleteAccount(String addr,
								DFSessionInfo dfsession,
								DFAccountDelete dfAccountDelete)
		throws DiskArrayException {
		// The delete request is forwarded once. A transport failure may leave the caller unsure
		// whether the deletion happened, since only the fixed code comes back.
		try {
			obj.DF_DeleteAccount(addr, dfsession, dfAccountDelete);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * DFアカウント パスワード変更
	 *
	 * @param addr 対象装置の接続情報
	 * @param dfsession セッション情報
	 * @param pwinfo パスワード変更情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_ChangeOwnUserPassword(String addr,
								DFSessionInfo dfsession,
								OwnUserPassword pwinfo)
		throws DiskArrayException {
		// The password data in pwinfo is forwarded as the object given. It is not inspected or
		// cleared on this side.
		try {
			obj.DF_ChangeOwnUserPassword(addr, dfsession, pwinfo);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * DFアカウント 作成
	 *
	 * @param addr 対象装置の接続情報
	 * @param dfsession セッション情報
	 * @param createinfo アカウント追加情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_CreateAccount(String addr,
								DFSessionInfo dfsession,
								DFAccountBaseInfo createinfo)
		throws DiskArrayException {
		// Create and change both take a DFAccountBaseInfo. Only the remote method called here
		// tells them apart.
		try {
			obj.DF_CreateAccount(addr, dfsession, createinfo);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * DFアカウント 変更
	 *
	 * @param addr 対象装置の接続情報
	 * @param dfsession セッション情報
	 * @param changeinfo アカウント変更情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_ChangeAccount(String addr,
								DFSessionInfo dfsession,
								DFAccountBaseInfo changeinfo)
		throws DiskArrayException {
		// The argument type is the same as in DF_CreateAccount. This call invokes the change
		// method on the remote side.
		try {
			obj.DF_ChangeAccount(addr, dfsession, changeinfo);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * DFアカウント 自分の権限情報取得
	 *
	 * @param addr 対象装置の接続情報
	 * @param dfsession セッション情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 * @return 自分の権限情報
	 */
	public OwnUserPermission DF_GetOwnUserPermission(String addr,
													 DFSessionInfo dfsession)
		throws DiskArrayException {
		// The permission object is returned as received, without checks on this side.
		try {
			return	obj.DF_GetOwnUserPermission(addr, dfsession);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * LU移行状態情報の取得
	 * @param addr ディスクアレイ接続先情報
	 * @param dfseesion DFユーザ接続情報(ユーザID等取得)
	 * @exception DiskArrayException ディスクアレイ管理例外
	 * @return LU移行状態情報
	 */
	public LuMigrationState DF_GetLuMigrationState(String addr,
											DFSessionInfo dfseesion)
		throws DiskArrayException {

		// The migration state is returned as received. The parameter name dfseesion is used as it
		// stands.
		try {
			return	obj.DF_GetLuMigrationState(addr, dfseesion);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * コピーペースの変更
	 * @param addr ディスクアレイ接続先情報
	 * @param dfseesion DFユーザ接続情報(ユーザID等取得)
	 * @param lumigraion LUマイグレーション実行用情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_ChangeCopyPace(String addr,
											DFSessionInfo dfseesion,
											RequestLuMigration lumigraion)
		throws DiskArrayException {

		// The new copy pace travels inside the same RequestLuMigration type used to start a
		// migration.
		try {
			obj.DF_ChangeCopyPace(addr, dfseesion, lumigraion);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * Drive停止/起動情報の取得
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @exception DiskArrayException ディスクアレイ管理例外
	 * @return 硬盘电源起始、停止信息
	 */
	public SpinDownUpInformation DF_GetSpinDownUpInformation(String addr,
											DFSessionInfo dfsession)
		throws DiskArrayException {

		// The spin-down/up information is returned as received. Null is passed through unchanged.
		try {
			return	obj.DF_GetSpinDownUpInformation(addr, dfsession);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * Drive停止
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param rgnumber RG番号
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_SpinDownDriveByRG(String addr,
						DFSessionInfo dfsession, int rgnumber)
		throws DiskArrayException {

		// The RG number is an int forwarded unchanged. No range check is made on this side, so any
		// value reaches the remote call.
		try {
			obj.DF_SpinDownDriveByRG(addr, dfsession, rgnumber);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * Drive起動
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param rgnumber RG番号
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_SpinUpDriveByRG(String addr,
						DFSessionInfo dfsession, int rgnumber)
		throws DiskArrayException {

		// This uses the same argument handling as DF_SpinDownDriveByRG. The RG number is forwarded
		// without any check on this side.
		try {
			obj.DF_SpinUpDriveByRG(addr, dfsession, rgnumber);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * バックアップ
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param backup_lu_number LU番号
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_BackupNASSystemLU(String addr,
									 DFSessionInfo dfsession,
									 int backup_lu_number)
		throws DiskArrayException {
			// The LU number is forwarded without validation. Only the remote side can reject an
			// unsuitable LU.
			try {
				obj.DF_BackupNASSystemLU(addr, dfsession, backup_lu_number);
				return;
			}
			catch (RemoteException re) {
				Throwable e = re.detail;
				while (e instanceof RemoteException) {
					e = ((RemoteException)e).detail;
				}
				if (e instanceof DiskArrayException) {
					throw (DiskArrayException)e;
				}
				else {
					re.printStackTrace(ConmanCommon.out);
					// その他のリモート例外は通信エラーとして通知
					throw new DiskArrayException(
						45057);
				}
			}
		}

	/**
	 * リストア
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param restore_lu_number LU番号
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_RestoreNASSystemLU(String addr,
									 DFSessionInfo dfsession,
									 int restore_lu_number)
		throws DiskArrayException {
			// The restore LU number is forwarded unchecked, and failures are mapped exactly as for
			// backup.
			try {
				obj.DF_RestoreNASSystemLU(addr, dfsession, restore_lu_number);
				return;
			}
			catch (RemoteException re) {
				Throwable e = re.detail;
				while (e instanceof RemoteException) {
					e = ((RemoteException)e).detail;
				}
				if (e instanceof DiskArrayException) {
					throw (DiskArrayException)e;
				}
				else {
					re.printStackTrace(ConmanCommon.out);
					// その他のリモート例外は通信エラーとして通知
					throw new DiskArrayException(
						45057);
				}
			}
		}

	/**
	 * バックアップ済みフラグクリア
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @param backup_lu_number LU番号
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_ClearBackupedNASSystemLU(String addr,
									DFSessionInfo dfsession,
									int backup_lu_number)
		throws DiskArrayException {

		// Clearing the backed-up flag takes the same kind of LU number as backup, forwarded
		// unchanged.
		try {
			obj.DF_ClearBackupedNASSystemLU(addr, dfsession, backup_lu_number);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * NNCのアップグレードステータスリスト取得
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @exception DiskArrayException ディスクアレイ管理例外
	 * @return NNCのアップグレードステータスリスト
	 */
	public NNCUpgradeStatusList DF_GetNNCUpgradeStatusList(String addr,
															DFSessionInfo dfsession)
		throws DiskArrayException {

		// The status list is returned as received. An empty or null list is not replaced here.
		try {
			return	obj.DF_GetNNCUpgradeStatusList(addr, dfsession);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * 接続されているディスクドライブの情報を一括取得
	 * @param addr ディスクアレイ接続先情報
	 * @param dfsession DFユーザ接続情報(ユーザID等取得)
	 * @exception DiskArrayException ディスクアレイ管理例外
	 * @return ディスクドライブ情報
	 */
	public DiskDriveInformationAll DF_GetDiskDriveInformationAll(String addr,
												DFSessionInfo dfsession)
		throws DiskArrayException {

		// The drive information is fetched in one remote call and returned unchanged.
		try {
			return	obj.DF_GetDiskDriveInformationAll(addr, dfsession);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * ドライブの状態をまとめて取得する
	 *
	 * @param array ディスクアレイ接続先情報
	 * @param sessi セッション情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 * @return ドライブの状態一括情報
	 */
	public DiskDriveStatusAll DF_GetDiskDriveStatusAll(
									String array,
									DFSessionInfo sessi)
		throws DiskArrayException {
		// The parameter names array and sessi play the same roles as addr and dfsession elsewhere,
		// and are forwarded in that order.
		try {
			return	obj.DF_GetDiskDriveStatusAll(array, sessi);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * LU作成
	 * @param addr ディスクアレイ接続先情報
	 * @param dfseesion DFユーザ接続情報(ユーザID等取得)
	 * @param lu LU情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_CreateLogicalUnit(String addr,
											DFSessionInfo dfseesion,
											LogicalUnitInfo lu)
		throws DiskArrayException {

		// The LogicalUnitInfo is forwarded as given, with no checks on this side.
		try {
			obj.DF_CreateLogicalUnit(addr, dfseesion, lu);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * LU ALUA情報の取得
	 * @param addr ディスクアレイ接続先情報
	 * @param dfseesion DFユーザ接続情報(ユーザID等取得)
	 * @exception DiskArrayException ディスクアレイ管理例外
	 * @return LU ALUA情報
	 */
	public LuOwnership DF_GetLuOwnership(String addr,
											DFSessionInfo dfseesion)
		throws DiskArrayException {

		// The ownership data is returned as received. A null result is passed through.
		try {
			return	obj.DF_GetLuOwnership(addr, dfseesion);
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * LU ALUA情報の変更
	 * @param addr ディスクアレイ接続先情報
	 * @param dfseesion DFユーザ接続情報(ユーザID等取得)
	 * @param lnownershipinfo LU ALUA変更情報
	 * @exception DiskArrayException ディスクアレイ管理例外
	 */
	public void DF_SetLuOwnership(String addr,
											DFSessionInfo dfseesion,
											LuOwnershipInfo lnownershipinfo)
		throws DiskArrayException {

		// The ownership change is forwarded in one call. A transport failure leaves only the fixed
		// code to report it.
		try {
			obj.DF_SetLuOwnership(addr, dfseesion, lnownershipinfo);
			return;
		}
		catch (RemoteException re) {
			Throwable e = re.detail;
			while (e instanceof RemoteException) {
				e = ((RemoteException)e).detail;
			}
			if (e instanceof DiskArrayException) {
				throw (DiskArrayException)e;
			}
			else {
				re.printStackTrace(ConmanCommon.out);
				// その他のリモート例外は通信エラーとして通知
				throw new DiskArrayException(
					45057);
			}
		}
	}

	/**
	 * This fetches extended remote-device information for the given address and session. Failures
	 * are mapped the same way as in every other method of this class.
	 */
	public RemoteDeviceInformationEx DF_GetRemoteDeviceInformationEx(String addr,
													DFSessionInfo dfsession)
				throws DiskArrayException {

				try {
					// The result is returned as received, including null.
					return	obj.DF_GetRemoteDeviceInformationEx(addr, dfsession);
				}
				catch (RemoteException re) {
					Throwable e = re.detail;
					while (e instanceof RemoteException) {
						e = ((RemoteException)e).detail;
					}
					if (e instanceof DiskArrayException) {
						throw (DiskArrayException)e;
					}
					else {
						re.printStackTrace(ConmanCommon.out);
						// その他のリモート例外は通信エラーとして通知
						throw new DiskArrayException(
							45057);
					}
				}
			}

}
