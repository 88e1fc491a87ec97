/*
 * Prepares the confirmation dialog for resynchronizing remote replication pairs. The checked table
 * row keys are reordered by sortTargetData and resolved one by one into remote pair records.
 * doAction then rejects an empty selection, pairs of more than one type, or a type whose option
 * license is off. For an accepted selection it adds the pairs' display names to the form title,
 * and puts the suffix, three localized confirmation texts and the row keys, reordered the same
 * way, into request attributes before the "success" forward. checkParam and checkPermission only
 * log, while getTitle and isMainWindowFlg supply the dialog title label and the child-window flag.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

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
import jp.co.elbelio.rsd.snm.view.replication.form.ResyncRemotePairDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * リモート再同期処理ウィンドウアクションクラス
 */
public class ResyncRemotePairDialogAction extends ProcedureAction
{
    /** クラス名 */
    private final String CLASS_NM = this.getClass().getName();

    /** タイトル */
    protected static final String LABEL_TITLE = "ResyncRemotePairDialog.title";

    /** 確認メッセージ */
    protected static final String LABEL_CONFIRM_MESSAGE = "ResyncRemotePairDialog.confirm";

    /** 説明 */
    protected static final String LABEL_CONFIRM_DESCRIPTION = "ResyncRemotePairDialog.confirm.description";

