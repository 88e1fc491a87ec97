/*
 * Has only a package-private constructor and no fields, so it carries nothing beyond ApiData.
 */
package jp.co.elbelio.str.diskarray;

/**
 * @brief  FC のプロトコルチップごとの統計情報を格納する構造体。<br>
 * 
 *
 */
public class StatisticalFibre
extends		jp.co.elbelio.str.diskarray.ApiData {

    StatisticalFibre()
    {
    }

}
