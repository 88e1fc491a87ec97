package jp.co.elbelio.str.diskarray;

/**
 * 
 * 
 * API 実行を表すインターフェース
 *
 */
public interface APIRunner {
    /**
     * API実行
     * 
     * @throws DiskArrayException API実行時に例外が発生した場合に送出
     */
    public void runAPI() throws DiskArrayException;
}
