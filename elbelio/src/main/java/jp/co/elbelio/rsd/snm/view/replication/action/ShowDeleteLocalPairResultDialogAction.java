/*
 * Deletes the local replication pairs chosen in the form and shows the outcome in a result dialog.
 * Each selected id is first resolved to a pair record of copy type, primary and secondary volume,
 * and any unresolved id aborts with DMEG900001 before a single pair is deleted. The records are
 * sorted by LocalReplicationUtility and deleted one at a time through the ReplicationController,
 * stopping at the first failure. A failure on the first pair propagates as an exception, while a
 * later one yields a partial-error message and the error icon. The outcome is stored as request
 * attributes and the form's title is extended.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.LocalReplicationBaseInfoBean;
import jp.co.elbelio.rsd.snm.bean.ViewLocalReplicationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.LocalReplicationUtility;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowDeleteLocalPairResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <br>[機能説明]ローカルレプリケーションペアの削除の処理をモデルに委譲する。
 * <br>[備考]なし
 */
public class ShowDeleteLocalPairResultDialogAction extends ProcedureAction {

    /** 自クラス名。 */
    private final String CLASS_NAME = getClass().getName();
    /** タイトルキー */
    private static final String KEY_TITLE = "DeleteLocalPairResultDialog.title";
    /** メイン画面向けフラグ */
    private static final boolean MAIN_WINDOW = false;
    /** 処理結果メッセージの画面キー */
    private static final String KEY_RESULT_MSG = "resultMesssage";
    /** アイコンの画面キー */
    private static final String KEY_RESULT_ICON = "resultIcon";
    /** 処理結果メッセージ文言のキー */
    private static final String LABEL_RESULT_MSG = "DeleteLocalPairResultDialog.Message";

