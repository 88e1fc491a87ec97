/*
 * Handles the submit of the local replication pair edit dialog. checkParam validates the pair
 * name, the consistency group name and the copy speed. Fixable problems are gathered as input
 * errors on the request, and values it cannot interpret throw SNMException. If input errors were
 * stored, doAction sends the edit dialog back through "redraw". Otherwise it looks up the selected
 * pair, checks the option license for its copy type, renames its consistency group when the name
 * changed and submits the edit through the replication controller. On success it puts a result
 * icon and message on the request and forwards to "success".
 */
package jp.co.elbelio.rsd.snm.view.replication.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.CTGInfoBean;
import jp.co.elbelio.rsd.snm.bean.EditReplicationBean;
import jp.co.elbelio.rsd.snm.bean.LocalReplicationBaseInfoBean;
import jp.co.elbelio.rsd.snm.bean.LocalReplicationPropertyBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.ViewLocalReplicationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.rsd.snm.controller.ReplicationController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.form.ShowEditLocalPairResultDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <pre>
 * ローカルレプリケーション編集 結果ダイアログ表示 Action クラス
 * </pre>
 */
public class ShowEditLocalPairResultDialogAction extends ProcedureAction {
    /**
     * クラス名定数
     */
    private final String CLASS_NAME = getClass().getName();

    /**
     * ダイアログのタイトルのキー
     */
    private static final String TITLE_KEY = "EditLocalPairResultDialog.title";
    
    /**
     * ローカルレプリケーションのResult Message
     */
    private static final String KEY_RESULT_MSG ="resultMesssage";
    
    /**
     * ローカルレプリケーションのResult Icon
     */
    private static final String KEY_RESULT_ICON = "resultIcon";
    
    /**
     * Messageのキー
     */
    private static final String LABEL_RESULT_MSG = "EditLocalPairResultDialog.Message";
    
    /**
     * テキストボックスの表示領域の幅オフセット
     */
    protected static final String KEY_MARGIN = "margin";

    /**
     * テキストボックスの表示領域の幅加算値
     */
    protected static final int TEXT_BOX_MARGIN = 40;
    
