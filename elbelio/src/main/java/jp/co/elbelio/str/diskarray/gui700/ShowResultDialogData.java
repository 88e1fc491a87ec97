/*
 * Holds the header names and row strings for the result dialog. The arrays are stored and returned
 * by reference, so later changes made by the caller show in what the dialog reads.
 */
package jp.co.elbelio.str.diskarray.gui700;

/**
 * 結果表示ダイアログ用データクラス
 */
public class ShowResultDialogData {

    // all about table data
    String[]                   headers;
    String[][]                 items;

    public ShowResultDialogData(
    		String[] headers,
    		String[][] items)
    {
        this.headers = headers;
        this.items   = items;
    }

    /**
     * ヘッダデータを取得
     * @return ヘッダデータの配列
     */
    public String[] getHeaders() {
        return headers;
    }


    /**
     * 明細データを取得
     * @return データの配列
     */
    public String[][] getItems() {
        return items;
    }
}
