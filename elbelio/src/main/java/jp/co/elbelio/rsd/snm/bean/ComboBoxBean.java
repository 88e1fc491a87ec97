package jp.co.elbelio.rsd.snm.bean;

import java.io.Serializable;

/**
 * コンボボックスの選択肢1件分のBeanです。<br>
 * 値とラベルを保持します。
 */
public class ComboBoxBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 値 */
    private Object value;

    /** ラベル */
    private String label;

    /**
     * コンストラクタ
     * @param value 値
     * @param label ラベル
     */
    public ComboBoxBean(Object value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * 値を取得します。
     * @return 値
     */
    public Object getValue() {
        return value;
    }

    /**
     * ラベルを取得します。
     * @return ラベル
     */
    public String getLabel() {
        return label;
    }

    /**
     * bean文字列
     * @return bean文字列を返します。
     */
    public String toString() {
        return getClass().getName() + "[value=" + value + ",label=" + label + "]";
    }
}
