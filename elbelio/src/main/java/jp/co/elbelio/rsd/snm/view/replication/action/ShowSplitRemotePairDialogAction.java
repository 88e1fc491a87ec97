/*
 * Prepares the input dialog for splitting remote replication pairs. doActionHelper does the work.
 * It takes pair ids from the form, or from the table context when the form is the input dialog
 * form, then sorts them and resolves each into a pair-info array. For the input dialog form it
 * rejects mixed pair types. It then checks the option license for the first pair's type and puts a
 * title suffix, the accessibility choices and the ids on the request. doAction only calls
 * doActionHelper and returns the success forward; because doActionHelper is protected, other
 * classes in the package can call it to rebuild the same data.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ComboBoxBean;
import jp.co.elbelio.rsd.snm.bean.ViewRemoteReplicationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowSplitRemotePairDialogForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowSplitRemotePairResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ペアを分割(リモートレプリケーション)の入力画面表示用Action
 *
 * <PRE>
 * class説明(class ShowSplitRemotePairDialogAction)
 *  ペアを分割(リモートレプリケーション)の入力画面表示用Action
 * </PRE>
 */
public class ShowSplitRemotePairDialogAction extends ProcedureAction {

    /**
     * Runtime class name used in every log call of this action.
     */
    private final String CLASS_NM = this.getClass().getName();

    /** 分割設定のタイトル */
    protected static final String LABEL_TITLE = "SplitRemotePairDialog.title";

    /**
     * リソースキー：設定強制
     */
    protected static final String KEY_SET_FORCIBLY = "isForcibly";

    /**
     * ids 関連
     */
    protected static final String KEY_ID = "ids";

    /**
     * ラベル：アクセス属性　読み出し専用
     */
    protected static String ACCESS_RISTRICT_READONLY = "Read Only";

    /**
     * ラベル：アクセス属性　読み書き可能
     */
    protected static String ACCESS_RISTRICT_READWRITE = "Read/Write";

    /**
     * パラメータのチェックを行う。
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) throws SNMException{
        // The input dialog has no parameters to validate.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()", new Object[] {request, baseForm});

        // チェックするパラメータは無い。

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
        return;

    }


    /**
     * リクエストパラメータからidを取得する
     *
     */
    private String[] getIds(ShowSplitRemotePairDialogForm baseForm) throws SNMException{
        //----------------------------------
        // idの取得
        //----------------------------------
        // 文脈情報を取得する
        String tableContext = baseForm.getTableContext();
        // パラメータの取得を行う
        String[] ids = TableUtility.getTableContext(tableContext, null, null).getCheckCondition().getClickedRowKeys();
        // The keys are the rows the user checked in the pair table, recovered from the form's
        // table-context string through TableUtility.
        return ids;
    }


    /**
     * リクエストパラメータから選択されたペアの情報リストを取得する
     *
     * @return ペア情報リスト
     * @throws SNMException SVPから取得した情報に不備がある場合
     */
    private List getSelectedRemotePairList(String[] ids, Locale locale, BaseForm baseForm) throws SNMException {
        List remotePairList = new ArrayList();

        // One ReplicationController serves all ids; each id becomes an Object[] whose slot 0 is
        // the pair type and slot 3 the pair name, as doActionHelper reads them.
        ReplicationController model = SubsystemController.getInstance().getSubsystemModel(baseForm.getHssoToken(), baseForm.getUnitName(), locale).getReplicationController(locale);
        for (int i = 0; i < ids.length; i++){

            // ペアを表す文字列を分解してsvpに対応する値を取得する
            Object[] pairs = ViewRemoteReplicationBean.getRemoteReplicationInfo(ids[i], model);
            // Any id that cannot be resolved aborts the whole dialog with DMEG916009, the same
            // code used when no ids are present.
            if (pairs == null){
                // エラー
                throw new SNMException("DMEG916009");
            }
            remotePairList.add(pairs);
        }
        return remotePairList;
    }


    /**
     * ユーザがアクセス権限チェックを行う。
     *
     * @throws SNMException 権限のないユーザがこのアクションを実行した場合
     */
    protected void checkPermission(BaseForm baseForm) throws SNMException{
        // Every user may open this dialog; the method only logs.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[] {baseForm});

        // アクセスできるユーザ権限の制限は無い

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
        return;
    }


    /**
     * 業務処理実行
     *
     * @return レスポンスデータを表すActionForwardインスタンス
     * @throws SNMException SNMの業務例外
     */
    protected ActionForward doAction(
            ActionMapping mapping, BaseForm baseForm, HttpServletRequest request, HttpServletResponse response, Locale locale
    ) throws SNMException{
        final String M_NAME = "doAction()";
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, M_NAME, new Object[] {mapping, baseForm, request, response, locale});