    /**
     * <br>[機能説明]入力チェックを行う。
     * <br>[備考]なし
     *
     * @param request リクエスト
     * @param theForm 画面フォームクラス
     */
    protected void checkParam(HttpServletRequest request, BaseForm theForm) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam", new Object[]{theForm, request});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam", void.class);
    }

    /**
     * <br>[機能説明]権限チェックを行う。
     * <br>[備考]なし
     *
     * @param theForm Formクラス
     */
    protected void checkPermission(BaseForm theForm) {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission", new Object[]{theForm});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission", void.class);
    }

    /**
     * <br>[機能説明]リクエストで指定されたローカルペアの削除を行う。
     * <br>[備考]なし
     *
     * @param mapping Actionマッピング
     * @param theForm Formクラス
     * @param request リクエスト
     * @param response レスポンス
     * @param theLocale ロケール
     * @return フォワード文字列
     * @throws SNMException 例外
     */
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm theForm,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale theLocale) throws SNMException {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction",
            new Object[]{mapping, theForm, request, response, theLocale});

        SubsystemModel model =
            SubsystemController.getInstance().getSubsystemModel(theForm.getHssoToken(), theForm.getUnitName(), theLocale);
        ReplicationController rpCtrl = model.getReplicationController(theLocale);

        // ids and titleStr come from the request form; each id must be known to the replication
        // controller or the whole request fails.
        ShowDeleteLocalPairResultDialogForm config = (ShowDeleteLocalPairResultDialogForm)theForm;
        String[] ids = config.getIds();
        String titleStr = config.getTitleStr();

        List localPairList = new ArrayList();

        for (int i = 0; i < ids.length; i++) {
            // The returned array holds Integers for copy type, primary volume and secondary volume
            // at indexes 0 to 2, as the casts in the delete loop require.
            Object[] pairInfo = ViewLocalReplicationBean.getLocalReplicationInfo(ids[i], rpCtrl);
            if (pairInfo == null) {
                throw new SNMException("DMEG900001");
            }
            localPairList.add(pairInfo);
        }
        
        // ペア情報のソート処理
        LocalReplicationUtility.sortPairInfo(localPairList);

        // 処理結果メッセージ
        boolean errFlag = false;
        // successFlag records that at least one pair has been processed, which decides whether a
        // later failure is thrown or reported as partial.
        boolean successFlag = false;
        String resultMsg = "";
        /** ペアの削除 */
        for (int i = 0; i < localPairList.size(); i++) {
            Object[] pairInfo = (Object[])localPairList.get(i);
            int copyType = ((Integer)pairInfo[0]).intValue();
            int pvolLDEV = ((Integer)pairInfo[1]).intValue();
            int svolLDEV = ((Integer)pairInfo[2]).intValue();
            
            //引数生成
            LocalReplicationBaseInfoBean bean = new LocalReplicationBaseInfoBean(theLocale);
            //ペア削除
            bean.setSetDivision(1);
            //マルチ選択
            bean.setPairSetFlag(1);
            //プライマリLUN
            bean.setPvolLUN(pvolLDEV);
            //セカンダリLUN
            bean.setPairLUN(svolLDEV);
            //ペア名
            bean.setPairName("");

            /** ローカルレプリケーションペアのタイプ別の処理 */
            try {
                // Type 0 is deleted as a ShadowImage pair and type 1 as a Snapshot pair; any other
                // type makes no call yet still counts as processed and sets successFlag.
                if (copyType == 0) {
                    rpCtrl.deleteShadowImagePair(bean, true);
                } else if (copyType == 1) {
                    rpCtrl.deleteSnapshotPair(bean, true);
                }
            } catch (SNMException se) {
                // With three pairs where the second fails, the first is already deleted, the
                // message becomes the error label, a blank line and the exception text, and the
                // third is never attempted. If the first pair fails, the exception leaves doAction
                // and no result attributes are set.
                if (successFlag == false) {
                    throw se;
                } else {
                    errFlag = true;

                    //処理結果メッセージ設定（一部失敗）
                    StringBuffer msg = new StringBuffer();
                    msg.append(SNMMessageUtil.getLabel("DeleteLocalPairResultDialog.ErrMsg", theLocale));
                    msg.append("\n\n");
                    msg.append(se.getMessage(theLocale));
                    resultMsg = msg.toString();
                    break;
                }
            }

            successFlag = true;
        }

        String imgName = "";
        String imgPath = SNMUrlResolver.getInstance().getImagePath();

        // errFlag is set only by a partial failure; otherwise the success label replaces
        // resultMsg.
        if (errFlag == true) {
            // 失敗の場合
            // アイコン設定
            imgName =
                    imgPath + "/"
                    + "icn_err32.gif";
        } else {
            // 成功の場合
            resultMsg = SNMMessageUtil.getLabel(LABEL_RESULT_MSG, theLocale);

            // アイコン設定                    
            imgName =
                    imgPath + "/"
                    + "icn_info32.gif";
        }

        // アイコン、処理結果メッセージを画面にセット
        request.setAttribute(KEY_RESULT_ICON, imgName);
        // Same attribute keys as those set by the remote pair creation result action.
        request.setAttribute(KEY_RESULT_MSG, resultMsg);

        // タイトルを設定
        config.setTitle(config.getTitle() + titleStr);

        ActionForward actionForward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", actionForward);

        return actionForward;
    }

    /**
     * <br>[機能説明]画面に表示するタイトルを取得する。
     * <br>[備考]なし
     *
     * @param theForm Formクラス
     * @param theLocale ロケール
     * @return タイトル文字列
     * @throws SNMException 例外
     */
    protected String getTitle(BaseForm theForm, Locale theLocale) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle", new Object[]{theForm, theLocale});

        StringBuffer title = new StringBuffer();
        // タイトル
        title.append(SNMMessageUtil.getLabel(KEY_TITLE, theLocale));

        String titleStr = title.toString();
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle", titleStr);
        return titleStr;
    }

    /**
     * <br>[機能説明]メイン画面向けのモジュールであることを判断する。
     * <br>[備考]falseのみ返す。
     *
     * @return false
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg", new Object[0]);
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg", Boolean.toString(MAIN_WINDOW));

        return MAIN_WINDOW;
    }
}
