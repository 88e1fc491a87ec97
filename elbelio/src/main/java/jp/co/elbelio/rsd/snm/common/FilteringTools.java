/*
 * Builds search-filter inputs and helpers around capacity units and string tests. Unit ids "0" to
 * "4" are the common thread: createValueTypeEnumCapacity turns scale numbers into id and label
 * pairs for a selection list, getCapacityUnitViewName maps an id back to its label, and
 * conversionBlockToByteUnit uses the id to pick a CapacityUtility conversion. A submitted
 * condition arrives as a SearchValue array whose element 0 holds the numeric text and element 1
 * the chosen unit id, read by getInputCapacityValue and getInputCapacityUnitId. Labels come from
 * SNMMessageUtil through the "Capacity.*" keys, so the list and the unit name agree for the same
 * locale.
 */
package jp.co.elbelio.rsd.snm.common;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.IdAndDisplayName;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.SearchValue;
import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.ValueTypeEnum;

/**
 * Helper methods for building and evaluating search filter conditions.
 */
public class FilteringTools
{
    /** データタイプ = String */
    public static final String DATA_TYPE_STRING = "1";
    /** データタイプ = Integer */
    public static final String DATA_TYPE_INTEGER = "2";
    /** データタイプ = String-Enum */
    public static final String DATA_TYPE_STRING_ENUM = "3";
    /** データタイプ = String様-Enum（'容量Bytes'のscale） */
    public static final String DATA_TYPE_CAPACITY = "5";
    /** データタイプ = String様-Enum（'使用率'のscale0-100の整数値） */
    public static final String DATA_TYPE_PERCENT_USED = "6";
    /** データタイプ = String様-Enum（'IPアドレス'のscale） */
    public static final String DATA_TYPE_IP_ADDRESS = "9";




    /** スコープ操作子 = IS */
    public static final String CONNECTION_TYPE_IS = "0";
    /** スコープ操作子 = IS NOT */
    public static final String CONNECTION_TYPE_IS_NOT = "1";
    /** スコープ操作子 = CONTAINS */
    public static final String CONNECTION_TYPE_CONTAINS = "2";
    /** スコープ操作子 = DOES NOT CONTAIN */
    public static final String CONNECTION_TYPE_DOES_NOT_CONTAIN = "3";
    /** スコープ操作子 = EQUAL */
    public static final String CONNECTION_TYPE_EQUAL = "4";
    /** スコープ操作子 = GREATER THAN */
    public static final String CONNECTION_TYPE_GREATER = "5";
    /** スコープ操作子 = LESS THAN */
    public static final String CONNECTION_TYPE_LESS = "6";
    /** スコープ操作子 = GREATER THAN OR EQUAL TO */
    public static final String CONNECTION_TYPE_GREATER_OR_EQUAL = "7";
    /** スコープ操作子 = LESS THAN OR EQUAL TO */
    public static final String CONNECTION_TYPE_LESS_OR_EQUAL = "8";
    /** スコープ操作子 = UNMATCH(String Only) */
    public static final String CONNECTION_TYPE_UN_MATCH = "9";
    /** スコープ操作子 = START WITH(String Only) */
    public static final String CONNECTION_TYPE_START_WITH = "10";

    /** 容量情報を格納する配列の-Index-容量10進数部 */
    public static final int INDEX_CAPACITY_VALUE = 0;
    /** 容量情報を格納する配列の-Index-容量位取り部 */
    public static final int INDEX_CAPACITY_UNIT = 1;


    public static ValueTypeEnum createValueTypeEnumCapacity(Locale locale) throws IllegalArgumentException {

        // The default scales 2, 3 and 4 yield three entries in that order, with ids "2", "3" and
        // "4" and the MByte, GByte and TByte labels.
        int[] scales = {2,3,4};//{ MB -> GB -> TB }

        return createValueTypeEnumCapacity(locale,scales);

    }



