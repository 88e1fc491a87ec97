/*
 * Prepares the confirmation dialog for deleting the local replication pairs checked in a table.
 * doAction resolves each checked row key to a pair row through the subsystem's
 * ReplicationController. It derives from the rows' type column which option licenses are needed,
 * and refuses with an SNMException when one is off. Otherwise it appends the pair names to the
 * title, puts the confirmation texts and row keys into request attributes, and forwards to
 * success. checkParam and checkPermission only log, and isMainWindowFlg returns false, marking the
 * page as a popup.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ViewLocalReplicationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.DeleteLocalPairDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * ローカルレプリケーションペア削除確認画面表示アクションクラスです。<br>
 * ローカルレプリケーションペア削除確認画面を表示します。<br>
 * </p>
 */
public class DeleteLocalPairDialogAction extends ProcedureAction {

    /** 自クラス文字列 */
    private final String CLASS_NM = this.getClass().getName();

    /** ページタイトルキー */
    protected static final String TITLE_ID = "DeleteLocalPairDialog.title";

    /** 削除確認文言キー */
    protected static final String LABEL_CONFIRM_MESSAGE = "DeleteLocalPairDialog.confirm";

    /** 削除解説文言キー */
    protected static final String LABEL_CONFIRM_DESCRIPTION = "DeleteLocalPairDialog.confirm.description";

    /** 実行確認用チェックボックス文言キー */
    protected static final String LABEL_CONFIRM_CHECK_MESSAGE = "DeleteLocalPairDialog.confirm.check.msg";

    /** 削除確認文言用リクエストキー */
    protected static final String KEY_CONFIRM_MESSAGE = "message";

    /** 削除解説文言用リクエストキー */
    protected static final String KEY_CONFIRM_DESCRIPTION = "description";

    /** 実行確認用チェックボックス文言用リクエストキー */
    protected static final String KEY_CONFIRM_CHECK_MESSAGE = "checkMessage";

    /**
     * <p>
     * パラメータチェックを行います。
     * </p>
     *
     * @param request リクエスト
     * @param form Formオブジェクト
     *
     * @throws SNMException
     */
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

