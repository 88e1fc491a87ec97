/*
 * Server-side RMI object that implements SNMRMFunctions by forwarding calls to a DAUServerMethods
 * built from the given AppletUserManager. Each forwarding method logs its name locally and calls
 * the delegate. It turns an SNMException into a RemoteException that carries the same message and
 * the original exception as its cause, after logging the exception's code in hex. getServerVersion
 * is answered from a constant without the delegate. One constructor exports the object with RMI's
 * default sockets, and the other exports it on a chosen port with caller-supplied socket
 * factories.
 */
package jp.co.elbelio.str.diskarray.rmi;

import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;

import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.StringTools;
import jp.co.elbelio.str.diskarray.rmi.ext.SNMEventHistory;
import jp.co.elbelio.str.diskarray.rmi.ext.SNMException;
import jp.co.elbelio.str.diskarray.rmi.ext.SNMRMFunctions;
import jp.co.elbelio.str.diskarray.rmi.ext.SNMUnitInfo;

/*
 * SNMRMFunctions のRMI呼び出しを DAUServerMethods に委譲するクラス<br>
 */
public class SNMFunctionsManager extends UnicastRemoteObject implements SNMRMFunctions {

	/**
	 * Version text that getServerVersion reports to clients.
	 */
	private static final String SERVER_VERSION = "1.10";

	/**
	 * Set in each constructor after super has exported the object; every remote call except
	 * getServerVersion goes through it.
	 */
	DAUServerMethods method = null;

	/**
	 * コンストラクタ<br>
	 * <br>
	 *
	 * @param manager
	 * @throws java.rmi.RemoteException
	 */
	public SNMFunctionsManager( AppletUserManager manager )
			throws java.rmi.RemoteException {
	    // UnicastRemoteObject's no-argument constructor exports the object on an anonymous port
	    // with the default socket factories.
	    super();

	    // メソッド用サーバサイド機能
	    method = new DAUServerMethods( manager );
	}

	/**
	 * コンストラクタ<br>
	 * RMIのクライアントとサーバをセキュア化するためのコンストラクタ<br>
	 *
	 * @param manager
	 * @param port
	 * @param csf
	 * @param ssf
	 * @throws java.rmi.RemoteException
	 */
	public SNMFunctionsManager( AppletUserManager manager, int port,
			RMIClientSocketFactory csf, RMIServerSocketFactory ssf )
			throws java.rmi.RemoteException {
	    // Exports the object on the given port, where 0 lets the system pick a free one; csf makes
	    // the sockets clients open and ssf makes the listening socket.
	    super(port, csf, ssf);

	    // メソッド用サーバサイド機能
	    method = new DAUServerMethods( manager );
	}

