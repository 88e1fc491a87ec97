/*
 * Handles the submit of the remote pair edit dialog. checkParam validates the pair name, the CTG
 * group name and the copy speed, and stores any errors in the request. doAction then either
 * redraws the edit dialog with those errors or applies the edit. An edit reads the pair's current
 * properties by the form id, checks the option license for the pair's copy type, builds one bean
 * describing the existing pair and one holding the new settings, renames the CTG group when
 * needed, and calls the edit method that matches the copy type. On success it puts an info icon
 * path and a result message in the request and forwards to "success".
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.CTGInfoBean;
import jp.co.elbelio.rsd.snm.bean.EditReplicationBean;
import jp.co.elbelio.rsd.snm.bean.RemoteReplicationBaseInfoBean;
import jp.co.elbelio.rsd.snm.bean.RemoteReplicationPropertyBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.ViewRemoteReplicationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowEditRemotePairResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * リモートレプリケーション ペア編集結果画面のアクションクラスです。
 */
public class ShowEditRemotePairResultDialogAction extends ProcedureAction
{
    /**
     * Class name passed to every logger call in this class.
     */
    private final String CLASS_NAME = this.getClass().getName();
    
    /** タイトルキー */
    private static final String TITLE_KEY = "EditRemotePairResultDialog.title";
    /** リクエスト情報キー：結果画面のメッセージ */
    private static final String KEY_RESULT_MSG                  = "resultMesssage";
    /** リクエスト情報キー：結果画面のメッセージアイコン */
    private static final String KEY_RESULT_ICON                 = "resultIcon";
    /** リソースキー：結果画画面のメッセージ */
    private static final String LABEL_RESULT_MSG                = "EditRemotePairResultDialog.Message";
    /** リクエスト情報キー：テキストフィールドの左マージン */
    protected static final String KEY_MARGIN                    = "margin";
    /** テキストフィールドの左マージンのデフォルト値 */
    protected static final int    TEXT_BOX_MARGIN               = 40;
    
