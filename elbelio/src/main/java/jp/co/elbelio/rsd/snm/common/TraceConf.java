/*
 * Configuration for the capture analysis report URL, read through AbstractConf from
 * conf/trace.conf under the given path. setDefaultInfo seeds the trace.url key with
 * DEF_TRACE_LAUNCH_URL.
 */
package jp.co.elbelio.rsd.snm.common;

import java.io.File;
import java.util.Properties;

/**
 * <p>
 * 本クラスは Capture自動解析機能を動作させるために必要な各種設定を収めたクラスです。<br>
 * ユーザが明示的に設定ファイル(conf/trace.conf)にて設定した項目を読み込むことで、本クラスの情報を更新します。
 * </p>
 */
public class TraceConf extends AbstractConf {

    /** 設定ファイルのファイル名 */
    public final static String FILE_NAME = "trace.conf";

    /** Capture自動解析機能の解析結果レポートURL */
    public final static String KEY_TRACE_LAUNCH_URL = "trace.url";
    public final static String DEF_TRACE_LAUNCH_URL = "";

    /**
     * <p>コンストラクタ</p>
     */
    public TraceConf(String realPath) {
        super(realPath);
    }

    /** ファイル名を取得する。 */
    @Override
    protected String getConfFileName() {
        // This uses the platform separator, giving "conf/trace.conf" on Unix-like systems and
        // "conf\trace.conf" on Windows.
        return "conf" + File.separator + FILE_NAME;
    }

    /** デフォルト情報を設定する。 */
    @Override
    protected void setDefaultInfo(Properties property) {

        // Capture自動解析機能の解析結果レポートURLを設定
        property.setProperty(KEY_TRACE_LAUNCH_URL, DEF_TRACE_LAUNCH_URL);

    }

}
