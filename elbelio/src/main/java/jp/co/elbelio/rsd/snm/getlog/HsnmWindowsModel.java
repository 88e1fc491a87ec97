/*
 * Windows copy plan that fills SNM, SNM_Server, SNM_tmp, HSNM_information and HSNM_information2
 * under the target directory. The first three use the same sources as the Unix model, except that
 * the temp directory always comes from hbase_dir. The last two collect files whose names start
 * with snm2inst, first from the system drive root and then from the top of the SNM directory's
 * path.
 */
package jp.co.elbelio.rsd.snm.getlog;

import java.io.File;
import java.io.IOException;

public class HsnmWindowsModel extends HsnmModel{

    public HsnmWindowsModel(
        final String hbase_dir_str,
    	final String snm_dir_str,
    	final String target_dir_str
    ){
    	super(hbase_dir_str, snm_dir_str, target_dir_str);
	}

	public void copy()throws IOException{

		File target = null;
		//SNM
		target = new File(target_dir, "SNM");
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
		File source = new File(hbase_dir, "tmp/SNM2");
		UtilGetlogs.copyRecursively(source, target);

		//HSNM_information
		target = new File(target_dir, "HSNM_information");
		target.mkdir();
		// This is read from the environment, not as a Java system property. When it is unset, this
		// copy is skipped and HSNM_information stays empty.
		String windir = System.getenv("SystemDrive");
		if(windir != null){
		    // Appending the separator turns a bare drive such as C: into the drive root C:\ rather
		    // than that drive's current directory.
		    source = new File(windir + File.separator);
		    UtilGetlogs.copyMatchedFile(source, "snm2inst", target);
		}

		target = new File(target_dir, "HSNM_information2");
		target.mkdir();
		//snm_dirの最上位ディレクトリまで辿る
		for (File dir = this.snm_dir; dir != null; dir = dir.getParentFile()) {
		    source = dir;
		}
		UtilGetlogs.copyMatchedFile(source, "snm2inst", target);
    }
}
