/*
 * Static helpers for the copy job: recursive copying of files and directories, copying of files
 * whose names start with a prefix, and error reporting. printErrLog always writes to stderr, and
 * once initUtilGetlogs has run it also appends to HSNMGetlogs.log in that directory. Missing
 * sources are logged rather than thrown, so one absent file does not stop the rest of a copy run.
 */
package jp.co.elbelio.rsd.snm.getlog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class UtilGetlogs {

	private static File OUTPUT_DIR = null;

    private static void copySingleFile(File src, File dstdir) throws IOException {
		BufferedInputStream bis = null;
		BufferedOutputStream bos = null;
		try{
		    bis = new BufferedInputStream(new FileInputStream(src));
		    File dst = new File(dstdir, src.getName());
		    bos = new BufferedOutputStream(new FileOutputStream(dst));
		    int num;
		    // This copies one byte per call; the buffered streams keep that from becoming one
		    // system call per byte.
		    while((num = bis.read()) != -1){
			    bos.write(num);
		    }
		}catch(IOException e){
		    throw new IOException("DMEL000003: I/O error: " + e.getMessage());
		}finally{
		    if(bis != null){
			    bis.close();
		    }
		    if(bos != null){
	            bos.flush();
					bos.close();
			}
		}
	}

    public static void initUtilGetlogs(String target_str){
		OUTPUT_DIR = new File(target_str);
	}

    public static void printErrLog(String message){
		if(OUTPUT_DIR != null){
		    try{
		        File log = new File(OUTPUT_DIR, "HSNMGetlogs.log");
		        // Passing true opens the file in append mode, so messages from repeated runs
		        // accumulate. A failure here is swallowed, and the message still reaches stderr.
		        FileOutputStream fos = new FileOutputStream(log, true);
		        BufferedWriter bw    = new BufferedWriter(
					 new OutputStreamWriter(fos));
			    bw.write(message);
			    bw.newLine();
			    bw.flush();
			    bw.close();
			}catch(IOException e){
			}
		}
		System.err.println(message);
	}

	public static void copyRecursively(File src, File dstdir) throws IOException {

		//srcがファイルの場合
		if(src.isFile()){
    	    UtilGetlogs.copySingleFile(src, dstdir);
			return;
		}
		//srcがディレクトリの場合、再帰コピーを行う
		if(src.isDirectory()){
		    File dst = new File(dstdir, src.getName());
		    dst.mkdir();

    	    File[] child_src = src.listFiles();
			// listFiles returns null when the directory cannot be read; the loop then copies
			// nothing, leaving only the empty destination directory.
			for(int i = 0; child_src != null && i < child_src.length; i++){
			    UtilGetlogs.copyRecursively(child_src[i], dst);
			}
		    return;
		}
		//srcが存在しない場合
		printErrLog("DMEL000004: " + src + " was not found.");
	}

	public static void copyMatchedFile(File dir, String pattern, File dstdir)throws IOException{

	    File[] child = dir.listFiles();
		for(int i = 0; child != null && i < child.length; i++){
		    if(child[i].getName().startsWith(pattern)){
			    UtilGetlogs.copySingleFile(child[i], dstdir);
			}
		}
	}
}
