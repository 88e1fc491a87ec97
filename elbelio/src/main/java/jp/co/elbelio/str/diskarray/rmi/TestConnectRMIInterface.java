/*
 * Remote interface whose single call returns a Date from the server.
 */
package jp.co.elbelio.str.diskarray.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

public interface TestConnectRMIInterface extends Remote {

	public Date getTime() throws RemoteException;
}
