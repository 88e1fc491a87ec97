/*
 * Opens input and output streams on a path and then lets subclasses query the size of, or delete,
 * that same file. Each stream call stores its path in the shared file field, so getFileSize and
 * deleteFile act on whichever path was opened last and need one of the two stream methods to be
 * called first. The output path creates missing parent directories and the file itself before
 * opening it. It refuses an existing file unless overwriting is allowed. Each step is wrapped in
 * start and end debug logs tagged with the runtime subclass name.
 */
package jp.co.elbelio.rsd.snm.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
* <p>
* SNMファイル入出力処理を実装したクラスです。
* </p>
*/
public abstract class AbstractSNMFileAccesser
{
    /**
     * Taken from the runtime class, so log lines carry the concrete subclass name rather than this
     * abstract class.
     */
    private final String CLASS_NM = this.getClass().getName();

    /** ログデバッグ用の埋め込み文字列です。 */
    private static final String DEBUG_SIGN = "-<*>-";

    /** 指定されたファイルが存在する場合の例外メッセージです。 */
    private static final String FILE_EXIST = "file exist";

    /** バッファサイズ */
    protected int bufferSize;

    /** 操作対象のファイルです。 */
    private File file;

    /**
     * 指定されたパスに対し、FileInputStreamオブジェクトを作成します。
     * 
     * @param doPath
     *            ディレクトリ/ファイルのパス
     * @throws FileNotFoundException
     *             指定されたパスのファイルをInputStreamとして開けない場合に発生します。
     * @return InputStreamオブジェクト。
     */
    protected InputStream getInputStream( String doPath ) throws FileNotFoundException
    {
        loggingMethodStart("getInputStream()", new Object[] { doPath });

        // Remembered for getFileSize and deleteFile; a later call with another path replaces it.
        file = new File(doPath);

        FileInputStream fileInputStream = new FileInputStream(file);

        loggingMethodEnd("getInputStream()", fileInputStream);

        return fileInputStream;
    }

    /**
     * 指定されたパスに対し、FileOutputStreamオブジェクトを作成します。
     * 
     * @param doPath
     *            ディレクトリ/ファイルのパス
     * @param isOveWrite
     *            ファイルが既に存在する場合の動作 true：上書き/追記を行う false：例外をスローする
     * @throws FileNotFoundException
     *             指定されたファイルパスにディレクトリが存在せず 、且つファイルの生成に失敗した場合に発生します。
     * @throws IOException
     *             isOveWriteがfalseであり、目的のファイルパスにファイルが存在する場合に発生します。
     * @return FileOutputStreamオブジェクト。
     */
    protected OutputStream getOutputStream( String doPath , boolean isOveWrite ) throws FileNotFoundException , IOException
    {
        loggingMethodStart("getOutputStream()", new Object[] { doPath, Boolean.valueOf(isOveWrite) });

        file = new File(doPath);

        // With isOveWrite false any existing entry, file or directory, is rejected here, so the
        // directory branch below is reached only when overwriting is allowed.
        if (!isOveWrite && file.exists()) { // ファイルが存在するか確認
            throw new IOException(FILE_EXIST);
        } else if (file.isDirectory()) {
            // Opening a FileOutputStream on a directory throws FileNotFoundException, which
            // rejects a directory path before anything is created.
            new FileOutputStream(file);
        }

        createDirectory(); // ディレクトリの生成を行う
        file.createNewFile(); // ファイルの生成を行う

        // The single-argument constructor opens without append, so an existing file's content is
        // replaced from the start.
        FileOutputStream fileOutputStream = new FileOutputStream(file);

        loggingMethodEnd("getOutputStream()", fileOutputStream);

        return fileOutputStream;
    }

    /**
     * 書き込み時に使用するバッファサイズを検証し、クラス内部に保持します。
     * 
     * @param bufferSize
     *            検証対象となるバッファサイズ。
     * @throws IllegalArgumentException
     *             0以下の値が渡された場合に発生します。
     */
    protected void validateBufferSize( int bufferSize ) throws IllegalArgumentException
    {
        loggingMethodStart("validateBufferSize()", new Object[] { Integer.valueOf(bufferSize) });

        if (bufferSize <= 0) {
            throw new IllegalArgumentException("buffer size is invalid.");
        }

        this.bufferSize = bufferSize;

        loggingMethodEnd("validateBufferSize()", void.class);

        return;
    }

    /**
     * 操作対象ファイルの容量を返却します。
     * 
     * @return ファイルの容量
     */
    protected int getFileSize()
    {
        // File.length() returns 0 for a missing file; the long is narrowed with intValue, which
        // keeps only its low 32 bits.
        return (new Long(file.length())).intValue();
    }

    /**
     * 操作対象ファイルを削除します。
     * 
     * @return true 削除に成功 false 削除に失敗
     */
    protected boolean deleteFile()
    {
        loggingMethodStart("deleteFile()", null);

        // False when nothing was deleted, for instance when the file is missing or is a non-empty
        // directory.
        Boolean o = file.delete();

        loggingMethodEnd("deleteFile()", o);

        return o;
    }

    /**
     * 目的のファイルが存在するディレクトリが存在しない場合、ディレクトリの作成を行います。<br>
     * 
     * @return ディレクトリが存在しない場合はディレクトリ作成メソッドの結果を、既にディレクトリが存在する場合は false を返します。
     */
    private boolean createDirectory()
    {
        loggingMethodStart("createDirectory()", null);

        Boolean o;

        // Resolving to the absolute path first gives a bare name such as "out.txt" a parent (the
        // working directory) instead of null.
        File dir = file.getAbsoluteFile().getParentFile();

        if (!dir.exists()) {
            o = dir.mkdirs();
        } else {
            // False here means the directory already existed, and mkdirs also returns false on
            // failure, so the result can't tell the two apart; getOutputStream ignores it.
            o = false;
        }

        loggingMethodEnd("createDirectory()", o);

        return o;
    }

    /**
     * デバッグ用のトレースログを出力します。
     */
    protected void debugLogging( String classNm , String msg )
    {
        StringBuffer buff = new StringBuffer();

        buff.append(DEBUG_SIGN);
        buff.append(" ").append(msg).append(" ");
        buff.append(DEBUG_SIGN);

        SNMMgrLogger.printTraceLog(CLASS_NM, classNm, msg, SNMMgrLogger.DEBUG);
    }

    /**
     * メソッド開始ログを出力します。
     */
    protected void loggingMethodStart( String methodName , Object[] arrObj )
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, methodName, arrObj);
    }

    /**
     * メソッド終了ログを出力します。
     */
    protected void loggingMethodEnd( String methodName , Object obj )
    {
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, methodName, obj);
    }
}
