/*
 * Prepares the popup for creating a virtual volume. checkParam first refuses to open it when the
 * storage system already holds its maximum number of logical units. doAction then fills the
 * request with a default LU number, the entered capacity, the list of capacity units and which
 * unit is selected, and forwards to "success". Both methods fetch the storage system model afresh
 * through SubsystemController, using the form's unit name and token.
 */
package jp.co.elbelio.rsd.snm.view.replication.setup.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.elbelio.rsd.snm.bean.ComboBoxBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.datatype.DTLogicalUnit;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.replication.setup.form.ShowCreateVVOLDialogForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 仮想ボリューム作成画面表示アクション
 */
public class ShowCreateVVOLDialogAction extends ProcedureAction {

    /**
     * Runtime class name used as the source class in every log entry of this action.
     */
    private final String CLASS_NM = this.getClass().getName(); //$NON-NLS-1$

    /** Megabyte */
    protected static String CAPACITY_TYPE_MB = "MB";

    /** Gigabyte */
    protected static String CAPACITY_TYPE_GB = "GB";

    /** Terabyte */
    protected static String CAPACITY_TYPE_TB = "TB";

    /** Megabyte IDnumber */
    protected static int CAPACITY_TYPE_MB_NUM = 1;

    /** Gigabyte IDnumber */
    protected static int CAPACITY_TYPE_GB_NUM = 2;

    /** Terabyte IDnumber */
    protected static int CAPACITY_TYPE_TB_NUM = 3;

    /** Block IDnumber */
    protected static int CAPACITY_TYPE_BLOCK_NUM = 4;


    /**
     * パラメータのチェックを行う<br>
     * 論理ユニット数が最大数に達している場合はエラーとする。
     * @param request HttpServletRequestオブジェクト
     * @param form BaseFormインスタンス
     * @throws SNMException 論理ユニット数が最大数に達している場合
     */
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException{

    	// ロギング開始
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam", new Object[]{request, form}); //$NON-NLS-1$

    	SubsystemController controller;
    	LogicalUnitController	luController;
    	List	luList;

    	String unitName = form.getUnitName();

    	//ストレージシステム情報を取得
    	controller = SubsystemController.getInstance();
    	SubsystemModel subsystemModel = controller.getSubsystemModel(form.getHssoToken(), unitName,this.getLocale(request));
    	luController = subsystemModel.getLogicalUnitController(this.getLocale(request));
    	luList = luController.getLogicalUnits();

    	// A null list is treated as having no logical units, so the limit check below compares
    	// against 0.
    	if(luList == null) {
    		luList = new ArrayList();
    	}

        // Opening is refused once the count reaches the limit. With a maximum of 4 and 4 existing
        // units, the SNMException with message id DMEG914006 is thrown and the dialog is not
        // shown.
        if(luController.getMaxLU() <= luList.size()) {
        	throw new SNMException("DMEG914006");
        }

        // ロギング終了
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam", void.class); //$NON-NLS-1$
    }


    /**
     * 権限チェックを行う。<br>
     * 本クラスではチェックを行わない。
     * @param baseForm BaseFormインスタンス
     */
    protected void checkPermission(BaseForm baseForm) throws SNMException {

    	// ロギング開始
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission", new Object[]{baseForm}); //$NON-NLS-1$

        // ロギング終了
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission", void.class); //$NON-NLS-1$
    }