    /**
     * Entries follow the order of scales, and a repeated scale gives a repeated entry. Any scale
     * outside 0 to 4 throws IllegalArgumentException, so no partial list is returned. An empty
     * array gives a ValueTypeEnum with no entries.
     */
    public static ValueTypeEnum createValueTypeEnumCapacity(Locale locale, int[] scales) throws IllegalArgumentException {

        List comboList = new ArrayList();

        IdAndDisplayName idAndDisplayName = null;

        String id = null;
        String label = null;

        for (int i=0;i<scales.length;i++) {

            // 0:Byte 1:KByte 2:MByte 3:GByte 4:TByte
            if (scales[i] == 0) {

                // The id is the decimal text of the scale, so scale 3 becomes id "3" paired with
                // the "Capacity.GByte" label.
                id = String.valueOf(0);
                label = getProperty("Capacity.Byte", locale);

            } else if (scales[i] == 1) {

                id = String.valueOf(1);
                label = getProperty("Capacity.KByte", locale);

            } else if (scales[i] == 2) {

                id = String.valueOf(2);
                label = getProperty("Capacity.MByte", locale);

            } else if( scales[i] == 3) {

                id = String.valueOf(3);
                label = getProperty("Capacity.GByte", locale);

            } else if( scales[i] == 4) {

                id = String.valueOf(4);
                label = getProperty("Capacity.TByte", locale);

            } else {

                throw new IllegalArgumentException("UNIT TYPE ERROR");
            }

            idAndDisplayName = createIdAndDisplayName(id, label);
            comboList.add(idAndDisplayName);
        }

        return createValueTypeEnum(comboList);
    }










    ////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //【ここから下方】 汎用 共通コンポーネント
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////


    /**
     *
     * ValueTypeEnumを作成します。
     *
     * @param comboList
     * @return ValueTypeEnum
     */
    public static final ValueTypeEnum createValueTypeEnum(List comboList)
    {
        // The typed zero-length array makes toArray return an IdAndDisplayName[]; a list element
        // of another type makes toArray throw ArrayStoreException.
        IdAndDisplayName[] idAndDisplayNames = (IdAndDisplayName[])comboList.toArray(new IdAndDisplayName[0]);

        ValueTypeEnum valueTypeEnum = new ValueTypeEnum();

        valueTypeEnum.setIdAndDisplayNames(idAndDisplayNames);

        return valueTypeEnum;
    }



    /**
    *
    *IdAndDisplayNameを作成します。
    *
    * @param id
    * @param displayName
    * @return IdAndDisplayName
    */
    public static IdAndDisplayName createIdAndDisplayName(String id, String displayName)
    {
        IdAndDisplayName idAndDisplayName = new IdAndDisplayName();
        idAndDisplayName.setId(id);
        idAndDisplayName.setDisplayName(displayName);

        return idAndDisplayName;
    }



    /**
     * The id is compared with isEquals, so a null or unknown id reaches the final branch and
     * throws IllegalArgumentException. Each of the five ids delegates to the CapacityUtility
     * method for its unit.
     */
    public static BigDecimal conversionBlockToByteUnit(long blockValue ,String selectedUnitId) {

        BigDecimal byteValue = null;


        if (isEquals(selectedUnitId,String.valueOf(0))) {

            byteValue = CapacityUtility.blockToByte(blockValue);

        } else if (isEquals(selectedUnitId,String.valueOf(1) ) ) {

            byteValue = CapacityUtility.blockToKByte(blockValue);

        } else if (isEquals(selectedUnitId,String.valueOf(2) ) ) {

            byteValue = CapacityUtility.blockToMByte(blockValue);

        } else if (isEquals(selectedUnitId,String.valueOf(3) ) ) {

            byteValue = CapacityUtility.blockToGByte(blockValue);

        } else if (isEquals(selectedUnitId,String.valueOf(4) ) ) {

            byteValue = CapacityUtility.blockToTByte(blockValue);

        } else {

            throw new IllegalArgumentException("UNIT TYPE ERROR");
        }

        return byteValue;
    }


    public static BigDecimal conversionByteUnitToBlock (BigDecimal byteValue ,String selectedUnitId) {

        // No id check is done here; the id goes straight to CapacityUtility.byteToBlock, which
        // alone decides how it is handled.
        BigDecimal blockValue = CapacityUtility.byteToBlock(byteValue, selectedUnitId);


        return blockValue;
    }


    /**
     *
     * 条件列に入力されたSearchValueのTextを取得します。
     *
     * @param searchValue
     * @return String
     */
    public static final String getTextBySearchValue(SearchValue[] searchValue)
    {
        // Reads element 0 only; an empty array throws ArrayIndexOutOfBoundsException.
        return searchValue[INDEX_CAPACITY_VALUE].getText();
    }



    /**
     *
     * 条件列に入力されたSearchValueのIdを取得します。
     *
     * @param searchValue
     * @return String
     */
    public static final String getIdBySearchValue(SearchValue[] searchValue)
    {
        return searchValue[INDEX_CAPACITY_VALUE].getId();
    }





