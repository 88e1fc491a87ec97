/*
 * Runs the unified-LU creation after confirmation and builds the result dialog. checkParam records
 * no errors itself, so doAction's redraw branch depends only on what getInputErrorBean finds on
 * the request. doAction parses the selected LU keys and sorts them in ascending order. It unites
 * them into the target one at a time through LUNExpansionController, refreshing after each call,
 * and stops at the first SNMException. The result list holds the target bean and then one entry
 * per sub LU united before any failure. It is set on the request with the message and icon; a
 * table context is set only on failure.
 */
package jp.co.elbelio.rsd.snm.view.settings.action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.LUNExpansionController;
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
 * <p>ユニファイドＬＵ作成：実行結果ダイアログアクション</p>
 *
 */
public class CreateUnifiedLUResultDialogAction extends ProcedureAction
{
    /** ClassNm */
    private final String CLASS_NM = this.getClass().getName();
    /** タイトル文字列Id */
    protected static final String TITLE_ID = "CreateUnifiedLUDialog.title";

    /**
     *<p>Checkパラメータ</p>
     * このアクションではチェックを行わない。<br/>
     * @param request Request
     * @param form リクエストのForm
     * @exception SNMException
     */
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException
    {
        // No input is validated here, so checkParam only logs.
        SNMMgrLogger.printMethodStartDebugLevelLog(this.getClass().getName(), "checkParam", new Object[]{request, form});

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
     * <p>選択された編成ＬＵをユニファイドＬＵに統合し、結果を画面に設定して返す。</p>
     * 入力エラーがある場合は、入力画面を再描画する。<br/>
     * 統合に失敗した場合は、その時点で処理を中断し、エラーメッセージと結果一覧を設定する。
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
            nextAf =  mapping.findForward("redraw");

            SNMMgrLogger.printMethodEndDebugLevelLog(this.getClass().getName(), "doAction()", nextAf);
            return nextAf;
        }

        // サブシステム
        SubsystemController    sController = SubsystemController.getInstance();
        // The model is looked up by the form's token and unit name, as in the confirm action.
        SubsystemModel         sModel      = sController.getSubsystemModel(form.getHssoToken(),
                                                                           form.getUnitName() ,
                                                                           locale);

        ShowCreateUnifiedLUDialogForm pForm = (ShowCreateUnifiedLUDialogForm)form;

        // 選択したＬＵ取得
        TableContext luTableContext = TableUtility.getTableContext(pForm.getSubLUsTableContext(),
                                                                    "CreateUnifiedLUDialogSubLUsList","dummy");
        // Each key is an LU number in text form and is taken straight from the table context.
        String[] clickedRowKeys = luTableContext.getCheckCondition().getClickedRowKeys();
        // ユニファイドＬＵ作成コントローラ取得
        LUNExpansionController expController = sModel.getLUNExpansionController(locale);

        // ユニファイドＬＵ
        String unifiedLUN = pForm.getUnifiedLUN();
        // The parsed number is used for the uniteLU calls. The string form is kept for matching
        // the target bean by text below.
        int unifiedLUNInt = StringTools.convertStringToUIntValue(unifiedLUN);

        // 編成ＬＵ
        int[] subLUN = new int[clickedRowKeys.length];
        // The keys are parsed, then sorted ascending, so keys {"7","3","5"} are processed as 3, 5,
        // 7.
        for(int i = 0;i < subLUN.length;i++)
        {
            subLUN[i] = StringTools.convertStringToUIntValue(clickedRowKeys[i]);
        }
        // ソート
        Arrays.sort(subLUN);

        // エラーフラグ
        boolean errFlg = false;

        // ユニファイドＬＵ作成結果
        List createUnifiedLUList = new ArrayList();

        // ＬＵ作成結果
        TableContext luResultList = null;

        // ユニファイドＬＵ作成結果メッセージ
        StringBuffer message = new StringBuffer("");