    /**
     * 入力値のチェックを行います。<br>
     * エラーがあれば、エラーリストをリクエストにセットします。<br>
     * @param request リクエスト情報を保持する、{@link HttpServletRequest HttpServletRequest}です。
     * @param initForm データ保持用の{@link BaseForm BaseForm}です。
     * @throws SNMException SNMプラグイン例外を表します。
     */
    protected void checkParam(HttpServletRequest request, BaseForm initForm) throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, 
                "checkParam", new Object[]{initForm, request});
        
        String msgId = null;
        ShowEditRemotePairResultDialogForm form = ((ShowEditRemotePairResultDialogForm)initForm);
        // Collects each failing field, so the user sees all field errors at once. Each check
        // method returns null when its field is acceptable.
        List<SNMInputErrorBean> invalidValueList = new ArrayList<SNMInputErrorBean>();
        SNMInputErrorBean errorBean;
        
        // ペア名チェック
        errorBean = checkPairName(request, form.getPairName());
        
        // checkPairName returns at most one error, so the pair name adds at most one entry to the
        // list.
        if (errorBean != null)
        {
            invalidValueList.add(errorBean);
        }
        
        // CTGのチェック
        if (form.getCtgValid() == null)
        {
            // A missing CTG flag is not reported as a field error; it aborts the whole request,
            // because checkGroupName needs the flag as an int to decide whether the group name is
            // checked at all.
            throw new SNMException("DMEG916003");
        }
        else
        {
            // The flag string is parsed, so only a value that parses to 1 enables the group-name
            // check; any other number skips it.
            errorBean = checkGroupName(request, form.getGroupName(), 
                    Integer.parseInt(form.getCtgValid()));
            
            if (errorBean != null)
            {
                invalidValueList.add(errorBean);
            }
        }
        
        // コピー速度のチェック
        try
        {
            // The accepted range is 129 to 143 inclusive. For example, 129 and 143 pass, while 128
            // or 144 add an error for the copy speed field.
            int copySpeed = Integer.parseInt(form.getCopySpeed());
            
            if (copySpeed < 129 || 
                    143 < copySpeed)
            {
                invalidValueList.add(new SNMInputErrorBean(
                        getLocale(request), 
                        "DMEG916004", null, "EditRemotePairDialog.Label.CopySpeed"));
                
            }
        }
        catch (NumberFormatException e)
        {
            // A non-numeric speed, including null (Integer.parseInt rejects it with
            // NumberFormatException), is not listed as a field error but aborts the request with
            // an exception.
            throw new SNMException("DMEG916021");
        }
        
        
        // エラーが存在する場合は、エラーリストをリクエストにセット
        if (!invalidValueList.isEmpty())
        {
            // 入力値エラーBeanをリクエストにセットする
            setInputErrorBean(request, invalidValueList);
            
        }
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, 
                "checkParam",
                void.class);
    }
    
    /**
     * 利用可否のチェックを行います。<br>
     * 本処理ではチェックを行いません。<br>
     * @param initForm データ保持用の{@link BaseForm BaseForm}です。
     */
    protected void checkPermission(BaseForm initForm)
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, 
                                                   "checkPermission", new Object[] {
                                                                           initForm});
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, 
                                                 "checkPermission",
                                                 void.class);
    }
    
    /**
     * アクション処理を行います。ダイアログを表示するためにセットします。<br>
     * @param mapping アクションマッピング情報を保持する、{@link ActionMapping ActionMapping}です。
     * @param initForm データ保持用の{@link BaseForm BaseForm}です。
     * @param request リクエスト情報を保持する、{@link HttpServletRequest HttpServletRequest}です。
     * @param response レスポンス情報を保持する、{@link HttpServletResponse HttpServletResponse}です。
     * @param locale ユーザ言語を表します。
     * @return アクションフォワード情報を保持する、{@link ActionForward ActionForward}です。
     * @throws SNMException SNMプラグイン例外を表します。
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm initForm,
                                     HttpServletRequest request, HttpServletResponse response,
                                     Locale locale) throws SNMException
    {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, 
                "doAction", new Object[]{mapping, initForm, request, response, locale});
        
        ShowEditRemotePairResultDialogForm form = (ShowEditRemotePairResultDialogForm)initForm;
        // The subsystem model is looked up by the form's token and unit name. Its replication and
        // license controllers serve every storage call below.
        SubsystemModel model = SubsystemController.getInstance()
                .getSubsystemModel(initForm.getHssoToken(), 
                                   initForm.getUnitName(), 
                                   locale);
        ReplicationController replicationController = model.getReplicationController(locale);
        
        // エラーがある場合、編集画面の表示アクションを実行してフォワード
        if (getInputErrorBean(request) != null)
        {
            // Registers this form again under "SNM_Base_Form" before the edit dialog's helper
            // runs, so the request carries the values the user just submitted.
            request.removeAttribute("SNM_Base_Form");
            request.setAttribute("SNM_Base_Form", initForm);
            
            // Reuses the edit dialog action to fill the request for its page, then forwards to
            // "redraw". No storage change happens on this path.
            ShowEditRemotePairDialogAction action = new ShowEditRemotePairDialogAction();
            action.doActionHelper(mapping, initForm, request, response, locale);
            
            ActionForward forward = mapping.findForward("redraw");
            
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, 
                    "doAction", forward);
            
            return forward;
        }
        
        // Reads the pair's current settings by the form id. They supply the LUNs, the pair
        // attribute, the CTG state, the remote serial and the copy type used below.
        RemoteReplicationPropertyBean remoteReplicationPropetyBean = 
                ViewRemoteReplicationBean.getRemoteReplicationPropetyBean(
                        form.getId(), replicationController);
        
        if (remoteReplicationPropetyBean == null)
        {
            // DMEG916006=ペアプロパティが取得できませんでした。
            throw new SNMException("DMEG916006");
        }
        
        // ペア編集時にライセンスチェックを行う
        OptionLicenseController optionLicenseController = 
                model.getOptionLicenseController(locale);
        
        // The license needed depends on the pair's copy type; isLecenseEnabled decides, and a
        // false result aborts before any change is sent.
        if (!isLecenseEnabled(optionLicenseController, remoteReplicationPropetyBean))
        {
            // DMEG916007=オプションライセンスが設定されていません。
            throw new SNMException("DMEG916007");
        }
        
        String pairName = form.getPairName();
        String copySpeed = form.getCopySpeed();
        String groupName = form.getGroupName();
        
        // リモートレプリケーションの編集に必要な情報を取得する
        RemoteReplicationBaseInfoBean editTarget = new RemoteReplicationBaseInfoBean(locale);
        
        editTarget.setSetDivision(1);   // ローカルストレージでセット
        editTarget.setPairSetFlag(1);   // 更新
        
        // ペア属性を元にPVOLとペアLUNを決める
        if (remoteReplicationPropetyBean.getPairAttr() == 0)
        {
            // Pair attribute 0 puts the local LUN in the PVOL slot. For example, local LUN 5 and
            // remote LUN 10 give PVOL 5 and pair LUN 10; any other attribute swaps them, giving
            // PVOL 10 and pair LUN 5.
            editTarget.setPvolLUN(remoteReplicationPropetyBean.getLocalLUN());
            editTarget.setPairLUN(remoteReplicationPropetyBean.getRemoteLUN());
            
        }
        else
        {
            editTarget.setPvolLUN(remoteReplicationPropetyBean.getRemoteLUN());
            editTarget.setPairLUN(remoteReplicationPropetyBean.getLocalLUN());
        }
        
        // The CTG state and number come from the stored pair, but the name is the submitted one.
        // The group rename itself is done separately below through changeCTGInfo.
        editTarget.setCtgValid((remoteReplicationPropetyBean.getCtgValid() == 1) ? true : false);
        editTarget.setCtgSetFlag(1);
        editTarget.setCtgNo(remoteReplicationPropetyBean.getCtgNo());
        editTarget.setCtgName(groupName);
        
        // ペア名は変更後の設定で入力値から指定する
        editTarget.setPairName("");
        
        // 変更後の設定を生成する
        EditReplicationBean editFrom = new EditReplicationBean(locale);
        
        // The new name, speed, attribute and remote serial form the change request. The target
        // bean holds an empty name because the new name is carried here.
        editFrom.setNewPairName(pairName);
        // When checkParam has run for this request, a speed that gets this far lies in 129 to 143,
        // since an out-of-range value leaves an error that sends the request down the redraw path
        // above.
        editFrom.setCopySpeed(Integer.parseInt(copySpeed));
        editFrom.setPairAttr(remoteReplicationPropetyBean.getPairAttr());
        editFrom.setRemoteSerial(remoteReplicationPropetyBean.getRemoteSerial());
        
        // ペアグループ名の変更を行う
        if (remoteReplicationPropetyBean.getCtgValid() == 1)
        {
            // Only the group whose number matches the pair's and whose name differs from the
            // submitted one is changed. If the name is unchanged or no group matches,
            // changeCTGInfo is never called. The loop stops at the first match.
            int ctgNo = remoteReplicationPropetyBean.getCtgNo();
            List ctgList = replicationController.getCTGInfo();
            
            for (int i = 0; i < ctgList.size(); i++)
            {
                CTGInfoBean ctgInfo = (CTGInfoBean)ctgList.get(i);
                
                if (ctgInfo.getCtgNo() == ctgNo && !ctgInfo.getCtgName().equals(groupName))
                {
                    // The group's copy type is set to this fixed value together with the new name
                    // before changeCTGInfo sends the update.
                    ctgInfo.setCopyType(33554432);
                    ctgInfo.setCtgName(groupName);
                    
                    replicationController.changeCTGInfo(ctgInfo, true);
                    
                    break;
                }
            }
        }
        
        // 編集を行う
        if (remoteReplicationPropetyBean.getCopyType() == 0)
        {
            // Copy type 0 uses the plain pair edit and any other value uses the extended distance
            // edit. This matches the license rule in isLecenseEnabled.
            replicationController.editTrueCopyPair(editTarget, editFrom, true);
            
        }
        else
        {
            replicationController.editTrueCopyExtendedDistancePair(editTarget, editFrom, true);
        }
        
        // 表示するメッセージを設定する
        SNMUrlResolver resolver = SNMUrlResolver.getInstance();
        
        // The icon path is the resolver's image directory plus the file name. For example, an
        // image path "/img" gives "/img/icn_info32.gif".
        String iconPath = resolver.getImagePath() + "/" + "icn_info32.gif";
        String resultMsg = SNMMessageUtil.getLabel(LABEL_RESULT_MSG, locale);
        
        // アイコンとメッセージをセット
        request.setAttribute(KEY_RESULT_ICON, iconPath);
        request.setAttribute(KEY_RESULT_MSG, resultMsg);
        
        // タイトルにフォームのタイトル文字列を付加する
        form.setTitle(form.getTitle() + form.getTitleStr());
        
        // Reached only when the edit calls returned without throwing; any SNMException from the
        // controllers propagates to the caller instead.
        ActionForward forward = mapping.findForward("success");
        
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, 
                "doAction", forward);
        
        return forward;
    }
    
    /**
     * オプションライセンスのチェックを行います。<br>
     * @param optionLicenseController オプションライセンス情報を取得するコントローラです。
     * @param bean ペアの基本情報を保持する、{@link RemoteReplicationPropertyBean RemoteReplicationPropertyBean}です。
     * @return オプションライセンスが有効な場合は true、無効な場合は false を返します。
     * @throws SNMException SNMプラグイン例外を表します。
     */
    protected boolean isLecenseEnabled(OptionLicenseController optionLicenseController,
            RemoteReplicationPropertyBean bean) throws SNMException
    {
        // Copy type 0 requires isEnableTrueCopy, and every other copy type requires
        // isEnableTCEorSDR. A missing license returns false, and doAction then throws DMEG916007.
        if (bean.getCopyType() == 0)
        {
            if (!optionLicenseController.isEnableTrueCopy())
            {
                return false;
            }
        }
        else if (!optionLicenseController.isEnableTCEorSDR())
        {
            return false;
        }
        
        return true;
    }
    
    /**
     * 現アクションのページタイトルを返します。<br>
     * @param initForm データ保持用の{@link BaseForm BaseForm}です。
     * @param locale ユーザ言語を表します。
     * @return 現アクションのページのページタイトルです。
     * @throws SNMException SNMプラグイン例外を表します。
     */
    protected String getTitle(BaseForm initForm, Locale locale)
            throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME,
                                                   "getTitle", new Object[] {
                                                       initForm, locale});
        
        // Returns only the localized title label; the buffer holds that single value.
        StringBuffer titleBuffer = new StringBuffer();
        titleBuffer.append(SNMMessageUtil.getLabel(TITLE_KEY, locale));
        
        String title = titleBuffer.toString();
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, 
                "getTitle", title);
        
        return title;
    }
    
    /**
     * アクションの表示対象ウインドウを判断します。<br>
     * ここでは、Dialogを表示するため メインウインドウでないことを示す、false を返します。<br>
     *
     * @return メインウインドウの場合は true、メインウインドウでない場合は false を返します。
     */
    protected boolean isMainWindowFlg()
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, 
                "isMainWindowFlg", new Object[]{});
        
        // Dialogを表示するため、このアクションはメインウインドウ表示ではない
        boolean result = false;
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, 
                "isMainWindowFlg", Boolean.toString(result));
        
        return result;
    }
    
    /**
     * ペア名のチェックを行います。<br>
     * @param request リクエスト情報を保持する、{@link HttpServletRequest HttpServletRequest}です。
     * @param pairName ペア名を表します。
     * @return エラーが存在する場合は {@link SNMInputErrorBean SNMInputErrorBean}のインスタンス、
     *         存在しない場合は null を返します。
     */
    private SNMInputErrorBean checkPairName(HttpServletRequest request, String pairName)
    {
        // The checks run in this order: multibyte text, allowed characters, then length. The first
        // failure wins, so a 40-character name with an illegal character reports only the
        // character error.
        String fieldLabel = "EditRemotePairDialog.Label.PairName";
        
        // The whole name must consist of characters from this class, any number of times, so an
        // empty name passes.
        String pattern = "[0-9a-zA-Z%*+-\\./=@_:\\[\\]]*";
        
        SNMInputErrorBean errorBean = null;
        
        // Multibyte text and a character-class failure share the same message ID.
        if (UtilityController.isMultiByteContained(pairName))
        {
            // DMEG916002
            errorBean = new SNMInputErrorBean(getLocale(request), 
                    "DMEG916002", null, fieldLabel);
        }
        else if (pairName != null)
        {
            // 入力値の種類のチェック
            Pattern regex = Pattern.compile(pattern);
            Matcher matcher = regex.matcher(pairName);
            
            if (!matcher.matches())
            {
                // 使用できない文字が含まれていた場合、エラーとする
                errorBean = new SNMInputErrorBean(getLocale(request), 
                        "DMEG916002", null, fieldLabel);
            }
        }
        
        // 長さの範囲のチェック
        if (errorBean == null && pairName != null)
        {
            // Names of up to 31 characters pass and 32 fails. The limit is formatted into the
            // message text, which is passed with a null message ID, unlike the other errors here.
            if (pairName.length() > 31)
            {
                String message = MessageFormat.format(
                        SNMMessageUtil.getMessage("DMEG916029", getLocale(request)),
                        new Integer(31));
                
                errorBean = new SNMInputErrorBean(getLocale(request), 
                        null, message, fieldLabel);
            }
            
        }
        
        return errorBean;
    }
    
    /**
     * グループ名のチェックを行います。<br>
     * @param request リクエスト情報を保持する、{@link HttpServletRequest HttpServletRequest}です。
     * @param groupName ペアグループ名を表します。
     * @param ctgValid CTGが有効な場合は 1 を表します。
     * @return エラーが存在する場合は {@link SNMInputErrorBean SNMInputErrorBean}のインスタンス、
     *         存在しない場合は null を返します。
     */
    private SNMInputErrorBean checkGroupName(HttpServletRequest request, String groupName, int ctgValid)
    {
        String pattern = "[0-9a-zA-Z%*+-\\./=@_:\\[\\]]*";
        // The group name is validated only when the flag equals 1. With any other value the method
        // returns null, whatever the name.
        boolean isCtgValid = (ctgValid == 1);
        String fieldLabel = "EditRemotePairDialog.Label.GroupName";
        SNMInputErrorBean errorBean = null;
        
        if (isCtgValid)
        {
            if (UtilityController.isMultiByteContained(groupName))
            {
                // DMEG916017
                errorBean = new SNMInputErrorBean(getLocale(request), 
                        "DMEG916017", null, fieldLabel);
            }
            else if (groupName != null)
            {
                // 入力値の種類のチェック
                Pattern regex = Pattern.compile(pattern);
                Matcher matcher = regex.matcher(groupName);
                
                if (!matcher.matches())
                {
                    // 使用できない文字が含まれていた場合、エラーとする
                    errorBean = new SNMInputErrorBean(getLocale(request), 
                            "DMEG916017", null, fieldLabel);
                }
            }
            
            // 長さの範囲のチェック
            if (errorBean == null && groupName != null)
            {
                // Same 31-character limit as pair names, reported with its own message DMEG916030.
                if (groupName.length() > 31)
                {
                    String message = MessageFormat.format(
                            SNMMessageUtil.getMessage("DMEG916030", getLocale(request)),
                            new Integer(31));
                    
                    errorBean = new SNMInputErrorBean(getLocale(request), 
                            null, message, fieldLabel);
                }
            }
        }
        
        return errorBean;
    }
    
}
