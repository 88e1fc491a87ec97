package jp.co.elbelio.str.diskarray.rmi;

import java.io.Serializable;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityInterface;
import jp.co.elbelio.str.diskarray.DiskArrayUtilityJNI;
import jp.co.elbelio.str.diskarray.GUIInitialize;

/**
 * Writes application log messages requested over RMI.
 */
public class AppletLogManager implements Serializable{

	private DiskArrayUtilityInterface utility;
	
	public AppletLogManager()
	{		
		utility = new DiskArrayUtilityJNI();
		try{
			utility.DF_GUIInitialize(new GUIInitialize(DiskArrayUtilityJNI.currentPath));
		}catch(DiskArrayException e){
			utility = null;
		}		
	}
	
	/**
	 * Writes an application log entry.
	 * @param message the formatted message
	 */
	public void putAppLog(
			final String message)
	{
		// utility is null when initialization failed
		if( null == utility )
		{
			return;
		}
		
		try {
			utility.DF_AppLogPut( message );
		} catch (DiskArrayException e) {
			// logging failures are ignored
		}
		
	}

}
