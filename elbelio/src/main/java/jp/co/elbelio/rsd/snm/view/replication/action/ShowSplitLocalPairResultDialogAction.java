/*
 * Splits the local replication pairs chosen in the dialog and prepares the result screen.
 * checkParam validates the optional comment only when force split is off, and records pattern
 * errors on the request instead of throwing. doAction turns each selected id into a pair-info
 * array and rejects mixed pair types. If input errors were recorded, it redraws the input dialog
 * through ShowSplitLocalPairDialogAction; otherwise it splits the pairs one by one through the
 * ReplicationController. A failure before any success propagates as an exception, while a failure
 * after a success stops the loop and is reported through the resultMesssage and resultIcon request
 * attributes.
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.LocalReplicationBaseInfoBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.SplitShadowImageBean;
import jp.co.elbelio.rsd.snm.bean.SplitSnapshotBean;
import jp.co.elbelio.rsd.snm.bean.ViewLocalReplicationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.LocalReplicationUtility;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowSplitLocalPairResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ペアを分割(ローカルレプリケーション)の結果画面表示用Action
 *
 * <PRE>
 * class説明(class ShowSplitLocalPairResultDialogAction)
 *   ペアを分割(ローカルレプリケーション)の結果画面表示用Action
 *   チェックボックスで指定したローカルレプリケーションペアを分割する
 * </PRE>
 */
public class ShowSplitLocalPairResultDialogAction extends ProcedureAction {

    /**
     * Runtime class name passed to every start and end log call in this action.
     */
    private final String CLASS_NAME = this.getClass().getName();


    /** ペアを分割（ローカルレプリケーション）のタイトルを表すリソースバンドルのキー */
    protected static final String TITLE_ID = "SplitLocalPairResultDialog.title";


    /**
     * Request attribute keys under which doAction stores the result text and icon path; the
     * message key is used exactly as spelled here, so any reader must use the same string.
     */
    private static final String KEY_RESULT_MSG = "resultMesssage";
    private static final String KEY_RESULT_ICON = "resultIcon";
    /**
     * Resource key of the message shown when no split attempt failed.
     */
    private static final String LABEL_RESULT_MSG = "SplitLocalPairResultDialog.Message";



    /**
     * パラメータのチェックを行う。
     *
     * @throws SNMException コメントの文字数が不正な場合
     */
    protected void checkParam(
            HttpServletRequest request,
            BaseForm baseForm
    ) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam()", new Object[] {request, baseForm});

        ShowSplitLocalPairResultDialogForm form = (ShowSplitLocalPairResultDialogForm)baseForm;
        // Errors collected here are handed to setInputErrorBean rather than thrown, so doAction
        // can redraw the input dialog with them; only the length error aborts at once.
        List inputErrorBeanList = new ArrayList();

        // ForceSplitが指定されていない場合のみ コメントに対する入力チェックを行う。
        //（ForceSplitが指定された場合はコメントに対する入力は行われていないので入力チェックも行わない）
        if (!this.getForceSplitVal(form)) {
            // コメント
            String description = form.getDescription();
            // コメントは入力が必須ではない
            if (description != null) {
                // コメントの文字数は32文字まで
                if (description.length() < 0 || description.length() > 32) {
                    // A comment longer than 32 characters, e.g. 33, aborts with this exception
                    // instead of becoming an input error; a null comment skips both checks.
                    throw new SNMException("DMEG900001");
                }
                // コメントで利用できる文字は半角英数と一部の記号のみ
                Pattern wordRegex = Pattern.compile("[0-9a-zA-Z%*+-\\./=@_:\\[\\]]*");
                // matches() requires the whole comment to fit the character class, and the
                // trailing * lets an empty comment pass; e.g. "backup_01" passes while "my backup"
                // fails on the space.
                Matcher matcher = wordRegex.matcher(description);
                if (!matcher.matches()) {
                    inputErrorBeanList.add(new SNMInputErrorBean(
                        getLocale(request), "DMEG900009", null, "SplitLocalPairDialog_Label_Description"));
                }
            }
        }

        // エラーがあれば セット
        if (!inputErrorBeanList.isEmpty()) {
            // The list is stored only when it is non-empty, so nothing is recorded when the
            // comment passes.
            this.setInputErrorBean(request, inputErrorBeanList);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam()", void.class);
    }


