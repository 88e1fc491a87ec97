/*
 * Drives the dialog that adds drives to an existing RAID Group. On first display, checkParam takes
 * the group clicked in the RAID Group list and throws SNMException if its RAID level is 0, its
 * parity depth is not 1, it cannot grow further, or no drive qualifies. On a capacity refresh,
 * checkParam instead checks the selected drives and records an input error. doAction lists the
 * qualifying drives through filtering, sorting and paging, and stores the target group number in
 * the form. On a valid refresh it also computes the capacity after expansion. getAssignableDrives,
 * isValidSelectDrives and getSelectedDriveList serve both checkParam and doAction.
 */
package jp.co.elbelio.rsd.snm.view.groups.rgexp.action;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.RAIDGroupBean;
import jp.co.elbelio.rsd.snm.bean.SNMInputErrorBean;
import jp.co.elbelio.rsd.snm.bean.TrayPartsHDUBean;
import jp.co.elbelio.rsd.snm.common.PageControllUtility;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.comparator.TrayPartsHDUComparator;
import jp.co.elbelio.rsd.snm.controller.SubsystemController;
import jp.co.elbelio.rsd.snm.filter.ExpandRGDialogHDDsListFilterUtility;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.rsd.snm.view.common.action.ProcedureAction;
import jp.co.elbelio.rsd.snm.view.common.form.BaseForm;
import jp.co.elbelio.rsd.snm.view.groups.RAIDGroupActionUtility;
import jp.co.elbelio.rsd.snm.view.groups.rgexp.form.ShowExpandRGDialogForm;
import jp.co.elbelio.str.diskarray.StringTools;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <P>
 * クラス構成：<BR>
 * 　RAIDGroupにドライブを追加するダイアログのAction<BR>
 * <P>
 */
public class ShowExpandRGDialogAction extends ProcedureAction {

    /** クラス名 */
    private final String CLASS_NM = getClass().getName();

    /** RAI_GroupをExpandするダイアログのリソースキー */
    protected static final String TITLE_EXPANDRG = "ExpandRGDialog.title";

    /** RAID Group一覧テーブルのID */ 
    private static final String LIST_RAIDGROUPS_RAIDGROUPS = "RAIDGroups_RAIDGroupsList";

    /** RAID Group一覧 RGNoカラムID */
    private static final String COLUMN_RGNO_ID = "rgNo";

    /** 格納先となるBeanID */
    private static final String BEAN_RAIDGROUP = "rgBean";

    /** RAID Groupに組み込むドライブを選択するダイヤログ のドライブ一覧テーブルID */
    private static final String LIST_EXPANDRGDIALOG_HDDS = "ExpandRGDialog_HDDsList";

    /** ドライブ一覧 / ユニットNoカラムID */
    private static final String COLUMN_UNIT_NO = "Unit";

    /** TableContext格納先のキー */
    private static final String KEY_TABLE_HDDS = "ExpandRGDialogHDDsList_TableContext";

    /** URLを格納するキー */
    private static final String KEY_FILTERING_ACTION_URL = "ExpandRGDialog_HDDsList_FilteringActionUrl";

    /** ドライブ一覧Beanのキー */
    private static final String BEAN_DRIVELIST = "DriveListBean";

    /** RAID Group拡張のドライブ一覧のラベルのキー */
    protected static final String LABEL_KEY_DRIVE = "ExpandRGDialog.tab.list.drive.label";

    /**
     * The two branches find the target group differently. The refresh branch uses the group number
     * that doAction stored in the form. The first-display branch takes the first clicked key of
     * the RAID Group table. Only the first-display branch throws; the refresh branch reports a bad
     * selection through setInputErrorBean instead.
     */
    protected void checkParam(HttpServletRequest request, BaseForm form) throws SNMException {

        // ログ出力
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkParam()",
            new Object[] { request, form });

