/*
 * Prepares the confirmation dialog for resynchronizing local replication pairs. doAction has
 * getSelectedLocalPairList resolve each checked table row into a pair record. It rejects an empty
 * selection, a selection that mixes pair types, or a type whose option license is disabled, each
 * with its own error code. On success the pairs' display names extend the form title, and that
 * suffix, three localized confirmation strings and the checked row keys are put into request
 * attributes before the "success" forward. checkParam and checkPermission only log, while getTitle
 * and isMainWindowFlg give the window title label and mark the dialog as a child window.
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
import jp.co.elbelio.rsd.snm.view.replication.form.ResyncLocalPairDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ローカル再同期処理ウィンドウアクションクラス
 */
public class ResyncLocalPairDialogAction extends ProcedureAction
{
    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** タイトル */
    protected static final String LABEL_TITLE = "ResyncLocalPairDialog.title";

    /** 確認メッセージ */
    protected static final String LABEL_CONFIRM_MESSAGE = "ResyncLocalPairDialog.confirm";

    /** 説明 */
    protected static final String LABEL_CONFIRM_DESCRIPTION = "ResyncLocalPairDialog.confirm.description";

    /** 確認チェック文言 */
    protected static final String LABEL_CONFIRM_CHECK_MESSAGE = "ResyncLocalPairDialog.confirm.check.msg";

    /** 確認メッセージ */
    protected static final String KEY_CONFIRM_MESSAGE = "message";

    /** 説明 */
    protected static final String KEY_CONFIRM_DESCRIPTION = "description";

    /** 確認チェック文言 */
    protected static final String KEY_CONFIRM_CHECK_MESSAGE = "checkMessage";


    /**
     * 画面入力チェックを行います。
     * @param request リクエスト
     * @param form フォーム
     */
    protected void checkParam(HttpServletRequest request, BaseForm form)
        throws SNMException
    {
        // No input is validated; the method only wraps itself in debug logs.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam", new Object[]{request, form});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", null);
    }


    /**
     * 選択されたローカルペア情報を取得します。
     * @param form フォーム
     * @param locale ロケール
     * @return 選択されたローカルペア情報リスト
     */
    private List getSelectedLocalPairList(ResyncLocalPairDialogForm form, Locale locale)
        throws SNMException
    {
        List selectedLocalPairList = new ArrayList();                    // 選択された項目を格納するリスト

        // The clicked row keys are the only selection input, and the lookup below runs once per
        // key in this order.
        String[] selectedRowKeys = TableUtility.getTableContext(form.getTableContext(), null, null)
            .getCheckCondition().getClickedRowKeys();                    // 選択された行のキーを取得
        // コントローラ取得
        ReplicationController replicationController = SubsystemController.getInstance()
            .getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale).getReplicationController(locale);

