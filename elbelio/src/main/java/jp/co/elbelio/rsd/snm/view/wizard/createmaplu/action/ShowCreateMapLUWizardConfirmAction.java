/*
 * Builds the confirmation step of a wizard that maps logical units (LUs) to an iSCSI target and
 * can also connect host ports. doAction sets step 4 and then fills three tables in order: the LUs
 * with their assigned host LUNs (HLUNs), the single target row with its platform and middleware
 * names, and the selected host initiators. Each builder reads the shared wizard form and queries
 * controllers from the base action. It stores a row list and a TableContext sized to that list as
 * request attributes. HLUN assignment keeps any HLUN an LU already has and gives the other LUs the
 * lowest free values.
 */
package jp.co.elbelio.rsd.snm.view.wizard.createmaplu.action;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.CreateMapLUConfirmPropertyBean;
import jp.co.elbelio.rsd.snm.bean.InitiatorBean;
import jp.co.elbelio.rsd.snm.bean.LogicalUnitBean;
import jp.co.elbelio.rsd.snm.bean.MappingBean;
import jp.co.elbelio.rsd.snm.bean.RAIDGroupBean;
import jp.co.elbelio.rsd.snm.bean.TargetBean;
import jp.co.elbelio.rsd.snm.bean.TargetOptionBean;
import jp.co.elbelio.rsd.snm.bean.TargetSimpleOptionListBean;
import jp.co.elbelio.rsd.snm.bean.ViewMappingLuResultBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.controller.ISCSIController;
import jp.co.elbelio.rsd.snm.controller.LogicalUnitController;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.ISCSIActionUtility;
import jp.co.elbelio.rsd.snm.view.wizard.createmaplu.form.ShowCreateMapLUWizardForm;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * LUNウィザードの確認画面表示処理を行うAction実装クラスです。
 */
public class ShowCreateMapLUWizardConfirmAction extends AbstractCreateMapLUWizardAction {
    /** CLASS_NAME */
    private final String CLASS_NAME = this.getClass().getName();

    /** LU番号テーブルID */
    protected static final String LIST_MAPPINGTG_LU = "CreateMapLUWizardConfirmLUList";
    /** LU番号カラムID */
    protected static final String COLUMN_LU_ID = "LUN";

    /** ターゲットテーブルID */
    protected static final String LIST_MAPPINGTG_TG = "CreateMapLUWizardConfirmiSCSIList";
    /** ターゲットカラムID */
    protected static final String COLUMN_TG_ID = "tgNameOut";

    /** ホストテーブルID */
    protected static final String LIST_MAPPINGTG_HOSTS = "CreateMapLUWizardConfirmHostList";
    /** ホストポートカラムID */
    protected static final String COLUMN_PORTNONAME_ID = "portName";

    /** KEY_GB「GB」 */
    private static final String KEY_GB = "wizard.CreateMapLUWizardComfirm.middlearea.contentsarea.property.table.LUList.capacity.unit";

    /** ログ接頭辞 確認画面 */
    private static final String LOG_PREFIX_CONFIRM = "[LUWZ][Confirm] ";

    /**
     * 処理本体
     */
    @Override
    protected ActionForward doAction(ActionMapping mapping,
                                     BaseForm form,
                                     HttpServletRequest request,
                                     HttpServletResponse response,
                                     Locale locale) throws SNMException {

        // The start and end log calls bracket each method. The end call receives the value being
        // returned, or void.class for void methods.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doAction()", new Object[]{mapping, form, request, response, locale});

        // 画面遷移番号更新
        ShowCreateMapLUWizardForm wizardForm = (ShowCreateMapLUWizardForm)form;
        // Step 4 records that the wizard is on its confirmation page. It is set before the tables
        // are built, so it is already on the form if a builder throws.
        wizardForm.setStepNo(4);

        // マッピングLUテーブルの表示
        doCreateLUList(form, request, locale);

        // マッピング先iSCSIターゲット
        doCreateTGList(form, request, locale);

        // コネクト先ホスト
        doCreateHostList(form, request, locale);

        // 次の画面へ無条件で遷移
        ActionForward actionForward = mapping.findForward("success");

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doAction()", actionForward);
        // Any SNMException from the three builders propagates out of doAction, so this forward is
        // reached only when all three tables were built.
        return actionForward;
    }