        // ユニファイドＬＵ作成結果アイコン
        StringBuffer iconImg = new StringBuffer("");
        // The icon path starts as imagePath plus "/". The file name is appended later, either from
        // the exception or the success icon.
        iconImg.append(SNMUrlResolver.getInstance().getImagePath());
        iconImg.append("/");

        // ユニファイドＬＵ
        LogicalUnitBean unifiedLU = null;

        // ユニファイドＬＵ用LUリストを取得
        List luList = SelectorForEachFunction.getLUListforUnifiedLU(sModel,locale);

        // ユニファイドＬＵ存在チェック
        for(int i = 0;i < luList.size();i++)
        {
            LogicalUnitBean lu = (LogicalUnitBean)luList.get(i);
            // The target is matched as text, unlike the sub LUs, which are matched by their parsed
            // number. If nothing matches, unifiedLU stays null and null becomes the first list
            // entry.
            if( lu.getLuNumber().equals(unifiedLUN) )
            {
                unifiedLU = lu;
                break;
            }
        }
        // ユニファイドＬＵ追加
        createUnifiedLUList.add(unifiedLU);

        // The sub-LU beans are looked up in this list, which is fetched before any uniteLU call in
        // the loop.
        luList = SelectorForEachFunction.getLUListforUnifiedLU(sModel,locale);

        // 作成ＬＵ取得
        for(int i = 0; i < subLUN.length;i++)
        {
            boolean addListFlg = false;
            try
            {
                // Each call passes a single-element array, so sub LUs are united one at a time in
                // ascending order, and refreshAll runs after each success.
                expController.uniteLU(unifiedLUNInt,new int[]{subLUN[i]});
                expController.refreshAll();
            }
            catch( SNMException e )
            {
                // エラーフラグ
                errFlg = true;
                // エラーメッセージ取得
                message.append(e.getMessage(locale));

                // メッセージアイコン取得
                iconImg.append(e.getMsgIcon());
                // Processing stops at the first failure, and the message and icon come from the
                // exception. The remaining sub LUs are neither united nor listed: with {3,5,7}
                // failing at 5, the list is [target, LU3].
                break;
            }
            // リストに追加
            for(int j = 0;j < luList.size();j++)
            {
                LogicalUnitBean targetLU = (LogicalUnitBean)luList.get(j);
                // A sub LU is matched by its parsed number against the sorted value.
                if( StringTools.convertStringToUIntValue(targetLU.getLuNumber()) == subLUN[i] )
                {
                    createUnifiedLUList.add(targetLU);
                    addListFlg = true;
                    break;
                }
            }
            // Null keeps the positions aligned, so entry i+1 always corresponds to subLUN[i] even
            // when a bean is not found.
            if( !addListFlg )
            {
                // 見つからない場合はnullを追加
                createUnifiedLUList.add(null);
            }
        }
        // エラーがない場合は正常終了
        if( !errFlg )
        {
            // ユニファイドＬＵ作成が完了したとき
            message.append(SNMMessageUtil.getMessage("MSG912109", getLocale(request)));
            // 正常終了　icn_info32.gif
            iconImg.append("icn_info32.gif");
        }
        else
        {
            // テーブルコンテキスト作成
            luResultList = TableUtility.getTableContext(null,"CreateUnifiedLUDialogResultList",null);
            // The row count includes the target entry. In the {3,5,7} example that fails at 5, the
            // count is 2.
            luResultList.setNumberOfAllRows(createUnifiedLUList.size());
        }

        // 結果をリクエストにセット
        request.setAttribute("resultIcon",iconImg.toString());
        // The attribute key's exact spelling must match what the view reads; the license result
        // action uses the same key.
        request.setAttribute("resultMesssage",message.toString());
        // On success this attribute is null, because the table context is created only in the
        // failure branch.
        request.setAttribute("createUnifiedLUResultTableContext",luResultList);
        request.setAttribute("resultList",createUnifiedLUList);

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

        // The title key is shared with the confirm dialog action.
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
        // The value is always false, so the result opens as a popup window.
        boolean isMainWindowFlg = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(isMainWindowFlg));
        return isMainWindowFlg;
    }
}
