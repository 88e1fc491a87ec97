/*
 * Runs the one-time startup of the application when the container initializes this servlet, and
 * stops the client monitor thread when the servlet is destroyed. init calls the static
 * initializers of the property, controller, logger, account, display-name, path, locale and
 * string-resolver components in a fixed order, because later steps read what earlier ones set up.
 * A single ClientManager is created and handed to both ClientController and SubsystemController,
 * and destroy reaches that same instance through ClientController. The version lines are written
 * twice: first to a file, before the logger is prepared, and then to the trace log once it is.
 */
package jp.co.elbelio.rsd.snm;

import com.hitachi.truenorth.HiCommand.Base.hicgui.common.init.HicInit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.jsp.JspException;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.setresolver.SetResolver;
import jp.co.elbelio.rsd.snm.common.AccountPermissionManager;
import jp.co.elbelio.rsd.snm.common.DisplayNameUtility;
import jp.co.elbelio.rsd.snm.common.FileUtility;
import jp.co.elbelio.rsd.snm.common.SAVisibleManager;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMLocaleResolver;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;
import jp.co.elbelio.rsd.snm.common.SNMRMIServerProperties;
import jp.co.elbelio.rsd.snm.common.SNMStringResolver;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.ClientController;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.controller.OperationsControllerImpl;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.ext.ClientOperationsController;
import jp.co.elbelio.rsd.snm.model.ClientManager;
import jp.co.elbelio.str.diskarray.DiskArrayException;

/**
 * <pre>
 * StorageNavigatorModularのイニシャライズ処理を示すクラスです.
 * 本アプリケーションの唯一のイニシャライザーです.
 * 他のクラスでの初期化処理を行ってはなりません.
 * </pre>
 */
public class SNMInitServlet extends HttpServlet {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 0L;

    // =========================================================================
    // Definition of constant variables.
    // =========================================================================
    /** APPLICATION_NAME */
    public static final String APPLICATION_NAME = "StorageNavigatorModular";
    /** RESOURCESBASE_PATH */
    public static final String RESOURCESBASE_PATH = "resourcesBase";
    /** APP_CSS_PATH */
    public static final String APP_CSS_PATH = "SNM_CssPath";
    /** APP_IMAGE_PATH */
    public static final String APP_IMAGE_PATH = "SNM_ImagePath";
    /**
     * web.xmlで使用するサポート言語のキーです.
     */
    private static final String CTXPARAM_SUPPORTED_LOCALES = "supportedLocales";

