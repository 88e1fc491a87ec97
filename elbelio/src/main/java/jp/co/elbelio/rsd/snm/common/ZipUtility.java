/*
 * Extracts every entry of a zip archive into a target directory and recreates its folder layout.
 * Before anything is written, each entry's path is made canonical and checked against the target.
 * Directory entries are created, and file entries are copied in 1024-byte chunks. A file that
 * ZipFile cannot open as an archive gets its own SNMException message ID; other I/O errors are
 * logged and wrapped in SNMException. The archive is closed on every path.
 */
package jp.co.elbelio.rsd.snm.common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 *Zipフォルダを操作するユーティリティクラスです。
 */
public class ZipUtility {
    /**
     * クラス名.
     */
    private static final String CLASS_NM = "jp.co.elbelio.rsd.snm.common.ZipUtility";
    /**
     * バッファサイズ<byte>.
     */
    private static final int BUFFER_SIZE = 1024;

    /**
     * zipファイル展開実行
     * @param inZipFileName zipファイル名称
     * @param outExpandedFileDir 格納先
     * @throws SNMException 展開に失敗した場合
     */
    public static void executeUnZip(String inZipFileName, String outExpandedFileDir)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "executeUnZip()",
            new Object[]{inZipFileName, outExpandedFileDir});
        ZipFile fZipFile = null;
        try {
            try {
                // ZipException is caught on its own because it is an IOException subclass; without
                // this block a malformed archive would reach the outer IOException handler and
                // lose its specific message ID.
                fZipFile = new ZipFile(inZipFileName);
            } catch (ZipException zipEx) {
                SNMMgrLogger.printErrorLog(CLASS_NM, "executeUnZip()", zipEx);
                throw new SNMException("DMEG000013");
            }
            Enumeration enu = fZipFile.entries();
            while (enu.hasMoreElements()) {
                ZipEntry wEntry = (ZipEntry) enu.nextElement();
                StringBuffer fileNamePath = new StringBuffer();
                fileNamePath.append(outExpandedFileDir);
                fileNamePath.append(File.separator).append(wEntry.getName());

                // 格納先ディレクトリの外への展開を防止する
                String baseDirPath = new File(outExpandedFileDir).getCanonicalPath();
                String entryPath = new File(fileNamePath.toString()).getCanonicalPath();
                if (!entryPath.equals(baseDirPath)
                        && !entryPath.startsWith(baseDirPath + File.separator)) {
                    // The outer handler catches this IOException and rethrows it wrapped, so
                    // extraction stops at the first such entry; entries already written stay on
                    // disk.
                    throw new IOException("Invalid zip entry: " + wEntry.getName());
                }

                if (wEntry.isDirectory()) { // ディレクトリの時はディレクトを作成
                    new File(fileNamePath.toString()).mkdirs();
                } else {
                    // 通常ファイルの時
                    // 親ディレクトリを作成
                    new File(fileNamePath.toString()).getParentFile().mkdirs();

                    InputStream in = null;
                    FileOutputStream fOut = null;
                    try {
                        in = fZipFile.getInputStream(wEntry);

                        // A null stream becomes an SNMException with its own message ID, which the
                        // outer handler logs and rethrows unchanged.
                        if (in == null) {
                            throw new SNMException("DMEG00001A");
                        }
                        fOut = new FileOutputStream(fileNamePath.toString());
                        byte buffer[] = new byte[BUFFER_SIZE];
                        int len = 0;
                        // read returns -1 at the end of the entry. Writing only len bytes handles
                        // a short final chunk, for example the last 100 bytes of an 1124-byte
                        // entry, without copying leftover buffer data.
                        while ((len = in.read(buffer)) != -1) {
                            fOut.write(buffer, 0, len);
                        }
                    } finally {
                        // The code tries to close both streams even if the first close fails. If
                        // both fail, the input stream's exception overwrites the output's, and
                        // only that one is kept.
                        IOException tempIOEx = null;
                        try {
                            if (fOut != null) {
                                fOut.close();
                            }
                        } catch (IOException ioEx) {
                            tempIOEx = ioEx;
                        } finally {
                            fOut = null;
                        }
                        try {
                            if (in != null) {
                                in.close();
                            }
                        } catch (IOException ioEx) {
                            tempIOEx = ioEx;
                        } finally {
                            in = null;
                        }

                        // The saved close failure is raised after both closes have been attempted,
                        // and it reaches the outer IOException handler.
                        if (tempIOEx != null) {
                            throw tempIOEx;
                        }
                    }
                }
            }
        } catch (IOException ioEx) {
            SNMMgrLogger.printErrorLog(CLASS_NM, "executeUnZip()", ioEx);
            throw new SNMException(ioEx);
        } catch (SNMException snmEx) {
            SNMMgrLogger.printErrorLog(CLASS_NM, "executeUnZip()", snmEx);
            throw snmEx;
        } finally {
            try {
                if (fZipFile != null) {
                    // This runs on success and on every failure path; a failure to close the
                    // archive is logged and becomes an SNMException.
                    fZipFile.close();
                }
            } catch (IOException ioEx) {
                SNMMgrLogger.printErrorLog(CLASS_NM, "executeUnZip()", ioEx);
                throw new SNMException(ioEx);
            } finally {
                fZipFile = null;
            }
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "executeUnZip()", void.class);
    }
}
