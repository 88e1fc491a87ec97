/*
 * Builds the confirmation view of the create-and-map LU wizard from the wizard form: one RAID
 * group row and a sorted list of LU rows, each placed in the request with a table context for
 * rendering. Subclasses call doCreateRAIDGroupList and doCreateLUList. The LU list merges LUs that
 * will be created, whose values come from the form, with already existing LUs the user selected,
 * which are looked up through the logical unit controller. getCreateLUViewList also writes the
 * computed capacity and RAID level strings back to the form, so anything reading those confirm
 * values depends on it having run. Both lists are traced to the log after they are built.
 */
package jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.RAIDGroupBean;
import jp.co.elbelio.rsd.snm.bean.ViewCreateMapLURGBean;
import jp.co.elbelio.rsd.snm.bean.ViewMappingLuResultBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.MappingLUBeanConfirmComparator;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.controller.UtilityController;
import jp.co.elbelio.rsd.snm.datatype.DTRAIDGroup;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu2.form.CreateMapLUWizardForm;

/**
 * LU作成＆LUマッピングウィザードの[確認]画面機能の抽象クラス
 */
public abstract class AbstractCreateMapLUWizardConfirmAction extends AbstractCreateMapLUWizardAction
{

    /**
     * Uses the runtime class, so the debug logs name the concrete subclass rather than this
     * abstract class.
     */
    private final String CLASS_NM = this.getClass().getName();
    /*
     * 容量種別の名前
     */
    private static final String CAPACITY_TYPE_ALL   = "wizard.CreateMapLUWizard2Comfirm.middlearea.contentsarea.property.table.LUList.Capacity.ALL";
    /**
     * Label keys resolved in the request locale by getCapacityStr: ALL for LU capacity mode 1,
     * RGALL for every mode other than 0 and 1.
     */
    private static final String CAPACITY_TYPE_RGALL = "wizard.CreateMapLUWizard2Comfirm.middlearea.contentsarea.property.table.LUList.Capacity.RGALL";

    /*
     * RAID Groupのリスト関係
     */
    private static final String KEY_RG_LIST      = "ListRGBean"; //Requestのキー
    /**
     * The RAID group list and its table context are stored under these request attribute names;
     * the table ID and column ID are handed to TableUtility.getTableContext.
     */
    private static final String LIST_RG_LU       = "CreateMapLUComfirmRGListTable";   //TableID
    private static final String LIST_TABLE_RG    = "rgTableContext"; //Requestのキー
    private static final String COLUMN_RG_ID     = "RGNo";   //カラムID

    /*
     * LUのリスト関係
     */
    private static final String KEY_LU_LIST     = "ListLUBean"; //Requestのキー
    private static final String LIST_ID_LU      = "CreateMapLUComfirmLUListTable";   //TableID
    private static final String LIST_TABLE_LU   = "luTableContext"; //Requestのキー
    private static final String COLUMN_LUN_ID    = "LUN";   //カラムID


    /**
     * RAID Group作成リストを作成します。
     * 
     * @param form CreateMapLUWizardForm
     * @throws SNMException 
     */
    protected void doCreateRAIDGroupList(CreateMapLUWizardForm form)  throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doCreateRAIDGroupList()", new Object[]{form});

        HttpServletRequest request = form.getRequest();

        //表示用RAIDグループ一覧Bean
        List<ViewCreateMapLURGBean> listRG = new ArrayList<ViewCreateMapLURGBean>();
        // Only this one bean is ever added, so the RAID group list always holds exactly one row.
        ViewCreateMapLURGBean bean = new ViewCreateMapLURGBean(getLocale(request));

        //ドライブ種別の設定 新規作成か既存か
        if(form.getRgMode() == 0)
        {
            bean.setRgNo(form.getRgNo());
            bean.setRaidLevel(DTRAIDGroup.getRAIDLevel(form.getRaidLevel()));
            bean.setDrive(form.getConfirmDriveType());
            bean.setCombination(form.getConfirmCombination());
        }
        else
        {
            //RAIDグループ詳細Bean取得
            RAIDGroupBean rgBean = getRAIDGroupBean(form);

            bean.setRgNo(rgBean.getRgNoValue());
            bean.setRaidLevel(rgBean.getRAIDLevel());
            bean.setDrive(rgBean.getDriveType());
            bean.setCombination(rgBean.getCombination());
        }
        //リストに登録
        listRG.add(bean);

        //tableContextの作成
        TableContext context = TableUtility.getTableContext(null, LIST_RG_LU, COLUMN_RG_ID);
        // Set from the list size, so this is always 1.
        context.setNumberOfAllRows(listRG.size());

        //Requestに値をセット
        request.setAttribute(KEY_RG_LIST, listRG);
        request.setAttribute(LIST_TABLE_RG, context);

