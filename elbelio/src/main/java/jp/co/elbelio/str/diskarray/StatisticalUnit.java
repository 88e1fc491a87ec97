/*
 * Has only a package-private constructor and no fields, so it carries nothing beyond ApiData.
 */
package jp.co.elbelio.str.diskarray;

/**
 * @brief  ユニット・プログレスの統計情報を格納する構造体。<br>
 * 
 *
 */
public class StatisticalUnit
extends		jp.co.elbelio.str.diskarray.ApiData {

    StatisticalUnit()
    {
    }

}
