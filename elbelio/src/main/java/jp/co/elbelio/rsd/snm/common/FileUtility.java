package jp.co.elbelio.rsd.snm.common;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.List;
import java.util.Properties;

/**
 * This class manages common application methods related to files/folders.
 *
 */
public class FileUtility{

    private static final String CLASS_NM = FileUtility.class.getName();

    private static final String TEMP_DIR = "temp";

    private static final String SESSION_DIR = "session";


    /**
     * This method acquires the SNM temp folder file location.
     * <br>
     * @return the path to the SNM temp folder
     */
    public static String getSnmTempPath()
    {
        SNMPropertyManager instanceSnmPropertyManager = SNMPropertyManager.getInstance();
        String snmInstallPath = instanceSnmPropertyManager.getSnmInstallPath();

        StringBuffer tempBuffer = new StringBuffer();
        tempBuffer.append(snmInstallPath);
        // For example, base "/x" gives "/x" + separator + "temp".
        tempBuffer.append(File.separator).append(TEMP_DIR);


        return tempBuffer.toString();
    }

    /**
     * This method acquires the temporary session folder path.<br>
     * @return the path to the SNM temporary session folder
     */
    public static String getSnmSessionPath()
    {
        StringBuffer snmSessionBuffer = new StringBuffer();
        snmSessionBuffer.append(getSnmTempPath());
        // The session folder always sits inside the temp folder: base/temp/session.
        snmSessionBuffer.append(File.separator).append(SESSION_DIR);

        return snmSessionBuffer.toString();
    }

    /**
     * This method deletes files/folders with the specified file path.<br>
     * <br>
     * Recursively traces and deletes the specified file path.
     * No deletion trace log is output.
     * <br>
     * @param filePath file/folder path to be deleted
     */
    public static void deleteAllPath(String filePath)
    {
        // Deletes the path itself as well as its contents, without per-child trace logging.
        deleteAllPath(filePath, true, false);
    }