        //ログ出力
        outLogRGList(listRG);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doCreateRAIDGroupList()", void.class);
    }


    /**
     * LU作成リストを作成します。
     * 
     * @param form CreateMapLUWizardForm
     * @throws SNMException 
     */
    protected void doCreateLUList(CreateMapLUWizardForm form)  throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "doCreateLUList()", new Object[]{form});
        
        HttpServletRequest request = form.getRequest();
        TableContext context = null;
        // Stays null, so getTableContext receives a null ID here, just as in the RAID group list.
        String tableId = null;
        List<ViewMappingLuResultBean> listLU = new ArrayList<ViewMappingLuResultBean>();

        //LUを作成する場合
        if(form.getIsCreateLU())
        {
            //作成LUのリストを取得
            listLU.addAll(getCreateLUViewList(form));
        }

        //既存LUを選択した場合
        if(form.getLuNumbers() != null)
        {
            // A null array means no existing LU was selected. An empty array adds nothing.
            listLU.addAll(getSelectLUViewList(form));
        }

        //tableContextを作成
        context = TableUtility.getTableContext(tableId, LIST_ID_LU, COLUMN_LUN_ID);
        // The count covers both sources; for example, 2 created plus 3 selected LUs give 5. The
        // list is then sorted using this context's sort condition.
        context.setNumberOfAllRows(listLU.size());

        //リストをソート
        Collections.sort(listLU,
                new MappingLUBeanConfirmComparator(context.getSortCondition()));
        
        //Requestに値をセット
        request.setAttribute(KEY_LU_LIST, listLU);
        request.setAttribute(LIST_TABLE_LU, context);

        //ログ出力
        outLogLUList(listLU);
        
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "doCreateLUList()", void.class);
    }


    /**
     * LU作成で作成したLUのリストを取得します。
     * 
     * @param form CreateMapLUWizardForm
     * @return LU作成で作成したLUのリスト
     * @throws SNMException 
     */
    protected List<ViewMappingLuResultBean> getCreateLUViewList(CreateMapLUWizardForm form)  throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getCreateLUViewList()", new Object[]{form});

        LogicalUnitBean lunBean = null;
        // Computed once because every LU created in one pass shares the same capacity setting.
        String capacity = getCapacityStr(form);
        String formatType = "";
        String raidLevel;
        ViewMappingLuResultBean viewBean;

        // 新規作成か既存か
        if (form.getRgMode() == 0)
        {
            // The display text is the RAID level followed by the combination in parentheses; level
            // L and combination C give "L(C)".
            raidLevel = DTRAIDGroup.getRAIDLevel(form.getRaidLevel()) + "(" + form.getConfirmCombination() + ")";
        }
        else
        {
            // RAIDグループ詳細Bean取得
            RAIDGroupBean rgBean = getRAIDGroupBean(form);

            raidLevel = rgBean.getRAIDLevel() + "(" + rgBean.getCombination() + ")";
        }

        // Parallel arrays: entry i of the H-LUN array pairs with entry i of the LUN array. It must
        // be at least as long, or the loop throws ArrayIndexOutOfBoundsException.
        String[] luNumbers = form.getCreateLUN();	//LU番号
        String[] hLuNumbers = form.getCreateHLUN();	//HLU番号

        List<ViewMappingLuResultBean> list = new ArrayList<ViewMappingLuResultBean>();

        //作成LUを表示用のBeanに設定する
        for(int i = 0; i < luNumbers.length; i++)
        {
            // Integer.parseInt throws NumberFormatException on a non-numeric LU number, which ends
            // the whole list build.
            viewBean = new ViewMappingLuResultBean(Integer.parseInt(luNumbers[i]),getLocale(form.getRequest()));

            viewBean.setCapacity(capacity);
            viewBean.setRaidLevel(raidLevel);
            // The RAID group number comes from the form, not from the looked-up RAID group bean.
            viewBean.setRgNo(form.getRgNo());
            viewBean.setHLUNumber(Integer.parseInt(hLuNumbers[i]));
            list.add(viewBean);
        }
        // Stored on the form so these confirm values remain available after this list is built.
        form.setConfirmCapacity(capacity);
        form.setConfirmRaidLevel(raidLevel);

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getCreateLUViewList()", list);
        return list;
    }


    /**
     * 既存のLUリストを取得します。
     * 
     * @param form CreateMapLUWizardForm
     * @return 既存のLUリスト
     * @throws SNMException 
     */
    protected List<ViewMappingLuResultBean> getSelectLUViewList(CreateMapLUWizardForm form)  throws SNMException
    {
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getSelectLUViewList()", new Object[]{form});
        LogicalUnitBean lunBean = null;
        ViewMappingLuResultBean viewBean;
        // Paired by index, as with the created LUs; each selected LU needs an H-LUN at the same
        // position.
        String[] luNumbers = form.getLuNumbers();    //LU番号
        String[] hLuNumbers = form.getSelectHLUN();    //HLU番号
        List<ViewMappingLuResultBean> list = new ArrayList<ViewMappingLuResultBean>();
        
        // Fetched once and reused for every lookup in the loop.
        LogicalUnitController lunCtl = getLogicalUnitCtl(form);

        //選択LUを表示用のBeanに設定する
        for(int i = 0; i < luNumbers.length; i++)
        {
        	// One controller lookup per selected LU. If any LU is not found, the SNMException
        	// below aborts the whole list rather than skipping that entry.
        	lunBean = lunCtl.getLogicalUnit(Integer.parseInt(luNumbers[i]));
            if(lunBean == null)
            {
                throw new SNMException("DMEG800009");
            }
            viewBean = new ViewMappingLuResultBean(Integer.parseInt(luNumbers[i]),getLocale(form.getRequest()));

            // Capacity and RAID level come from the stored LU, unlike created LUs, which take them
            // from the form.
            viewBean.setCapacity(lunBean.getLuCapacity());
            viewBean.setRaidLevel(lunBean.getRaidLevel());
            viewBean.setRgNo(form.getRgNo());
            viewBean.setHLUNumber(Integer.parseInt(hLuNumbers[i]));
            list.add(viewBean);
        }
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getSelectLUViewList()", list);
        return list;
    }


    /**
     * RAID Groupの詳細Beanを取得します。
     * 
     * @param form CreateMapLUWizardForm
     * @return RAID Groupの詳細Bean
     * @throws SNMException 
     */
    private RAIDGroupBean getRAIDGroupBean(CreateMapLUWizardForm form)  throws SNMException
    {
        // Both list builders call this when the RAID group mode is not 0, so each call performs
        // its own controller lookup using the form's RAID group number.
        return getRaidGroupCtl(form).getRAIDGroup(form.getRgNo());
    }


    /**
     * 表示用の容量を取得します。
     * 
     * @param form CreateMapLUWizardForm
     * @return 表示用の容量
     * @throws SNMException 
     */
    private String getCapacityStr(CreateMapLUWizardForm form)  throws SNMException
    {
        String capacity = "";

        //作成容量の設定
        if(form.getLuCapacityMode() == 0)
        {
            // Mode 0 treats the form capacity as gigabytes: it is parsed as a long, converted to
            // blocks, and then formatted for display. A non-numeric value throws
            // NumberFormatException.
            capacity = UtilityController.convertLUCapacityString(UtilityController.gByteToBlock(Long.parseLong(form.getCapacity())));
        }
        else if(form.getLuCapacityMode() == 1)
        {
            capacity = SNMMessageUtil.getLabel(CAPACITY_TYPE_ALL, getLocale(form.getRequest()));
        }
        else
        {
            // Reached for every capacity mode other than 0 and 1.
            capacity = SNMMessageUtil.getLabel(CAPACITY_TYPE_RGALL, getLocale(form.getRequest()));
        }

        return capacity;
    }

    /**
     * RAID Groupの作成リストのログを出力します。
     * 
     * @param beans RAID Groupリスト
     */
    private void outLogRGList(List<ViewCreateMapLURGBean> beans)
    {
        int size = beans.size();
        for(int i = 0; i < size; i++)
        {
            ViewCreateMapLURGBean bean = beans.get(i);
            SNMMgrLogger.printTraceLog("[LUWZ][Confirm] RAID Group:" + bean.getRgNo() + ", Drive Type:" +
                               bean.getDrive() + ", RAID Level:" + bean.getRaidLevel() + ", Combination:" + bean.getCombination(),
                               SNMMgrLogger.MSG);
        }
    }

    /**
     * LUリストのログを出力します。
     * 
     * @param beans LUリスト
     */
    private void outLogLUList(List<ViewMappingLuResultBean> beans)
    {
        int size = beans.size();
        // The count is logged first, so an empty list still leaves one trace line.
        SNMMgrLogger.printTraceLog("[LUWZ][Confirm] View LU Count:" + size, SNMMgrLogger.MSG);

        for(int i = 0; i < size; i++)
        {
            ViewMappingLuResultBean bean = beans.get(i);
            // One trace line per LU row, written in the already sorted order.
            SNMMgrLogger.printTraceLog("[LUWZ][Confirm] H-LUN:" + bean.getHLUNumber() + ", LUN:" + bean.getLuNumber() +
                                ", Capacity:" + bean.getCapacity() + ", RAIDGroups:" + bean.getRgNo()+
                                ", RAIDLevel:" + bean.getRaidLevel(),
                                SNMMgrLogger.MSG);

        }

    }

}
