/*
 * Supplies the filter dialog settings for the table of LUs available in the simple remote copy
 * setup wizard, building on LogicalUnitsFilterUtility. It overrides only
 * createIdAndDisplayNameArray and getActionPath, so row matching comes from the inherited
 * isFiltering. The entry list holds four columns: LU number and RAID group as type "2", RAID level
 * combination as "1", and capacity as "5" with a capacity value enum obtained from the parent.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.ValueTypeEnum;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;

/***********************************************************************
 * <p>簡易リモートコピーの構成設定画面で表示される利用可能なLUに対するフィルタリング機能を提供するクラス<br>
 *
 ***********************************************************************/
public class SimpleDRAvailableLUFilterUtility
extends LogicalUnitsFilterUtility {

    //===========================================================
    // Declare of Constants
    //===========================================================

    // フィルタリング結果(を表示するための)アクション名
    private static final String FILTERING_ACTION        = "/wizard/simpleDRAvailableLUFilterDlg";

    /**
     * These are protected static, so subclasses and classes in the same package can reach the
     * message keys directly.
     */
    protected static final String VIEW_NAME_LUN           = "wizard.SimpleDRWizardStep3.middlearea.contentsarea.table.availableLU.column.LUN";
    protected static final String VIEW_NAME_CAPACITY      = "wizard.SimpleDRWizardStep3.middlearea.contentsarea.table.availableLU.column.Capacity";
    protected static final String VIEW_NAME_RAID_GROUPT   = "wizard.SimpleDRWizardStep3.middlearea.contentsarea.table.availableLU.column.RAIDGroup";
    protected static final String VIEW_NAME_RAID_LEVEL    = "wizard.SimpleDRWizardStep3.middlearea.contentsarea.table.availableLU.column.RAIDLevel";

    /**
     * The .Filter keys are the labels actually passed to the dialog entries in
     * createIdAndDisplayNameArray.
     */
    protected static final String VIEW_NAME_LUN_FILTER         = "wizard.SimpleDRWizardStep3.middlearea.contentsarea.table.availableLU.column.LUN.Filter";
    protected static final String VIEW_NAME_CAPACITY_FILTER    = "wizard.SimpleDRWizardStep3.middlearea.contentsarea.table.availableLU.column.Capacity.Filter";
    protected static final String VIEW_NAME_RAID_GROUPT_FILTER = "wizard.SimpleDRWizardStep3.middlearea.contentsarea.table.availableLU.column.RAIDGroup.Filter";
    protected static final String VIEW_NAME_RAID_LEVEL_FILTER  = "wizard.SimpleDRWizardStep3.middlearea.contentsarea.table.availableLU.column.RAIDLevel.Filter";

    //===========================================================
    // Constructor
    //===========================================================
    /********************************************************************
     * <p>コンストラクタ。<br>
     * @param model
     * @param pLocale
     * @param request
     * @throws IllegalArgumentException
     *******************************************************************/

    public SimpleDRAvailableLUFilterUtility (TableContext model,
                                    Locale pLocale,
                                    HttpServletRequest request) throws IllegalArgumentException {

        // Construction is left entirely to LogicalUnitsFilterUtility; nothing is logged here.
        super(model, pLocale, request);

    }

    //=============================================================
    // Protected Method
    //=============================================================

    /******************************************************************
     * <p>ValueEnumのIDと、その画面表示言語名(ヘッダーラベル)と、フィルタリング対象の値の変換場所、<br>
     * フィルターカラムの区分("STRING"=1,"INTEGER"=2,"CAPACITY"=5 など)<br>
     *  のセットリストを作成し、返す。<br>
     *  ※FilteringDialogにてFilter設定時にこの情報を元にダイアログ画面が作成される。<br>
     *
     * @return id と 画面言語名のペアリスト
     */
    @Override
    protected List createIdAndDisplayNameArray()  {

        // Start and end logging go through inherited helpers rather than calling SNMMgrLogger
        // directly.
        loggingMethodStart("createIdAndDisplayNameArray()", null);

        // The capacity enum is built once, before the list, and is used only by the capacity
        // entry.
        ValueTypeEnum vte = super.createValueTypeEnumCapacity();

        List idDispname = new ArrayList();

        idDispname.add( super.createFilterDialogBean("luNo",
                                          VIEW_NAME_LUN_FILTER,
                                          "2"));

        // Capacity is the only entry that takes the four-argument overload. Type "5" is CAPACITY
        // per the method comment, and the enum supplies its values.
        idDispname.add( super.createFilterDialogBean("capacity",
                                          VIEW_NAME_CAPACITY_FILTER,
                                          "5",
                                          vte));

        // The RAID group number is filtered as type "2", the same as the LU number.
        idDispname.add( super.createFilterDialogBean("rgNo",
                                          VIEW_NAME_RAID_GROUPT_FILTER,
                                          "2"));

        idDispname.add( super.createFilterDialogBean("raidLevelCombination",
                                          VIEW_NAME_RAID_LEVEL_FILTER,
                                          "1"));

        // The end log records the finished four-entry list.
        loggingMethodEnd("createIdAndDisplayNameArray()", idDispname);

        return idDispname;
    }

    /******************************************************************
     * <p>フィルタリングダイアログを表示する場合の、画面遷移先のアクションパスを返す。<br>
     *
     * @return アクションパス
     */

    @Override
    protected String getActionPath(){
        // The path lies under /wizard; the same constant is returned on every call.
        return FILTERING_ACTION;
    }

}
