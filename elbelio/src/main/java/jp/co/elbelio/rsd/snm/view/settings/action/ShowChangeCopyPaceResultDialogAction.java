/*
 * Validates a new copy pace for an array replacement migration, applies it through the migration
 * controller, and forwards to a result dialog. checkParam checks the form type with chkTypeSA and
 * accepts only the paces 143, 134 or 129. doAction gets the migration controller and the
 * ViewAutoMigrationBean for the form, refuses the change when ReplaceArrayActionUtility reports it
 * disabled, then calls either the auto-migration-2 change or the plain change. It also puts the
 * info icon path in the request for the result page, and getTitle joins the resource label and the
 * unit name.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ViewAutoMigrationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.AutoMigrationController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.ReplaceArrayActionUtility;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowChangeCopyPaceDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * コピーペースを変更するアクションです。
 */
public class ShowChangeCopyPaceResultDialogAction extends AbstractReplaceArraysAction {

    /** クラス名を保持します。 */
    private String CLASS_NAME = this.getClass().getName();

    /** リソースバンドルからダイアログのタイトルを取得するためのキーです。 */
    private String LABEL_KEY_TITLE = "ChangeCopyPaceResultDialog.title";

    /**
     * {@inheritDoc}
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam()", new Object[]{request, baseForm});

        //型のチェック
        chkTypeSA(baseForm);

        // The cast comes after the chkTypeSA type check on the same form.
        ShowChangeCopyPaceDialogForm changeCopyPaceDialogForm = (ShowChangeCopyPaceDialogForm) baseForm;

        //String型の引数を変換
        int paceint = -1;
        try {
            // Integer.parseInt throws NumberFormatException for a null, empty or non-numeric value
            // such as "12a", and that is turned into SNMException DMEG000008.
            paceint = Integer.parseInt(changeCopyPaceDialogForm.getCopyPace());
        } catch (NumberFormatException e) {
            throw new SNMException("DMEG000008");
        }

        //コピーペースは143、134、129のいずれかです。それ以外はエラーです
        if (paceint != 143 && paceint != 134 && paceint != 129) {
            // A value that parses but is outside the set, such as 130, gets the same DMEG000008 as
            // a non-numeric one, so the message alone cannot tell the two cases apart.
            throw new SNMException("DMEG000008");
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam()", void.class);
    }

    /**
     * {@inheritDoc}
     */
    protected void checkPermission(BaseForm baseForm) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission()", new Object[]{baseForm});

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission()", void.class);
    }

    /**
     * {@inheritDoc}
     */
    protected ActionForward doAction(
            ActionMapping mapping,
            BaseForm baseForm,
            HttpServletRequest request,
            HttpServletResponse response,
            Locale locale)
            throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "doAction()", new Object[]{baseForm});

        ShowChangeCopyPaceDialogForm changeCopyPaceDialogForm = (ShowChangeCopyPaceDialogForm) baseForm;

        //コントローラーの取得
        AutoMigrationController autoMigrationController = getMigCtl(baseForm);

        //マイグレーション情報
        ViewAutoMigrationBean vamb = getMigInfo(baseForm);
        
        // 操作不可の場合
        if (ReplaceArrayActionUtility.isChangeDisabled(vamb)) {
            // This runs before the pace is parsed or sent, so a disabled migration reports
            // DMEG472001 and makes no controller call.
            throw new SNMException("DMEG472001");
        }

        // This parse has no catch, unlike the one in checkParam, so a non-numeric copy pace here
        // would surface as an unchecked NumberFormatException rather than an SNMException.
        int paceint = Integer.parseInt(changeCopyPaceDialogForm.getCopyPace());

        // Exactly one of the two controller calls runs, chosen by the bean's auto migration 2
        // flag; both get the same int pace.
        if (vamb.isAutoMigration2()) {
            autoMigrationController.changeCopyPaceAutoMigration2(paceint);
        } else {
            autoMigrationController.changeCopyPace(paceint);
        }

        // 実行結果ダイアログにアイコンを設定
        StringBuilder builder = new StringBuilder();
        // The icon path is the resolver's image path, a slash, then the file name; for example an
        // image path of "/img" gives "/img/icn_info32.gif" under the resultIcon attribute.
        builder.append(SNMUrlResolver.getInstance().getImagePath());
        builder.append("/");
        builder.append("icn_info32.gif");
        request.setAttribute("resultIcon", builder.toString());

        // Only the "success" forward is returned; every failure above leaves as an SNMException.
        ActionForward afw = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction()", afw);
        return afw;
    }

    /**
     * {@inheritDoc}
     */
    protected String getTitle(BaseForm baseForm, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle()", new Object[]{baseForm});

        // 共通のタイトルエリアのテキストとして使用する文字列の作成
        StringBuffer strBuf = new StringBuffer();
        // ダイアログのタイトル
        strBuf.append(SNMMessageUtil.getLabel(LABEL_KEY_TITLE, locale));
        // The title is the label, " - ", then the unit name, e.g. "<label> - Unit01".
        strBuf.append(" - ");
        //サブシステム名
        strBuf.append(baseForm.getUnitName());

        String title = strBuf.toString();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle()", title);
        return title;
    }

    /**
     * {@inheritDoc}
     */
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", null);

        // Always false for this action.
        boolean isMainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", new Boolean(isMainWindowFlg));
        return isMainWindowFlg;
    }
}