        // 入力画面を表示
        doActionHelper(mapping, baseForm, request, response, locale);

        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, M_NAME, forward);
        return forward;
    }


    /**
     * ペア種別に応じたライセンスの有無をチェックする
     *
     * @throws SNMException 業務例外
     * @return ライセンスがあるかチェック
     */
    private boolean isLicenseEnable(int type, BaseForm baseForm, Locale locale) throws SNMException {
        // Type 0 maps to the isEnableTrueCopy check, and every other type, such as 1, maps to
        // isEnableTCEorSDR.
        OptionLicenseController licenseController = SubsystemController.getInstance().getSubsystemModel(baseForm.getHssoToken(), baseForm.getUnitName(), locale).getOptionLicenseController(locale);
        if (type == 0) {
            return licenseController.isEnableTrueCopy();
        }
        else {
            return licenseController.isEnableTCEorSDR();
        }
    }

    /**
     * 入力画面表示
     *
     * @throws SNMException SNMの業務例外
     */
    protected void doActionHelper(
            ActionMapping mapping, BaseForm baseForm, HttpServletRequest request, HttpServletResponse response, Locale locale
    ) throws SNMException{

        // The form is read as the result-dialog form for ids, title and accessibility; ids already
        // on it take precedence over the table context.
        ShowSplitRemotePairResultDialogForm form = (ShowSplitRemotePairResultDialogForm) baseForm;

        // idの取得、ペアの情報取得
        String[] ids = ((ShowSplitRemotePairResultDialogForm)baseForm).getIds();
        if(ids == null && baseForm instanceof ShowSplitRemotePairDialogForm){
            // The table-context fallback applies only when the form is the input dialog form.
            ids = getIds((ShowSplitRemotePairDialogForm) baseForm);
        }
        if(ids == null){
            throw new SNMException("DMEG916009");
        }

        // ペア情報をセット
        ids = sortTargetData(ids);
        // Ids are sorted before they are resolved, so the pair list, the title names and the ids
        // attribute all follow the sorted order.
        List remotePairList = getSelectedRemotePairList(ids, locale, baseForm);


        // The mixed-type check runs only for the input dialog form; other forms go straight to the
        // license check.
        if (baseForm instanceof ShowSplitRemotePairDialogForm) {
            // 各ペアの型が全て同じであることをチェック
            if (remotePairList == null) {
                remotePairList = this.getSelectedRemotePairList(ids, this.getLocale(request), (ShowSplitRemotePairDialogForm) baseForm);
            }

            int pairType = -1;
            if (remotePairList.size() > 0) {

                // The first pair's type is the reference; e.g. types [1,1,0] stop at the third
                // pair and raise DMEG916035.
                pairType = ((Integer) ((Object[]) remotePairList.get(0))[0]).intValue();

                boolean isAllSameType = true;
                for (int i = 1; i < remotePairList.size(); i++) {
                    if (((Integer) ((Object[]) remotePairList.get(i))[0]).intValue() != pairType) {
                        isAllSameType = false;
                        break;
                    }
                }

                if (!isAllSameType) {
                    // 種別が混在する場合エラー
                    throw new SNMException("DMEG916035");
                }
            }
        }



        // License
        int pairType = ((Integer)((Object[])remotePairList.get(0))[0]).intValue();
        // The license is checked only for the first pair's type, which stands for every pair once
        // the mixed-type check has passed.
        if (!isLicenseEnable(pairType, baseForm, locale)) {
            // ライセンスが無い場合エラー
            throw new SNMException("DMEG916007");
        }

        // タイトルに処理対象ペアの情報を追加する
        String[] pairNames = new String[remotePairList.size()];
        for (int i = 0; i < remotePairList.size(); i++) {
            // Slot 3 of each pair-info array holds the pair name; getTargetTitle combines the
            // names into the text placed after " - ".
            pairNames[i] = (String) ((Object[])remotePairList.get(i))[3];
        }
        String append = " - " + getTargetTitle(pairNames);
        // The same suffix goes into the titleStr request attribute and onto the form title.
        request.setAttribute("titleStr", append);
        form.setTitle(form.getTitle() + append);



        // アクセス属性
        request.setAttribute("accessibility", getAccessibilityComboData());
        // An accessibility value already on the form is kept; otherwise 1, the Read/Write entry of
        // the combo data, is preselected.
        if (form.getAccessibility() != null){
            request.setAttribute("selectedAccessibility", form.getAccessibility());
        } else{
            request.setAttribute("selectedAccessibility", new Integer(1));
        }

        // The sorted ids are exposed under "ids", in the same order used to build the title.
        request.setAttribute(KEY_ID, ids);

    }


    private List getAccessibilityComboData() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getAccessibilityComboData", new Object[] {});

        List accessibilityList = new ArrayList();
        // Combo values 0 and 1 pair with the Read Only and Read/Write labels;
        // selectedAccessibility refers to these values.
        accessibilityList.add(new ComboBoxBean(new Integer(0), ShowSplitRemotePairDialogAction.ACCESS_RISTRICT_READONLY));
        accessibilityList.add(new ComboBoxBean(new Integer(1), ShowSplitRemotePairDialogAction.ACCESS_RISTRICT_READWRITE));

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getAccessibilityComboData", accessibilityList);
        return accessibilityList;
    }


    /**
     * 画面のタイトルを文字列で返す。
     */
    protected String getTitle(BaseForm baseForm, Locale locale){
        // The title is only the resource label for LABEL_TITLE; doActionHelper appends the
        // pair-name suffix separately.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] {baseForm, locale});

       StringBuffer titleSB = new StringBuffer();
        titleSB.append(SNMMessageUtil.getLabel(ShowSplitRemotePairDialogAction.LABEL_TITLE, locale));
        String title = titleSB.toString();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }


    /**
     * 対象画面のフラグのチェック
     * 対象画面がメイン画面である場合、<true>を返す。
     */
    protected boolean isMainWindowFlg(){

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // Always false, so this dialog is handled as a non-main window.
        boolean isMainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(isMainWindowFlg));

        return isMainWindowFlg;
    }



}
