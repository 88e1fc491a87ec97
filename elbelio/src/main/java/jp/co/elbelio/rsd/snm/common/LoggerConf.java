package jp.co.elbelio.rsd.snm.common;

import java.io.File;
import java.util.Properties;

/**
 *  logger.confファイルの情報を管理します。
 *  logger.confファイルの格納先は以下の構成になります。
 *  <pre><code>
 *    【パッケージ名】
 *    [配置先]/conf/logger.conf　with ウェブポータル
 *  </code></pre>
 *  またこのクラスは以下のクラスを継承しています。
 *  {@link AbstractConf}
 */
public class LoggerConf extends AbstractConf {

    /**
     * logger.confファイルのファイル名（フルパスを除く）です。
     */
    public static final String FILE_NAME = "logger.conf"; //$NON-NLS-1$

    // プロパティキー

    /** キー:webportal.logのバックアップ数 */
    public static String KEY_FILE_NUMBER = "max_backup_index"; //$NON-NLS-1$

    /** キー:webportal.logのファイルサイズ */
    public static String KEY_FILE_SIZE = "max_file_size"; //$NON-NLS-1$

    /** キー:webportalのログレベル */
    public static String KEY_LOG_LEVEL = "loggerLoglevel"; //$NON-NLS-1$

    // 初期状態値

    /** 初期値:webportal.logのバックアップ数 */
    public static String DEF_FILE_NUMBER = "2"; //$NON-NLS-1$

    /** 初期値:webportal.logのファイルサイズ */
    public static String DEF_FILE_SIZE = "3145728"; //$NON-NLS-1$

    /** 初期値:webportalのログレベル */
    public static String DEF_LOG_LEVEL = "20"; //$NON-NLS-1$

    /**
     * 設定ファイルを「conf/logger.conf」とするコンストラクタです。
     *
     * @param installPath String
     */
    public LoggerConf(String installPath) {
        // 設定ファイルを「conf/logger.conf」とする。
        super(installPath);
    }

    /*
     *  (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.common.AbstractConf#getConfFileName()
     */
    protected String getConfFileName() {
        // 「conf/logger.conf」の文字列を返す。
        return "conf" + File.separator + FILE_NAME;
    }

    /*
     *  (非 Javadoc)
     * @see jp.co.elbelio.rsd.snm.common.AbstractConf#setDefaultInfo(java.util.Properties)
     */
    protected void setDefaultInfo(Properties properties) {

        // ログ出力設定の初期セット
        properties.setProperty(KEY_FILE_NUMBER, DEF_FILE_NUMBER);
        // 3145728 = 3 × 1024 × 1024. Defaults are strings because Properties stores strings, so
        // readers must parse them to int (MgrLogger takes ints).
        properties.setProperty(KEY_FILE_SIZE, DEF_FILE_SIZE);
        // Passed through as given, with no range check here. A non-numeric value in logger.conf
        // would only fail where it is parsed.
        properties.setProperty(KEY_LOG_LEVEL, DEF_LOG_LEVEL);
    }
}
