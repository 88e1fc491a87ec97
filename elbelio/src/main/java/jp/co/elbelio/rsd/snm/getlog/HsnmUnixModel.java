/*
 * Unix copy plan that gathers SNM files, server files, a temp directory and snm2inst-prefixed
 * files from /tmp into four subdirectories of the target. The temp source is /var plus the base
 * path when that directory exists, otherwise the base directory itself.
 */
package jp.co.elbelio.rsd.snm.getlog;

import java.io.File;
import java.io.IOException;

public class HsnmUnixModel extends HsnmModel{

    private File hbase_var;

    public HsnmUnixModel(
        final String hbase_dir_str,
    	final String snm_dir_str,
    	final String target_dir_str
    ){
    	super(hbase_dir_str, snm_dir_str, target_dir_str);
		// For a base of /opt/x this checks /var/opt/x; a missing or non-directory path falls back
		// to hbase_dir.
		hbase_var = new File("/var" + hbase_dir_str);
		//"/var"配下に対応するディレクトリが無ければhbase_dirを使う
		if(!hbase_var.isDirectory()){
			hbase_var = hbase_dir;
		}
	}

	public void copy()throws IOException{
		//SNM
		File target = new File(target_dir, "SNM");
		// The result of mkdir is ignored, so an existing subdirectory is reused and files with the
		// same names in it are overwritten.
		target.mkdir();
		UtilGetlogs.copyRecursively(new File(snm_dir, "HSNM2_files.txt"), target);
		UtilGetlogs.copyRecursively(new File(snm_dir, "log"), target);
        UtilGetlogs.copyRecursively(new File(snm_dir, "lanconf.inf"), target);
		UtilGetlogs.copyRecursively(new File(snm_dir, "conf"), target);

		//SNM_Server
		target = new File(target_dir, "SNM_Server");
		target.mkdir();
		UtilGetlogs.copyRecursively(new File(snm_dir, "server/log"), target);
		UtilGetlogs.copyRecursively(new File(snm_dir, "server/lanconf.inf"), target);
		UtilGetlogs.copyRecursively(new File(snm_dir, "server/userinfo"), target);
		UtilGetlogs.copyRecursively(new File(snm_dir, "server/snmserver.properties"), target);

		//SNM_tmp
		target = new File(target_dir, "SNM_tmp");
		target.mkdir();
		UtilGetlogs.copyRecursively(new File(hbase_var, "tmp/SNM2"), target);

		//HSNM_information
		target = new File(target_dir, "HSNM_information");
		target.mkdir();
		UtilGetlogs.copyMatchedFile(new File("/", "tmp"), "snm2inst", target);
	}
}
