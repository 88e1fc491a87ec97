/*
 * Validates the input of the unified-LU creation dialog and, if the input passes, builds the
 * confirmation screen. checkParam collects errors for several cases: a target LU number that is
 * out of range or not in the eligible list, no sub LUs selected, a selected LU equal to the
 * target, and a selected LU whose drive type, stripe or cache partition clashes with the target.
 * checkParam stores these errors on the request with setInputErrorBean. doAction reads them back
 * with getInputErrorBean, so checkParam must run first on the same request for the redraw branch
 * to trigger. Without errors, doAction formats a confirmation message and hands it to the view
 * under "success", together with the raw form values and a checkbox label.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.SelectorForEachFunction;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.settings.form.ShowCreateUnifiedLUDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * <p>ユニファイドＬＵ作成：確認ダイアログアクション</p>
 *
 */
public class CreateUnifiedLUConfirmDialogAction extends ProcedureAction
{
    /** ClassNm */
    private final String CLASS_NM = this.getClass().getName();
    /** タイトル文字列Id */
    protected static final String TITLE_ID = "CreateUnifiedLUDialog.title";
    /** ＬＵテーブルコンテキストキー */
    protected static final String LU_CONTEXT_ID = "subLUsTableContext";
    /** 確認チェックメッセージ */
    protected static final String LABEL_CONFIRM_CHECK_MESSAGE = "CreateUnifiedLUConfirmDialog.confirm.check.msg";
    /** 確認チェックメッセージキー */
    protected static final String KEY_CONFIRM_CHECK_MESSAGE = "checkMessage";

