package jp.co.elbelio.str.diskarray;

/**
 * @brief  ドライブの Fpc 関連の統計情報を格納する構造体。<br>
 * 
 *
 */
public class StatisticalDriveFpc
extends		jp.co.elbelio.str.diskarray.ApiData {

    StatisticalDriveFpc()
    {
    }

}
