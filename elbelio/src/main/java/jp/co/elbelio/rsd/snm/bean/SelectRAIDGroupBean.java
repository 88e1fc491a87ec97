/*
 * Combo-box entry for a RAID group: the boxed group number is the value, and DTRAIDGroup builds
 * its label for the given locale.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.datatype.DTRAIDGroup;

public class SelectRAIDGroupBean extends ComboBoxBean {

    /**
     * Constructor
     * @param raidGroup
     * @param locale
     */
    public SelectRAIDGroupBean(int raidGroup, Locale locale) {
        super(new Integer(raidGroup), DTRAIDGroup.getRaidGroupCmbName(raidGroup, locale));
    }

}
