/*
 * Helpers for the array-chooser dialog. They rebuild the array list's TableContext from the form's
 * saved state and turn its checked row keys into unit names. getCheckedUnitName builds on
 * getCheckedUnitNames, which builds on getTableContext, and requires exactly one selection. Other
 * helpers validate unit and group names against regular expressions, build the group-name combo
 * options, and look up an array bean by unit name. The two compiled Patterns are static fields,
 * filled on the first call of their check method and reused after that.
 */
package jp.co.elbelio.rsd.snm.view.arraychooser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.TableContext;
import jp.co.elbelio.rsd.snm.bean.ArrayInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.TableUtility;
import jp.co.elbelio.rsd.snm.view.arraychooser.form.ArrayChooserDialogForm;

public class ArrayChooserDialogUtility {
    /**
     * Table ID for the array list. Together with COLUMN_ARRAYS_ARRAYNAME it is handed to
     * TableUtility whenever the context is rebuilt.
     */
    public static final String LIST_ARRAYS = "PickArrayArraysList";

    public static final String COLUMN_ARRAYS_ARRAYNAME = "unitName";

    public static final String ERRLABEL_KEY_EDIT_ARRAYNAME = "EditArrayDialog.Label.ArrayName";
    public static final String ERRLABEL_KEY_EDIT_GROUPNAME = "EditArrayDialog.Label.GroupName";
    public static final String ERRLABEL_KEY_EDIT_IPADDRESS = "EditArrayDialog.Label.IPAddress";

    /** ストレージ装置名の入力チェック用の正規表現 */
    private static final String REGEXP_PATTERN_UNITNAME = "^[\\w\\d\\-\\.\\@ ]{1,64}$";

    /** グループ名の入力チェック用の正規表現 */
    private static final String REGEXP_PATTERN_GROUPNAME = "^[\\w\\d\\-]{0,16}$";

    /** 完了メッセージのキー */
    public static final String KEY_COMPLETE_MSG = "completeMessage";

    /**
     * Stays null until checkUnitName first runs. After that the compiled pattern is reused for
     * every later check.
     */
    private static Pattern unitNameRegExpPattern = null;

    private static Pattern groupNameRegExpPattern = null;

    /**
     * コンストラクタ
     */
    private ArrayChooserDialogUtility() {
    }
    /**
     * Arrayリストを表示するTableのTableContextを取得します。
     *
     * @param form 画面Form
     * @return Arrayリストを表示するTableのTableContext
     */ 
    public static TableContext getTableContext(ArrayChooserDialogForm form) {

        // Rebuilds the context from the form's stored context with the list ID and the unit-name
        // key column, so row keys are unit names.
        return TableUtility.getTableContext(
                form.getTableContext(),
                LIST_ARRAYS,
                COLUMN_ARRAYS_ARRAYNAME);

    }

    /**
     * Arrayリストでチェックされたストレージ装置名を取得します。
     *
     * @param form 画面Form
     * @return チェックされたアレイ名情報
     */
    public static List getCheckedUnitNames(ArrayChooserDialogForm form) {

        TableContext t_TableContext = getTableContext(form);

        // Only the clicked row keys are read. When nothing is checked the array is empty and an
        // empty list is returned.
        String[] t_CheckedKeys = t_TableContext.getCheckCondition().getClickedRowKeys();

        List t_CheckedArrayNames = new ArrayList(t_CheckedKeys.length);

        for (int i = 0; i < t_CheckedKeys.length; i++) {

            // Goes through rowIdToUnitName so the key-to-name mapping stays in one place for
            // callers.
            t_CheckedArrayNames.add(rowIdToUnitName(t_CheckedKeys[i]));

        }

        return t_CheckedArrayNames;
    }

    /**
     * Arrayリストで行IDとなっているストレージ装置名の取得のためのメソッドです。
     *
     * @param p_RowId Arrayリストの行ID
     * @return ストレージ装置名
     */ 
    public static String rowIdToUnitName(String p_RowId){
        // Row IDs are the unit names themselves, so the key is returned unchanged.
        return p_RowId;
    }