    /**
     * This method recursively traces the specified file path and deletes files/folders.<br>
     * <br>
     * <font color="red">( example )</font>
     * <br>
     * <br> deleteAllPath("dir", true, false) - deletes the directory and its contents.
     * <br> deleteAllPath("dir", false, false) - deletes only the contents of the directory.
     * <br> deleteAllPath("dir", true, true) - deletes the directory and its contents, and logs each direct child deleted.
     * <br> deleteAllPath("dir", false, true) - deletes only the contents of the directory, and logs each direct child deleted.
     * <br>
     * <br> If the specified file path is not found, a trace log is output.
     * <br> If deletion fails, an error log with SNMException (DMEG000011) is output.
     * <br>
     * @param filePath File/folder path to be deleted
     * @param doDeleteTopPath true: delete file path, false: do not delete
     * @param enableTraceLog true: output a trace log for each direct child deleted
     */
    public static void deleteAllPath(String filePath, boolean doDeleteTopPath, boolean enableTraceLog)
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "deleteAllPath()", new Object[]{filePath, Boolean.toString(doDeleteTopPath), Boolean.toString(enableTraceLog)});

        File pathFile = new File(filePath);

        // A missing path is not an error. It is traced and the method returns without deleting
        // anything.
        if(!pathFile.exists())
        {
            // If no file exists
            SNMMgrLogger.printTraceLog(CLASS_NM, "deleteAllPath()", "Filepath is not exist : " + filePath, SNMMgrLogger.DEBUG);
            return;
        }

        if (pathFile.isDirectory())
        {
            // If it is a directory, trace down further.

            String[] children = pathFile.list();

            for (int i = 0; children != null && i < children.length; i++)
            {
                if(enableTraceLog)
                {
                    // Logged before the child is deleted, whether or not the deletion later
                    // succeeds. Only direct children are logged.
                    SNMMgrLogger.printTraceLog(CLASS_NM, "deleteAllPath()", "[Directory/File Delete Log] "+ children[i] +" is Deleted...", SNMMgrLogger.SYSTEM);
                }

                StringBuffer sb = new StringBuffer();
                sb.append(filePath);
                sb.append(File.separator).append(children[i]);

                // Recursive calls always delete and never log, so the two flags affect only the
                // top-level path.
                deleteAllPath(sb.toString(), true, false);
            }
        }

        // doDeleteTopPath(boolean)
        if(doDeleteTopPath)
        {
            File fileToDelete = new File(filePath);
            if ( ! fileToDelete.delete())
            {
                // If deletion fails then make sure to output an error log.
                SNMException snme = new SNMException("DMEG000011");
                SNMMgrLogger.printErrorLog(CLASS_NM, "deleteAllPath()", snme);
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "deleteAllPath()", void.class);
    }

    /**
     * This method stores the information of property in the property file.<br>
     * (Acquire the file stream, write in the Properties instance and store in the property file, close the file stream).
     * <br>
     * @param properties the property file that stores information.
     * @param filePath the file path of the property file.
     * @throws Exception Thrown if IOException occurs when performing operations on streams,
     */
    public static void createPropertyFile(Properties properties, String filePath) throws Exception
    {
        FileOutputStream fout = null;
        IOException ex = null;
        try
        {
            fout = new FileOutputStream(filePath);
            properties.store(fout, null);
        }
        catch (FileNotFoundException fe) {
            ex = fe;
        }
        catch (IOException e) {
              ex = e;
        }
        finally {
            if (fout != null) {
                try {
                    fout.close();
                }
                catch(IOException ioex) {
                    // A close failure is reported only when nothing failed earlier, so the first
                    // exception is the one thrown.
                    if ( null == ex ) {
                        ex = ioex;
                    }
                }
            }
        }

        if(null != ex)
        {
            throw ex;
        }

    }

    /**
     * This method writes out the information of the specified list object to the file.<br>
     * (Logs the date and information and write it into the file if there is a setting for a log date).
     * <br>
     * @param absPath the file path that writes to the information.
     * @param list Stores the information written to the file.
     * @param log true: wants to write the date in the file.
     * @throws Exception Thrown if the file cannot be written or an element of the list is not a String.
     */
    public static void createFile(String absPath, List list, boolean log) throws Exception
    {
        FileOutputStream fos = null;
        OutputStreamWriter osw = null;
        BufferedWriter bw = null;
        Exception ex = null;
        try
        {
            fos = new FileOutputStream(absPath);
            // The writer uses the platform default encoding, which getDefaultEncodingName reports.
            osw = new OutputStreamWriter(fos);
            bw = new BufferedWriter(osw);
            for(int i = 0 ; i < list.size() ; i++)
            {
                // Every element must be a String. Any exception stops writing, and lines already
                // written are flushed when the writer is closed below.
                String line = (String)list.get(i);
                if(log)
                {
                    // A new Date is taken for each line, so lines may carry different times.
                    Date now = new Date();
                    line = now.toString() + " " + line;
                }
                bw.write(line);
                bw.newLine();
            }
            bw.flush();
        }
        catch (Exception e)
        {
            ex = e;
        }

        if(null != bw)
        {
            // Closing the BufferedWriter also closes the wrapped writer and stream. The later
            // closes repeat that and ignore any errors.
            try{bw.close();}catch(Exception e){}
            bw = null;
        }

        if(null != osw)
        {
            try{osw.close();}catch(Exception e){}
            osw = null;
        }

        if(null != fos)
        {
            try{fos.close();}catch(Exception e){}
            fos = null;
        }

        if(null != ex)
        {
            throw ex;
        }
    }

    /**
     * This method makes a directory of the file path that specified it.<br>
     * (At this time, confirm that it does not exist. If it does not exist,
     * make it, and return if it exists.
     * <br>
     * @param path file path to be made
     */
    public static void makeDirectory(String path)
    {
        File pathFile = new File(path);
        if(!pathFile.exists())
        {
            // mkdir creates only the last path element, so the parent must already exist. Its
            // result is not checked.
            pathFile.mkdir();
        }
    }

    /**
     * This method acquires the file encoding name of the OS that is operating now.
     * 
     * @return String file encoding name
     */
    public static String getDefaultEncodingName() {

        String encodeName = "N/A";
        try {
            // "N/A" remains only if reading the property throws. An unset property returns null.
            encodeName = System.getProperty("file.encoding");
        } catch (Exception e) {
        }

        return encodeName;
    }

    /**
     * This method checks how the file exists by this path.
     * 
     * @param path the file path written the file.
     * @return true if it exists, otherwise false.
     */
    public static boolean isExistFile(String path){
        
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,"isExistFile", new Object[]{});
        
        BufferedReader in = null;
        boolean isExist = false;
        try {
            in = new BufferedReader(new InputStreamReader(
                                        new FileInputStream(path)));
            isExist = true;
        } catch  ( IOException e ) {
        } finally {
            if(in!=null){
                try{
                    in.close();
                }catch(IOException e){
                }
            }
        }
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,"isExistFile", Boolean.toString(isExist));
        
        return isExist;
    }
}