        // 選択されたローカルペアを検索
        for (int i = 0; i < selectedRowKeys.length; i++){
            // ローカルペア情報を取得する
            Object[] selectedLocalPair = ViewLocalReplicationBean
                .getLocalReplicationInfo(selectedRowKeys[i], replicationController);

            // A single key without a pair raises DMEG900001 and discards any pairs already
            // collected.
            if(selectedLocalPair == null){
                throw new SNMException("DMEG900001");
            } else {
                selectedLocalPairList.add(selectedLocalPair);
            }
        }
        // Each entry is an Object[] in clicked-key order; doAction reads index 0 as an Integer
        // pair type and index 3 as a String display name.
        return selectedLocalPairList;
    }


    /**
     * 再同期処理の対するパーミッションチェックを行います。
     * @param form フォーム
     */
    protected void checkPermission(BaseForm form)
        throws SNMException
    {
        // Permission is not checked here; only entry and exit are logged.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission", new Object[]{form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission", null);
    }


    /**
     * SI・SSのオプションライセンスチェックを行います。
     *
     * @param pairType SI系(0)であるかSS系であるか
     * @param form フォーム
     * @param locale ロケール情報
     * @return オプションライセンスが有効な場合は、<code>true</code>、無効な場合は<code>false</code>
     * @throws SNMException
     */
    private boolean isLicenseEnable(int pairType, BaseForm form, Locale locale)
        throws SNMException
    {
        boolean isLicenseEnable = false;

        // It uses the same token, unit name and locale as the pair lookup, so the license and the
        // pairs belong to one subsystem.
        OptionLicenseController optionLicenseCtrl = SubsystemController.getInstance()
            .getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale).getOptionLicenseController(locale);
        // 0 means the ShadowImage license; any other type value is checked against the snapshot
        // license.
        if (pairType == 0)
        {
            isLicenseEnable = optionLicenseCtrl.isEnableShadowImage();
        }
        else
        {
            isLicenseEnable = optionLicenseCtrl.isEnableSnapshot();
        }

        return isLicenseEnable;
    }


    /**
     * 選択されたローカルペアの再同期確認画面にフォワードします。
     *
     * @param mapping ActionMapping
     * @param form ActionForm
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @param locale ロケール情報
     * @return アクションフォーワード
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
    	throws SNMException
    {
        // doAction logs at message level, while the helper hooks log at debug level.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
            new Object[]{mapping, form, request, response, locale});

        ResyncLocalPairDialogForm checkForm = (ResyncLocalPairDialogForm)form; // フォームの型変換

        // 選択されたローカルペア情報の取得
        List selectedLocalPairList = getSelectedLocalPairList(checkForm, locale);

        // An empty selection is rejected with the same DMEG900001 used for an unresolvable key, so
        // pairType below is always read from a real pair.
        if (selectedLocalPairList == null || selectedLocalPairList.size() < 1)
        {
            throw new SNMException("DMEG900001");
        }

        // ペア種別を決定する、そのためにペア種別のサンプルとしてリストの最初の項目を取得する
        int pairType = -1;
        if(selectedLocalPairList.size() > 0)
        {
            // The first pair's type is the reference that every other selected pair must match.
            Object[] firstSelectedPair = (Object[])selectedLocalPairList.get(0);
            pairType = ((Integer)firstSelectedPair[0]).intValue();
        }

        // ペアの種別をチェック。種別が複数選択されていないかを確認
        boolean isSamePairType = true;
        // The scan starts at index 1 and stops at the first difference; types [1, 1, 0] fail at
        // index 2 and lead to DMEG900002.
        for (int i = 1; i < selectedLocalPairList.size(); i++)
        {
            Object[] selectedPair = (Object[])selectedLocalPairList.get(i);
            int tempPairType = ((Integer)selectedPair[0]).intValue();
            if(tempPairType != pairType)
            {
                isSamePairType = false;
                break;
            }
        }
        // Mixed types are refused before the license lookup, so one license result can stand for
        // every selected pair.
        if(!isSamePairType)
        {
            throw new SNMException("DMEG900002");
        }

        // 選択されている種別のオプションライセンスが有効かどうか
        boolean flg = isLicenseEnable(pairType, form, locale);

        // DMEG900010 is raised before any title or attribute is set, so the form and the request
        // stay untouched on this path.
        if(!flg)
        {
            // ペア種別のオプションライセンスが無効なとき
            throw new SNMException("DMEG900010");
        }

        // デフォルトの実行結果タイトル表記を作成
        String[] dispNicknames = new String[selectedLocalPairList.size()];
        // Gathers each pair's display name in selection order for getTargetTitle; if that returns
        // "P1", wkTitle is " - P1".
        for (int i = 0; i < selectedLocalPairList.size(); i++)
        {
            Object[] selectedPair = (Object[])selectedLocalPairList.get(i);
            dispNicknames[i] = (String)selectedPair[3];
        }
        String wkTitle = " - " + getTargetTitle(dispNicknames);

        String title = form.getTitle(); // フォームからアクションタイトル取得

        // The form title becomes base title plus suffix, for example "Resync" and " - P1" give
        // "Resync - P1", while titleStr below keeps only the suffix.
        form.setTitle(title + wkTitle); // 実行結果画面用のタイトルを作成

        request.setAttribute("titleStr", wkTitle);

        // 確認メッセージを取得
        String messageTitle = SNMMessageUtil.getLabel(LABEL_CONFIRM_MESSAGE, locale);

        // 説明を取得
        String description = SNMMessageUtil.getLabel(LABEL_CONFIRM_DESCRIPTION, locale);

        // 確認チェック文言を取得
        String checkMessage = SNMMessageUtil.getLabel(LABEL_CONFIRM_CHECK_MESSAGE, locale);

        // 確認メッセージを追加
        request.setAttribute(KEY_CONFIRM_MESSAGE, messageTitle);

        // 説明を追加
        request.setAttribute(KEY_CONFIRM_DESCRIPTION, description);

        // 確認チェック文言を追加
        request.setAttribute(KEY_CONFIRM_CHECK_MESSAGE, checkMessage);

        // 選択された行のIDを取得
        String[] ids = TableUtility.getTableContext(checkForm
            .getTableContext(), null, null).getCheckCondition().getClickedRowKeys();

        // These are the same clicked keys the lookup used, passed in their original order so the
        // confirmation screen can name the pairs to resynchronize.
        request.setAttribute("ids", ids);

        // If "success" is missing from the mapping, findForward returns null and doAction returns
        // that null.
        ActionForward forward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", forward);

        return forward;
    }


    /**
     * title要素のタイトルを新しく生成する。
     * @param form フォーム
     * @return タイトル
     */
    protected String getTitle(BaseForm form, Locale locale)
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle",
            new Object[]{form, locale});

        StringBuffer buf = new StringBuffer();

        // The title comes only from the LABEL_TITLE label in the given locale; the form is not
        // consulted.
        buf.append(SNMMessageUtil.getLabel(LABEL_TITLE, locale));

        String title = buf.toString();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", title);

        return title;
    }


    /**
     * メイン画面かどうかのフラグを取得します。
     * @return 子画面なのでfalseを返却
     */
    protected boolean isMainWindowFlg()
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg", null);

        // This constant makes the dialog always report itself as a non-main window.
        boolean flg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg", new Boolean(flg));

        return flg;
    }
}