    /**
     * Arrayリストで唯一チェックされたストレージ装置名情報を取得するメソッドです。
     *
     * @param p_Form Arrayリスト選択ダイアログのForm
     * @return p_Formにチェックされたストレージ装置名情報
     * @exception SNMException チェックの数が1つではない場合（0か2つ以上）
     */ 
    public static String getCheckedUnitName(ArrayChooserDialogForm p_Form)
    throws SNMException {

        //Arrayリストからチェックされたストレージ装置をすべて取得する
        List t_List = getCheckedUnitNames(p_Form);

        // Zero checks and two or more checks both fail. For example, with "A" and "B" checked, the
        // size is 2 and SNMException "DMEG000008" is thrown.
        if (1 != t_List.size()) {
            //チェックは１つだけ
            throw new SNMException("DMEG000008");
        }

        return (String)t_List.get(0);

    }

    /** 
     * ストレージ装置名入力チェックのためのメソッドです。
     * 
     * @param p_ArrayName 入力されたストレージ装置名
     * @return true: システムで許可された範囲の文字列だった場合 false: システムで許可されていない文字列だった場合
     */
    public static boolean checkUnitName(String p_ArrayName){
        if (unitNameRegExpPattern == null) {
            unitNameRegExpPattern =
                Pattern.compile(REGEXP_PATTERN_UNITNAME);
        }
        // The input must not be null. It is trimmed before matching, so "  AMS-01 " is accepted as
        // "AMS-01". After trimming, 1 to 64 word characters, hyphens, dots, '@' or spaces are
        // allowed.
        return unitNameRegExpPattern.matcher(p_ArrayName.trim()).matches();
    }

    /** 
     * グループ名入力チェックのためのメソッドです。
     * 
     * @param p_GroupName 入力されたグループ名
     * @return true: システムで許可された範囲の文字列だった場合 false: システムで許可されていない文字列だった場合
     */
    public static boolean checkGroupName(String p_GroupName){
        if (groupNameRegExpPattern == null) {
            groupNameRegExpPattern =
                Pattern.compile(REGEXP_PATTERN_GROUPNAME);
        }
        
        // Allows 0 to 16 word characters or hyphens after trimming, so an empty or all-blank group
        // name passes. Names with dots or inner spaces are rejected.
        return groupNameRegExpPattern.matcher(p_GroupName.trim()).matches();
    }
    
    /**
     * コンボボックスの表示項目（グループ名）を取得します。
     * 
     * @param p_ArrayInfoBeans ストレージ装置の情報
     * @return コンボボックスの表示項目配列
     */
    public static String[] getGroupNameOptions(List p_ArrayInfoBeans){
        // A set, so group names shared by several arrays appear once in the options.
        Set t_GroupNameSet = new HashSet();
        ArrayInfoBean t_ArrayInfoBean = null;
        String t_GroupName = null;
        for (Iterator t_Iterator = p_ArrayInfoBeans.iterator();t_Iterator.hasNext();) {
            t_ArrayInfoBean = (ArrayInfoBean)t_Iterator.next();
            t_GroupName = t_ArrayInfoBean.getGroupName();
            // Beans without a group name add nothing here.
            if (t_GroupName != null) {
                t_GroupNameSet.add(t_GroupName);                
            }
        }
        // Always adds an empty option. After sorting it comes first, since "" sorts before any
        // non-empty string.
        t_GroupNameSet.add("");
        List t_GroupNameList = new ArrayList(t_GroupNameSet);
        Collections.sort(t_GroupNameList);

        // Copies the sorted names into the array the combo box expects.
        String[] t_Keys = new String[t_GroupNameList.size()];
        for (int i = 0; i < t_GroupNameList.size(); i++) {
            t_Keys[i] = (String)t_GroupNameList.get(i);
        }
        
        return t_Keys;
    }
    
    /**
     * ストレージ装置の情報を取得します。
     * 
     * @param p_ArrayInfoBeans ストレージ装置の情報
     * @param p_UnitName ストレージ装置名
     * @return ストレージ装置の情報
     */
    public static ArrayInfoBean findArrayInfoBean(List p_ArrayInfoBeans, String p_UnitName) {
        ArrayInfoBean t_ArrayInfoBean = null;
        for (Iterator t_Iterator = p_ArrayInfoBeans.iterator();t_Iterator.hasNext();) {
            t_ArrayInfoBean = (ArrayInfoBean)t_Iterator.next();
            // Compares names exactly and case-sensitively, and every bean must have a non-null
            // unit name. The first match is returned; null comes back when no bean matches.
            if (t_ArrayInfoBean.getUnitName().equals(p_UnitName)) {
                return t_ArrayInfoBean;
            }
        }
        return null;
    }
}
