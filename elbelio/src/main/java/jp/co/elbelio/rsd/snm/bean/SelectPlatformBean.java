/*
 * Combo-box entry whose value and name go to ComboBoxBean, plus a list that is stored exactly as
 * passed and returned by getSelMiddleware.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.List;

public class SelectPlatformBean extends ComboBoxBean {

    private List selMiddleware;

    /**
     * Constructor
     * @param value
     * @param name
     */
    public SelectPlatformBean(Object value, String name, List selMidd) {
        super(value, name);
        this.selMiddleware = selMidd;
    }

    /**
     * @return selMiddleware
     */
    public List getSelMiddleware() {
        return this.selMiddleware;
    }

}
