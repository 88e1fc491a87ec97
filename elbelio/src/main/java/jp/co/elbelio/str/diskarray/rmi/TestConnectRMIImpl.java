/*
 * Minimal remote object whose only call returns the server's current time, so a client can confirm
 * that an RMI connection works. Like SNMFunctionsManager, it can be exported with default sockets
 * or on a given port with caller-supplied socket factories.
 */
package jp.co.elbelio.str.diskarray.rmi;

import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

/**
 *
 * <b>クラス説明</b><br>
 * TestConnectRMIのテストを行うためのRMIクラス<br>
 */
public class TestConnectRMIImpl extends UnicastRemoteObject implements TestConnectRMIInterface{

	/**
	 * コンストラクタ<br>
	 *
	 * @throws java.rmi.RemoteException
	 */
	public TestConnectRMIImpl() throws RemoteException
	{
	    super();
	}

	/**
	 * コンストラクタ<br>
	 * RMIのクライアントとサーバをセキュア化するためのコンストラクタ<br>
	 *
	 * @param port
	 * @param csf
	 * @param ssf
	 * @throws java.rmi.RemoteException
	 */
	public TestConnectRMIImpl(int port, RMIClientSocketFactory csf, RMIServerSocketFactory ssf) throws RemoteException
	{
		super(port, csf, ssf);
	}

	public Date getTime() throws RemoteException
	{
		// The date is created on the server at call time, so the client sees the server's clock
		// rather than its own.
		return new Date();
	}
}
