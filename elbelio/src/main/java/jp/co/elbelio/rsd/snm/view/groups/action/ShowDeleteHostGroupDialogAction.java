/*
 * Validates and prepares the confirmation dialog for deleting host groups chosen in the host group
 * list. checkParam checks the LUN manager, then parses each clicked row key into controller, port
 * and host group numbers. It rejects a missing selection, a negative number or host group 0.
 * doAction parses the same keys again into HostGroupBean objects and puts them on the request
 * under "selHgList", while getTitle sorts the keys and appends a port name to the title.
 */
package jp.co.elbelio.rsd.snm.view.groups.action;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.HostGroupBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.HostGroupActionUtility;
import jp.co.elbelio.rsd.snm.view.groups.form.ShowDeleteHostGroupDialogForm;
import jp.co.elbelio.str.diskarray.HGInfo;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ホストグループ削除ダイアログ画面用処理を行う。
 *
 */
public class ShowDeleteHostGroupDialogAction extends AbstractHostGroupAction {

    // -------------------
    // インスタンス変数
    // -------------------
    /**
     * クラス名
     */
    private final String CLASS_NM = this.getClass().getName();
    /**
     * タイトル文字列キー
     */
    protected static final String TITLE_DELETEHG = "DeleteHostGroupDialog.Title";
    
    /**
     * Table id used in each lookup of the host group list's context in this class, together with
     * the port-name column id.
     */
    private static final String LIST_HOSTGROUPS_HG = "HostGroupsHostGroupsList";

    /** テーブルのカラムID（ポート名） */
    private static final String COLUMN_PORTNAME_ID = "portName";
    
    /** リクエストのKey。選択されたHostGroupのList */
    private static final String SEL_HG = "selHgList";
    
    //--------------------
    // コンストラクタ
    //--------------------
    /**
     * デフォルトコンストラクタ
     */
    public ShowDeleteHostGroupDialogAction() {
        // なにもしない
    }


    /**
     * チェック処理メソッド<br>
     * <p>
     * 業務処理を行う前のチェックを行う。<br>
     * </p>
     *
     * @param request   リクエスト
     * @param baseForm  フォーム
     */
    protected void checkParam(HttpServletRequest request, BaseForm baseForm) throws SNMException{
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "checkParam()", new Object[] {request, baseForm});

        HostGroupBean hgBean = null;

        // LUNマネージャチェック
        chkLunManager(baseForm);
        
        // フォームをキャスト
        ShowDeleteHostGroupDialogForm form = (ShowDeleteHostGroupDialogForm)baseForm;
        
        // テーブルコンテキストを取得
        TableContext ctx = TableUtility.getTableContext(form.getHgTableContext(), LIST_HOSTGROUPS_HG, COLUMN_PORTNAME_ID);
        // The clicked row keys are the selection; each key stands for one host group and is
        // decoded by getHgBean.
        String [] hgVals = ctx.getCheckCondition().getClickedRowKeys();
        
        // もし選択されていない場合は例外
        if( hgVals==null ){
            // The title is set before throwing so the error dialog still shows the deletion title.
            form.setTitle(SNMMessageUtil.getLabel(TITLE_DELETEHG, getLocale(request)));
            
            throw new SNMException("DMEG320002");
        }
        
