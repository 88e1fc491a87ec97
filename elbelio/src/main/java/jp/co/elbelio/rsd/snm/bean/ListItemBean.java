package jp.co.elbelio.rsd.snm.bean;

/**
 * コントローラなどの要素をリストで表すBeanが<br>
 * このインタフェースを実装します。<BR>
 */
public interface ListItemBean {

    /**
     * リストの一行ごとのID文字列を取得します<BR>
     *
     * @return リストの一行のID
     */
    public abstract String getRowID();

}