    /**
     * リクエストパラメータから選択されたペアの情報リストを取得する
     *
     * @return ペア情報リスト
     * @throws SNMException SVPから取得した情報に不備がある場合
     */
    private List getSelectedLocalPairList(ShowSplitLocalPairResultDialogForm form, Locale locale) throws SNMException {
        List localPairList = new ArrayList();

        // Each id is a selected row key; ViewLocalReplicationBean turns it into an Object[] whose
        // slot 0 is the pair type and slots 1 and 2 the pvol and pair LUNs, as doAction reads
        // them.
        String[] ids = form.getIds();
        // The controller is looked up once for all ids, from the form's token and unit name.
        ReplicationController replicationController =
                SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale).getReplicationController(locale);
        for (int i = 0; i < ids.length; i++) {

            // ペアを表す文字列を分解してsvpに対応する値を取得する
            Object[] pairs = ViewLocalReplicationBean.getLocalReplicationInfo(ids[i], replicationController);
            // One id that cannot be resolved fails the whole request, and because this runs before
            // the split loop, no pair is split in that case.
            if (pairs == null) {
                // エラー
                throw new SNMException("DMEG900001");
            }
            localPairList.add(pairs);
        }
        return localPairList;
    }



    /**
     * ユーザがアクセス権限チェックを行う。
     *
     * @throws SNMException 権限のないユーザがこのアクションを実行した場合
     */
    protected void checkPermission(BaseForm baseForm) throws SNMException {
        // There is no role restriction; the method only logs its start and end.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission()", new Object[] {baseForm});

        // アクセスできるユーザ権限の制限は無い。

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission()", void.class);
    }





    /**
     * 業務処理実行
     *
     * @return レスポンスデータを表すActionForwardインスタンス
     * @throws SNMException SNMの業務例外
     */
    protected ActionForward doAction(
            ActionMapping mapping,
            BaseForm baseForm,
            HttpServletRequest request,
            HttpServletResponse response,
            Locale locale
    ) throws SNMException {
        final String M_NAME = "doAction()";
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, M_NAME, new Object[] {mapping, baseForm, request, response, locale});

        ShowSplitLocalPairResultDialogForm form = (ShowSplitLocalPairResultDialogForm)baseForm;
        ReplicationController replicationController =
            SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(), form.getUnitName(), locale).getReplicationController(locale);



        // 選択されたペアの情報取得
        List selectedPairList = this.getSelectedLocalPairList(form, this.getLocale(request));

        // 各ペアの型が全て同じであることをチェック
        int pairType = -1;
        // With no selected pairs, pairType stays -1, the split loop below does nothing and the
        // info message is shown. Otherwise the first pair's type is the reference, e.g. types
        // [0,0,1] fail on the third entry with DMEG900002.
        if (selectedPairList.size() > 0) {

            pairType = ((Integer)((Object[])selectedPairList.get(0))[0]).intValue();

            boolean isAllSameType = true;
            for (int i = 1; i < selectedPairList.size(); i++) {
                if (((Integer)((Object[])selectedPairList.get(i))[0]).intValue() != pairType) {
                    isAllSameType = false;
                    break;
                }
            }

            // 1つでも異なるものが存在する場合エラー
            if (!isAllSameType) {
                throw new SNMException("DMEG900002");
            }
        }



        // 入力エラーBeanリストが存在する場合、再表示する
        if (getInputErrorBean(request) != null) {
            // The type check runs before this step, so a mixed selection raises the exception even
            // when the comment was also invalid; here the input dialog's data is rebuilt and the
            // redraw forward is returned without splitting anything.
            new ShowSplitLocalPairDialogAction().doActionHelper(mapping, baseForm, request, response, locale);
            ActionForward forward = mapping.findForward("redraw");
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "doAction", (forward));
            return forward;
        }



        // 各種パラメータを取得
        boolean isForcible = this.getForceSplitVal(form);
        // A missing comment becomes the empty string, so the split beans never receive a null
        // description.
        String comment = form.getDescription();
        if (comment == null) {
            comment = "";
        }



        // ペアに対して分割処理を実行
        LocalReplicationUtility.sortPairInfo(selectedPairList);

        // isSuccess becomes true after the first split that returns normally and decides how a
        // later failure is handled; isError selects the result icon and keeps the failure message.
        boolean isSuccess = false;
        boolean isError = false;
        String message = "";
        for (int i = 0; i < selectedPairList.size(); i++) {

            Object[] pairInfo = (Object[])selectedPairList.get(i);
            int pvolLun = ((Integer)pairInfo[1]).intValue();
            int pairLun = ((Integer)pairInfo[2]).intValue();

            // 分割に必要な情報をBeanにセット
            LocalReplicationBaseInfoBean localReplicationBaseInfoBean = new LocalReplicationBaseInfoBean(locale);
            // The base bean identifies the pair only by its two LUNs and an empty pair name; both
            // pair types use the same settings.
            localReplicationBaseInfoBean.setSetDivision(1);
            localReplicationBaseInfoBean.setPairSetFlag(1);
            localReplicationBaseInfoBean.setPvolLUN(pvolLun);
            localReplicationBaseInfoBean.setPairLUN(pairLun);
            localReplicationBaseInfoBean.setPairName("");

            try {

                // 分割処理実行
                if (pairType == 0) {

                    // Type 0 pairs honour force split; the description is set only when not
                    // forced, matching checkParam, which skips comment validation in that case.
                    SplitShadowImageBean splitShadowImageBean = new SplitShadowImageBean(locale);
                    splitShadowImageBean.setForcedSplit(isForcible);
                    if(!isForcible) {
                        // コメントを設定する
                        splitShadowImageBean.setDescription(comment);
                    }

                    replicationController.splitShadowImagePair(localReplicationBaseInfoBean, splitShadowImageBean, true);
                }
                else if (pairType == 1) {

                    // Type 1 pairs always receive the comment and ignore the force-split flag.
                    SplitSnapshotBean splitSnapshotBean = new SplitSnapshotBean(locale);
                    // コメントを設定する
                    splitSnapshotBean.setDescription(comment);

                    replicationController.splitSnapshotPair(localReplicationBaseInfoBean, splitSnapshotBean, true);
                }

                // 分割に成功時
                isSuccess = true;

            } catch (SNMException e) {

                // Example: pairs A, B and C in sorted order. If A fails, the exception propagates
                // and nothing has been split. If A splits and B fails, the message joins the
                // partial-error label, a blank line and B's error text, and C is never attempted.
                isError = true;

                // 既に分割に成功したペアがある場合はエラー情報を付与して終了
                if (isSuccess) {
                    StringBuffer msgBuf = new StringBuffer();
                    msgBuf.append(SNMMessageUtil.getLabel("SplitLocalPairResultDialog.ErrMsg", locale));
                    msgBuf.append("\n\n");
                    msgBuf.append(e.getMessage(locale));
                    message = msgBuf.toString();
                    break;
                }
                else {
                    // 分割に成功したペアが無い場合
                    throw e;
                }
            }
        }



        // 処理結果表示
        String iconName = "";
        // The icon path is built from the configured image directory, e.g. imgPath +
        // "/icn_err32.gif" when a split failed; on full success the empty message is replaced by
        // the LABEL_RESULT_MSG text.
        String imgPath = SNMUrlResolver.getInstance().getImagePath();
        if (isError) {
            //   エラーが発生した場合
            iconName = imgPath + "/" + "icn_err32.gif";
        }
        else {
            //   エラーが発生しなかった場合
            message = SNMMessageUtil.getLabel(LABEL_RESULT_MSG, locale);
            //         情報アイコン
            iconName = imgPath + "/" + "icn_info32.gif";
        }

        //   アイコンをセットする
        request.setAttribute(KEY_RESULT_ICON, iconName);
        //   キーとメッセージをセットする
        request.setAttribute(KEY_RESULT_MSG, message);
        //   タイトル設定
        form.setTitle(form.getTitle() + form.getTitleStr());

        ActionForward forward = mapping.findForward("success");
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, M_NAME, forward);
        return forward;
    }






    /**
     * 強制分割指定のBoolean値を返す
     */
    private boolean getForceSplitVal(ShowSplitLocalPairResultDialogForm baseForm) {
        // Any non-empty value, such as "on", counts as forced; null and "" do not.
        String val = baseForm.getForceSplit();
        boolean result = false;
        if (val != null && !val.equals("")) {
            result = true;
        }
        return result;
    }







    /**
     * 画面のタイトルを文字列で返す。
     */
    protected String getTitle(BaseForm baseForm, Locale locale) {
        // The title is only the resource label for TITLE_ID; doAction appends the form's title
        // suffix separately.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle()", new Object[] {baseForm, locale});

        StringBuffer titleSB = new StringBuffer();
        titleSB.append(SNMMessageUtil.getLabel(TITLE_ID, locale));
        String title = titleSB.toString();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle()", title);
        return title;
    }

    /**
     * 対象画面のフラグのチェック
     * 対象画面がメイン画面である場合、<true>を返す。
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", null);

        // Always false, so this result screen is handled as a non-main window.
        boolean isMainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", new Boolean(isMainWindowFlg));
        return isMainWindowFlg;
    }
}
