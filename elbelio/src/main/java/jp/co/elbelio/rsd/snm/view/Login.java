/*
 * Servlet that signs users in: GET and POST both go through doGet, which disables caching, shows
 * the login JSP when neither userId nor hssotoken is sent, and otherwise runs doLogin. doLogin
 * loads display-name settings, authenticates through callLogin with an HSSOContext, and creates a
 * token. It then registers a client model with the ClientController and writes an HTML page whose
 * form submits itself on load, carrying the token and display settings to the console. On
 * authentication failure, callLogin sets the message request attribute read by the login JSP and
 * forwards back to it.
 */
package jp.co.elbelio.rsd.snm.view;

import com.hitachi.truenorth.HiCommand.Base.HssoClient.HSSOContext;
import com.hitachi.truenorth.HiCommand.Base.HssoClient.HSSOPermission;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.common.DisplayNameUtility;
import jp.co.elbelio.rsd.snm.common.SNMLocaleResolver;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.ClientController;

/**
 * 「Login」(Login)のサーブレットクラス。<br>
 * 
 */
public class Login extends HttpServlet {
    
    private static final long serialVersionUID = 0L;
    
    // **************************************************
    // 定数
    // **************************************************
    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();
    
    // VP結果画面(jsp)
    private static final String VP_LOGIN_JSP = "/jsp/Login.jsp";
    
    // ユーザID
    private static final String USER_ID = "userId";

    // パスワード
    private static final String PASSWORD = "passWord";
    
    // トークン項目名
    private static final String HSSOTOKEN = "hssotoken";
    
    /** HSSOトークン仕様バージョンの定義 */
    private static final String HSSO_TOKEN_VERSION = "3.0";
    
    /** SNMのプロダクトID */
    private static final String SNM_PRODUCT_ID = "P-002D-J401";
    
    // リクエスト属性設定キー
    private static final String MESSAGE = "message";
    
    /**
     * 初期化処理。
     */
    public void init() throws ServletException {
        // ログ出力開始
        loggingMethodStart("init()", null);
        
        // ログ出力終了
        loggingMethodEnd("init()", void.class);
    }
    
    /**
     * HttpサーブレットのHTTP Postリクエストを処理するためにコンテナが呼び出すメソッド<br>
     * 
     * @param req HttpServletRequest
     * @param res HttpServletResponse
     * @exception ServletException  サーブレットのエラー発生時に内部スローされる例外
     * @exception IOException       入出力エラー発生時に内部スローされる例外
     */
    public void doPost(HttpServletRequest req, HttpServletResponse res)
            throws IOException, ServletException {
        // ログ出力開始
        loggingMethodStart("doPost()", new Object[] {req, res});
        
        // POST is handled exactly like GET, so credentials and token may arrive as either query or
        // form parameters.
        doGet(req, res);
        
        // ログ出力終了
        loggingMethodEnd("doPost()", void.class);
    }
    
    /**
     * HttpサーブレットのHTTP Getリクエストを処理するためにコンテナが呼び出すメソッド<br>
     * 
     * @param req HttpServletRequest
     * @param res HttpServletResponse
     * @exception ServletException  サーブレットのエラー発生時に内部スローされる例外
     * @exception IOException       入出力エラー発生時に内部スローされる例外
     */
    public void doGet(HttpServletRequest req, HttpServletResponse res)
            throws IOException, ServletException {
        // ログ出力開始
        loggingMethodStart("doGet()", new Object[] {req, res});
        
        // ブラウザキャッシュ無効設定
        res.setDateHeader("Expires", 0);
        // Together with the Expires header above, these keep browsers and proxies from caching a
        // response that may hold a sign-in token.
        res.setHeader("Pragma", "no-cache");
        res.setHeader("Cache-Control", "no-cache");
        
        // パラメータ取得
        String userId = req.getParameter(USER_ID);
        // Only presence is tested below, so an empty value still counts. Without userId,
        // callLogin authenticates with the token; otherwise with userId and passWord.
        String hssoToken = req.getParameter(HSSOTOKEN);

        // メッセージを設定する
        req.setAttribute(MESSAGE, "");
        
        // UserID, HSSO tokenのどちらもない場合
        if( (null == userId) && (null == hssoToken) ) {
            // The message attribute was set to an empty string just before, so the login page is
            // shown without an error text.
            forward(req, res, VP_LOGIN_JSP);
        }
        else {
        // UserID, HSSO tokenのどちらかがある場合
            // ログイン処理
            doLogin(req, res);
        }
        
        // ログ出力終了
        loggingMethodEnd("doGet()", void.class);
    }
        