    /**
     * マッピングLUテーブルのテーブルデータを生成する
     * @param form フォーム
     * @param request リクエスト
     * @param locale ロケール
     * @throws SNMException
     */
    protected void doCreateLUList(BaseForm form, HttpServletRequest request, Locale locale) throws SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doCreateLUList()", new Object[]{form, request, locale});

        // The cast assumes the action is mapped to ShowCreateMapLUWizardForm; any other form type
        // raises ClassCastException here.
        ShowCreateMapLUWizardForm tmpForm = (ShowCreateMapLUWizardForm)form;

        // 選択ポート取得
        int[] portValue = ISCSIActionUtility.getPortValue(tmpForm.getPort());
        // コントローラ位置
        int controller = portValue[0];
        // ポート位置
        int port = portValue[1];
        // ターゲット番号
        int tgNumber = this.getTargetNumber(tmpForm);

        // 現在の選択ターゲットにおけるマッピング情報を取得する。
        ISCSIController iSCSIControl = this.getISCSICtl(form);
        // Returns the current mappings of the selected controller, port and target. A null list is
        // treated by getUsedHLUNList as no HLUNs in use.
        List mappingBeans = iSCSIControl.getMapping(controller, port, tgNumber);

        // 選択ターゲットで使用されているHLUNのリストをマップに格納する
        TreeMap usedHLUNMap = this.getUsedHLUNList(mappingBeans, controller, port, tgNumber, form);

        // ログ出力：使用済みHLUN
        this.outUsedHLUNMap(usedHLUNMap);

        // マッピングLUテーブルに渡すデータ
        List viewMappingLuResultBeans = new ArrayList();