        // No parameter validation happens here; only entry and exit are logged, so every request
        // passes this step.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam", new Object[]{request, form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", null);
    }

    /**
     * <p>
     * ページ上で選択されているリソースの情報を取得し返します。<br>
     * <p>
     *
     * @param form Formオブジェクト
     * @param locale ロケール
     * @return 選択されているローカルレプリケーションの情報を格納しているListオブジェクト
     * @throws SNMException SNMで発生したシステム例外
     */
    private List getSelectedLocalPairList(DeleteLocalPairDialogForm form, Locale locale) throws SNMException{

        // 取得結果を格納するオブジェクト
        List pairList = new ArrayList();

        // 選択されたリソースのrowKeyを取得
        String[] rowKeys = TableUtility.getTableContext(form.getTableContext(), null, null).getCheckCondition().getClickedRowKeys();

        // The controller is fetched once from the token and unit name in the form, then reused for
        // every row key.
        ReplicationController repCtrl = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale).getReplicationController(locale);
        for(int i = 0; i < rowKeys.length; i++){
            Object[] obj = ViewLocalReplicationBean.getLocalReplicationInfo(rowKeys[i], repCtrl);
            // A key with no matching local pair aborts the whole dialog with code DMEG900001
            // rather than skipping that row. As a result, pairList holds exactly one row per key,
            // in rowKeys order.
            if(obj == null){
                throw new SNMException("DMEG900001");
            }
            pairList.add(obj);
        }

        // Each element is the Object[] returned by getLocalReplicationInfo. This class reads index
        // 0 as the replication type and index 3 as the pair name.
        return pairList;
    }

    /**
     * <p>
     * ユーザが所持しているパーミッションをチェックします。
     * <p>
     *
     * @param form Form
     * @throws SNMException SNMで発生したシステム例外
     */
    protected void checkPermission(BaseForm form) throws SNMException{

        // Optional
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission", new Object[]{form});

        // No permission is checked beyond logging entry and exit.
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission", null);
    }


    /**
     * <p>
     * 選択されたローカルレプリケーションペアに必要なオプションライセンスが有効か判定します。<br>
     * </p>
     *
     * @param pairList 選択されているローカルレプリケーションペアの情報のList
     * @param form Formオブジェクト
     * @param locale ロケール
     * @return ライセンスが有効であればtrue,無効であればfalse
     * @throws SNMException SNMで発生したシステム例外
     */
    private boolean isLicenseEnable(List pairList, BaseForm form, Locale locale) throws SNMException{

        //=============================================================
        // 必要なオプションライセンスの判定
        //=============================================================

        // 処理対象に仮想ボリューム以外のペアが含まれている場合
        boolean isNonVirtualType = false;
        // スナップショットタイプの仮想ボリューム含まれている場合
        boolean isSnapshotType = false;

        // A single pass raises one flag for each type present. Values other than 0 and 1 raise
        // neither flag, so they require no license.
        for (int index = 0; index < pairList.size(); index++) {

            // レプリケーションタイプ(0:仮想ボリューム以外、1:スナップショット)
            int replicationTypeInt = ((Integer)((Object[])pairList.get(index))[0]).intValue();

            if (isNonVirtualType == false &&
                replicationTypeInt == 0) {

                isNonVirtualType = true;
            }
            if (isSnapshotType == false &&
                    replicationTypeInt == 1) {

                isSnapshotType = true;
            }
        }

        // 必要なオプションライセンスを取得
        OptionLicenseController optionLicenseController = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale).getOptionLicenseController(locale);


        // Starts true, so an empty list or one with only other type values needs no license. For
        // example, types {0, 1} need ShadowImage and Snapshot, while types {1, 1} need only
        // Snapshot.
        boolean enabled = true;
        if (isNonVirtualType) {
            // 仮想ボリューム以外のペアが含まれていれば
            // シャドウイメージライセンスが必要
            enabled = optionLicenseController.isEnableShadowImage();
        }

        // The && keeps a failed ShadowImage check from being overwritten by a passing Snapshot
        // check.
        if (isSnapshotType) {
            // スナップショットタイプの仮想ボリュームペアが含まれていれば
            // スナップショットライセンスが必要
            enabled = enabled && optionLicenseController.isEnableSnapshot();
        }

        // 必要なライセンスがすべて有効か
        return enabled;
    }

    /**
     * <p>
     * 上位の処理から呼ばれ、画面を表示するアクションです。<br>
     * </p>
     *
     * @param mapping ActionMapping
     * @param form Formオブジェクト
     * @param request リクエスト
     * @param response レスポンス
     * @param locale ロケール
     *
     * @return ""画面に遷移するアクションフォワード(複数可能)
     * @throws SNMException SNMで発生したシステム例外
     */
    protected ActionForward doAction(
            ActionMapping mapping,
            BaseForm form,
            HttpServletRequest request,
            HttpServletResponse response,
            Locale locale) throws SNMException{

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction", new Object[]{mapping, form, request, response, locale});

        // The cast throws ClassCastException if the mapping supplies a form of another type.
        DeleteLocalPairDialogForm paramForm = (DeleteLocalPairDialogForm)form;

        //=============================================================
        // ローカルレプリケーションペアのライセンスがあるかチェック
        //=============================================================

        List pairList = getSelectedLocalPairList(paramForm, locale);

        // form is the same object as paramForm, so the license lookup uses the same token and unit
        // as the pair lookup.
        boolean isEnableFlg = isLicenseEnable(pairList, form, locale);

        // A missing license stops with code DMEG900010 before any title change or request
        // attribute is made.
        if(!isEnableFlg){
            // ライセンスがなければ例外をスロー
            throw new SNMException("DMEG900010");
        }

        //===================================================================
        // 削除対象のペア名を取得
        //===================================================================
        String[] targetNames = new String[pairList.size()];
        // Names are taken from index 3 of each row in pairList order; a non-String value there
        // fails the cast.
        for (int i = 0; i < pairList.size(); i++) {
            targetNames[i] = (String)((Object[])pairList.get(i))[3];
        }

        //===================================================================
        // ウィンドウタイトルに対象ペア名を追加
        //===================================================================
        String titleStr = " - " + getTargetTitle(targetNames);

        // ページタイトルにペア名追加
        form.setTitle(form.getTitle() + titleStr);
        // titleStr is a space, hyphen and space followed by what getTargetTitle builds from the
        // names. It is appended to the form's title and also exposed to the page on its own.
        request.setAttribute("titleStr", titleStr);

        // 削除確認文言
        String message = SNMMessageUtil.getLabel(LABEL_CONFIRM_MESSAGE, locale);

        // 削除解説文言
        String description = SNMMessageUtil.getLabel(LABEL_CONFIRM_DESCRIPTION, locale);

        // 実行確認用チェックボックス文言
        String checkMessage = SNMMessageUtil.getLabel(LABEL_CONFIRM_CHECK_MESSAGE, locale);

        // 削除確認文言設定
        request.setAttribute(KEY_CONFIRM_MESSAGE, message);

        // 削除解説文言設定
        request.setAttribute(KEY_CONFIRM_DESCRIPTION, description);

        // 実行確認用チェックボックス文言設定
        request.setAttribute(KEY_CONFIRM_CHECK_MESSAGE, checkMessage);

        // The clicked row keys are read again rather than reused, and passed to the page as ids in
        // the raw order the table returns.
        request.setAttribute("ids", TableUtility.getTableContext(paramForm.getTableContext(), null, null).getCheckCondition().getClickedRowKeys());

        // 成功時action
        ActionForward af = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", af);

        // Forwarding to success is reached only after every row was found and all required
        // licenses passed.
        return af;
    }

    /**
     * <p>
     * 画面のタイトルを取得します。<br>
     * Optionalでオーバーライドしてください。
     * </p>
     *
     * @param form Formオブジェクト
     * @param locale ロケール
     * @return タイトル
     */
    protected String getTitle(BaseForm form, Locale locale){

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle", new Object[]{form, locale});

        StringBuffer result = new StringBuffer();
        // タイトルをセット
        result.append(SNMMessageUtil.getLabel(TITLE_ID, locale));

        String resultStr = result.toString();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", resultStr);
        // The result is only the localized TITLE_ID label; the StringBuffer holds that single
        // value.
        return resultStr;
    }

    /**
     * <p>
     * メイン画面用のフラグを返します。<br>
     * オプションでこのフラグをオーバーライドし、trueを返すようにします。<br>
     * </p>
     *
     * @return trueの場合はメイン画面 falseの場合はポップアップ画面
     */
    protected boolean isMainWindowFlg(){

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg", null);

        // false marks the page as a popup dialog rather than the main window.
        boolean result = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg", new Boolean(result));
        return result;
    }

}