    /**
     *
     * {@inheritDoc}
     */
    @Override
    protected void checkParam(final HttpServletRequest request, final BaseForm baseForm) 
    throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME , "checkParam", new Object[] {baseForm , request});
        
        ShowEditLocalPairResultDialogForm form = (ShowEditLocalPairResultDialogForm) baseForm;

        List inputErrorList = new ArrayList();
        // One pattern serves both the pair name and the group name: letters, digits and the listed
        // symbols, any number of times. Because of the trailing *, matches() also accepts an empty
        // string.
        String chkReg ="[0-9a-zA-Z%*+-\\./=@_:\\[\\]]*";     
        
        // ペア名検証
        String pairName = form.getPairName();
        
        // A missing pair name is recorded as an input error, not thrown, so the remaining fields
        // are still checked and every problem is reported together.
        if (pairName == null) {
            // "ペア名"が未入力です。
            String key = "DMEG900001";
            inputErrorList.add(new SNMInputErrorBean(
            		getLocale(request),
            		key,
            		null,
            		"EditLocalPairDialog_Label_PairName"));            
        } else {
        	// matches() requires the whole name to fit the pattern. One disallowed character, such
        	// as the space in "pair 1", adds DMEG900003 for the pair name label.
        	Pattern p = Pattern.compile(chkReg);
            Matcher m = p.matcher(pairName);
            boolean r = m.matches();
            if (r == false) {
                //"ペア名"に使用できない文字が入力されました。
                String key = "DMEG900003";
                inputErrorList.add(new SNMInputErrorBean(getLocale(request), key, null, "EditLocalPairDialog_Label_PairName"));
            }
        }

        // コンシステンシーグループ有無が取得出来ない
        if (form.getCtgValid() == null) {
            // 入力値が正しくありません。(コンシステンシーグループ)
            String key = "DMEG900001";
            // Without the consistency-group flag the group check cannot be decided, so this stops
            // the request with an exception instead of adding an input error.
            throw new SNMException(key);
        }

        // コンシステンシーグループ名検証
        if (Integer.parseInt(form.getCtgValid()) == 1) {
            // The group name is checked only when the flag is 1, and a null name is skipped rather
            // than reported.
            String groupName = form.getGroupName();
            
            if (groupName != null) {
            	Pattern p = Pattern.compile(chkReg);
                Matcher m = p.matcher(groupName);
                boolean r = m.matches();
                if (r == false) {
                    //"コンシステンシーグループ"に使用できない文字が入力されました。
                    String key = "DMEG900006";
                    inputErrorList.add(new SNMInputErrorBean(
                    		getLocale(request),
                    		key,
                    		null,
                    		"EditLocalPairDialog_Label_GroupName"));
                }
            }
        }
        
        // コピー速度の検証
        try {
            // A non-numeric copy speed throws through the catch below. A numeric value outside
            // 129..143 inclusive is only an input error: 135 passes, while 128 or 144 adds
            // DMEG900001 for the copy speed label.
            int copySpeed = Integer.parseInt(form.getCopySpeed());
            
            if (copySpeed < 129 || copySpeed > 143) {
            	
            	//"コピー速度"の値が不正です。
                String key = "DMEG900001";
                inputErrorList.add(new SNMInputErrorBean(
                		getLocale(request),
                		key,
                		null,
                		"EditLocalPairDialog_Label_CopySpeed"));
            }
        } catch (NumberFormatException NFE) {
            // 入力値が正しくありません。(コピー速度)
            String key = "DMEG900001";
            throw new SNMException(key);
        }

        // The list is stored only when it is non-empty, so the getInputErrorBean check in doAction
        // finds a value only after at least one check failed.
        if (!inputErrorList.isEmpty()) {
            setInputErrorBean(request, inputErrorList);
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME , "checkParam" , void.class);
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    protected void checkPermission(BaseForm form) {
        // No permission rule is applied here; entry and exit are only logged.
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME , "checkPermission" , new Object[] {form});
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME , "checkPermission" , void.class);
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    protected ActionForward doAction(final ActionMapping mapping,
                                     final BaseForm baseForm,
                                     final HttpServletRequest request,
                                     final HttpServletResponse response,
                                     final Locale locale)
    throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction",
            new Object[] { mapping, baseForm, request, response, locale });

        ShowEditLocalPairResultDialogForm form =
            (ShowEditLocalPairResultDialogForm) baseForm;
        
        // サブシステムモデル取得
        SubsystemModel model = SubsystemController.getInstance().getSubsystemModel(
                baseForm.getHssoToken(), baseForm.getUnitName(), locale);

        // レプリケーションコントローラ取得
        ReplicationController replicationController = model.getReplicationController(locale);

        // エラーが存在するを確認
        // エラーがあれば、ダイアログの再ひょうじ
        if (getInputErrorBean(request) != null) {
            // When input errors were stored on the request, the form is put back as SNM_Base_Form
            // and the edit dialog action's helper is called. The action then forwards to "redraw"
            // and submits nothing.
            request.removeAttribute("SNM_Base_Form");
            request.setAttribute("SNM_Base_Form", baseForm);
            new ShowEditLocalPairDialogAction().doActionHelper(mapping,
                baseForm, request, response, locale);
            ActionForward ret = mapping.findForward("redraw");
            SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME , "doAction" , ret);
            return ret;
        }

        // The form id is the table context key used to find the selected pair's stored properties.
        // If no pair matches, the action stops with DMEG900001.
        String lrInfoTableContext = form.getId();
        LocalReplicationPropertyBean localReplicationPropetyBean =
            ViewLocalReplicationBean.getLocalReplicationPropetyBean(
                lrInfoTableContext, replicationController);

        // LR情報が取得できない場合
        if (null == localReplicationPropetyBean) {
            // 入力値が正しくありません。(編集)
            String key = "DMEG900001";
            throw new SNMException(key);
        }

        // ライセンスのチェック
        if (!isLecenseEnabled(model.getOptionLicenseController(locale), localReplicationPropetyBean)) {
            // アクションエラーメッセージを表示します
            String key = "DMEG900010";
            // Which license is needed depends on the pair's copy type (see isLecenseEnabled).
            // Without it the edit is refused here, before any controller call changes data.
            throw new SNMException(key);
        }

        // フォームから値を取得
        String pairName = form.getPairName();
        String copySpeed = form.getCopySpeed();
        String groupName = form.getGroupName();

        // ローカルレプリケーションペア編集 IF 呼出し
        // 呼出しに必要なデータの作成
        LocalReplicationBaseInfoBean infoBean = new LocalReplicationBaseInfoBean(locale);
        // The controller identifies the pair by its primary and secondary LUNs from the stored
        // properties. The new pair name goes in editBean, not in infoBean.
        infoBean.setSetDivision(1);
        infoBean.setPairSetFlag(1);
        infoBean.setPvolLUN(localReplicationPropetyBean.getPrimaryLUN());
        infoBean.setPairLUN(localReplicationPropetyBean.getSecondaryLUN());
        infoBean.setPairName("");

        EditReplicationBean editBean = new EditReplicationBean(locale);
        editBean.setNewPairName(pairName);
        // The copy speed is parsed again from the same form string that checkParam read.
        editBean.setCopySpeed(Integer.parseInt(copySpeed));
        
        // CTG情報編集
        if (localReplicationPropetyBean.getCtgValid() == 1) {
           // CTG番号のペアのみコンシステンシーグループ名を設定する
            int ctgNum = localReplicationPropetyBean.getCtgNo();        
            // The group rename uses the pair's stored ctgValid and ctgNo, not the form flag that
            // checkParam read. The list of consistency groups is scanned for the entry with that
            // number.
            List ctgInfo = replicationController.getCTGInfo();

            for (int i = 0; i < ctgInfo.size(); i ++) {
                CTGInfoBean targetBean = (CTGInfoBean) ctgInfo.get(i);

                // Only the first entry with the pair's group number is changed, and only when its
                // name differs from the form's. If the group name is unchanged, changeCTGInfo is
                // never called.
                if (targetBean.getCtgNo() == ctgNum && !targetBean.getCtgName().equals(groupName)) {
                    targetBean.setCopyType(16777216);
                    targetBean.setCtgName(groupName);

                    // コンシステンシーグループの変更
                    replicationController.changeCTGInfo(targetBean, true);
                    break;
                }
            }
        }

        // Copy type 0 sends the edit to editShadowImagePair and any other value to
        // editSnapshotPair. This is the same split that isLecenseEnabled uses to choose the
        // license.
        if (localReplicationPropetyBean.getCopyType() == 0) {
            replicationController.editShadowImagePair(infoBean, editBean, true);
        } else {
            replicationController.editSnapshotPair(infoBean, editBean, true);
        }
        
        // The result dialog gets the info icon from the image path and the fixed result label in
        // the request locale. Neither depends on which edit call ran.
        String resultIcon = SNMUrlResolver.getInstance().getImagePath() + "/" + "icn_info32.gif";
        String resultMesssage = SNMMessageUtil.getLabel(LABEL_RESULT_MSG, locale);

        // リクエストにデータを設定
        request.setAttribute(KEY_RESULT_ICON, resultIcon);
        request.setAttribute(KEY_RESULT_MSG, resultMesssage);
        // The form's title string is appended to its current title, so the result dialog shows the
        // same suffix as the edit dialog.
        form.setTitle(form.getTitle() + form.getTitleStr());

        // 結果画面として"success"を返す
        ActionForward mappingForward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction", mappingForward);

        return mappingForward;
    }
    
    /**
     * <pre>
     * ライセンスの状態をチェックして、ペアのライセンスがあれば、有効になる
     * </pre>
     * @param optionLicenseController オプション・ライセンス・コントローラ
     * @param localReplicationPropetyBean LR 情報Bean
     * @return boolean
     * @throws SNMException
     */
    protected boolean isLecenseEnabled(OptionLicenseController optionLicenseController,
    LocalReplicationPropertyBean localReplicationPropetyBean) throws SNMException {
        
        // Copy type 0 needs the ShadowImage option license and any other type needs the Snapshot
        // license. A false result makes doAction refuse the edit with DMEG900010.
        if (localReplicationPropetyBean.getCopyType() == 0) {
            // オプション・ライセンス様相取得
            if (!optionLicenseController.isEnableShadowImage()) {
                return false;
            }
        } else {
            // オプション・ライセンス様相取得
            if (!optionLicenseController.isEnableSnapshot()) {
                return false;
            }
        }
        return true;
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    protected String getTitle(final BaseForm form,
                              final Locale locale)
    throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME , "getTitle" , new Object[] {form , locale});
        // The title is only the localized label for TITLE_KEY; the form argument is used just for
        // logging.
        StringBuffer titleBuf = new StringBuffer();
        titleBuf.append(SNMMessageUtil.getLabel(TITLE_KEY, locale));
        String title = titleBuf.toString();

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME , "getTitle" , title);
        return title;
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    protected boolean isMainWindowFlg() {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME , "isMainWindowFlg" , new Object[] {});
        boolean ret = false ;           // ダイアログ
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME , "isMainWindowFlg" , Boolean.toString(ret));
        return ret;
    }
}
