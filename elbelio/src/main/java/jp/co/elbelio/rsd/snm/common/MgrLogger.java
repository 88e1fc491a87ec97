/*
 * Wraps a DiskArrayUtility for web logging. The constructor only stores the base file name, backup
 * count and maximum size. setParam hands these to the utility through a WebLogEnvironment, and
 * putLog forwards each message to the utility.
 */
package jp.co.elbelio.rsd.snm.common;

import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;
import jp.co.elbelio.str.diskarray.WebLogEnvironment;

public class MgrLogger {
    private int fileNumber;

    private String fileName;

    private int fileSize;

    private DiskArrayUtility utility;

    public MgrLogger(DiskArrayUtility utility, String fileName, int fileNumber, int fileSize) throws DiskArrayException {

        this.fileName = fileName;
        this.fileNumber = fileNumber;
        this.fileSize = fileSize;
        this.utility = utility;
    }

    /**
     * Unlike putLog, this lets a DiskArrayException from the utility reach the caller.
     */
    public void setParam() throws DiskArrayException {
        // パラメータ連携
        WebLogEnvironment environment = new WebLogEnvironment();
        environment.setBaseFileName(fileName);
        environment.setMaxBackupIndex(fileNumber);
        environment.setMaxFileSize(fileSize);

        // APIに設定
        utility.DF_SetWebLogEnvironment(environment);
    }

    public void putLog(String message) {

        // インスタンスが生成出来ていない場合は何も出力しない
        if (utility == null) {
            return;
        }

        // 出力
        try {
            utility.DF_WebLogPut(message);
        } catch (DiskArrayException e) {
            // 何もしない
        }
    }
}
