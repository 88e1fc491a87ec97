/*
 * Describes one filter field, holding an id, a display name and a DataTypeDesc. The constructor
 * rejects missing values, and because there are no setters, the three fields cannot be replaced
 * after construction. toString writes the runtime class name and every field for logging.
 */
package jp.co.elbelio.rsd.snm.bean;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.search.DataTypeDesc;

/**
 * フィルタ設定のBeanです。<br>
 * <br>
 * 一箇所で使用するものではなく、多数のファイルで利用されるものです。<br>
 * 画面やデータに応じて、適切な変更と修正を行ってください。
 *
 *
 */
public class FilterDialogBean {


    /**
     * 対象クラスのクラス名。
     */
    private final String CLASS_NM = this.getClass().getName();

    /**
     * ID。
     */
    private String id;
    /**
     * 表示名。
     */
    private String displayName;
    /**
     * データ型のDescriber。
     */
    private DataTypeDesc dataTypeDesc;


    /**
     * コンストラクタ。
     *
     * @param id ID
     * @param displayName 表示名
     * @param dataTypeDesc データ型のDescriber
     */
    public FilterDialogBean(String id, String displayName, DataTypeDesc dataTypeDesc){

        // Null and empty strings are both rejected. The id is checked first, so when several
        // arguments are bad, the id error is the one reported.
        if (id == null || id.length() == 0) {
            throw new IllegalArgumentException("id is empty!");
        }

        if (displayName == null || displayName.length() == 0) {
            throw new IllegalArgumentException("displayName is empty!");
        }

        // Only null is rejected for the describer, since it has no length to test.
        if (dataTypeDesc == null) {
            throw new IllegalArgumentException("dataTypeDesc is empty!");
        }

        this.id = id;
        this.displayName = displayName;
        this.dataTypeDesc = dataTypeDesc;
    }


    /**
     * idを返す。
     *
     * @return ID
     */
    public String getId() {
        return id;
    }


    /**
     * 表示名を返す。
     *
     * @return 表示名
     */
    public String getDisplayName() {
        return displayName;
    }


    /**
     * データ型のDescriberを返す。
     *
     * @return データ型のDescriber
     */
    public DataTypeDesc getDataTypeDesc() {
        return dataTypeDesc;
    }


    /**
     * bean文字列
     * @return bean文字列を返します。
     */
    public String toString(){
        // Produces text such as "CLASS_NAME<class>,id=size,displayName=Size,dataTypeDesc=<desc>,".
        // There is no "=" after CLASS_NAME, and the text ends with a comma.
        StringBuffer LOG_ARG = new StringBuffer();
        LOG_ARG.append("CLASS_NAME").append(CLASS_NM).append(",");
        LOG_ARG.append("id").append("=").append(this.id).append(",");
        LOG_ARG.append("displayName").append("=").append(this.displayName).append(",");
        LOG_ARG.append("dataTypeDesc").append("=").append(this.dataTypeDesc).append(",");
        return LOG_ARG.toString();
    }


}
