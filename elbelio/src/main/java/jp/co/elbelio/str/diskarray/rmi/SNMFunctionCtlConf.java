/*
 * Keeps one process-wide copy of ../conf/functionctl.conf for the suppress.ssl switch.
 * readProperties has to run before isEnableSupportSSL, because the static Properties it reads is
 * created only by initialConf; once the properties are loaded, further calls to readProperties do
 * nothing. The key defaults to "off", so SSL counts as enabled unless the file sets it to "on".
 */
package jp.co.elbelio.str.diskarray.rmi;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class SNMFunctionCtlConf {

	private static Properties confProperty = null;
	private static final String PROP_INSTAL_PATH   = "..";
	private static final String PROP_DIRECTORY_NAME = "conf";
	public static final String FILE_NAME = "functionctl.conf";

	public static final String KEY_SUPPRESS_SSL =
								"suppress.ssl";

	public static final String SUPPRESS_SSL_ON  = "on";
	public static final String SUPPRESS_SSL_OFF = "off";

	public static final String DEF_SUPPRESS_SSL = SUPPRESS_SSL_OFF;


	public static void readProperties(){

		if( confProperty == null ){
			SNMFunctionCtlConf.initialConf();
		}
	}

	private static void initialConf(){

		String path = PROP_INSTAL_PATH + File.separator +
								PROP_DIRECTORY_NAME + File.separator + FILE_NAME;

		FileInputStream fInput = null;

		// The field is assigned before the file is read, so a failed read is not retried by later
		// readProperties calls; the defaults remain in effect.
		confProperty = new Properties();
		setDefaultInfo(confProperty);

		try {

			fInput = new FileInputStream( new File(path) );
			confProperty.load(fInput);

		}catch (FileNotFoundException e){
			DiskArrayServerUtilities.outputLog("Read functionctl: file nothing") ;
		}catch (IOException e){
			e.printStackTrace();
		}
	}

	private static void setDefaultInfo(Properties conf){

		// The only default; any other key in the file is loaded but not consulted by this class.
		conf.setProperty( KEY_SUPPRESS_SSL,  DEF_SUPPRESS_SSL );
	}

	/**
	 * suppress.ssl の設定に基づく，SSL有効／無効の判定<BR>
	 * <br>
	 * <b>conf/functionctl.confが存在しない場合</b><br>
	 * 既定値 off により有効とみなす<br>
	 * フラグ on ---> 無効とみなす<br>
	 * それ以外 ---> 有効とみなす<br>
	 *
	 * @return	true : 有効
	 */
	public static boolean isEnableSupportSSL(){

		// フラグがonの場合のみfalse(無効)を返す
		return ( ! confProperty.getProperty(KEY_SUPPRESS_SSL).equalsIgnoreCase(
																SUPPRESS_SSL_ON ) );
	}


}
