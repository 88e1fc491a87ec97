/*
 * Opens the change-copy-pace dialog for an array migration. checkParam validates the target
 * storage system through the inherited chkTypeSA. doAction reads the migration state via
 * getMigInfo and refuses with DMEG472001 when a copy pace change is disabled for that state.
 * Otherwise it stores the current pace and the three selectable pace values as strings for the
 * dialog. getTitle joins the localized dialog label and the unit name.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.AutoMigrationBean;
import jp.co.elbelio.rsd.snm.bean.ViewAutoMigrationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.ReplaceArrayActionUtility;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * [コピー速度を変更]ダイアログの表示を行うクラス。
 *
 */
public class ShowChangeCopyPaceDialogAction extends AbstractReplaceArraysAction {

    /** クラス名 */
    private String CLASS_NAME = this.getClass().getName();

    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkParam()", new Object[] {
                request, form});

        chkTypeSA(form);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkParam()", void.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void checkPermission(BaseForm form) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "checkPermission()",
                new Object[] {form});

        // ロールチェックなし

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "checkPermission()", void.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected ActionForward doAction(ActionMapping actionMapping, BaseForm baseForm,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "doAction()",
                new Object[] {baseForm});

        // アレイマイグレーション状態 - [必須]
        ViewAutoMigrationBean autoMigBean = getMigInfo(baseForm);

        // [操作]、[コピー速度を変更]ボタン有効・無効判定
        boolean isDisable = ReplaceArrayActionUtility.isChangeDisabled(autoMigBean);

        // This is the same ReplaceArrayActionUtility.isChangeDisabled test that sets disableChange
        // on the array migration screen. A request made while that button would be off is stopped
        // here with an exception, before any attribute is set.
        if (isDisable) {
            // [操作]、[コピー速度を変更]ボタン無効の場合、SNMExceptionをスローさせる
            throw new SNMException("DMEG472001");
        }

        // 初期値設定：既存のコピー速度設定値
        request.setAttribute("copypace", Integer.toString(getCopyPaceValue(autoMigBean)));

        // 選択肢設定
        request.setAttribute("copypace_fast", Integer.toString(143));
        // The three choices use the values getCopyPaceValue accepts: 143 for fast, 134 for middle
        // and 129 for slow, stored as decimal strings. The current pace set just above matches one
        // of them.
        request.setAttribute("copypace_middle", Integer.toString(134));
        request.setAttribute("copypace_slow", Integer.toString(129));

        // 遷移後のパスを設定
        ActionForward actionForward = actionMapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction()", actionForward);
        return actionForward;
    }

    /**
     * アレイマイグレーション状態のコピー速度を取得します.
     * コピー速度は、「FAST」「MIDDLE」「SLOW」のいずれかとします。
     *
     * @param autoMigBean アレイマイグレーション情報
     * @return コピー速度
     * @throws SNMException 存在しないコピー速度の値の場合、例外をスローする。
     */
    private int getCopyPaceValue(AutoMigrationBean autoMigBean) throws SNMException {
         // アレイマイグレーション状態のコピー速度を取得
        int coppy_pace = autoMigBean.getCopySpeed();

        // コピー速度が未設定の場合は「SLOW」とする
        if (coppy_pace == 0) {
            // A copy speed of 0 counts as unset and becomes 129 (slow). For example, 0 yields 129
            // and 134 is returned as is. Any other value, such as 100, throws DMEG000008, which
            // doAction lets propagate before setting any request attribute.
            coppy_pace = 129;
        }

        // 「FAST」「MIDDLE」「SLOW」のいずれかのコピー速度の値の場合のみOK
        if (coppy_pace != 143
                && coppy_pace != 134
                && coppy_pace != 129) {

            // エラーメッセージ(存在しないコピー速度)
            throw new SNMException("DMEG000008");
        }

        return coppy_pace;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {
        // LABEL_KEY_TITLE is an instance field declared at the bottom of the class. Field
        // initializers run at construction, so it is set before getTitle can be called.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTitle()", new Object[] {form});

        // 返り値
        StringBuffer title = new StringBuffer();
        // 「コピー速度を変更」ダイアログラベルの取得
        title.append(SNMMessageUtil.getLabel(LABEL_KEY_TITLE, locale));
        // ユニット名の取得

        title.append(" - ");
        // The title is label + " - " + unit name; for example, label L and unit U give "L - U".
        // StringBuffer appends a null unit name as the text "null".
        title.append(form.getUnitName());

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTitle()", title.toString());
        return title.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isMainWindowFlg() {
        // ダイアログなのでfalse
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", null);

        boolean mainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "isMainWindowFlg()", new Boolean(
                mainWindowFlg));
        return mainWindowFlg;
    }

    /**
     * ダイアログタイトルのキー名
     */
    private String LABEL_KEY_TITLE = "ChangeCopyPaceDialog.title";
}