    /**
     * 本アクションの主処理を実装する。仮想ボリューム作成画面の表示を行う処理に対して、
     * 表示に必要なデフォルトLU番号、全容量、容量タイプを指定する値を、それぞれリクエストに格納する。
     * @param mapping ActionMappingインスタンス
     * @param baseForm BaseFormインスタンス
     * @param request  HttpServletRequestインスタンス
     * @param response HttpServletResponseインスタンス
     * @param locale Localeインスタンス
     * @return リクエスト転送先
     * @throws SNMException 先の処理で発生した例外クラスを受け取る。
     */
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm baseForm,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale) throws SNMException{

        // ロギング開始
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction", new Object[]{mapping, baseForm, request, response, locale}); //$NON-NLS-1$

        SubsystemController controller;
        LogicalUnitController	luController;
        ShowCreateVVOLDialogForm	form;
        String	unitName;
        List	luList;

        unitName = baseForm.getUnitName();

        //ストレージシステム情報を取得
        controller = SubsystemController.getInstance();
        SubsystemModel subsystemModel = controller.getSubsystemModel(baseForm.getHssoToken(), unitName,this.getLocale(request));
        luController = subsystemModel.getLogicalUnitController(locale);
        // The cast requires the form to be a ShowCreateVVOLDialogForm.
        form = (ShowCreateVVOLDialogForm)baseForm;

	    int	leastLU = -1;
	    String luNo = form.getLuNo();
	    // A number already present on the form is kept as it is; a default is computed only when
	    // it is null.
	    if(luNo == null) {
		    luList = luController.getLogicalUnits();
		    if(luList == null) {
		    	luList = new ArrayList();
		    }
		    // 使用されていない最小のLU番号を探す
		    for(leastLU = 0; leastLU < luList.size(); leastLU++) {
		    	LogicalUnitBean lu = (LogicalUnitBean)luList.get(leastLU);
		    	if(lu.getLuNumberValue() > leastLU){
		    		break;
		    	}
		    }
		    if(leastLU == luList.size()) {
		    	leastLU = luList.size();
		    }
		    // The free number is turned into its display string by DTLogicalUnit.getLuNo.
		    luNo = DTLogicalUnit.getLuNo(leastLU);
	    }

        String allCapacity = form.getCapacityNumber();
        List   comboData = null;
        int    selectIndex;
        int	   tempSelectIndex;
        // A missing capacity is sent as an empty string, so the page always receives a non-null
        // value.
        if(allCapacity == null) {
            allCapacity = "";
        }
        comboData = getCapacityTypeComboData(baseForm, this.getLocale(request));

        selectIndex = form.getCapacityTypeIndex();
        // -1 means the form carries no selection, and the first entry (MB) is chosen. Otherwise
        // the combo list is searched for the entry whose value equals the form's capacity type,
        // and that position becomes the selection; capacity type 3 (TB) gives index 2. If no entry
        // matches, the form's own index is kept unchanged.
        if(selectIndex != -1) {
            int capacityType = form.getCapacityType();
            for(tempSelectIndex = 0; tempSelectIndex < comboData.size(); tempSelectIndex++) {
                ComboBoxBean box = (ComboBoxBean)comboData.get(tempSelectIndex);
                if(capacityType == ((Integer)box.getValue()).intValue()) {
                    selectIndex = tempSelectIndex;
                    break;
                }
            }
        } else {
            selectIndex = 0;
        }
        // The results go into the request under these four names, with the selected index boxed as
        // an Integer.
        request.setAttribute("luNo",luNo);
        request.setAttribute("allCapacity", allCapacity);
        request.setAttribute("selectCapacityType", comboData);
        request.setAttribute("selectCapacityTypeIndex", new Integer(selectIndex));

        // 成功コード
        ActionForward success = mapping.findForward("success");

        // ロギング終了
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction", success); //$NON-NLS-1$

        return success;
    }

    /**
     * コンボボックスデータを作成して返す
     * @param baseForm BaseForm
     * @param locale	Locale
     * @return コンボボックスデータ
     */
    private List getCapacityTypeComboData(BaseForm baseForm, Locale locale) {

    	// ロギング開始
    	SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getCapacityTypeComboData", new Object[]{baseForm}); //$NON-NLS-1$

        List result = new ArrayList();
        // The order of insertion fixes indices 0 to 3 for MB, GB, TB and block, and the id numbers
        // become the values matched against the form's capacity type. The first three labels are
        // fixed strings, while the block label is localized through its message key.
        result.add(new ComboBoxBean(new Integer(CAPACITY_TYPE_MB_NUM), CAPACITY_TYPE_MB));
        result.add(new ComboBoxBean(new Integer(CAPACITY_TYPE_GB_NUM), CAPACITY_TYPE_GB));
        result.add(new ComboBoxBean(new Integer(CAPACITY_TYPE_TB_NUM), CAPACITY_TYPE_TB));
        result.add(new ComboBoxBean(new Integer(CAPACITY_TYPE_BLOCK_NUM), SNMMessageUtil.getLabel("CreateVVOLDialog.label.Block", locale)));

        // ロギング終了
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getCapacityTypeComboData", result); //$NON-NLS-1$

        return result;
    }

    /**
     * Title of the dialog, looked up as a localized label; the form is not used.
     */
    protected String getTitle(BaseForm baseForm, Locale locale) throws SNMException{

        // ロギング開始
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle", new Object[]{baseForm, locale}); //$NON-NLS-1$

        String title = SNMMessageUtil.getLabel("CreateVVOLDialog.title",locale); //$NON-NLS-1$

        // ロギング終了
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle", title); //$NON-NLS-1$

        return title;

    }

    /**
     * 操作対象画面が親ウィンドウかどうかを返す
     *@return true:親ウィンドウ false:ポップアップ
     */
    protected boolean isMainWindowFlg(){
        // ロギング開始
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg", null); //$NON-NLS-1$

        // ロギング終了
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg", new Boolean(false)); //$NON-NLS-1$

        // false marks this action's screen as a popup rather than the main window.
        boolean ret = false;
        // ポップアップ
        return ret;
    }

}
