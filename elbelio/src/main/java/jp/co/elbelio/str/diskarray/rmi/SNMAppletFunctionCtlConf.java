/*
 * Holds on/off switches for individual applet functions, read from conf/functionctl.conf under a
 * given base directory. The constructor first sets every known key to "off" and then overlays
 * whatever the file defines, so a missing file leaves every switch off. isEnableAppletFunction
 * combines two caller flags with the stored switch to decide whether one function is enabled.
 */
package jp.co.elbelio.str.diskarray.rmi;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.Properties;

public class SNMAppletFunctionCtlConf implements Serializable{

	/**
	 * Defaults plus file contents, built once in the constructor and only read afterwards.
	 */
	private Properties confProperty = null;
	private final String PROP_INSTAL_PATH   = "..";
	private final String PROP_DIRECTORY_NAME = "conf";
	private final String FILE_NAME = "functionctl.conf";

	public static final String KEY_APPLET_CONFIGURATION =
								"applet.sa.configuration";
	public static final String KEY_APPLET_ACCESSMODE =
								"applet.sa.accessmode";
	public static final String KEY_APPLET_PERFORMANCE =
								"applet.sa.performance";
	public static final String KEY_APPLET_TUNINGPARAMETER =
								"applet.sa.tuningparameter";
	public static final String KEY_APPLET_MAPPING_GUARD =
								"applet.sa.mappingguard";
	public static final String KEY_APPLET_PARITYCORRECTION =
								"applet.sa.paritycorrection";
	public static final String KEY_APPLET_CACHERESIDENCY =
								"applet.sa.cacheresidency";
	public static final String KEY_APPLET_CACHEPARTITION =
								"applet.sa.cachepartition";
	public static final String KEY_APPLET_VOLUMEMIGRATION =
								"applet.sa.volumemigration";
	public static final String KEY_APPLET_DATARETENTION =
								"applet.sa.dataretention";
	public static final String KEY_APPLET_MAINTENANCE =
								"applet.sa.maintenance";
	private final String APPLET_TREE_ON  = "on";
	private final String APPLET_TREE_OFF = "off";

	private final String DEF_APPLET_TREE = "off";

	/**
	 * Resolves the file against the parent of the working directory, giving
	 * ../conf/functionctl.conf.
	 */
	public SNMAppletFunctionCtlConf(){
		// インストールパス(PROP_INSTAL_PATH)配下の設定を読む
		this( ".." );
	}

	public SNMAppletFunctionCtlConf(String path){

		// For example, base "/opt/app" on a Unix-like system gives
		// "/opt/app/conf/functionctl.conf".
		String confPath = path + File.separator +
					PROP_DIRECTORY_NAME + File.separator + FILE_NAME;

		FileInputStream fInput = null;

		confProperty = new Properties();
		// The defaults go in before load, so keys present in the file overwrite them and absent
		// keys still hold "off".
		setDefaultInfo(confProperty);

		try {

			fInput = new FileInputStream( new File(confPath) );
			confProperty.load(fInput);

		}catch (FileNotFoundException e){
			// A missing file is only logged; the defaults stay in effect and the object remains
			// usable.
			DiskArrayServerUtilities.outputLog("Read functionctl: file nothing") ;
		}catch (IOException e){
			e.printStackTrace();
		}
	}

	private void setDefaultInfo(Properties conf){

		conf.setProperty( KEY_APPLET_CONFIGURATION,  DEF_APPLET_TREE );
		conf.setProperty( KEY_APPLET_ACCESSMODE,     DEF_APPLET_TREE );
		conf.setProperty( KEY_APPLET_PERFORMANCE,    DEF_APPLET_TREE );
		conf.setProperty( KEY_APPLET_TUNINGPARAMETER,DEF_APPLET_TREE );
		conf.setProperty( KEY_APPLET_MAPPING_GUARD,  DEF_APPLET_TREE );
		conf.setProperty( KEY_APPLET_PARITYCORRECTION,DEF_APPLET_TREE );
		conf.setProperty( KEY_APPLET_CACHERESIDENCY, DEF_APPLET_TREE );
		conf.setProperty( KEY_APPLET_CACHEPARTITION, DEF_APPLET_TREE );
		conf.setProperty( KEY_APPLET_VOLUMEMIGRATION,DEF_APPLET_TREE );
		conf.setProperty( KEY_APPLET_DATARETENTION,  DEF_APPLET_TREE );
		conf.setProperty( KEY_APPLET_MAINTENANCE,    DEF_APPLET_TREE );

	}

	/**
	 * Order of decision: isMainteMode true returns true first, then isRegardedAsOffForAllApplet
	 * false returns true, and only otherwise does the stored switch decide. For example, (false,
	 * true, KEY_APPLET_PERFORMANCE) with the file setting "ON" returns true, because the
	 * comparison ignores case.
	 */
	public boolean isEnableAppletFunction( boolean isMainteMode,
								boolean isRegardedAsOffForAllApplet,
								String  targetKey ){

		if( isMainteMode ){
			// ？？モード時は有効とみなす
			return true;
		}
		if( !isRegardedAsOffForAllApplet ){
			return true;
		}

		return ( confProperty.getProperty(targetKey).equalsIgnoreCase(
																APPLET_TREE_ON ) );
	}

}