    /**
     *<p>Checkパラメータ</p>
     * 入力値をチェックし、エラーがあれば<code>SNMInputErrorBean</code>としてリクエストにセットする。<br>
     * @param request Request
     * @param form リクエストのForm
     * @exception SNMException
     */
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "checkParam", new Object[]{request, form});

        // エラーリスト
        List errList = new ArrayList();

        // This locale is used for every error bean and for the controller lookups below.
        Locale locale = this.getLocale(request);

        // サブシステムモデル取得
        String unitName = form.getUnitName();
        // The subsystem model is found by the form's token and unit name. Its LU controller
        // supplies both the LU number limit and each selected LU's bean.
        SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(form.getHssoToken(),
                                                                                            unitName, locale);

        // ＬＵ制御クラス取得
        LogicalUnitController lcController = subsystemModel.getLogicalUnitController(locale);

        // The form must be a ShowCreateUnifiedLUDialogForm; any other form type fails here with a
        // ClassCastException.
        ShowCreateUnifiedLUDialogForm pForm = (ShowCreateUnifiedLUDialogForm)form;

        // 選択したＬＵ取得
        TableContext luTableContext = TableUtility.getTableContext(pForm.getSubLUsTableContext(),
                                                                    "CreateUnifiedLUDialogSubLUsList","dummy");
        // A missing clicked-row array becomes an empty one, so the "nothing selected" check and
        // the loop below need no null test. Each key is an LU number in text form and is parsed
        // later.
        String[] clickedRowKeys = luTableContext.getCheckCondition().getClickedRowKeys() == null ? new String[0]
                : luTableContext.getCheckCondition().getClickedRowKeys();

        // ユニファイドＬＵチェックフラグ
        boolean luCheckFlg = false;

        // ユニファイドＬＵ
        LogicalUnitBean unifiedLU = null;

        ///////////////////////////////////////////////////////////////////////
        // ユニファイドＬＵチェック
        int unifiedLUN = StringTools.convertStringToUIntValue(pForm.getUnifiedLUN());
        // The valid range is 0 to getMaxLU()-1. With a maximum of 512, 511 passes and 512 fails. A
        // negative value from the parse is rejected here as well.
        if( unifiedLUN < 0 || lcController.getMaxLU() <= unifiedLUN )
        {
            // LU番号が範囲を超えているとき
            errList.add(new SNMInputErrorBean(locale, "DMEG912106" , null,
                                              "CreateUnifiedLUDialog.label.unifiedLUN"));

        }
        else
        {
            // ユニファイドＬＵ用LUリストを取得
            List luList = SelectorForEachFunction.getLUListforUnifiedLU(subsystemModel,locale);

            // ユニファイドＬＵ存在チェック
            for(Iterator i = luList.iterator();i.hasNext();)
            {
                // Only an LU in the list from getLUListforUnifiedLU may be the target. A number
                // that is in range but absent from this list gets the same DMEG912106 error below.
                LogicalUnitBean lu = (LogicalUnitBean)i.next();
                if( lu.getLuNumberValue() == unifiedLUN )
                {
                    // The flag and unifiedLU are set together, so unifiedLU is non-null exactly
                    // when luCheckFlg is true.
                    luCheckFlg = true;
                    unifiedLU = lu;
                    break;
                }
            }
            // 指定したＬＵがリストにないとき
            if( !luCheckFlg )
            {
                // This uses the same code and label as the range error, so the user sees one
                // message for either cause.
                errList.add(new SNMInputErrorBean(locale, "DMEG912106" , null,
                                                  "CreateUnifiedLUDialog.label.unifiedLUN"));
            }
        }

        ///////////////////////////////////////////////////////////////////////
        // 選択編成ＬＵチェック
        // 選択なし
        if(clickedRowKeys.length == 0)
        {
            // This check does not depend on the target check, so a single request can carry both a
            // target error and this one.
            errList.add(new SNMInputErrorBean(locale, "DMEG912108" , null,
                                               "CreateUnifiedLUDialog.label.selectedLUs"));
        }

        ///////////////////////////////////////////////////////////////////////
        // 編成ＬＵチェック
        if( luCheckFlg )
        {
            // The loop runs only when the target was found, because every comparison below
            // dereferences unifiedLU. Each selected LU can add its own error, so the same message
            // may appear once per offending LU.
            for(int i = 0;i < clickedRowKeys.length;i++)
            {
                // The selected row's key is parsed to an LU number and resolved through the same
                // controller that gave the range limit.
                LogicalUnitBean targetLU = lcController.getLogicalUnit(
                                                    StringTools.convertStringToUIntValue(clickedRowKeys[i]));

                // ユニファイドＬＵを選択しているとき
                if( targetLU.getLuNumberValue() == unifiedLU.getLuNumberValue() )
                {
                    errList.add(new SNMInputErrorBean(locale, "DMEG912110", null,
                                                       "CreateUnifiedLUDialog.label.selectedLUs"));
                }
                // ユニファイドＬＵとドライブタイプ・ストライプが同じ場合
                else if( targetLU.getDriveType().equals(unifiedLU.getDriveType()) &&
                         targetLU.getStripeValue() == unifiedLU.getStripeValue() )
                {
                    // キャッシュパーティションが異なり、いずれかが0/1以外の場合エラーとする
                    if( unifiedLU.getCacheprtNoValue() != targetLU.getCacheprtNoValue() &&
                           ((unifiedLU.getCacheprtNoValue() != 0 && unifiedLU.getCacheprtNoValue() != 1) ||
                           (targetLU.getCacheprtNoValue() != 0 && targetLU.getCacheprtNoValue() != 1)) )
                    {
                        // Worked cases: target partition 0 with sub 1 passes, because both are
                        // 0/1; target 0 with sub 2 fails; target 3 with sub 3 passes, because the
                        // values are equal.
                        errList.add(new SNMInputErrorBean(locale, "DMEG912113", null,
                                                          "CreateUnifiedLUDialog.label.selectedLUs"));
                    }
                }
                else
                {
                    // ユニファイドＬＵとドライブタイプまたはストライプが異なっている場合
                    errList.add(new SNMInputErrorBean(locale, "DMEG912107", null,
                                                       "CreateUnifiedLUDialog.label.selectedLUs"));
                }
            }
        }

        // 入力エラーがあれば、エラー(SNMInputErrorBean)をリクエストにセットする
        if (!errList.isEmpty())
        {
            // All errors are stored at once. A request with no errors leaves the error bean unset,
            // and doAction goes on to the confirmation screen.
            this.setInputErrorBean(request, errList);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "checkParam", Void.TYPE);
    }

    /**
     * <p>権限チェック。</p>
     * このアクションでは特に制御しない。<br/>
     * @param form Form
     * @exception SNMException
     */
    protected void checkPermission(BaseForm form) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()", new Object[]{form});

        // ライセンス的に個々のプロシージャーで特に制御なし
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", Void.TYPE);
    }

    /**
     * <p>確認メッセージを作成し、画面表示用の値をリクエストに設定して返す。</p>
     * 入力エラーがある場合は、入力画面を再描画する。
     *
     * @param mapping ActionMapping
     * @param form Action
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @param locale Locale
     * @return ActionForward
     * @exception SNMException
     */
    protected ActionForward doAction(
                                        ActionMapping mapping,
                                        BaseForm              form,
                                        HttpServletRequest request,
                                        HttpServletResponse response,
                                        Locale locale
                                    ) throws SNMException
    {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()",
                                                 new Object[]{mapping, form, request, response, locale});
        ActionForward nextAf = null;

        // 画面からの入力エラーをチェック
        if( this.getInputErrorBean(request) != null )
        {
            // 前回の画面表示のアクション(ShowCreateUnifiedLUDialogAction)を実行してデータをセット
            //(入力実装済みのフィールドは入力したものが設定されてその画面が返される)
            (new ShowCreateUnifiedLUDialogAction()).doActionHelper(mapping, form, request, response, locale);
            // The input dialog's data is rebuilt before "redraw". The method returns early, so no
            // confirmation attributes are set.
            nextAf =  mapping.findForward("redraw");

            SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "doAction()", nextAf);
            return nextAf;
        }

        // フォーム取得
        ShowCreateUnifiedLUDialogForm pForm = (ShowCreateUnifiedLUDialogForm)form;

        // 確認メッセージ取得
        String confirmMessage = MessageFormat.format(SNMMessageUtil.getMessage("MSG912111", locale),
                                                     pForm.getUnifiedLUN());
        // 確認チェックメッセージ
        String checkMessage = SNMMessageUtil.getLabel(LABEL_CONFIRM_CHECK_MESSAGE, locale);

        // パラメータをリクエストにセット
        request.setAttribute("confirmMsg",confirmMessage);
        // These are the raw form strings. The table context string is the same one that
        // TableUtility.getTableContext parsed in checkParam.
        request.setAttribute("unifiedLUN",pForm.getUnifiedLUN());
        request.setAttribute(LU_CONTEXT_ID,pForm.getSubLUsTableContext());
        // This is the label text of the confirmation check, looked up from a label key rather than
        // a message code.
        request.setAttribute(KEY_CONFIRM_CHECK_MESSAGE, checkMessage);

        // 処理成功
        nextAf =  mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", nextAf);
        return nextAf;
    }

    /**
     * <p>このダイアログ(アクションで表示される画面)のタイトル文字列を返す。</p>
     * @param form Form
     * @param locale Locale
     * @return String タイトル文字列
     * @see SNMMessageUtil
     */
    protected String getTitle(BaseForm form, Locale locale)
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[]{form, locale});

        // The title key is the same one the result dialog action uses.
        String title = SNMMessageUtil.getLabel(TITLE_ID, locale);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);
        return title;
    }

    /**
     * <p>ダイアログをメインウィンドウ内に表示するかどうか。</p>
     * これがtrueの場合、メインウィンドウの中に表示されるダイアログとなる。<br/>
     * falseの場合、ポップアップウィンドウによるダイアログとなる<br/>
     * @return true/false
     */
    protected boolean isMainWindowFlg()
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);
        // The value is always false, so this dialog opens as a popup window.
        boolean isMainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(isMainWindowFlg));
        return isMainWindowFlg;
    }
}