    /** 確認チェック文言 */
    protected static final String LABEL_CONFIRM_CHECK_MESSAGE = "ResyncRemotePairDialog.confirm.check.msg";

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
        // No input is validated; only entry and exit are logged.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam", new Object[]{request, form});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", null);
    }


    /**
     * 選択されたリモートペア情報を取得します。
     * @param form フォーム
     * @param locale ロケール
     * @return 選択されたリモートペア情報リスト
     */
    private List getSelectedRemotePairList(ResyncRemotePairDialogForm form, Locale locale)
        throws SNMException
    {
        List selectedRemotePairList = new ArrayList();                    // 選択された項目を格納するリスト

        String[] selectedRowKeys = TableUtility.getTableContext(form.getTableContext(), null, null)
            .getCheckCondition().getClickedRowKeys();                    // 選択された行のキーを取得
        // The keys are reordered before the lookup, so the list order, and with it the order of
        // display names in the title, follows sortTargetData's result rather than the raw key
        // order.
        selectedRowKeys = sortTargetData(selectedRowKeys);               // 選択された順に選択された行をソートする

        // コントローラ取得
        ReplicationController replicationController = SubsystemController.getInstance()
            .getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale).getReplicationController(locale);

        // 選択されたリモートペアを検索
        for (int i = 0; i < selectedRowKeys.length; i++)
        {
            // リモートペア情報群を取得する
            Object[] selectedRemotePair = ViewRemoteReplicationBean
                .getRemoteReplicationInfo(selectedRowKeys[i], replicationController);
            // Any key without a remote pair raises DMEG916009 and ends the lookup, so no partial
            // list is returned.
            if (selectedRemotePair == null)
            {
                throw new SNMException("DMEG916009");
            }
            else
            {
                selectedRemotePairList.add(selectedRemotePair);
            }
        }
        // Each entry is an Object[]; doAction reads index 0 as an Integer pair type and index 3 as
        // a String display name.
        return selectedRemotePairList;
    }


    /**
     * 再同期処理の対するパーミッションチェックを行います。
     * @param form フォーム
     */
    protected void checkPermission(BaseForm form)
        throws SNMException
    {
        // No permission rule is applied; the method only logs.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission", new Object[]{form});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission", null);
    }


    /**
     * TC・TC-EとSDRのオプションライセンスチェックを行います。
     *
     * @param pairType TC系(0)であるかTC-E・SDR系であるか
     * @param form フォーム
     * @param locale ロケール情報
     * @return オプションライセンスが有効な場合は、<code>true</code>、無効な場合は<code>false</code>
     * @throws SNMException
     */
    private boolean isLicenseEnable(int pairType, BaseForm form, Locale locale)
        throws SNMException
    {
        boolean isLicenseEnable = false;

        // The license controller comes from the same subsystem model as the replication controller
        // used for the lookup.
        OptionLicenseController optionLicenseCtrl = SubsystemController.getInstance()
            .getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale).getOptionLicenseController(locale);
        // 0 selects the TrueCopy license; every other type value is checked with isEnableTCEorSDR.
        if (pairType == 0)
        {
            isLicenseEnable = optionLicenseCtrl.isEnableTrueCopy();
        }
        else
        {
            isLicenseEnable = optionLicenseCtrl.isEnableTCEorSDR();
        }

        return isLicenseEnable;
    }


    /**
     * 選択されたリモートペアの再同期確認画面にフォワードします。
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
        // doAction logs at message level, while the other hooks log at debug level.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction",
            new Object[]{mapping, form, request, response, locale});

        ResyncRemotePairDialogForm checkForm = (ResyncRemotePairDialogForm)form; // フォームの型変換

        // 選択されたリモートペア情報の取得
        List selectedRemotePairList = getSelectedRemotePairList(checkForm, locale);

        // An empty selection reuses DMEG916009, the code for an unresolvable pair, so pairType is
        // always set from an actual record.
        if (selectedRemotePairList == null || selectedRemotePairList.size() < 1)
        {
            throw new SNMException("DMEG916009");
        }

        // ペア種別を決定する、そのためにペア種別のサンプルとしてリストの最初の項目を取得する
        int pairType = -1;
        if(selectedRemotePairList.size() > 0)
        {
            // The first pair's type is the reference value for the whole selection.
            Object[] firstSelectedPair = (Object[])selectedRemotePairList.get(0);
            pairType = ((Integer)firstSelectedPair[0]).intValue();
        }

        // ペアの種別をチェック。種別が複数選択されていないかを確認
        boolean isSamePairType = true;
        // The scan compares from index 1 and stops at the first difference; types [0, 0, 2] stop
        // at index 2 and lead to DMEG916035.
        for (int i = 1; i < selectedRemotePairList.size(); i++)
        {
            Object[] selectedPair = (Object[])selectedRemotePairList.get(i);
            int tempPairType = ((Integer)selectedPair[0]).intValue();
            if(tempPairType != pairType)
            {
                isSamePairType = false;
                break;
            }
        }
        // Mixed types are refused before the license lookup, because one license result must cover
        // all selected pairs.
        if(!isSamePairType)
        {
            throw new SNMException("DMEG916035");
        }

        // 選択されている種別のオプションライセンスが有効かどうか
        boolean flg = isLicenseEnable(pairType, form, locale);

        // DMEG916007 is thrown before the form title or any request attribute changes.
        if(!flg)
        {
            // ペア種別のオプションライセンスが無効なとき
            throw new SNMException("DMEG916007");
        }

        // デフォルトの実行結果タイトル表記を作成
        String[] dispNicknames = new String[selectedRemotePairList.size()];
        // Display names are taken from element 3 in the reordered selection order; if
        // getTargetTitle returns "R1", wkTitle is " - R1".
        for (int i = 0; i < selectedRemotePairList.size(); i++)
        {
            Object[] selectedPair = (Object[])selectedRemotePairList.get(i);
            dispNicknames[i] = (String)selectedPair[3];
        }
        String wkTitle = " - " + getTargetTitle(dispNicknames);

        String title = form.getTitle(); // フォームからアクションタイトル取得

        // The form title becomes base title plus suffix, such as "Resync" and " - R1" giving
        // "Resync - R1", while titleStr keeps only the suffix.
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
        String[] ids = TableUtility
            .getTableContext(checkForm.getTableContext(), null, null)
                .getCheckCondition().getClickedRowKeys();

        // 選択された順にソートする
        ids = sortTargetData(ids);
        // ids come from the same clicked keys and the same sortTargetData call as the lookup, so
        // their order matches the order of the names in the title.
        request.setAttribute("ids", ids);

        // If "success" is not configured, findForward returns null and that null is passed back to
        // the caller.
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

        // The title is built only from the LABEL_TITLE label in the given locale; the form
        // argument is not read.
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

        // This constant means the dialog is never reported as the main window.
        boolean flg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg", new Boolean(flg));

        return flg;
    }
}
