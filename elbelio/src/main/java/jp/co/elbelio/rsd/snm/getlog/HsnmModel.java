/*
 * Abstract base for the copy job. It holds the base, SNM and target directories as File objects,
 * chooses a Windows or Unix subclass from the os.name system property, and checks that each
 * directory exists. Callers run isValid before copy, which each subclass implements with its own
 * list of sources.
 */
package jp.co.elbelio.rsd.snm.getlog;

import java.io.File;
import java.io.IOException;

public abstract class HsnmModel {

	protected File hbase_dir;
    protected File snm_dir;
    protected File target_dir;

    public HsnmModel(
    	 final String hbase_dir_str,
    	 final String snm_dir_str,
    	 final String target_dir_str
    ){
		this.hbase_dir = new File(hbase_dir_str);
		this.snm_dir   = new File(snm_dir_str);
		this.target_dir = new File(target_dir_str);
	}

	public static HsnmModel getHsnmModel(
						 final String hbase_dir,
						 final String snm_dir,
						 final String target_dir)
	throws Exception{

		String os_name = System.getProperty("os.name");

		// Platforms are matched by name prefix: Windows maps to the Windows model, Linux and SunOS
		// to the Unix model, and any other name throws.
		if(os_name.startsWith("Windows")){
			return new HsnmWindowsModel(hbase_dir, snm_dir, target_dir);
		}else if(os_name.startsWith("Linux")){
			return new HsnmUnixModel(hbase_dir, snm_dir, target_dir);
		}else if(os_name.startsWith("SunOS")){
			return new HsnmUnixModel(hbase_dir, snm_dir, target_dir);
		}else{ //os_name=AIX, HP-UX
			throw new Exception("DMEL000002: This platform is not supported.");
		}
	}

	public void isValid()throws IOException{

		if(!hbase_dir.isDirectory()){
			throw new IOException(
		 		"DMEL000001: An option is invalid. hbase_dir=" + hbase_dir);
		}
		if(!snm_dir.isDirectory()){
			throw new IOException(
				"DMEL000001: An option is invalid. snm_dir=" + snm_dir);
		}
		if(!target_dir.isDirectory()){
			throw new IOException(
				"DMEL000001: An option is invalid. target_dir=" + target_dir);
		}
	}

	public abstract void copy() throws IOException;
}