    /**
     * ログイン処理を行うメソッド<br>
     * 
     * @param req HttpServletRequest HTTP Request Object
     * @param res HttpServletResponse HTTP Responce Object
     * @exception ServletException  サーブレットのエラー発生時に内部スローされる例外
     * @exception IOException       入出力エラー発生時に内部スローされる例外
     */
    private void doLogin(
            HttpServletRequest req,
            HttpServletResponse res) 
                throws IOException, ServletException {
        // ログ出力開始
        loggingMethodStart("doLogin()", new Object[] {req, res});
        // 表示名置換えプロパティの内容保持
        initDisplayNameUtility();

        // ログイン処理を呼び出す。
        HSSOContext context = callLogin(req, res);

        // HSSOトークンを生成する。
        String token = null;
        try{
            // The token spec version comes from HSSO_TOKEN_VERSION. If callLogin failed, it has
            // already forwarded to the login page and returned null; this call then throws inside
            // the try, so token stays null and the block below is skipped.
            token = context.createToken(HSSO_TOKEN_VERSION);
        } catch (Exception e) {
            // ログ出力
            loggingError("doLogin()", e);
        }

        // Only with a token are the client model registered and the page written; without one this
        // method writes nothing further.
        if (token != null) {
            // パーミッションを取得
            HSSOPermission permission = null;
            try{
                // A failure here is logged, and a null permission is passed on to
                // createClientModel rather than stopping the login.
                permission =
                    context.getHSSOSubject().getHSSOPermission();
            } catch (Exception e) {
                // ログ出力
                loggingError("doLogin()", e);
            }
            // クライアントモデルを生成する
            ClientController.getInstance().getClientManager().createClientModel(req.getParameter("userId"), req
                    .getParameter("passWord"), token, permission );

            // HCMDSTitleNameの設定値を取得する
            String hcmdsTitleName = getTitle();

            // ResponseのContentTypeを設定
            res.setContentType("text/html; charset=UTF-8");

            // PrintWriterを使ってResponseにHTMLを書き込む
            PrintWriter out = res.getWriter();
            // The page carries a form that submits itself on load, posting the token and the
            // hcmds* display settings to the console path, so the browser moves on without user
            // action.
            out.println("<html><head>");
            out.println("<meta http-equiv=\"content-type\" content=\"text/html; charset=UTF-8\">");
            out.println("</head>");
            out.println("<body>");
            out.println("<body onload=\"document.LoginForm.submit()\">");
            out.println("<form name=\"LoginForm\" action=\"/HiCommand/frame/Console\" method=\"post\">");
            out.println("<input type=\"hidden\" name=\"hssoToken\" value=\"" + token + "\">");
            out.println("<input type=\"hidden\" name=\"hcmdsAppName\" value=\"TNB_SoftwareFeature.Vendor=Hitachi%2CLtd.,ProductName=Storage+Navigator+Modular,IdentifyingNumber=P-002D-J401,Name=StorageNavigatorModular,Version=01-00\">");
            out.println("<input type=\"hidden\" name=\"hcmdsCss\" value=\"/custom/StorageNavigatorModular/css\">");
            // Built from the request's context path, so the explorer link follows wherever this
            // application is deployed.
            out.println("<input type=\"hidden\" name=\"hcmdsExplorerUrl\" value=\"" + req.getContextPath() + "/showExplorer.do\">");
            // 文字列が無い場合、デフォルトの文字列にする。
            if ((hcmdsTitleName == null) || (hcmdsTitleName.length() == 0)) {
                // Fallback when the configured title is null or empty: the product title label in
                // the request locale, so "" here becomes that label's text.
                hcmdsTitleName = SNMMessageUtil.getLabel("StorageNavigatorModular.Product.title.name", 
                        SNMLocaleResolver.getInstance().getLocale(req));
            }
            out.println("<input type=\"hidden\" name=\"hcmdsTitleName\" value=\"" + hcmdsTitleName + "\">");
            out.println("</form>");
            out.println("</body></html>");
            out.write("");
            // Closing the writer ends the response body.
            out.close();
        }
        // ログ出力終了
        loggingMethodEnd("doLogin()", void.class);
    }
    
