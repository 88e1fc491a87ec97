/*
 * Validates the remote pair creation dialog and, when the input is clean, shows its confirmation
 * dialog. checkParam collects input errors into a list stored with setInputErrorBean, covering the
 * pair name, P-VOL, S-VOL, CTG number or name, remote pool and data pool. It throws SNMException
 * right away only when the copy type, the CTG flag or the data pool cannot be parsed as a number.
 * doAction checks the license for copy type 0 (TrueCopy) or 1 (TCE/SDR) and then reads back the
 * stored errors. If there are errors, it rebuilds the input dialog through
 * ShowCreateRemotePairDialogAction and forwards to "redraw"; otherwise it copies the form fields
 * and localized confirmation texts into request attributes and forwards to "success".
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowCreateRemotePairConfirmDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
* リモートペア作成確認ダイアログ表示アクション
*/
public class ShowCreateRemotePairConfirmDialogAction
        extends ProcedureAction {

    /** クラス名 */
    private final String CLASS_NAME = this.getClass().getName();

    /**
     * リモートレプリケーションペア作成画面のタイトル用文字列のラベルキー
     */
    protected static final String LABEL_TITLE = "CreateRemotePairDialog.title";
        
    /**
     * CTGの最大CTG番号値
     */
    protected static final int MAX_CTG_NUM = 256;
    
    /**
     * TCEのCTGの最大CTG番号値
     */
    protected static final int MAX_CTG_NUM_TCE = 16;    

    /**
     * 入力パラメータチェックメソッド
     * @param request HttpServletRequest
     * @param form ActionForm
     * @throws SNMException チェック不正時
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form)
        throws SNMException {

        final String methodName = "checkParam()";

        // メソッド開始ログ出力
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
                methodName, new Object[] {request, form});

        // One variable is reused for every check, and each new error is added to errorList at
        // once, so reassigning it does not lose earlier errors.
        SNMInputErrorBean inputErrorBean = null;
        ShowCreateRemotePairConfirmDialogForm createPairForm =
            (ShowCreateRemotePairConfirmDialogForm)form;

        // エラーリスト
        List errorList = new ArrayList();

        // ペア名のチェック -----------------------------------------------------

        // 入力可能な文字
        String pattern = "[0-9a-zA-Z%*+-\\./=@_:\\[\\]]*";

        // ペア名の入力値を取得
        String pairName = createPairForm.getPairName();

        // 入力可能な形式でないとき
        if(!Pattern.compile(pattern).matcher(pairName).matches()) {
            // The allowed characters are digits, letters and % * / = @ _ : [ ], plus the range
            // from + to ., which also admits the comma. The trailing * lets an empty name match,
            // so an empty name produces no error here.
            inputErrorBean = new SNMInputErrorBean(getLocale(request),
                                                   "DMEG916002",
                                                   null,
                                                   "CreateRemotePairDialog.Label.PairName");
            errorList.add(inputErrorBean);
        }

        // ペア名入力可能桁数は31括り
        if(pairName.length() > 31) {
            // Names longer than 31 characters get a separate error, so one name can collect both a
            // character error and a length error. DMEG916029 is formatted with 31 and passed as
            // ready text, which is why the message key argument is null.
            String appendedMessage =
                MessageFormat.format(
                    SNMMessageUtil.getMessage("DMEG916029", this.getLocale(request)),
                    new Integer(31));
            inputErrorBean = new SNMInputErrorBean(getLocale(request),
                    null,
                    appendedMessage,
                    "CreateRemotePairDialog.Label.PairName");
            errorList.add(inputErrorBean);
        }

        // P-VOLのチェック -----------------------------------------------------
        String pvolPattern = "[0-9]+";
        String pvol = createPairForm.getSelectedPvol();
        // P-VOL must be present and made only of digits. An empty value gives DMEG916010, and
        // something like "12a" gives DMEG916011.
        if(pvol == null || pvol.length() == 0){
            // pvolの長さが0のエラーを出力
            inputErrorBean = new SNMInputErrorBean(getLocale(request),
                                                   "DMEG916010",
                                                   null,
                                                   "CreateRemotePairDialog.Label.SelectPVol");
            
            errorList.add(inputErrorBean);
        }else if(!Pattern.compile(pvolPattern).matcher(pvol).matches()){
            // pvolの値が正しくないエラーを出力
            inputErrorBean = new SNMInputErrorBean(getLocale(request),
                                                   "DMEG916011",
                                                   null,
                                                   "CreateRemotePairDialog.Label.SelectPVol");
            
            errorList.add(inputErrorBean);            
        }


        // checkSvol returns only the first rule that fails, or null, so the S-VOL adds at most one
        // error.
        inputErrorBean = checkSvol(request, createPairForm.getSVol());
        if (inputErrorBean != null) {
            errorList.add(inputErrorBean);
        }

        // コピータイプのチェック ---------------------------------------------
        String copyTypeParam = createPairForm.getSelectedCopyType();

        // コピータイプの入力値を取得
        int copyTypeVal = -1;

        // A copy type that cannot be parsed throws DMEG916005 at once; the errors gathered so far
        // are never stored because setInputErrorBean runs only at the end.
        try{
            // コピータイプの入力値を設定
            copyTypeVal = Integer.parseInt(copyTypeParam);
        } catch(NumberFormatException e){
	    throw new SNMException("DMEG916005");
        }

        // CTG指定方法のチェック -----------------------------------------------
        int ctgSetFlagVal = -1;

        try{
            // A flag that cannot be parsed throws DMEG916012. A flag of -1 or lower parses fine
            // and skips every CTG check below.
            ctgSetFlagVal = Integer.parseInt(createPairForm.getCtgSetFlg());
        }catch(NumberFormatException e){
	    throw new SNMException("DMEG916012");
        }

        // CTG新規作成の場合
        if(ctgSetFlagVal > -1) {
            // CTG番号による設定の場合
            if(ctgSetFlagVal == 0) {
                // CTG番号を取得
                String ctgNoStr = createPairForm.getCtgNo();

                // A null CTG number adds no error; only an empty string triggers DMEG916013.
                if(ctgNoStr != null){
                    // 入力値が空の場合
                    if(ctgNoStr.length() == 0){
                        inputErrorBean = new SNMInputErrorBean(getLocale(request),
                                                               "DMEG916013",
                                                               null,
                                                               "CreateRemotePairDialog.Label.GroupNumber");
                        errorList.add(inputErrorBean);
                    } else {
                        try{
                            int ctgNo = Integer.parseInt(ctgNoStr);
                            
                            // 0: TrueCopy
                            if(copyTypeVal == 0){
                                // TrueCopy (type 0) accepts 0 to 255, and every other type accepts
                                // 0 to 15. For example, 20 passes for type 0 but gives DMEG916014
                                // for type 1.
                                if(ctgNo < 0 || ctgNo > (MAX_CTG_NUM - 1)){
                                    inputErrorBean = new SNMInputErrorBean(getLocale(request),
                                                                           "DMEG916014",
                                                                           null,
                                                                           "CreateRemotePairDialog.Label.GroupNumber");
                                    errorList.add(inputErrorBean);
                                }
                            }else{
                                if(ctgNo < 0 || ctgNo > (MAX_CTG_NUM_TCE - 1)){
                                    inputErrorBean = new SNMInputErrorBean(getLocale(request),
                                                                           "DMEG916014",
                                                                           null,
                                                                           "CreateRemotePairDialog.Label.GroupNumber");
                                    errorList.add(inputErrorBean);
                                }                                
                            }
                        } catch (NumberFormatException e){
                            // 数値型が取得できない場合
                            inputErrorBean = new SNMInputErrorBean(getLocale(request),
                                                                   "DMEG916015",
                                                                   null,
                                                                   "CreateRemotePairDialog.Label.GroupNumber");
                            errorList.add(inputErrorBean);
                        }
                    }
                }
            }

            // CTG名による設定の場合
            if(ctgSetFlagVal == 1) {
                // CTG名を取得
                String ctgNameStr = createPairForm.getCtgName();

                // CTG名の入力値がある場合
                if(ctgNameStr != null){
                    // 入力値が空のエラーを出力
                    if(ctgNameStr.length() == 0) {
                        // An empty name gets only this error, because the pattern accepts empty
                        // input and its length is under 31. A non-empty name can get both the
                        // character error and the length error.
                        inputErrorBean = new SNMInputErrorBean(getLocale(request),
                                                               "DMEG916016",
                                                               null,
                                                               "CreateRemotePairDialog.Label.GroupName");
                        errorList.add(inputErrorBean);
                    }

                    //  入力可能文字を確認
                    if(!Pattern.compile(pattern).matcher(ctgNameStr).matches()){
                        // 文字種類が正しくないエラーを出力
                        inputErrorBean = new SNMInputErrorBean(getLocale(request),
                                                               "DMEG916017",
                                                               null,
                                                               "CreateRemotePairDialog.Label.GroupName");
                        errorList.add(inputErrorBean);
                    }

                    // 入力桁数は31なので確認
                    if(ctgNameStr.length() > 31){
                        // 文字数が31文字以内でないエラーを出力
                        String appendedMessage =
                            MessageFormat.format(
                                SNMMessageUtil.getMessage("DMEG916030", this.getLocale(request)),
                                new Integer(31));
                        inputErrorBean = new SNMInputErrorBean(getLocale(request),
                                null,
                                appendedMessage,
                                "CreateRemotePairDialog.Label.GroupName");
                        errorList.add(inputErrorBean);
                    }
                }                
            }
        }


        // checkRemotePool validates only for copy type 1 and returns null for every other type.
        inputErrorBean = checkRemotePool(request, copyTypeVal, createPairForm.getRemotePool());
        if (inputErrorBean != null) {
            errorList.add(inputErrorBean);
        }
        
        // データプール選択のチェック -----------------------------------------------
        String dataPoolNo = createPairForm.getDataPool();
        
        try {
            // The || short-circuits, so the data pool is parsed only for copy type 1. There, a
            // null or negative number is an input error, while text that is not a number throws
            // DMEG916020 and ends validation.
            if (copyTypeVal == 1
                    && (dataPoolNo == null
                    || (Integer.parseInt(dataPoolNo)) < 0)) {
                // データプール未選択のエラーを出力
                inputErrorBean = new SNMInputErrorBean(getLocale(request),
                                                       "DMEG916019",
                                                       null,
                                                       "CreateRemotePairDialog.Label.DataPool");
                errorList.add(inputErrorBean);        			
		    }
        } catch (NumberFormatException e) {
    		// 数値型が取得できない場合
    		throw new SNMException("DMEG916020");
    	}

        // The list is stored only when it holds errors; doAction reads it back with
        // getInputErrorBean to choose between a redraw and the confirmation.
        if(errorList.isEmpty() == false){
            // エラーがある場合
            // エラーリストを設定
            setInputErrorBean(request, errorList);
        }

        // メソッド終了ログ出力
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
                methodName, void.class);
    }

    /**
     * 権限チェック
     * @param form 画面のフォーム
     * @throws SNMException チェック不正時
     */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {

        final String methodName = "checkPermission()";

        // メソッド開始ログ出力
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
                methodName, new Object[] {form});

        // 未実装

        // メソッド終了ログ出力
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
                methodName, void.class);

    }

    /**
     * アクション処理
     * @param mapping マッピング
     * @param form フォーム
     * @param request HTTP Request
     * @param response HTTP Response
     * @param locale ロケール
     * @return アクションフォワード
     * @throws SNMException Action処理エラー時
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm form,
                             HttpServletRequest request,
                             HttpServletResponse response,
                             Locale locale)
        throws SNMException {

        final String methodName = "doAction()";

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME,
                methodName,
                new Object[] {mapping,
                          form,
                          request,
                          response,
                          locale});

        ShowCreateRemotePairConfirmDialogForm myForm =
            (ShowCreateRemotePairConfirmDialogForm)form;
            
        // パラメータの設定
        String copyTypeParam = myForm.getSelectedCopyType();
        int copyTypeVal = -1;
        try {
            // The copy type is parsed again because checkParam keeps its value only in a local
            // variable.
            copyTypeVal = Integer.parseInt(copyTypeParam);
        } catch(NumberFormatException e){
            throw new SNMException("DMEG916005");
        }
        
        // 選択されたライセンスが有効か判断する
        OptionLicenseController licenseCtrl =
            SubsystemController.getInstance().
                getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale).
                    getOptionLicenseController(locale);
        // The license is checked before input errors, so an unlicensed or unknown copy type throws
        // DMEG916007 even when the form would otherwise just be redrawn.
        if (this.isLicenseEnabled(copyTypeVal,
                                  licenseCtrl) == false){
            throw new SNMException("DMEG916007");
        }                
            
        // 入力エラーがある場合は再描画
        if (getInputErrorBean(request) != null) {
            // doActionHelper refills the input dialog's request data from the same form, so the
            // redraw shows the user's entries together with the stored errors.
            ShowCreateRemotePairDialogAction showCreateAction =
            new ShowCreateRemotePairDialogAction();

            showCreateAction.doActionHelper(mapping, form, request, response, locale);
            // The redraw page gets tabName "Basic" along with the rebuilt dialog data.
            request.setAttribute("tabName", "Basic");
            ActionForward redraw = mapping.findForward("redraw");
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
                "doAction", redraw);
            return redraw;
        }
        // リクエストパラメーターを設定
        request.setAttribute("copySpeed", myForm.getCopySpeed());            // コピー速度
        request.setAttribute("ctgNo", myForm.getCtgNo());                    // CTG番号
        request.setAttribute("ctgName", myForm.getCtgName());                // CTG名
        request.setAttribute("ctgSetFlg", myForm.getCtgSetFlg());            // CTG設定フラグ
        request.setAttribute("dataPool", myForm.getDataPool());              // データプール選択
        request.setAttribute("noCopy", myForm.getNoCopy());                  // No Copy
        request.setAttribute("pairName", myForm.getPairName());              // ペア名
        request.setAttribute("selectedPvol", myForm.getSelectedPvol());      // 選択された論理ユニット(P-VOL)
        request.setAttribute("selectedCopyType", myForm.getSelectedCopyType()); // 選択されたコピータイプ 
        request.setAttribute("SVol", myForm.getSVol());                      // 選択されたリモート VolId
        request.setAttribute("RemotePool", myForm.getRemotePool());          // 選択されたリモート プールId
        request.setAttribute("remoteSerial", myForm.getRemoteSerial());      // 選択されたリモート先接続装置S/N
        request.setAttribute("fenceLevel", myForm.getFenceLevel());          // Fence Level
           
        // The three confirmation texts are resolved for the request's locale and exposed below as
        // message, description and checkMessage.
        String confirmMessage =
            SNMMessageUtil.getLabel("CreateRemotePairConfirmDialog.Message",
                        locale);
        
        String confirmDescription =
            SNMMessageUtil.getLabel("CreateRemotePairConfirmDialog.Description",
                        locale);
                        
        String confirmCheckMessage =
            SNMMessageUtil.getLabel("CreateRemotePairConfirmDialog.CheckMessage",
                        locale);
        
        request.setAttribute("message", confirmMessage);
        request.setAttribute("description", confirmDescription);
        request.setAttribute("checkMessage", confirmCheckMessage);

            
        // 以降、forwardのみ
        ActionForward actionForward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME,
                methodName,
                actionForward);

        return actionForward;
    }

    /**
     * 選択されたコピータイプのライセンスが有効かを取得する
     * (0: TrueCopy, 1: TCE/SDR)
     * @param copyType      選択されたペア作成種別
     * @param licenseCtrl   OptionLicenseController
     * @return boolean      有効/無効
     * @throws SNMException ライセンス情報取得エラー時
     */
    private boolean isLicenseEnabled(int copyType,
				     OptionLicenseController licenseCtrl) throws SNMException {

        // Type 0 asks the TrueCopy license and type 1 asks the TCE or SDR license; any other type
        // is reported as unlicensed.
        if (copyType == 0) {
            return licenseCtrl.isEnableTrueCopy();
        } else if (copyType == 1) {
            return licenseCtrl.isEnableTCEorSDR();
        }
        return false;
    }


    /**
     * リモートレプリケーションペア作成確認ダイアログのタイトル用文字列を取得する。
     * プロファイルに設定されているロケール(日本語／英語)に応じたタイトル文字列を返す。
     * @param form リモートレプリケーション結果ダイアログのフォーム
     * @param locale プロファイルに設定されたロケール
     * @return タイトル用文字列
     */
    @Override
    protected String getTitle(BaseForm form, java.util.Locale locale){

        final String methodName = "getTitle()";

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
                methodName, new Object[] {form,locale});

        String title = SNMMessageUtil.getLabel(LABEL_TITLE, locale);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
            methodName, title);

        return title;
    }

    /**
     * オーバーライドしメインウィンドウ使用の有無を設定し返す.
     * (メインウィンドウを使用しないのでfalseを返却)
     * @return メインウィンドウ使用フラグ
     */
    @Override
    protected boolean isMainWindowFlg() {
        final String methodName = "isMainWindowFlg()";

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
            methodName, null);

        boolean actionForward = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,
            methodName, new Boolean(actionForward));

        return actionForward;

    }

    /**
     * リモートボリューム選択テキストボックスをチェック
     * @param request HttpServletRequest
     * @param vol Volume VOL ID
     * @return SNMInputErrorBean
     */
    private SNMInputErrorBean checkSvol(HttpServletRequest request, String vol){
        String labelKey = "CreateRemotePairDialog.Label.SelectSVol";
        // The checks run in a fixed order (multibyte, digits only, empty, length), and the first
        // failure is returned.
        String pattern = "[0-9]*"; //数値のみ


        //全角チェック
        if(UtilityController.isMultiByteContained(vol)){
            // 全角の値が入っているエラーを出力
            return new SNMInputErrorBean(this.getLocale(request),
                                         "DMEG916027",
                                         null,
                                          labelKey);
        }

        // 入力可能な形式でないとき
        if (vol != null && !Pattern.compile(pattern).matcher(vol).matches()) {
            // Non-digit input gets the same DMEG916027 as multibyte input. The digits-only pattern
            // accepts an empty string, which then falls through to the empty-value check.
            return new SNMInputErrorBean(this.getLocale(request),
                                         "DMEG916027",
                                         null,
                                         labelKey);
        }

        //値の長さ0チェック
        if (vol == null || vol.length() ==0) {
            // 通知メッセージの設定
            return new SNMInputErrorBean(this.getLocale(request),
                                         "DMEG916018",
                                         null,
                                         labelKey);
        } else {
            // 値の桁数チェック
            int volMaxLength = 4;
            // Example: "12345" passes the digit check, is not empty, and at length 5 exceeds 4,
            // giving DMEG916037 formatted with 4; "0123" passes every check and null is returned.
            if(vol != null){
                if(vol.length() > volMaxLength){
                    // out of range
                    String appendedMessage =
                        MessageFormat.format(
                            SNMMessageUtil.getMessage("DMEG916037", this.getLocale(request)),
                            new Integer(volMaxLength));
                    return new SNMInputErrorBean(this.getLocale(request), null, appendedMessage, labelKey);
                }
            }
        }

        return null;
    }
    
    /**
     * リモートプール選択テキストボックスをチェック(コピータイプが1の場合のみ)
     * @param request HttpServletRequest
     * @param copyType 選択されたコピータイプ
     * @param pool リモートプールID
     * @return SNMInputErrorBean
     */
    private SNMInputErrorBean checkRemotePool(HttpServletRequest request, int copyType, String pool){
    	
        String labelKey = "CreateRemotePairDialog.Label.DataPool.RemoteArray";
        String pattern = "[0-9]*"; //数値のみ
        // The remote pool is validated only for copy type 1, the same type that requires a data
        // pool in checkParam.
        boolean isRemoteOn = (copyType == 1);

        if (isRemoteOn) {


            //全角チェック
            if(UtilityController.isMultiByteContained(pool)){
                // 全角の値が入っているエラーを出力
                return new SNMInputErrorBean(this.getLocale(request),
                                             "DMEG916028",
                                             null,
                                              labelKey);
            }

            // 入力可能な形式でないとき
            if (pool != null && !Pattern.compile(pattern).matcher(pool).matches()) {
                // Non-digit input shares DMEG916028 with multibyte input; an empty value passes
                // the pattern and then gets DMEG916024.
                return new SNMInputErrorBean(this.getLocale(request),
                                             "DMEG916028",
                                             null,
                                             labelKey);
            }

            //値の長さ0チェック
            if (pool == null || pool.length() ==0) {
                // 通知メッセージの設定
                return new SNMInputErrorBean(this.getLocale(request),
                                             "DMEG916024",
                                             null,
                                             labelKey);
            } else {
                // 値の桁数チェック
                int volMaxLength = 2;
                // At most two digits are allowed: "7" and "15" pass, while "128" gives DMEG916038
                // formatted with 2.
                if(pool != null){
                    if(pool.length() > volMaxLength){
                        // out of range
                        String appendedMessage =
                            MessageFormat.format(
                                SNMMessageUtil.getMessage("DMEG916038", this.getLocale(request)),
                                new Integer(volMaxLength));
                        return new SNMInputErrorBean(this.getLocale(request), null, appendedMessage, labelKey);
                    }
                }
            }
        }
        // Null means no error, either because the copy type is not 1 or because every check
        // passed.
        return null;
    }    
}
