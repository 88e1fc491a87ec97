/*
 * Reports an LU number and its format state (0 unformatted, 1 formatting). makeDummy builds a
 * sample for LU 100 in the formatting state, and copy duplicates both fields into a new instance.
 */
package jp.co.elbelio.str.diskarray;

public class LogicalUnitOption extends ApiData
{
    private int    lu;					//LU番号

    private int    format;				//フォーマット領域情報

    public final static  int         LU_OPTION_FORMAT_STATE_UNFORMAT          = 0;	//UnFormat

    public final static  int         LU_OPTION_FORMAT_STATE_FORMAT            = 1;	//Formating

    
    /**
     * 対象LU番号を取得
     */
    public int getLU()
    {
        return lu;
    }


    /**
     * フォーマット領域情報を取得
     */
    public int getFormat()
    {
        return format;
    }


    //サンプルデータ生成
    public static LogicalUnitOption makeDummy()
    {
        LogicalUnitOption option = new LogicalUnitOption();
        option.lu = 100;
        option.format = LU_OPTION_FORMAT_STATE_FORMAT;

        return option;
    }


    /**
     * コピー
     */
    public LogicalUnitOption copy()
    {
        LogicalUnitOption copy = new LogicalUnitOption();

        copy.lu                       = this.lu;
        copy.format                   = this.format;

        return copy;
    }
}
