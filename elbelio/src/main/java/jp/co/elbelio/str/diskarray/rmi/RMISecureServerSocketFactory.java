/*
 * Hands out one shared SslRMIServerSocketFactory that uses the superclass's default SSL settings,
 * for exporting remote objects whose constructors take a server socket factory.
 */
package jp.co.elbelio.str.diskarray.rmi;

import javax.rmi.ssl.SslRMIServerSocketFactory;

/**
 *
 * RMI用SSLServerSocketFactoryクラス
 */
public class RMISecureServerSocketFactory extends SslRMIServerSocketFactory {

	private static RMISecureServerSocketFactory instance = null;

	/**
	 * RMISecureServerSocketFactoryのインスタンスを返すメソッド
	 * @return RMISecureServerSocketFactoryのインスタンス
	 */
	public static RMISecureServerSocketFactory getInstance()
	{
		if( null == instance ){
			instance = new RMISecureServerSocketFactory();
		}
		return instance;
	}

}