    /**
     * <pre>
     * StorageNavigatorModularの各種初期化を行います.
     * </pre>
     * @param _config ServletConfig
     * @throws ServletException サーブレット初期化時に例外が発生した時にスローされます。
     * @see HttpServlet#init(ServletConfig)
     */
    @Override
    public final void init(final ServletConfig _config)
    throws ServletException {
        // This must run first: it stores the config, so that the getServletContext() calls further
        // down return this application's context.
        super.init(_config);

        // Order matters in this block. SNMPropertyManager.initialize() comes before
        // logOutputVersion(true), which reads the install path from it. SNMMgrLogger.initLog()
        // comes before any start or trace logging, including logOutputVersion(false). Session
        // files are deleted before the client monitor thread is started. Only the three exception
        // types caught below are logged and wrapped; any other exception leaves init without
        // passing through these handlers.
        try {
            // プロパティマネージャの初期化
            SNMPropertyManager.initialize();

            // モジュールバージョンを出力する
            this.logOutputVersion(true);

            // クライアントで共通のControllerの初期化
            CommonController.initialize();

            // ログ出力の準備
            SNMMgrLogger.initLog();

            // メソッド開始ログの出力
            SNMMgrLogger.printMethodStartSystemLevelLog(
                this.getClass().getName(), "init", 
                new Object[] {_config});

            // RMIサーバで使用するプロパティの取得
            SNMRMIServerProperties.loadProperties(
                SNMPropertyManager.getInstance().getSnmAppletServerPath());
            
            // モジュールバージョンを出力する
            this.logOutputVersion(false);
            
            // クライアントマネージャの初期化
            ClientManager clientManager = new ClientManager();

            // クライアントのControllerの初期化
            ClientController.initialize(clientManager);

            // サブシステムControllerの初期化
            SubsystemController.initialize(clientManager);

            // セッション用ファイルの削除.
            FileUtility.deleteAllPath(FileUtility.getSnmSessionPath(), false, true);
            // クライアントマネージャのモニタースレッドの起動.
            clientManager.startClientMonitorThread();

            // SAVisibleManagerの初期化
            SAVisibleManager.initialize();
            
            // アカウント情報の初期化
            AccountPermissionManager.initialize();
            
            // The context is fetched once and reused for HicInit, the resource base parameter, the
            // commonGUI resolver registration and the CSS and image path attributes.
            ServletContext _servletContext = this.getServletContext();

            // 表示用名称変換テーブルの初期化
            DisplayNameUtility displayNameUtility = DisplayNameUtility.getInstance();
            displayNameUtility.executeInitialize();

            // イニシャライズ
            System.out.println("HicInit.init start.");
            // HicInit.init gets the servlet context and APPLICATION_NAME
            // "StorageNavigatorModular". If it throws, only the "start" line appears on the
            // console, because the "end" print is skipped.
            HicInit.init(_servletContext,
                    APPLICATION_NAME);
            System.out.println("HicInit.init end.");

            // パス解決のイニシャライズ
            SNMUrlResolver.initialize(APPLICATION_NAME);

            // ロケール解決のイニシャライズ
            String supportedLocales = this.getServletContext().getInitParameter(CTXPARAM_SUPPORTED_LOCALES);
            // Only a missing parameter is rejected here. An empty supportedLocales value passes
            // this check and is handed to SNMLocaleResolver unchanged. The SNMException is caught
            // below and turned into a ServletException, so init fails.
            if (supportedLocales == null) {
                // サポート言語の指定は必須とする
                throw new SNMException("DMEG00001B");
            }
            SNMLocaleResolver.initialize(supportedLocales);

            // 文字列リソース解決のイニシャライズ
            SNMStringResolver.initilize(_servletContext.getInitParameter(RESOURCESBASE_PATH));

            // commonGUIライブラリのセット
            SetResolver library = new SetResolver();
            // Both resolvers must already be initialized: SetResolver receives the instances set
            // up just above by SNMStringResolver.initilize and SNMLocaleResolver.initialize, and
            // each is passed together with this servlet context.
            library.setStringResolver(SNMStringResolver.getInstance(), _servletContext);
            library.setLocaleResolver(SNMLocaleResolver.getInstance(), _servletContext);

            //CSSにアクセスするためのパスを設定
            _servletContext.setAttribute(APP_CSS_PATH, SNMUrlResolver.getInstance().getCssPath());
            //イメージファイルにアクセスするためのパスを設定
            _servletContext.setAttribute(APP_IMAGE_PATH, SNMUrlResolver.getInstance().getImagePath());
            
            // 外部アプリケーション用Operation と アプリケーション内部Operationのブリッジを設定 
            ClientOperationsController.setIOperationsController(
                    new OperationsControllerImpl());

                                    
            // ログ出力の後始末
            SNMMgrLogger.printMethodEndSystemLevelLog(this.getClass().getName(), 
                    "init", void.class);

        } catch (JspException e) {
            // Failures are logged and printed, then rethrown as ServletException, so the servlet
            // is not put into service when later steps were skipped.
            SNMMgrLogger.printSystemErrorLog(this.getClass().getName(), "init", e);
            e.printStackTrace();
            throw new ServletException(e);
        } catch (DiskArrayException e) {
            SNMMgrLogger.printSystemErrorLog(this.getClass().getName(), "init", e);
            e.printStackTrace();
            throw new ServletException(e);
        } catch (SNMException e) {
            SNMMgrLogger.printSystemErrorLog(this.getClass().getName(), "init", e);
            e.printStackTrace();
            throw new ServletException(e);
        }
    }

    /*
     * (非 Javadoc)
     * 
     * @see javax.servlet.GenericServlet#destroy()
     */
    @Override
    public void destroy() {
        
        // クライアントのControllerのクリア
        ClientController.getInstance().getClientManager().stopClientMonitorThread();
    }

    /**
     * モジュールバージョンの出力を行います.
     * 
     * @param _isOutputFile true=ファイルに出力、false=ログに出力
     */
    private void logOutputVersion(final boolean _isOutputFile) {
        // Both output targets get the same two lines. With the current constants they read
        // "Application Version:5.20(20081114.01)" and "GUI Library Version:5.20(20081114.00)".
        List<String> versionList = new ArrayList<String>();
        StringBuffer buffer = new StringBuffer();
        buffer.append("Application Version:").append(VersionConstants.VERSION_PRODUCT)
            .append("(").append(VersionConstants.VERSION_BUILD).append(")");
        versionList.add(buffer.toString());
        buffer = new StringBuffer();
        // The GUI library version is written as literals here, not taken from VersionConstants, so
        // it changes only when this line is edited.
        buffer.append("GUI Library Version:").append("5.20")
            .append("(").append("20081114.00").append(")");
        versionList.add(buffer.toString());

        // The file branch serves the call made before SNMMgrLogger.initLog(), and the trace branch
        // serves the call made after it.
        if (_isOutputFile) {
            // ファイルに出力
            buffer = new StringBuffer();
            // The buffer first holds the install path followed by the platform separator and
            // "log".
            buffer.append(SNMPropertyManager.getInstance().getSnmInstallPath())
                .append(File.separator).append("log");
            // The directory is created before "verlog" is appended: at this point the buffer names
            // the directory, and afterwards it names the file inside it.
            FileUtility.makeDirectory(buffer.toString() );
            buffer.append(File.separator).append("verlog");
            try {
                // A failure to write the file is caught here and does not stop init.
                FileUtility.createFile(buffer.toString(), versionList, true);
            } catch (Exception e) {
                // The logger is not ready yet: the failure goes to the console, as init's do.
                e.printStackTrace();
            }
        } else {
            // ログに出力
            for (int i = 0; i < versionList.size(); i++) {
                // Each version line is traced as its own entry at the SNMMgrLogger.MSG level.
                SNMMgrLogger.printTraceLog(
                    versionList.get(i),
                    SNMMgrLogger.MSG);
            }
        }
    }
}