        // チェック
        for(int i=0;i<hgVals.length;i++){
            hgBean = getHgBean(form, hgVals[i]);
            // Any negative controller, port or host group number fails the whole selection with
            // DMEG000008, even if the other rows are valid.
            if( hgBean.getCtlNo() <0 || hgBean.getPortNo() <0 || hgBean.getHgNumber() <0){
                form.setTitle(SNMMessageUtil.getLabel(TITLE_DELETEHG, getLocale(request)));
                
                throw new SNMException("DMEG000008");
            }
            
            // もしデフォルトHGが選択されていた場合はエラー
            if( hgBean.getHgNumber() == 0 ){
                throw new SNMException("DMEG320001"); 
            }
        }       

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkParam()", null);
        return;
    }


    /**
     * セキュリティチェックメソッド<br>
     * <p>
     * 本ダイアログではチェックを行わない。<br>
     * </p>
     *
     * @param baseForm
     */
    protected void checkPermission(BaseForm baseForm) throws SNMException {
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "checkPermission()", new Object[] {baseForm});

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "checkPermission()", null);
        return;
    }

    //--------------------
    // インスタンス・メソッド
    //--------------------
    /**
     * 業務処理メソッド<br>
     * <p>
     * 業務処理を行う。<br>
     * </p>
     *
     * @param mapping   マッピング
     * @param baseForm  フォーム
     * @param request   リクエスト
     * @param response  レスポンス
     * @param locale    Locale情報
     * @return ActionForward    遷移先情報
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm baseForm, HttpServletRequest request, HttpServletResponse response, Locale locale) throws SNMException{
        SNMMgrLogger.printMethodStartMsgLevelLog(this.CLASS_NM, "doAction()", new Object[] {mapping, baseForm, request, response, locale});

        HostGroupBean hgBean = null;

        // フォームをキャスト
        ShowDeleteHostGroupDialogForm form = (ShowDeleteHostGroupDialogForm)baseForm;

        // テーブルコンテキストを取得
        TableContext ctx = TableUtility.getTableContext(form.getHgTableContext(), LIST_HOSTGROUPS_HG, COLUMN_PORTNAME_ID);
        // The loop below needs a non-null array, which is the case checkParam rejects with
        // DMEG320002.
        String [] hgVals = ctx.getCheckCondition().getClickedRowKeys();
        
        // 選択されたHGのListを作成
        List<HostGroupBean> selHgList = new ArrayList<HostGroupBean>();
        // The keys are decoded again here rather than taken from checkParam, so both methods must
        // read the same table context to agree.
        for(int i=0;i<hgVals.length;i++){
            hgBean = getHgBean(form, hgVals[i]);
            
            if(hgBean != null){
                selHgList.add(hgBean);
            }
        }
        
        // 選択されたHGのListをリクエストに設定
        request.setAttribute(SEL_HG, selHgList);
        
        ActionForward fwd = mapping.findForward("success");


        SNMMgrLogger.printMethodEndMsgLevelLog(this.CLASS_NM, "doAction()", fwd);
        return fwd;
    }


    /**
     * 選択されたHGのBeanを返す
     * @param form
     * @param hgVal
     * @return
     */
    private HostGroupBean getHgBean(BaseForm form, String hgVal){
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "getHgBean()", new Object[] {form, hgVal});

        // getHgValue returns the three numbers in the order controller, port, host group, as read
        // at indices 0 to 2.
        int[] myHgVal = HostGroupActionUtility.getHgValue(hgVal);
        
        int ctlNo = myHgVal[0];
        int portNo = myHgVal[1];
        int hgNo = myHgVal[2];

        // The bean holds only the parsed numbers and a newly constructed HGInfo. No array lookup
        // is made, so whether the host group exists is not checked here.
        HostGroupBean hgBean = new HostGroupBean(ctlNo, portNo, hgNo, new HGInfo(), getLocale(form.getRequest()));

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "getHgBean()", hgBean);
        return hgBean;
    }

    /**
     * タイトル取得メソッド<br>
     * <p>
     * ダイアログのタイトルを返却する。<br>
     * </p>
     *
     * @param baseForm 画面フォーム
     * @param locale Locale情報
     * @return String タイトル文字列
     */
    protected String getTitle(BaseForm baseForm, Locale locale){

    	SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "getTitle()", new Object[] {baseForm, locale});

        String title = SNMMessageUtil.getLabel(TITLE_DELETEHG, locale);

        // テーブルコンテキストを取得
        ShowDeleteHostGroupDialogForm form = (ShowDeleteHostGroupDialogForm)baseForm;
        TableContext ctx = TableUtility.getTableContext(form.getHgTableContext(), LIST_HOSTGROUPS_HG, COLUMN_PORTNAME_ID);
        String [] hgVals = ctx.getCheckCondition().getClickedRowKeys();
        // Sorting first makes the port chosen for the title independent of the order in which the
        // rows were clicked.
        hgVals = sortTargetData(hgVals);

        //ポート名取得
        String portName = getTargetTitlePort(hgVals, baseForm);

        // An empty port name leaves the bare label; otherwise the title becomes the label, " - "
        // and the port name.
        if (!portName.equals("")) {
            title = title + " - " + portName;
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "getTitle()", title);
        return title;
    }


    /**
     * 親ウィンドウをWindowManagerに登録するか否かを返す<br>
     * <p>
     * 登録する場合はtrue、しない場合はfalseを返却する。<br>
     * </p>
     *
     * @return true 登録する
     * @return false 登録しない
     */
    protected boolean isMainWindowFlg(){
        SNMMgrLogger.printMethodStartDebugLevelLog(this.CLASS_NM, "isMainWindowFlg()", null);

        // Returning false means, per the javadoc, that the parent window is not registered with
        // the WindowManager for this dialog.
        boolean ret = false;

        SNMMgrLogger.printMethodEndDebugLevelLog(this.CLASS_NM, "isMainWindowFlg()", new Boolean(ret));
        return ret;
    }

}
