/*
 * Wraps the platform SunX509 trust manager so that certificate checks use the keystore named in
 * DiskArrayServerProperties when that file exists, and the JVM's default trust store otherwise.
 * The constructor builds the delegate. The check methods print any rejection and rethrow it so the
 * handshake still fails, and getAcceptedIssuers passes straight through.
 */
package jp.co.elbelio.str.diskarray.rmi;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SNMX509TrustManager implements X509TrustManager {
  
    /**
     * First X509TrustManager the factory returned; set once in the constructor.
     */
    private X509TrustManager x509TrustManager;
  
    public SNMX509TrustManager() throws Exception {
        String keyStore = DiskArrayServerProperties.getKeyStore();       
		String keyStorePassphrase = DiskArrayServerProperties.getKeyStorePassphrase();

		    // create keystore
		KeyStore ks = KeyStore.getInstance("JKS");
       
		// Without the file ks is never loaded, which is why the factory is given null rather than
		// ks in that case.
		if(new File(keyStore).exists()){
	        // load client keystore
	        ks.load(new FileInputStream(keyStore), keyStorePassphrase.toCharArray());
		}
        // create TrustManager
        TrustManagerFactory tmf = TrustManagerFactory.getInstance("SunX509", "SunJSSE");
        // The certificates in ks become the trust anchors that peer chains are checked against;
        // without the keystore file (a client) the JVM's default trust store is used.
        tmf.init(new File(keyStore).exists() ? ks : null);
       
        // The loop stops at the first X509 manager. If there is none, the constructor throws, and
        // RMISecureClientSocketFactory then falls back to the platform default SSL factory.
        TrustManager tms [] = tmf.getTrustManagers();
        for (int i = 0; i < tms.length; i++) {
            if (tms[i] instanceof X509TrustManager) {
                x509TrustManager = (X509TrustManager)tms[i];
                return;
            }
        }
        throw new Exception("SNMX509TrustManager: Couldn't initialize");     
    }
  
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // 検証失敗は出力した上で，例外を送出し接続を拒否する
        try {
			x509TrustManager.checkClientTrusted(chain, authType);
		} catch (CertificateException e) {
			e.printStackTrace();
			// Rethrowing after printing keeps the rejection in effect, so the connection is
			// refused.
			throw e;
		}
    }
  
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // 検証失敗は出力した上で，例外を送出し接続を拒否する
        try {
			x509TrustManager.checkServerTrusted(chain, authType);
		} catch (CertificateException e) {
			e.printStackTrace();
			throw e;
		}
    }
   
    public java.security.cert.X509Certificate[] getAcceptedIssuers() {
        return x509TrustManager.getAcceptedIssuers();
    }
}