        // luMode 0 means new LUs are created in a RAID group. Any other value maps LUs already
        // ticked in the LU table.
        if(tmpForm.getLuMode() == 0) {

            // ------- LU新規作成モード -------

            // RGテーブルのデータを取得する
            RAIDGroupBean raidGroup = this.getRaidGroupCtl(form).getRAIDGroup(Integer.parseInt(tmpForm.getRgNo()));
            if (raidGroup == null) {
                // A RAID group that cannot be found stops the wizard with the generic error code
                // before any row is built.
                throw new SNMException("DMEG800009");
            }

            // RGレベルを取得
            String raidLevel = raidGroup.getLevelCombination();
            // 画面で入力されたLU容量
            String capacity = getCapactyStr(Long.parseLong(tmpForm.getCapacity()), locale);
            // GuardOffLUリスト
            List guardOffLUList = this.getMappingGuardOffLUList(form);
            // 作成数
            int createCnt = Integer.parseInt(tmpForm.getCreatecount());

            // マッピングガードが設定されていない論理ユニットの数が、作成数を満たすかチェックする
            if (guardOffLUList.size() < createCnt) {
                // Each new LU needs one LU number without a mapping guard. With 3 requested and
                // only 2 such numbers available, the wizard stops here instead of assigning some
                // of them.
                throw new SNMException("DMEG800009");
            }

            // 選択ターゲットにおける使用可能なHLUNのリストを生成する
            TreeMap availableHLUNMap = this.getAvailableHLUNMap(usedHLUNMap, guardOffLUList, createCnt, form);

            // ログ出力：マッピングしたHLUN
            this.outAvailableHLUNMap(availableHLUNMap);

            // マッピングLUテーブルに表示するデータ用のbeanを取得する
            String[] lunNumbers = new String[createCnt];
            // availableHLUNMap is a TreeMap keyed by LU number. The rows and the lunNumbers array
            // therefore come out in ascending LU order, not in the order of guardOffLUList.
            Iterator iterator = availableHLUNMap.keySet().iterator();
            // idx is the next free slot in lunNumbers; it advances once per map entry.
            int idx=0;
            while (iterator.hasNext()) {
                Integer keyLUN = (Integer) iterator.next();
                // Every new LU row shows the same capacity string, RAID group and RAID level,
                // because all of them are created in one RAID group with one size.
                ViewMappingLuResultBean viewMappingLuResultBean = new ViewMappingLuResultBean(keyLUN, locale);
                viewMappingLuResultBean.setHLUNumber((Integer) availableHLUNMap.get(keyLUN));
                viewMappingLuResultBean.setCapacity(capacity);
                viewMappingLuResultBean.setRgNo(Integer.parseInt(tmpForm.getRgNo()));
                viewMappingLuResultBean.setRaidLevel(raidLevel);
                viewMappingLuResultBeans.add(viewMappingLuResultBean);
                // 引数用のLUN文字列リストを作る
                lunNumbers[idx++] = keyLUN.toString();
            }

            // フォームにLUNリストをセット
            tmpForm.setLuNumbers(lunNumbers);
            // リクエストに独自のデータセット
            request.setAttribute("unitCapacity", capacity);
            // unitCapacity and raidLevel are set only in new-LU mode; in existing mode each row
            // carries its own values instead.
            request.setAttribute("raidLevel", raidLevel);

        } else {
            // ------- LU既存モード -------

            String[] args = TableUtility.getTableContext(tmpForm.getLuTableContext(), LIST_MAPPINGTG_LU, COLUMN_LU_ID)
                    .getCheckCondition().getClickedRowKeys();
            // LUのソート
            args = this.sortTargetData(args);
            // The LU controller is fetched once and reused for every lookup in the loop below.
            LogicalUnitController logicalUnitControl = this.getLogicalUnitCtl(form);

            // LUNリスト
            ArrayList lunNumbers = new ArrayList();
            // Each sorted row key must be a decimal LU number. A non-numeric key throws
            // NumberFormatException, which is unchecked and is not turned into SNMException. The
            // sorted order matters: earlier LUs without an HLUN receive the lower free HLUNs.
            for (int i = 0; i < args.length; i++) {
                lunNumbers.add(new Integer(Integer.parseInt(args[i])));
            }

            // 選択ターゲットにおける使用可能なHLUNのリストを生成する(LUリスト数分のHLUN)
            TreeMap availableHLUNMap = this.getAvailableHLUNMap(usedHLUNMap, lunNumbers, lunNumbers.size(), form);

            // ログ出力：マッピングしたHLUN
            this.outAvailableHLUNMap(availableHLUNMap);

            // マッピングLUテーブルに表示するデータ用のbeanを取得する
            Iterator iterator = availableHLUNMap.keySet().iterator();
            // Rows follow ascending LU number because the map keys are sorted.
            while(iterator.hasNext()){

                Integer keyLUN = (Integer)iterator.next();

                ViewMappingLuResultBean viewMappingLuResultBean = new ViewMappingLuResultBean(keyLUN, locale);
                viewMappingLuResultBean.setHLUNumber((Integer)availableHLUNMap.get(keyLUN));
                viewMappingLuResultBean.setRgNo(Integer.parseInt(tmpForm.getRgNo()));

                // 選択LUの容量、RAIDレベルを取得
                LogicalUnitBean lunBean = logicalUnitControl.getLogicalUnit(keyLUN);
                // Capacity and RAID level come from the LU itself in this mode. An LU that can no
                // longer be found raises the generic error and discards the rows built so far.
                if (lunBean == null) {
                    throw new SNMException("DMEG800009");
                }
                // The capacity is used as the LU bean provides it and is not reformatted through
                // getCapactyStr.
                viewMappingLuResultBean.setCapacity(lunBean.getLuCapacity());
                viewMappingLuResultBean.setRaidLevel(lunBean.getRaidLevel());
                viewMappingLuResultBean.setRgNo(Integer.parseInt(tmpForm.getRgNo()));
                viewMappingLuResultBeans.add(viewMappingLuResultBean);
            }

        }

        // テーブルの総数を設定する
        TableContext tableContext = TableUtility.getTableContext(null, LIST_MAPPINGTG_LU, COLUMN_LU_ID);
        // A new context is created with no prior state, and its row count equals the number of LU
        // rows built, so paging covers exactly this list.
        tableContext.setNumberOfAllRows(viewMappingLuResultBeans.size());
        request.setAttribute("LUTableContext", tableContext);

        // ListLUBeanにwizardのデータを変換して入れる
        request.setAttribute("ListLUBean", viewMappingLuResultBeans);

