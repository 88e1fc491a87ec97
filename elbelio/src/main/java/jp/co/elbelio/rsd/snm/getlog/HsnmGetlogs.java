/*
 * Command-line entry point that takes three directory paths, builds the model for the current
 * platform, checks that all three are directories, then copies logs into the target. Any exception
 * is passed to printErrLog, and main simply returns.
 */
package jp.co.elbelio.rsd.snm.getlog;

import java.io.IOException;

public class HsnmGetlogs {

    private static String HBASE_DIR  = null;
	private static String SNM_DIR    = null;
	private static String TARGET_DIR = null;

	private static void init(String[] args)throws Exception{
		if(args.length != 3){
			StringBuffer sb = new StringBuffer();
		    for(int i = 0; i < args.length; i++){
				sb.append(" \"").append(args[i]).append("\"");
			}
			throw new Exception(
                "DMEL000001: An option is invalid." + sb);
		}

		HBASE_DIR  = args[0];
		SNM_DIR	   = args[1];
		TARGET_DIR = args[2];
	}

	public static void main(String args[]){
	    try{
			HsnmGetlogs.init(args);

			HsnmModel hsnm = HsnmModel.getHsnmModel(
					  HBASE_DIR,
    				  SNM_DIR,
    				  TARGET_DIR);


			hsnm.isValid();

			// This is set only after isValid, so failures before this point reach stderr but not
			// the log file.
			UtilGetlogs.initUtilGetlogs(TARGET_DIR);
			hsnm.copy();

		}catch(IOException e){
			UtilGetlogs.printErrLog(e.getMessage());
			return;
		}catch(Exception e){
			UtilGetlogs.printErrLog(e.getMessage());
			return;
		}
	}
}
