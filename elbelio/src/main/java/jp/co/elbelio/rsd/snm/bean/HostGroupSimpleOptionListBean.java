/*
 * Describes one entry of a simple option list screen: a numeric parameter ID, its display name and
 * whether the entry is selected. An optional list of related items can be attached as midList; it
 * is null until it is set. Selection comes back as the text "selected" or an empty string.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;

/**
 *<P>
 * SimpleOption換画面のBean<BR>
 */
public class HostGroupSimpleOptionListBean extends AbstractBean {
    private final String CLASS_NM = this.getClass().getName();

	// PLATFORM ID
	public static final int PLATFORM_NONE = 0;

	// MIDDLEWARE ID
	public static final int MIDDLEWARE_NONE = 0;
	 
    /**
     * Identifier of the option entry. getParamIDString returns it as text, for example 12 becomes
     * "12".
     */
    private int paramID;
    private String paramName;
    private boolean selected;//Trueなら選択される
    /**
     * Untyped list attached by callers. The constructor sets it to null, so getMidList returns
     * null until setMidList is called.
     */
    private List midList;
    
    private static final String SELECTED = "selected";
    
    public HostGroupSimpleOptionListBean(int paramID,String paramName,Locale locale) {
        super(locale);
        this.paramID = paramID;
        this.paramName = paramName;
        this.selected = false;
        this.midList = null;
    }
    
    public List getMidList() {
		return midList;
	}

	public void setMidList(List midList) {
		this.midList = midList;
	}

	public int getParamID() {
        return paramID;
    }
    
    public String getParamIDString() {
        return String.valueOf(paramID);
    }

    public void setParamID(int paramID) {
        this.paramID = paramID;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }
    
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    
    /**
     * Returns "selected" when the flag is true, otherwise an empty string, so the result can go
     * straight into an option element.
     */
    public String getSelected() {
        if (selected) {
            return SELECTED;
        }
        return "";
    }
    
    /**
     * midList is appended as an object, so an unset list appears as "midList=null".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("CLASS_NAME").append(this.CLASS_NM);
        sb.append(",").append(super.toString());
        sb.append(",").append("paramID").append("=").append(paramID);
        sb.append(",").append("paramName").append("=").append(paramName);
        sb.append(",").append("selected").append("=").append(selected);
        sb.append(",").append("midList").append("=").append(midList);
        return sb.toString();
    }
}
