/*
 * Supplies RMI client sockets over TLS whose trust decisions come from SNMX509TrustManager, which
 * checks peer chains against a configured keystore. createSocket takes a socket from a lazily
 * built, process-wide SSL factory, then narrows its cipher suites and protocols from the
 * javax.rmi.ssl.client system properties. equals and hashCode make all instances of this class
 * interchangeable, so RMI treats stubs carrying different instances as using the same socket
 * factory.
 */
package jp.co.elbelio.str.diskarray.rmi;

import java.io.IOException;
import java.net.Socket;
import java.util.StringTokenizer;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.rmi.ssl.SslRMIClientSocketFactory;

public class RMISecureClientSocketFactory extends SslRMIClientSocketFactory {

	/**
	 * Shared instance handed out by getInstance, created on the first request.
	 */
	private static RMISecureClientSocketFactory instance = null;

	/**
	 * Filled once by getDefaultClientSocketFactory and then reused for every socket this class
	 * creates, including the platform default factory if building the TLS context failed.
	 */
	private static SocketFactory defaultSocketFactory = null;

	/**
	 * SslRMIClientSocketFactoryのインスタンスを返すメソッド
	 * @return SslRMIClientSocketFactoryのインスタンス
	 */
	public static RMISecureClientSocketFactory getInstance()
	{
		if( null == instance ){
			instance = new RMISecureClientSocketFactory();
		}
		return instance;
	}

	/* (非 Javadoc)
	 * @see javax.rmi.ssl.SslRMIClientSocketFactory#createSocket(java.lang.String, int)
	 */
    public Socket createSocket(String host, int port) throws IOException {

        // The socket comes from the custom TLS factory rather than the superclass's default, so
        // the keystore-based trust manager decides whether the server certificate is accepted.
        SSLSocket sslSocket = (SSLSocket)getDefaultClientSocketFactory().createSocket(host, port);
        try {

                // The property is split on commas: "A,B" gives {"A","B"}, and "A,,B" also gives
                // two entries because StringTokenizer skips empty tokens; spaces are not stripped.
                // When the property is unset the socket keeps the factory's default suites.
                String enabledSuites = System.getProperty(
                    "javax.rmi.ssl.client.enabledCipherSuites");
                if (enabledSuites != null) {
                        StringTokenizer st = new StringTokenizer(enabledSuites, ",");
                        int tokens = st.countTokens();
                        String enabledCipherSuites[] = new String[tokens];

                        for (int i = 0; i < tokens; i++) {
                            enabledCipherSuites[i] = st.nextToken();
                        }

                                try {
                                sslSocket.setEnabledCipherSuites(enabledCipherSuites);
                                } catch (IllegalArgumentException e) {
                                // Rejected names are raised as IOException so that the outer
                                // handler closes the socket before rethrowing.
                                throw (IOException) new IOException(e.getMessage()).initCause(e);
                                }
                }

                // Protocols are parsed the same way as the cipher suites, after them; an unset
                // property leaves the socket's default protocols.
                String enabledProtocols = System.getProperty(
                        "javax.rmi.ssl.client.enabledProtocols");
                if (enabledProtocols != null) {
                    StringTokenizer st = new StringTokenizer(enabledProtocols, ",");
                        int tokens = st.countTokens();
                        String enabledProts [] = new String[tokens];
                    for(int i = 0; i < tokens ;i++){
                        enabledProts[i] = st.nextToken();
                    }

                                try {
                                sslSocket.setEnabledProtocols(enabledProts);
                                } catch (IllegalArgumentException e) {
                                throw (IOException) new IOException(e.getMessage()).initCause(e);
                                }
                }
        } catch (IOException e){
            // The socket is already connected at this point, so it is closed before the failure is
            // passed on to the RMI runtime.
            sslSocket.close();
            throw e;
        } catch (Exception e){
        }
        return sslSocket;
    }

	/* (非 Javadoc)
	 * @see javax.rmi.ssl.SslRMIClientSocketFactory#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {

		if( obj == null ) return false;

		if( obj == this ) return true;

		// Equality depends only on the runtime class, because the factory keeps no per-instance
		// settings; an instance of a subclass does not compare equal.
		return getClass().equals(obj.getClass());
	}

	/* (非 Javadoc)
	 * @see javax.rmi.ssl.SslRMIClientSocketFactory#hashCode()
	 */
	public int hashCode() {
		// Consistent with equals: all instances of this class hash alike.
		return getClass().hashCode();
	}

    /**
     * Returns the default SSL socket factory.
     *
     * @return the default SSL socket factory
     */
    private static synchronized SocketFactory getDefaultClientSocketFactory() {
        /*
         * JSSEの自己証明書対応実装
         */
        if (defaultSocketFactory == null) {
            // The TLS context trusts through SNMX509TrustManager; the null key managers and null
            // random source let the provider choose its defaults.
            try {
                TrustManager[] tmgr = {new SNMX509TrustManager()};
                SSLContext    c     = SSLContext.getInstance("TLS");
                c.init(null, tmgr, null);
                defaultSocketFactory = c.getSocketFactory();
            } catch (Exception ex) {
                // Any failure while building the custom context, such as SNMX509TrustManager's
                // constructor throwing, falls back to the JVM's default SSL factory, which trusts
                // the default trust store.
                defaultSocketFactory = SSLSocketFactory.getDefault();
            }
        }
        return defaultSocketFactory;
    }

}