        // Validate後の処理
        if (((ShowExpandRGDialogForm) form).isRefreshCapacityFlag()) {

            // ＜処理＞

            // RAIDグループ情報
            RAIDGroupBean rgBean = null;

            // 容量表示再計算の際は選択したRGNoを取得
            String rgNo = ((ShowExpandRGDialogForm) form).getTargetRGNo();

            // ストレージユニット名称を取得
            String unit = form.getUnitName();

            // サブシステムを取得
            SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(
                form.getHssoToken(), unit, getLocale(request));

            // RAIDグループ一覧から対象のRAIDグループ情報を取得
            rgBean = subsystemModel.getRAIDGroupController(getLocale(request)).getRAIDGroup(
                StringTools.convertStringToUIntValue(rgNo));

            // エラーBeanリスト
            List errorList = new ArrayList();

            // RAID Groupに組み込むドライブを選択するダイヤログで選択されたドライブが適正かを個別チェックする
            if (!isValidSelectDrives(request, rgBean, form)) {

                // DMEG311003 is tied to the drive-list label, so the message points at the drive
                // selection; no message arguments are passed.
                SNMInputErrorBean errorBean = new SNMInputErrorBean(getLocale(request),
                    "DMEG311003", null, LABEL_KEY_DRIVE);

                errorList.add(errorBean);

            }

            // エラーがある場合はエラーを表示する。
            if (!errorList.isEmpty()) {
                // The list holds at most one bean here, so this call happens only when the
                // selection check failed.
                setInputErrorBean(request, errorList);
            }

        } else {

            // ＜開始処理＞
            // サブシステムオブジェクトを取得し、サブシステムからRG選択ダイヤログで選択したRGの選択情報を取得する。
            String unit = form.getUnitName();

            // Only the first clicked key of the RAID Group table is taken as the target group.
            SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(
                form.getHssoToken(), unit, getLocale(request));

            // テーブルコントロールから取得したRG情報を取得
            String[] targetRGnos = TableUtility.getTableContext(
                ((ShowExpandRGDialogForm) form).getRGTableContext(),
                ShowExpandRGDialogAction.LIST_RAIDGROUPS_RAIDGROUPS, // RAID Group一覧テーブルのID
                ShowExpandRGDialogAction.COLUMN_RGNO_ID  // No
            ).getCheckCondition().getClickedRowKeys();

            // 選択されたRGオブジェクト
            RAIDGroupBean targetRG = subsystemModel.getRAIDGroupController(getLocale(request)).getRAIDGroup(
                StringTools.convertStringToUIntValue(targetRGnos[0]));

            // ＜エラーチェック＞

            // RAIDレベルが0(ストライピング)の場合は、エラーが発生して終了
            if (targetRG.getRAIDLevelPure() == 0) {
                // The checks run in this order, so a level-0 group reports DMEG311001 even if
                // later checks would also fail.
                throw new SNMException("DMEG311001");
            }

            // パリティ深度が1以外
            if (targetRG.getParityDepth() != 1) {
                // A parity depth other than 1 is rejected before the growth-count check, which
                // itself flags depth 1 only.
                throw new SNMException("DMEG311005");
            }

            // RGが最大数の場合、エラーが発生して終了
            if (isRGMaxCombination(targetRG) == true) {
                // isRGMaxCombination is true only when the parity depth is 1 and the growable
                // drive count is below 1. For example, depth 1 with 0 growable drives reports
                // DMEG311004.
                throw new SNMException("DMEG311004");
            }

            // 追加可能なドライブが存在しない場合エラーメッセージを表示する
            if (getAssignableDrives(targetRG, request, form).size() == 0) {

                // The full assignable-drive list is built here only to test its size; doAction
                // builds it again for display.
                throw new SNMException("DMEG311002");

            }

        }
        // ログ出力
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkParam()", void.class);
    }

    /**
     * <P>最大拡張数を考慮したエラーチェックを行う
     * <P>
     * RGが最大まで拡張されていないかチェック<BR>
     * 
     * @param rgBean RGBeen
     * @return boolean
     */
    private boolean isRGMaxCombination(RAIDGroupBean rgBean) {

        // パリティ深度
        final int parityDepth = rgBean.getParityDepth();

        // 拡張可能台数
        final int growHDDNum = rgBean.getGrowHDDNum();

        // RAID Groupが最大数に達しているかチェックする
        if ((1 == parityDepth) && (growHDDNum < 1)) {
            // エラー
            return true;
        }

        // エラーなし
        return false;
    }

    /**
     * <P>
     * <BR>
     * 【コンポーネント】
     * <P>
     * RAID Groupに組み込むドライブを選択するダイヤログで選択されたドライブが適正かを個別チェック
     * <P>
     * @param request Requestオブジェクト
     * @param rgBean RAIDグループBean
     * @param form Formオブジェクト
     * @return 選択ドライブが適正な場合true
     * @throws SNMException SNMException
     */
    protected boolean isValidSelectDrives(HttpServletRequest request, RAIDGroupBean rgBean,
            BaseForm form) throws SNMException {

        // 選択ドライブ数
        final int driveHDDNum = getSelectedDriveList(form, getLocale(request)).size();

        // RAIDレベル
        final int raidLevel = rgBean.getRAIDLevelPure();

        // RAIDレベルに一致するミラー数を検索する。
        // まずはじめに、ミラーを構成する最小台数を一時退避
        int minimumHDDNum = 0;

        // 全RAIDレベルを対象にミラー数を検索
        switch (raidLevel) {

            // Levels 1 and 129 take drives in pairs, so the minimum is 2 and the selected count
            // must be even.
            case 1:
            case 129:
                minimumHDDNum = 2;
                break;

            // Levels 5 and 6 accept any count of at least one drive.
            case 5:
            case 6:
                minimumHDDNum = 1;
                break;

            default:
                break;

        }

        // 各レベルにおける必要台数分の指定がなされていない場合、選択ドライブが誤っている
        if ((driveHDDNum < minimumHDDNum) == true) {
            // Example: level 1 with one selected drive fails here because 1 < 2. An empty
            // selection fails for each of the levels listed above.
            return false;
        }

        // あるミラーを構成する台数*構成数ではない場合、選択ドライブは誤っている
        if (!(1 == minimumHDDNum || driveHDDNum % minimumHDDNum == 0)) {
            // With a minimum of 2, the count must be a multiple of 2. Three drives on level 1 fail
            // here, while four pass.
            return false;
        }

        // 選択可能ドライブの数が拡張可能台数よりも大きいため、ドライブ選択が誤っている
        if ((driveHDDNum > rgBean.getGrowHDDNum()) == true) {
            // The selection may not exceed the group's growable drive count. With growHDDNum 6,
            // eight drives fail even though eight is even.
            return false;
        }

        // Example: level 1, four selected drives and growHDDNum 6 pass all three checks.
        return true;

    }

    /**
     * Only logs; this class adds no permission check of its own.
     */
    protected void checkPermission(BaseForm form) throws SNMException {

        // ログ出力
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "checkPermission()",
            new Object[] { form });

        // 処理なし

        // ログ出力
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "checkPermission()", void.class);
    }

    /**
     * Throws DMEG800008 when the clicked group number matches no group, and DMEG311002 when no
     * drive qualifies. Otherwise it returns the 'success' forward, with the current drive page,
     * its table context and the group bean in request attributes.
     */
    protected ActionForward doAction(ActionMapping mapping, BaseForm form,
            HttpServletRequest request, HttpServletResponse response, Locale locale)
            throws SNMException {

        // ログ出力
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "doAction()", new Object[] { mapping,
                        form, request, response, locale });

        // ＜開始処理＞
        // サブシステムオブジェクトを取得し、サブシステムからRG選択ダイヤログで選択したRGの選択情報を取得する。
        String unit = form.getUnitName();

        // Each call fetches the subsystem model again from the unit name and token; checkParam and
        // getAssignableDrives make the same lookup.
        SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(
            form.getHssoToken(), unit, locale);

        // テーブルコントロールから取得したRG情報を取得
        String[] targetRGnos = TableUtility.getTableContext(
            ((ShowExpandRGDialogForm) form).getRGTableContext(),
            ShowExpandRGDialogAction.LIST_RAIDGROUPS_RAIDGROUPS, // RAID Group一覧テーブルのID
            ShowExpandRGDialogAction.COLUMN_RGNO_ID  // No
        ).getCheckCondition().getClickedRowKeys();

        // 選択されたRGオブジェクト
        RAIDGroupBean targetRG = subsystemModel.getRAIDGroupController(getLocale(request)).getRAIDGroup(
            StringTools.convertStringToUIntValue(targetRGnos[0]));

        // 情報を取得できなかった場合、例外メッセージを表示
        if (targetRG == null) {
            // An unknown group number stops here, before any drive lookup or filtering.
            throw new SNMException("DMEG800008");
        }

        // 追加可能なドライブ一覧を取得
        List assignableDrives = getAssignableDrives(targetRG, request, form);

        // エラーチェック
        // 追加可能なドライブが存在しない場合は、エラーが発生して終了
        if (assignableDrives.size() == 0) {
            // メッセージ表示
            throw new SNMException("DMEG311002");
        }

        // テーブルコントロールを取得する。
        TableContext tableContext = TableUtility.getTableContext(
            ((ShowExpandRGDialogForm) form).getExpandRGDialog_TableContext(), // テーブルコントロール情報
            ShowExpandRGDialogAction.LIST_EXPANDRGDIALOG_HDDS, // RAID Groupに組み込むドライブを選択するダイヤログのテーブルID
            ShowExpandRGDialogAction.COLUMN_UNIT_NO  // ユニットNoカラムID
        );

        // フィルタ情報を取得
        ExpandRGDialogHDDsListFilterUtility filter = new ExpandRGDialogHDDsListFilterUtility(
            tableContext, getLocale(request), request);
        // フィルタリング情報の初期化
        filter.executeInitAction();
        // フィルタリング実行
        List drives = filter.executeFilteringAction(assignableDrives);

        // フィルタリングのRequestを再取得
        request.setAttribute(ShowExpandRGDialogAction.KEY_FILTERING_ACTION_URL, filter
            .getFilteringActionUrl());

        // テーブルの全行数を設定
        tableContext.setNumberOfAllRows(drives.size());

        // メイン一覧をソートする。
        // 取得したドライブ一覧からソートを実行
        Collections.sort(drives, new TrayPartsHDUComparator(tableContext.getSortCondition()));

        // 指定ページの項目だけにPageUtilを呼び出しで取得
        PageControllUtility util = new PageControllUtility(tableContext.getPageCondition(), drives);
        // 該当ページを設定
        tableContext.setPageCondition(util.getPageCondition());

        // 取得したリストから表示範囲を取得する。
        drives = util.getViewList();

        // ドライブ一覧の取得ここまで

        // formに格納
        // (the group the confirmation acts on, posted with the dialog)
        ((ShowExpandRGDialogForm) form).setTargetRGNo(targetRGnos[0]);
        // The expanded capacity starts as the group's current total capacity text. Once set, only
        // the refresh calculation below overwrites it.
        if (null == ((ShowExpandRGDialogForm) form).getExpandedCapacity()) {
            String currentCapacity = targetRG.getTotalCapacity();
            ((ShowExpandRGDialogForm) form).setExpandedCapacity(currentCapacity);

        }

        // If the selection is invalid on refresh, the capacity text set earlier stays in place.
        if (((ShowExpandRGDialogForm) form).isRefreshCapacityFlag()) {

            // エラー問題なき時
            if (isValidSelectDrives(request, targetRG, form)) {
                // 現在容量
                final long currrntCapa = targetRG.getTotalCapacityValue();
                // 拡張容量
                final long growCapa = targetRG.getIncrementCapa();

                // The number of selected drives, not the group's growable count, multiplies the
                // per-drive increment.
                final long growHDDNum = getSelectedDriveList(form, locale).size();

                // ミラー構成台数
                long mirrorHDDNum = 1;
                // For levels 1 and 10, each pair of drives adds one drive's worth, so the
                // increment is halved. Example: current 1000 blocks, increment 200 per drive and
                // four drives on level 1 give 1000 + (200*4)/2 = 1400. Integer division drops any
                // remainder.
                if (targetRG.isLevel1orLevel10()) {
                    mirrorHDDNum = 2;
                }

                // 拡張後容量を算出
                long newCapa = currrntCapa + ((growCapa * growHDDNum) / mirrorHDDNum);
                // 単位調整
                String newCapaName = subsystemModel.getUtility().blockToFloatedAutoUnitString(
                    newCapa);

                // フォーム格納
                ((ShowExpandRGDialogForm) form).setExpandedCapacity(newCapaName);
            }

        }

        // テーブルの格納
        request.setAttribute(ShowExpandRGDialogAction.KEY_TABLE_HDDS, tableContext);
        // Only the current page of filtered and sorted drives is exposed, while the table context
        // carries the full filtered row count.
        request.setAttribute(ShowExpandRGDialogAction.BEAN_DRIVELIST, drives);
        // The group bean is exposed alongside the drive page so the page can show the target
        // group.
        request.setAttribute(ShowExpandRGDialogAction.BEAN_RAIDGROUP, targetRG);
        // 返却Forward
        ActionForward forward = mapping.findForward("success");

        // ログ出力
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "doAction()", forward);

        return forward;
    }

    /**
     * Returns false on every call, since the drive-adding dialog is its own screen.
     */
    protected boolean isMainWindowFlg() {

        // ログ出力
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isMainWindowFlg()", null);

        // RAIDGroupにドライブを追加するダイアログは、新画面なので、常に「false」
        boolean flg = false;

        // ログ出力
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isMainWindowFlg()", new Boolean(flg));

        return flg;

    }

    /**
     * The target text comes from the sorted clicked keys of the RAID Group table, not from the
     * group number stored in the form.
     */
    protected String getTitle(BaseForm form, Locale locale) throws SNMException {

        // ログ出力
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getTitle()", new Object[] { form,
                        locale });

        // 返却用の文字列
        String title = SNMMessageUtil.getLabel(TITLE_EXPANDRG, locale);

        // 対象がある場合、ラベル取得
        String targetTitle = getTargetTitle(sortTargetData(TableUtility.getTableContext(
            ((ShowExpandRGDialogForm) form).getRGTableContext(), LIST_RAIDGROUPS_RAIDGROUPS,
            COLUMN_RGNO_ID // No
        ).getCheckCondition().getClickedRowKeys()));
        // 付加情報がある場合のみ区切り文字を付加
        if (!targetTitle.equals("")) {
            // The separator is added only when the target text is non-empty; otherwise the bare
            // dialog label is returned.
            title = title + " - " + targetTitle;
        }

        // ログ出力
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getTitle()", title);

        return title;

    }

    /**
     * <p>取得したRGBeanから追加可能なドライブの一覧を取得する。
     * <p>
     * @param targetRG 対象のRGBean
     * @param request HttpServletRequestオブジェクト
     * @param form AbstractFormオブジェクト
     * @return 追加可能なドライブの一覧
     * @throws SNMException SNMException
     */
    private List getAssignableDrives(RAIDGroupBean targetRG, HttpServletRequest request,
            BaseForm form) throws SNMException {

        // ログ出力
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getAssignableDrives()",
            new Object[] { request, form });

        // 追加可能ドライブListリスト
        List addDrives = new ArrayList();
        // ストレージユニット名
        String unit = ((ShowExpandRGDialogForm) form).getUnitName();
        // サブシステムBeanを取得
        SubsystemModel subsystemModel = SubsystemController.getInstance().getSubsystemModel(
            form.getHssoToken(), unit, getLocale(request));
        // HDUBeanの生成
        List hdus = subsystemModel.getComponentsController(getLocale(request)).getAllHDUList();

        TrayPartsHDUBean hdu;
        // isAssignableDrive()メソッドをコールし取得したHDUBeanが追加可能かチェックする
        for (int i = 0, end = hdus.size(); i < end; i++) {
            // Each entry of the controller's HDU list is cast to TrayPartsHDUBean. The result
            // keeps the controller's order, and sorting happens later in doAction.
            hdu = (TrayPartsHDUBean) hdus.get(i);
            if (isAssignableDrive(targetRG, hdu)) {
                addDrives.add(hdu);
            }
        }

        // ログ出力
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getAssignableDrives()", addDrives);

        // When no HDU passes, the list is empty; both callers treat size 0 as error DMEG311002.
        return addDrives;
    }

    /**
     * <p>HDUBeanオブジェクトがRaidGroup作成時に追加可能なドライブかどうかを判断する。
     * <p>
     * @param bean RGBean
     * @param hdu HDUBeanオブジェクト
     * @return 追加可能なドライブの場合にtrueを返す
     */
    private boolean isAssignableDrive(RAIDGroupBean bean, TrayPartsHDUBean hdu) {

        // ログ出力
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "isAssignableDrive()",
            new Object[] { hdu });
        // 戻り値 処理対象のドライブはRAIDグループに−追加−可能か
        boolean flag = true;

        // ドライブ属性、ドライブマウント状態、ドライブ状態を保持
        int attribute = hdu.getAttributeValue();
        // A drive qualifies only with mount value 1, attribute 0 and status 4. These are compared
        // in that order, and the first mismatch clears the flag.
        int mount = hdu.getMountValue();
        int status = hdu.getStatusValue();

        // ドライブ属性、マウント、ステータスがRG作成のためのコマンドが通るか判定
        if (mount != 1) {
            // An unmounted drive is excluded here without its attribute or status being compared.
            flag = false;
        } else {
            // 属性が一般でない場合は追加不可
            if (attribute != 0) {
                flag = false;
            } else {
                // ステータスが正常でない場合は追加不可
                if (status != 4) {
                    flag = false;
                }
            }
        }

        // 処理対象ドライブとRAIDGroupが同じドライブ種別であるか判断する
        if ((bean.getDriveTypeValue() != hdu.getDriveTypeValue()) == true) {
            // A drive type mismatch returns false directly, whatever the flag holds.
            return false;
        }

        // 処理対象ドライブが必要容量を満たすか判断する
        if ((hdu.getDriveCapacityValue() < bean.getMinimumCapacity()) == true) {
            // A drive smaller than the group's minimum capacity is rejected; equal capacity is
            // accepted.
            return false;
        }

        // ログ出力
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "isAssignableDrive()", new Boolean(flag));

        // Reaching this line means drive type and capacity fit, so the mount, attribute and status
        // checks decide the result.
        return flag;
    }

    /**
     * 選択されたドライブを取得する。
     * @param form BaseForm
     * @param locale Locale
     * @return 選択されたドライブList
     * @throws SNMException SNMException
     */
    protected List getSelectedDriveList(BaseForm form, Locale locale) throws SNMException {

        // ログ出力
        SNMMgrLogger.printMethodStartDebugLevelLog(CLASS_NM, "getSelectedDriveList()", new Object[] {
                        form, locale });

        // ドライブ一覧テーブルのIDで選択行番号一覧を取得
        String[] rowId = TableUtility.getTableContext(
            ((ShowExpandRGDialogForm) form).getExpandRGDialog_TableContext(),
            ShowExpandRGDialogAction.LIST_EXPANDRGDIALOG_HDDS,
            ShowExpandRGDialogAction.COLUMN_UNIT_NO).getCheckCondition().getClickedRowKeys();

        // The clicked row keys of the drive table, keyed by the Unit column, are turned into drive
        // information by RAIDGroupActionUtility. The size of this list is what isValidSelectDrives
        // and the capacity calculation count.
        List list = RAIDGroupActionUtility.getDriveDiskDriveInformationsFromRowID(form, rowId,
            locale);

        // ログ出力
        SNMMgrLogger.printMethodEndDebugLevelLog(CLASS_NM, "getSelectedDriveList()", list);

        return list;
    }

}