        // ログ出力：画面に表示したLUリスト
        this.outLogLUList(viewMappingLuResultBeans);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doCreateLUList()", void.class);
    }

    /**
     * マッピング先のiSCSIターゲットテーブルのテーブルデータを生成する
     * @param form フォーム
     * @param request リクエスト
     * @param locale ロケール
     * @throws SNMException SNMException
     */
    protected void doCreateTGList(BaseForm form, HttpServletRequest request, Locale locale) throws
        SNMException {

        // The port and target number are unpacked again, the same way as in doCreateLUList,
        // because each builder reads the form on its own.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doCreateTGList()", new Object[]{form, request, locale});

        ShowCreateMapLUWizardForm tmpForm = (ShowCreateMapLUWizardForm)form;

        // ターゲット番号
        int tgNumber = this.getTargetNumber(tmpForm);
        // 選択ポート取得
        int[] portValue = ISCSIActionUtility.getPortValue(tmpForm.getPort());
        // コントローラ位置
        int controller = portValue[0];
        // ポート位置
        int port = portValue[1];

        // Both IDs are overwritten in either branch below before they are used to resolve display
        // names.
        int platformID = 0x00;
        int middlewareID = 0x00;

        // マッピングiSCSIターゲットテーブルに渡すデータ
        List iSCSITGResultBeans = new ArrayList();
        CreateMapLUConfirmPropertyBean tgBean = new CreateMapLUConfirmPropertyBean(locale);

        // TargetPropertyを呼び出すためのControler
        ISCSIController iSCSIControl = this.getISCSICtl(form);
        // tgMode 0 is a target the wizard will create, so its values come from the form; otherwise
        // they are read from the existing target on the array.
        if(tmpForm.getTgMode() == 0){
            // iSCSIターゲット新規作成モード（ウィザードで作成される新規ターゲット）
            String targetName = this.getDefaultISCSIName(form, controller, port, tgNumber);
            // The alias is trimmed, so spaces typed around it do not reach the displayed name. A
            // null alias would throw NullPointerException.
            tgBean.setTgName(tmpForm.getAlias().trim());
            tgBean.setTgNumber(tgNumber);
            tgBean.setPortName(tmpForm.getPort());
            // A target that does not exist yet is shown with the default iSCSI name computed for
            // this controller, port and target number.
            tgBean.setIscsiName(targetName);
            // ターゲットオプションの取得
            middlewareID = tmpForm.getMiddleware();
            platformID = tmpForm.getPlatform();

        } else {
            // iSCSIターゲット既存モード（既存のターゲット）
            TargetBean targetB = this.getTargetBean(form, iSCSIControl.getTargets(controller, port), tgNumber);
            // The existing target is looked up by number among the port's current targets; null
            // means it no longer exists.
            if (targetB == null) {
                throw new SNMException("DMEG800009");
            }
            // ターゲットオプションの取得
            TargetOptionBean targetOp = iSCSIControl.getTargetOption(controller, port, tgNumber);
            if (targetOp == null) {
                throw new SNMException("DMEG800009");
            }
            // The option IDs stored on the target replace the zero defaults and are resolved to
            // names below.
            middlewareID = targetOp.getMiddlewareID();
            platformID = targetOp.getPlatformID();

            tgBean.setTgNumber(targetB.getTgNumber());
            tgBean.setTgName(targetB.getTargetName());
            tgBean.setPortName(targetB.getPortName());
            tgBean.setIscsiName(targetB.getIscsiName());

        }

        // ミドルウェア名
        tgBean.setMiddlewareName(getMiddlewareName(iSCSIControl, controller, port, middlewareID));

        // プラットフォーム名
        tgBean.setPlatformName(getPlatFormName(iSCSIControl, controller, port, platformID));

        // The target table always has exactly one row: the target being mapped to.
        iSCSITGResultBeans.add(tgBean);

        // テーブルの総数を設定する
        TableContext tableContext = TableUtility.getTableContext(null, LIST_MAPPINGTG_TG, COLUMN_TG_ID);
        tableContext.setNumberOfAllRows(iSCSITGResultBeans.size());
        // The row count here is always 1, matching the single bean added above.
        request.setAttribute("iSCSITableContext", tableContext);

        // TGListにwizardのデータを変換して入れる
        request.setAttribute("TGList", iSCSITGResultBeans);

        // Collects one iSCSI name per target row, in row order; with one row it holds one element.
        List iscsiName = new ArrayList();

        for (int i = 0; i < iSCSITGResultBeans.size(); i++) {
            CreateMapLUConfirmPropertyBean bean =
                    (CreateMapLUConfirmPropertyBean) iSCSITGResultBeans.get(i);
            iscsiName.add(bean.getIscsiName());
        }

        // リクエストの独自属性を設定
        request.setAttribute("iscsiName", iscsiName);

        // ログ出力：マッピングしたターゲットリスト
        this.outLogTGList(iSCSITGResultBeans);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doCreateTGList()", void.class);
    }

    /**
     * マッピング先のHostPortテーブルのテーブルデータを生成する
     * @param form フォーム
     * @param request リクエスト
     * @param locale ロケール
     * @throws SNMException SNMException
     */
    protected void doCreateHostList(BaseForm form, HttpServletRequest request, Locale locale) throws
        SNMException {

        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NAME, "doCreateHostList()", new Object[]{form, request, locale});

        ShowCreateMapLUWizardForm tmpForm = (ShowCreateMapLUWizardForm)form;

        // コネクト先ホストテーブルに渡すデータ
        List hostPortResultBeans = new ArrayList();

        // Stays false when host connection is disabled or no selection exists. In that case
        // outLogHostList writes a "No Object" line instead of rows.
        boolean isHostConnect = false;

        // フラグチェック
        if (tmpForm.getIsEnableHostConnect()) {

            // The clicked row keys are the port-name values selected in the host table on an
            // earlier step.
            String[] args = TableUtility.getTableContext(tmpForm.getHostTableContext(), LIST_MAPPINGTG_HOSTS, COLUMN_PORTNONAME_ID)
                    .getCheckCondition().getClickedRowKeys();

            // テーブルval有り
            if (args != null) {
                // Hostポートのソート
                String[] tableIds = this.sortTargetData(args);
                // ターゲットのイニシエータリスト（絞り込み情報無し）
                List destInitiatorList = this.getInitiatorList(form, this.getTargetSecurityList(form), tmpForm.getPort());
                // The output follows the sorted selection order. Each key is compared with every
                // initiator's row ID. A key matching no initiator adds no row, and a row ID shared
                // by several initiators adds each of them.
                for ( int i = 0; i < tableIds.length; i++ ) {
                    for ( int j = 0; j < destInitiatorList.size(); j++ ) {
                        InitiatorBean destInitiatorBean = (InitiatorBean)destInitiatorList.get(j);
                        if (destInitiatorBean.getRowID().equals(tableIds[i])) {
                            hostPortResultBeans.add(destInitiatorBean);
                        }
                    }
                }
                // Set whenever a selection exists, even if no initiator matched. Logging then
                // prints zero rows rather than "No Object".
                isHostConnect = true;
                // The sorted keys are stored here, not the matched beans.
                request.setAttribute("SelectHost", tableIds);
            }
        }
        // 暫定TableContext
        TableContext tableContext = TableUtility.getTableContext(null, LIST_MAPPINGTG_HOSTS, COLUMN_PORTNONAME_ID);
        // The row count is the number of matched initiators, which can differ from the number of
        // selected keys.
        tableContext.setNumberOfAllRows(hostPortResultBeans.size());
        request.setAttribute("HostTableContext", tableContext);
        // ListBeanにwizardのデータを変換して入れる
        request.setAttribute("ListBean", hostPortResultBeans);

        // ログ出力：マッピングしたコネクト先ホストリスト
        this.outLogHostList(hostPortResultBeans,isHostConnect);

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NAME, "doCreateHostList()", void.class);
    }

    /**
     * 使用済みHLUNの配列を取得する。<br>
     * {@link jp.co.elbelio.rsd.snm.controller.ISCSIController#getMapping(int, int, int)ISCSIControler.getMapping()}
     * から取得したMappingBeanリストをターゲットに割り当てられたHLUNを格納したMapに
     * 組み替えて返す。
     * @param mappingBeans ISCSIControler.getMapping()で取得したMappingBeanリスト
     * @return ターゲットに格納されているHLUN
     */
    private TreeMap getUsedHLUNList(List mappingBeans,
                                    int controller,
                                    int port,
                                    int tgNumber,
                                    BaseForm form) {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getUsedHLUNList()", new Object[]{new Integer(controller), new Integer(port), new Integer(tgNumber), form});

        // Keys are LU numbers and values are their HLUNs on this target. A repeated LU keeps the
        // last HLUN seen.
        TreeMap usedHLUNList = new TreeMap();
        // A null list yields an empty map, meaning no HLUN is in use.
        if(mappingBeans != null){
            for(int i = 0;i < mappingBeans.size();i++){
                MappingBean bean = (MappingBean)mappingBeans.get(i);
                usedHLUNList.put(new Integer(bean.getLunValue()), new Integer(bean.getHlunValue()));
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,"getUsedHLUNList()",usedHLUNList);

        return usedHLUNList;
    }

    /**
     * 使用可能HLUNのリストを取得する。<br></br>
     * @param usedHLUNMap 使用済みのLUN,HLUNリスト
     * @param luns LUNリスト
     * @param lunCount LUN数
     * @param form フォーム
     * @return 使用可能なHLUNリスト
     * @throws SNMException SNMException
     */
    private TreeMap getAvailableHLUNMap(TreeMap usedHLUNMap, List luns,int lunCount, BaseForm form)
                                        throws SNMException{

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getAvailableHLUNMap()", new Object[]{usedHLUNMap,luns, new Integer(lunCount), form});

        // マッピングしたHLUN用のMap
        TreeMap availableHLUNMap = new TreeMap();

        // 手順（１）HLUN可能値リストを取得
        int maxHLUN = getMaxHLun(form);
        // Candidates run from 0 up to and including the maximum, in ascending order; a maximum of
        // 255 gives 256 values.
        List hluns = new ArrayList();
        for(int i = 0; i <= maxHLUN ; i++){
            hluns.add(new Integer(i));
        }

        // 手順（２）アルゴリズムにしたがって、割り当て済みのHLUNをHLUN可能値リストから破棄

        Set key = usedHLUNMap.keySet();
        // Removing elements keeps the list ascending, which the binary search below needs.
        Iterator it = key.iterator();
        Integer keyLUN;
        Integer value;
        while (it.hasNext()) {
            keyLUN = (Integer) it.next();
            value = (Integer) usedHLUNMap.get(keyLUN);

            // リストからHLUN破棄
            int index = Arrays.binarySearch(hluns.toArray(), value);
            // A negative index means the HLUN is not a candidate, for instance a value above the
            // maximum, and nothing is removed.
            if(index >= 0){
                // value is an Integer, so this calls remove(Object) and deletes the element equal
                // to the HLUN, not the element at that position.
                hluns.remove(value);
            }
        }

        // 手順（３）アルゴリズムに従い、マッピングを作成中のターゲットへの割り当て最初のHLUNを決定する。
        //  破棄後のリスト先頭から順に
        //  新しい論理ユニットが割り当て先ターゲットのHLUN値としてマッピングされる。

        // 利用可能なHLUNのリストIterator
        Iterator itr = hluns.iterator();

        // 手順（４）割り当てるLU分マッピングし、取得したマッピングHLUNを保持
        for(int i = 0; i < lunCount; i++){

            // Only the first lunCount entries are used. The callers shown pass a list at least
            // that long; a shorter one would throw IndexOutOfBoundsException.
            Integer lun = (Integer)luns.get(i);
            // This placeholder is replaced in either branch below, or the method throws.
            Integer hlun = 0;

            // 取得済のHLUNがあるLUであれば、そのHLUNを割り当てる。まだ無いLUであれば、配列の先頭HLUNを割り当てる

            if (usedHLUNMap.containsKey(lun)) {
                // An LU already mapped to this target keeps its HLUN and uses up no free value.
                // Example: maximum 3 and used {5→0, 7→2} leave free [1, 3]. LUs [5, 9, 10] then
                // get 5→0, 9→1 and 10→3, and a fourth new LU would find no free HLUN.
                hlun = (Integer)usedHLUNMap.get(lun);
            } else {
                if (itr.hasNext()) {
                    hlun = (Integer)itr.next();
                } else {
                    // Running out of free HLUNs aborts the whole confirmation; no partial map is
                    // returned.
                    throw new SNMException("DMEG800009");
                }
            }
            // The map is keyed by LU number, so an LU listed twice ends with its last assignment
            // and the map has fewer entries than lunCount.
            availableHLUNMap.put(lun, hlun);
        }

        // 手順（５）マッピング完了、LUNとマッピングHLUNのMapを返す。

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME,"getAvailableHLUNMap()",hluns);

        // The end log above records the remaining free list, not this returned map.
        return availableHLUNMap;

    }


    /**
     * iSCSIControlerからミドルウェアの名前を取得
     * @param control ISCSIController
     * @param controllerNo コントローラ位置
     * @param portNo ポート位置
     * @param paramId パラメータ
     * @return パラメータ名
     * @throws SNMException
     */

    private String getMiddlewareName(ISCSIController control, int controllerNo, int portNo, int paramId) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getMiddlewareName()", new Object[]{control, new Integer(controllerNo), new Integer(portNo), new Integer(paramId)});

        String middlewareName = null;

        // The middleware list is requested with the ID as well as the location, and the loop still
        // checks each entry's ID.
        List simpleMiddlewares = control.getSimpleOptionMiddlewareList(controllerNo, portNo, paramId);

        for (int i = 0; i < simpleMiddlewares.size(); i++) {

            TargetSimpleOptionListBean simpleMiddleware = (TargetSimpleOptionListBean)simpleMiddlewares.get(i);

            // The first entry with a matching ID wins. With no match the name stays null and is
            // stored on the row as null.
            if (simpleMiddleware.getParamID() == paramId) {
                // マッチしたミドルウェア名
                middlewareName = simpleMiddleware.getParamName();
                break;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getMiddlewareName()", middlewareName);

        return middlewareName;
    }

    /**
     * iSCSIControlerからプラットフォームの名前を取得
     * @param control ISCSIController
     * @param controllerNo コントローラ位置
     * @param portNo ポート位置
     * @param paramId パラメータ
     * @return パラメータ名
     * @throws SNMException
     */

    private String getPlatFormName(ISCSIController control, int controllerNo, int portNo, int paramId) throws SNMException {

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getPlatFormName()", new Object[]{control, new Integer(controllerNo), new Integer(portNo), new Integer(paramId)});

        String platformName = null;

        // The platform list is fetched for the controller and port only and is filtered here by
        // ID.
        List simpleMiddlewares = control.getSimpleOptionPlatformList(controllerNo, portNo);

        for (int i = 0; i < simpleMiddlewares.size(); i++) {

            TargetSimpleOptionListBean simpleMiddleware = (TargetSimpleOptionListBean)simpleMiddlewares.get(i);

            // The first matching entry gives the name; with no match, null is returned.
            if (simpleMiddleware.getParamID() == paramId) {
                // マッチしたプラットフォーム名
                platformName = simpleMiddleware.getParamName();
                break;
            }
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getPlatFormName()", platformName);

        return platformName;
    }

    /**
     * 選択ターゲットのターゲット番号を取得する。
     * @param tmpForm フォーム
     * @return ターゲット番号
     */
    private int getTargetNumber(ShowCreateMapLUWizardForm tmpForm){

        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NAME, "getTargetNumber()", new Object[]{tmpForm});

        // Both branches assign this. New mode parses the form's string, so a non-numeric value
        // throws NumberFormatException; existing mode takes the chosen target directly.
        int tgNumber = 0;
        // iSCSI新規・既存の判定
        if(tmpForm.getTgMode() == 0){
            // 新規モードの場合
            tgNumber =Integer.parseInt(tmpForm.getTargetNumber());

        }else{
            // 既存モードの場合
            tgNumber = tmpForm.getIscsiTarget();
        }

        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NAME, "getTargetNumber()", new Integer(tgNumber));

        return tgNumber;
    }

    /**
     * ＜容量値＞＋＜単位＞
     * @param capacity long容量値
     * @param locale locale
     * @return 容量
     */
    private String getCapactyStr(long capacity, Locale locale) {

        // The pattern "0.0" always prints one decimal place, so a capacity of 10 becomes "10.0".
        // The separator symbol comes from the JVM default locale; the locale argument is used only
        // for the unit label.
        DecimalFormat decimalFormat = new DecimalFormat("0.0");


        // 容量の単位ラベル
        String unit =SNMMessageUtil.getLabel(KEY_GB, locale);

        // The label is appended with no space, so the result is the number followed directly by
        // the localized unit text.
        return decimalFormat.format(capacity) + unit;
    }

    /**
     * ログ出力：画面に表示したLUリスト
     */
    private void outLogLUList(List list) {

        // ログ出力：画面に表示したLUリスト
        SNMMgrLogger.printTraceLog(LOG_PREFIX_CONFIRM + "View List Count:" + list.size(), SNMMgrLogger.MSG);

        // After the count line, one line is written per row, giving HLUN, LUN, capacity, RAID
        // group and RAID level.
        for (int i = 0;i < list.size();i++) {

            ViewMappingLuResultBean bean = (ViewMappingLuResultBean)list.get(i);

            SNMMgrLogger.printTraceLog(LOG_PREFIX_CONFIRM + "H-LUN:" + bean.getHLUNumber() + ", LUN:" + bean.getLuNumber() + ", Capacity:" + bean.getCapacity() + ", RAIDGroups:" + bean.getRgNo() + ", RaidLevel:" + bean.getRaidLevel(), SNMMgrLogger.MSG);
        }
    }

    /**
     * ログ出力：画面に表示したターゲットリスト
     */
    private void outLogTGList(List list) {

        // One line per target row; unlike the LU log, no count line is written first.
        for(int i = 0;i < list.size();i++){

            CreateMapLUConfirmPropertyBean bean = (CreateMapLUConfirmPropertyBean)list.get(i);
            SNMMgrLogger.printTraceLog(LOG_PREFIX_CONFIRM + "iSCSITarget:" + bean.getTgNameOut() + ", Port:" + bean.getPortName() + ", Platform:" + bean.getPlatformName() + ", Middleware:" + bean.getMiddlewareName() + ", iSCSI Name:" + bean.getIscsiName(), SNMMgrLogger.MSG);
       }
    }

    /**
     * ログ出力：画面に表示したコネクト先ホストリスト
     */
    private void outLogHostList(List list, boolean isHostConnect) {

        // Matched initiators are listed only when a selection existed; an empty matched list then
        // produces no lines at all.
        if (isHostConnect) {

            for(int i = 0;i < list.size();i++){

                InitiatorBean bean = (InitiatorBean)list.get(i);
                SNMMgrLogger.printTraceLog(LOG_PREFIX_CONFIRM +"Port:" + bean.getPortName() + ", iSCSI Name:" + bean.getIscsiName() + ", Nick Name:" + bean.getInitiatorName(), SNMMgrLogger.MSG);
            }
        } else {
            SNMMgrLogger.printTraceLog(LOG_PREFIX_CONFIRM +"Connect to Host:No Object", SNMMgrLogger.MSG);
        }
    }

    /**
     * ログ出力：使用済みHLUN
     */
    private void outUsedHLUNMap(TreeMap usedHLUNMap) {

        // Pairs are listed in ascending LU order and collected first, so outPutLogList can write
        // them together under "Used HLUN".
        Iterator it = usedHLUNMap.keySet().iterator();
        Integer keyLUN;
        List logList = new ArrayList();

        while (it.hasNext()) {
            keyLUN = (Integer)it.next();

            logList.add("LUN:" + keyLUN + ",HLUN:" + usedHLUNMap.get(keyLUN));
        }

        this.outPutLogList(LOG_PREFIX_CONFIRM, "Used HLUN", logList);
    }

    /**
     * ログ出力：割当てHLUN
     */
    private void outAvailableHLUNMap(TreeMap usedHLUNMap) {

        // The argument holds the LU-to-HLUN assignments returned by getAvailableHLUNMap, despite
        // sharing the parameter name used for the used-HLUN logger.
        Iterator it = usedHLUNMap.keySet().iterator();
        Integer keyLUN;
        List logList = new ArrayList();

        while (it.hasNext()) {
            keyLUN = (Integer)it.next();

            logList.add("LUN:" + keyLUN + ", HLUN:" + usedHLUNMap.get(keyLUN));
        }

        this.outPutLogList(LOG_PREFIX_CONFIRM, "Available HLUN", logList);
    }
}