    /**
     * ログインメソッドを呼び出す。
     * 
     * @param req HttpServletRequest
     * @param res HttpServletResponse
     * @return HSSOContext
     * @exception ServletException  サーブレットのエラー発生時に内部スローされる例外
     * @exception IOException       入出力エラー発生時に内部スローされる例外
     */
    private HSSOContext callLogin(
            HttpServletRequest req,
            HttpServletResponse res) 
                throws IOException, ServletException {
        // ログ出力開始
        loggingMethodStart("callLogin()", new Object[] {req, res});
        
        // ユーザ情報
        String userId = req.getParameter(USER_ID);
        // passWord may be absent; it is used for authentication only on the user-ID branch below.
        String password = req.getParameter(PASSWORD);
        String hssoToken = req.getParameter(HSSOTOKEN);
        
        // ログインチェックを行う
        HSSOContext context = null;
        try {
            if (null == userId && null != hssoToken) {
                // single sign-on: the token alone signs the user in
                context = new HSSOContext(hssoToken, "StorageNavigatorModular");
            } else {
                // Chosen whenever userId is present, even if a token is also sent; userId and
                // password are passed as read, so a null password is passed as null.
                context = new HSSOContext(userId, password, "StorageNavigatorModular");
            }
            // login() signals failure by throwing; any Exception from construction or login lands
            // in the catch below.
            context.login();
        } catch (Exception e) {
            // ログ出力
            loggingError("callLogin()", e);
        
            // メッセージを設定する
            req.setAttribute(MESSAGE, 
                SNMMessageUtil.getMessage("DMEG8F0003", SNMLocaleResolver.getInstance().getLocale(req)));
            // Message DMEG8F0003 in the request locale is stored under the message attribute for
            // the JSP, replacing the empty value set in doGet.
            forward(req, res, VP_LOGIN_JSP);
            
            // ログ出力終了
            loggingMethodEnd("callLogin()", null);
            
            // null tells doLogin that the response has already been forwarded.
            return null;
        }
            
        // ログ出力終了
        loggingMethodEnd("callLogin()", context);
    
        return context;
    }
    
    /**
     * 指定されたパスに処理をフォワードする。<br> 
     * <br> 
     * 
     * @param req ServletRequest
     * @param res ServletResponse
     * @param forwardPath フォワード(転送)先のパス(/で始まる文字列であること)
     * @exception ServletException  サーブレットのエラー発生時に内部スローされる例外
     * @exception IOException       入出力エラー発生時に内部スローされる例外
     */
    public void forward(
            HttpServletRequest req,
            HttpServletResponse res,
            String forwardPath)
                throws ServletException, IOException {
        // ログ出力開始
        loggingMethodStart("forward()", new Object[] {req, res, forwardPath});
        
        // The path is resolved against this servlet's context and must begin with '/'.
        RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(forwardPath);

        if (dispatcher == null) {
            // ログ出力終了
            loggingMethodEnd("forward()", void.class);
            // When no dispatcher exists for the path, the method returns without writing anything
            // to the response.
            return;
        }
        
        // Forwarding requires that the response has not yet been committed; the login page then
        // renders using the message attribute.
        dispatcher.forward(req, res);
        
        // ログ出力終了
        loggingMethodEnd("forward()", void.class);
    }
    
    /**
     * DisplayNameUtility.getInstance().executeInitialize()呼出 
     */
    private void initDisplayNameUtility() {
        // ログ出力開始
        loggingMethodStart("initDisplayNameUtility()", null);
        
        // Runs on every login attempt before authentication, so the display-name data is
        // initialised before getTitle reads it later in doLogin.
        DisplayNameUtility.getInstance().executeInitialize();
        
        // ログ出力終了
        loggingMethodEnd("initDisplayNameUtility()", void.class);
    }
    
    /**
     * DisplayNameUtility.getInstance().getTitle()呼出
     * @return タイトル表示
     */
    private String getTitle() {
        // ログ出力開始
        loggingMethodStart("getTitle()", null);

        // May return null or an empty string; doLogin substitutes a message label in that case.
        String title = DisplayNameUtility.getInstance().getTitle();
        
        // ログ出力終了
        loggingMethodEnd("getTitle()", title);
        
        return title;
    }
   
    /**
     * メソッド実行開始IN情報をログ出力
     * @param methodName メソッド名
     * @param args IN引数
     */
    private void loggingMethodStart(String methodName, Object[] args) {
        // All three logging helpers tag entries with the runtime class name held in CLASS_NM.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, methodName, args);
    }
    
    /**
     * メソッド実行終了OUT情報をログ出力
     * @param methodName メソッド名
     * @param returnVal 戻り値
     */
    private void loggingMethodEnd(String methodName, Object returnVal) {
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, methodName, returnVal);
    }
    
    /**
     * エラーログ出力
     * @param methodName メソッド名
     * @param th 例外
     */
    private void loggingError(String methodName, Throwable th) {
        SNMMgrLogger.printErrorLog(CLASS_NM, methodName, th);
    }    
}
