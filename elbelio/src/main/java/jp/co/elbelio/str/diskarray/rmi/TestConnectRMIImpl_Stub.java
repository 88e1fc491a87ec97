/*
 * Client-side proxy that forwards getTime calls over Java RMI through the RemoteRef given to the
 * constructor. A static initializer looks up the interface's getTime Method once. Each call hands
 * that Method to ref.invoke and casts the reply to Date.
 */
package jp.co.elbelio.str.diskarray.rmi;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Stub for JavaRMI Test Program
 *
 */
public final class TestConnectRMIImpl_Stub extends RemoteStub implements TestConnectRMIInterface, Remote {

	/** Serial Version Unique Identifier */
	private static final long serialVersionUID = 2L;
	//	 Method array for invoking remote methods
	private static Method $method_getTime_0;

	static Class testConnectRMIInterfaceClass;

	static {

		try {

				// Loads the interface class only while the static field is still null, then keeps
				// it there; getTime takes no parameters, hence the empty Class array.
				$method_getTime_0 = (testConnectRMIInterfaceClass != null ? testConnectRMIInterfaceClass : (testConnectRMIInterfaceClass = classForName("jp.co.elbelio.str.diskarray.rmi.TestConnectRMIInterface"))).getMethod("getTime", new Class[]{});


		} catch (NoSuchMethodException e) {
				throw new NoSuchMethodError("stub class initialization failed");
		}

	}//static

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	// Constructor

	public TestConnectRMIImpl_Stub(RemoteRef ref) {
		super(ref);
	}


	// Implementation of methods from RMI interfaces

	public java.util.Date getTime() throws java.rmi.RemoteException {


		try {
			// No arguments are sent (null), and the fixed long goes in the method-hash position
			// that RemoteRef.invoke takes.
			Object $result = ref.invoke(this, $method_getTime_0, null, -4949078144305758074L);
			return ((java.util.Date) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			// Runtime and remote exceptions pass through unchanged; any other checked exception is
			// not declared by getTime, so it is wrapped in UnexpectedException.
			throw new UnexpectedException("undeclared checked exception", e);
		}


	}
}//class
