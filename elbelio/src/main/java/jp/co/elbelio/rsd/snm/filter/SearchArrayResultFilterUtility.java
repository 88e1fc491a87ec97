/*
 * Supplies the filter dialog settings for the list of storage arrays found by a search. It reuses
 * ArrayInfoFilterUtility and overrides only the entry list and the action path.
 * createIdAndDisplayNameArray adds five type "1" entries for unit name, device type, the two
 * controller addresses and the serial. It then adds a port type entry only when the property
 * manager reports SSL support as enabled. Row matching is not overridden here, so the isFiltering
 * this class inherits is the one that receives these column ids.
 */
package jp.co.elbelio.rsd.snm.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.common.SNMPropertyManager;

/***********************************************************************
 * <p>ストレージ管理対象の自動検出 - 検出ストレージ一覧を表示 でのフィルタリング機能に対応する<br>
 * クラス(検索結果の為、ArrayInfoFilterUtilityクラスを拡張)<br>
 *
 ***********************************************************************/
public class SearchArrayResultFilterUtility
extends ArrayInfoFilterUtility {

    //===========================================================
    // Declare of Constants
    //===========================================================

    // フィルタリング結果(を表示するための)アクション名
    private static final String FILTERING_ACTION        = "/showSearchArrayResultFilter";

    // プロパティ値
    private static final String VIEW_NAME_ARRAY_NAME    = "AddArrayWizard.SearchArrayList.column.ArrayName";
    private static final String VIEW_NAME_UNIT_TYPE     = "AddArrayWizard.SearchArrayList.column.Type";
    private static final String VIEW_NAME_ADDRESS_CTL0  = "AddArrayWizard.SearchArrayList.column.Controller0";
    private static final String VIEW_NAME_ADDRESS_CTL1  = "AddArrayWizard.SearchArrayList.column.Controller1";
    private static final String VIEW_NAME_SERIALNO      = "AddArrayWizard.SearchArrayList.column.Serial";
    private static final String VIEW_NAME_USEPORTTYPE   = "AddArrayWizard.SearchArrayList.column.UsePortType";

    /**
     * These .Filter message keys are the ones passed to the dialog entries. Each mirrors a column
     * key above with a .Filter suffix.
     */
    private static final String VIEW_NAME_ARRAY_NAME_FILTER    = "AddArrayWizard.SearchArrayList.column.ArrayName.Filter";
    private static final String VIEW_NAME_UNIT_TYPE_FILTER     = "AddArrayWizard.SearchArrayList.column.Type.Filter";
    private static final String VIEW_NAME_ADDRESS_CTL0_FILTER  = "AddArrayWizard.SearchArrayList.column.Controller0.Filter";
    private static final String VIEW_NAME_ADDRESS_CTL1_FILTER  = "AddArrayWizard.SearchArrayList.column.Controller1.Filter";
    private static final String VIEW_NAME_SERIALNO_FILTER      = "AddArrayWizard.SearchArrayList.column.Serial.Filter";
    private static final String VIEW_NAME_USEPORTTYPE_FILTER   = "AddArrayWizard.SearchArrayList.column.UsePortType.Filter";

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

    public SearchArrayResultFilterUtility (TableContext model,
                                    Locale pLocale,
                                    HttpServletRequest request) throws IllegalArgumentException {

        // All setup is done by the parent. The declared IllegalArgumentException is unchecked, so
        // callers are not forced to catch it.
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
    protected List createIdAndDisplayNameArray(){

        // Entries are appended in the order below; the port type entry, when present, is always
        // last.
        List idDispname = new ArrayList();

        // Column ids here are plain literals rather than constants; each is paired with its
        // .Filter label key and type "1".
        idDispname.add( super.createFilterDialogBean("unitName",
                                          VIEW_NAME_ARRAY_NAME_FILTER,
                                          "1") );

        idDispname.add( super.createFilterDialogBean("deviceType"
                                          , VIEW_NAME_UNIT_TYPE_FILTER
                                          , "1") );

        idDispname.add( super.createFilterDialogBean("ctl0ip",
                                          VIEW_NAME_ADDRESS_CTL0_FILTER,
                                          "1"));
        idDispname.add( super.createFilterDialogBean("ctl1ip",
                                          VIEW_NAME_ADDRESS_CTL1_FILTER,
                                          "1"));
        idDispname.add( super.createFilterDialogBean("serial",
                                          VIEW_NAME_SERIALNO_FILTER,
                                          "1"));

        // 暗号化通信を使用する場合のみ、表示
        if (SNMPropertyManager.getInstance().getFunctionCtlConfinfo().isEnableSupportSSL()) {

            // Port type uses the four-argument overload with type "3" and a value enum from
            // createValueTypeEnumUsePortType. With SSL support off the list has five entries
            // instead of six. The check runs on every call, so the result follows whatever
            // getFunctionCtlConfinfo reports at that moment.
            idDispname.add(super.createFilterDialogBean("usePortType",
                                                        VIEW_NAME_USEPORTTYPE_FILTER,
                                                        "3",
                                                        createValueTypeEnumUsePortType()));

        }

        return idDispname;
    }

    /******************************************************************
     * <p>フィルタリングダイアログを表示する場合の、画面遷移先のアクションパスを返す。<br>
     *
     * @return アクションパス
     */

    @Override
    protected String getActionPath(){
        // Returns the same constant on every call, with no logging around it.
        return FILTERING_ACTION;
    }

}