	/**
	 * GUIによるログインユーザ認証機能の実体<br>
	 * <br>
	 * @return　ログイン状態
	 */
	public boolean isUserLogin() throws RemoteException {
		// Each entry point writes its own name to the local log before delegating, so any
		// exception line that follows can be tied to the call that caused it.
		DiskArrayUtility.putAppLogLocal("SNMFunctionsManager.isUserLogin called.");

		try{
			return method.isUserLogin();
		} catch (SNMException e){
			// The numeric code is written to the local log in hex; the client gets the message,
			// and the SNMException itself as the cause.
			DiskArrayUtility.putAppLogLocal(
				" SNMException occured.(code:0x" + StringTools.longToStringHex(e.getCode()) + ")" );
			throw new java.rmi.RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * GUIによるログインユーザ一覧取得の実体<br>
	 * <br>
	 * @return　ログインユーザ一覧
	 */
	public String[] getUserList() throws RemoteException {
		DiskArrayUtility.putAppLogLocal("SNMFunctionsManager.getUserList called.");

		try{
			return method.getUserList();
		} catch (SNMException e){
			DiskArrayUtility.putAppLogLocal(
				" SNMException occured.(code:0x" + StringTools.longToStringHex(e.getCode()) + ")" );
			throw new java.rmi.RemoteException(e.getMessage(), e);
		}
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.rmi.ext.SNMRMFunctions#registerLaunchUser(java.lang.String, java.lang.String, int, java.lang.String, java.lang.String)
	 */
	public void registerLaunchUser(String userName, String viewName, int accessMode, String ipAddress, String community)
			throws RemoteException {

		DiskArrayUtility.putAppLogLocal("SNMFunctionsManager.registerLaunchUser called.");
		try{
			// The older entry point passes community in the position where registerLaunchUserEx
			// passes arrayId, and sends empty strings for ctlNo and preDefCtlNo.
			method.registerLaunchUser(userName, viewName, accessMode, ipAddress, community, "", "");
		} catch (SNMException e){
			DiskArrayUtility.putAppLogLocal(
				" SNMException occured.(code:0x" + StringTools.longToStringHex(e.getCode()) + ")" );
			throw new java.rmi.RemoteException(e.getMessage(), e);
		}
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.rmi.ext.SNMRMFunctions#registerLaunchUserEx(java.lang.String, java.lang.String, int, java.lang.String, java.lang.String,java.lang.String,java.lang.String)
	 */
	public void registerLaunchUserEx(String userName, String viewName, int accessMode, String ipAddress, String arrayId, String ctlNo, String preDefCtlNo)
			throws RemoteException {

		DiskArrayUtility.putAppLogLocal("SNMFunctionsManager.registerLaunchUserEx called.");
		try{

			// Same delegate method as registerLaunchUser, but all seven arguments come from the
			// caller.
			method.registerLaunchUser(userName, viewName, accessMode, ipAddress, arrayId, ctlNo, preDefCtlNo);

		} catch (SNMException e){
			DiskArrayUtility.putAppLogLocal(
				" SNMException occured.(code:0x" + StringTools.longToStringHex(e.getCode()) + ")" );
			throw new java.rmi.RemoteException(e.getMessage(), e);
		}
	}

	/**
	 * The unit list, add, change and remove calls each map one-to-one onto the DAUServerMethods
	 * method of the same name, with the same log-and-wrap handling of SNMException.
	 */
	public SNMUnitInfo[] getUnitList() throws RemoteException {

		DiskArrayUtility.putAppLogLocal("SNMFunctionsManager.getUnitList called.");
		try{
			return method.getUnitList();
		} catch (SNMException e){
			DiskArrayUtility.putAppLogLocal(
				" SNMException occured.(code:0x" + StringTools.longToStringHex(e.getCode()) + ")" );
			throw new java.rmi.RemoteException(e.getMessage(), e);
		}
	}

	public void addUnit(SNMUnitInfo unit) throws RemoteException {

		DiskArrayUtility.putAppLogLocal("SNMFunctionsManager.addUnit called.");
		try{
			method.addUnit(unit);
		} catch (SNMException e){
			DiskArrayUtility.putAppLogLocal(
				" SNMException occured.(code:0x" + StringTools.longToStringHex(e.getCode()) + ")" );
			throw new java.rmi.RemoteException(e.getMessage(), e);
		}
	}

	public void changeUnit(String unitId, SNMUnitInfo unit) throws RemoteException {

		DiskArrayUtility.putAppLogLocal("SNMFunctionsManager.changeUnit called.");
		try{
			// unitId and the new SNMUnitInfo are passed to the delegate unchanged; how the stored
			// entry is matched is decided there.
			method.changeUnit(unitId, unit);
		} catch (SNMException e){
			DiskArrayUtility.putAppLogLocal(
				" SNMException occured.(code:0x" + StringTools.longToStringHex(e.getCode()) + ")" );
			throw new java.rmi.RemoteException(e.getMessage(), e);
		}
	}

	public void removeUnit(String unitName) throws RemoteException {

		DiskArrayUtility.putAppLogLocal("SNMFunctionsManager.removeUnit called.");
		try{
			// removeUnit receives a name where changeUnit receives an id; both go to the delegate
			// as given.
			method.removeUnit(unitName);
		} catch (SNMException e){
			DiskArrayUtility.putAppLogLocal(
				" SNMException occured.(code:0x" + StringTools.longToStringHex(e.getCode()) + ")" );
			throw new java.rmi.RemoteException(e.getMessage(), e);
		}
	}

	public SNMEventHistory getEventHistory() throws RemoteException {

		DiskArrayUtility.putAppLogLocal("SNMFunctionsManager.getEventHistory called.");
		try{
			return method.getEventHistory();
		} catch (SNMException e){
			DiskArrayUtility.putAppLogLocal(
				" SNMException occured.(code:0x" + StringTools.longToStringHex(e.getCode()) + ")" );
			throw new java.rmi.RemoteException(e.getMessage(), e);
		}
	}

	/* (非 Javadoc)
	 * @see jp.co.elbelio.str.diskarray.rmi.ext.SNMRMFunctions#getServerVersion()
	 */
	public String getServerVersion() throws RemoteException{
		DiskArrayUtility.putAppLogLocal("SNMFunctionsManager.getServerVersion called.");

		// Returns a new String with the constant's text; because there is no delegate call, this
		// method never logs an SNMException.
		return new String(SERVER_VERSION);
	}
}