    public static final BigDecimal getInputCapacityValue(SearchValue[] searchValue) {

           // The text is parsed as a decimal, so "1.5" gives 1.5, while empty or non-numeric text
           // throws NumberFormatException and null text throws NullPointerException.
           BigDecimal value = new BigDecimal(searchValue[INDEX_CAPACITY_VALUE].getText());

           return value;
    }


    public static final String getInputCapacityUnitId(SearchValue[] searchValue) {

           // Reads element 1, so the array needs at least two elements: the value text at index 0
           // and the unit id at index 1.
           String unitValue = searchValue[INDEX_CAPACITY_UNIT].getId();

           return unitValue;
    }

    public final static String getCapacityUnitViewName(String unitId, Locale locale) {

        // The empty initial value is never returned, because every id other than "0" to "4"
        // throws. Calling equals on the constant lets a null id reach the exception instead of
        // failing earlier.
        String unitStr = "";

        if ( String.valueOf(0).equals(unitId) ) {

            unitStr = getProperty("Capacity.Byte", locale);

        } else if ( String.valueOf(1).equals(unitId) ) {

            unitStr = getProperty("Capacity.KByte", locale);

        } else if ( String.valueOf(2).equals(unitId) ) {

            unitStr = getProperty("Capacity.MByte", locale);

        } else if ( String.valueOf(3).equals(unitId) ) {

            unitStr = getProperty("Capacity.GByte", locale);

        } else if ( String.valueOf(4).equals(unitId) ) {

            unitStr = getProperty("Capacity.TByte", locale);

        } else {

            throw new IllegalArgumentException("UNIT TYPE ERROR");
        }

        return unitStr;
    }

    /**
     *
     * 文字列の等価性をNullチェック付きで判定します。<br>
     * 大文字・小文字を区別します。
     *
     *
     * @param str1
     * @param str2
     * @return boolean
     */
    public static final boolean isEquals(String str1,String str2)
    {
        // Two nulls count as equal, a null first string against a non-null second is unequal, and
        // otherwise String.equals decides, which also yields false when only the second is null.
        if ( str1 == null ) {

            if ( str2 == null ) {

                return true;

            } else {

                return false;
            }

        } else {

            return str1.equals( str2 );

        }
    }


    /**
     *
     * 文字が含まれているか判定します。（実質のNullチェック付き）<br>
     *
     *
     * @param target   含まれているかを判定する対象文字列
     * @param confirm  含まれているか否かを確認する文字列
     * @return boolean
     */
    public static final boolean isExist(String target,String confirm)
    {
        // A null or empty target always gives false, even for an empty confirm. For a non-empty
        // target an empty confirm gives true, since indexOf("") is 0, and a null confirm makes
        // indexOf throw NullPointerException.
        if ( target == null || target.length() <= 0) {

           return false;

        } else {

           int idx =  target.indexOf(confirm);

           return ( idx < 0 ) ? false : true;

        }
    }


    /**
     *
     * 文字で始まる一致するか判定します。（実質のNullチェック付き）<br>
     *
     *
     * @param target   含まれているかを判定する対象文字列
     * @param confirm  含まれているか否かを確認する文字列
     * @return boolean
     */
    public static final boolean isStartsWith(String target,String confirm)
    {
        if ( target == null || target.length() <= 0) {

            return false;

        } else {

            if ( confirm == null || confirm.length() <= 0 ) {

                return false;

            } else {

                // Only a match at index 0 counts: target "abc" with confirm "ab" gives 0 and true,
                // while "cab" with "ab" gives 1 and false.
                int idx =  target.indexOf(confirm);

                return ( idx == 0 ) ? true : false;
             }

        }
    }


    /**
     *
     * 入力チェック付きの文字列配列の"空（長さ0）"判定をします。
     *
     *
     * @param target
     * @return boolean
     */
    public static final boolean isEmpty(Object[] target)
    {
        // Null and zero-length arrays are both treated as empty.
        return (target == null || target.length == 0) ? true : false;
    }


    /**
     *
     * 言語ファイルの言葉を取得します。
     *
     *
     * @param message
     * @param locale
     * @return String
     */
    private static String getProperty(String message,Locale locale)
    {
        // The locale selects which language's text is returned for the key, such as
        // "Capacity.MByte".
        return SNMMessageUtil.getLabel(message, locale);

    }

/////////////////////////////////////////////// utility Method End /////////////////////////////////////////////////////////////////////////////////////////////////////////


}
