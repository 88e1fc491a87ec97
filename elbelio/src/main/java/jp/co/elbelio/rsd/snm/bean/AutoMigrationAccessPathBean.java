/*
 * Adapts an AutoMigrationAccessPath, either passed in or newly created, for editing the network
 * settings of two controller sets. One set is read through getAccessPaths and the other through
 * getNewArrayAccessPaths. getCtl and getNewCtl wrap each array element in an
 * AutoMigrationAccessPathNetworkBean. The two mode setters turn booleans into the 1/0 integers
 * that the wrapped object takes. getAutoMigrationAccessPath returns that same wrapped object.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.AutoMigrationAccessPath;
import jp.co.elbelio.str.diskarray.AutoMigrationAccessPathNetwork;

public class AutoMigrationAccessPathBean extends AbstractBean {

    /**
     * The same six link speed and duplex codes are also declared in
     * AutoMigrationAccessPathNetworkBean, whose setLinkspeed forwards one of them. The two sets
     * are separate constants.
     */
    public static final int AUTO_MIGRATION_NETWORK_LINK_DUPLEX_AUTO = 0;

    public static final int AUTO_MIGRATION_NETWORK_LINK_DUPLEX_1000M_FULL = 160;

    public static final int AUTO_MIGRATION_NETWORK_LINK_DUPLEX_100M_FULL = 128;
    
    public static final int AUTO_MIGRATION_NETWORK_LINK_DUPLEX_100M_HALF = 192;

    public static final int AUTO_MIGRATION_NETWORK_LINK_DUPLEX_10M_FULL = 144;

    public static final int AUTO_MIGRATION_NETWORK_LINK_DUPLEX_10M_HALF = 208;
    
    private AutoMigrationAccessPath accessPath;

    public AutoMigrationAccessPathBean(AutoMigrationAccessPath accessPath,
            Locale locale) {
        super(locale);
        this.accessPath = accessPath;
    }

    public AutoMigrationAccessPathBean(Locale locale) {
        super(locale);
        this.accessPath = new AutoMigrationAccessPath();
    }

    /**
     * Builds a new list of new beans on every call, each over whatever getAccessPaths returns at
     * that moment. getNewCtl does the same over getNewArrayAccessPaths.
     */
    public List<AutoMigrationAccessPathNetworkBean> getCtl() {

        List<AutoMigrationAccessPathNetworkBean> ret = new ArrayList<AutoMigrationAccessPathNetworkBean>();
        AutoMigrationAccessPathNetwork[] accesspath = accessPath
                .getAccessPaths();

        for (int num = 0; num < accesspath.length; num++) {
            ret.add(new AutoMigrationAccessPathNetworkBean(accesspath[num],
                    locale));
        }
        return ret;
    }

    public void setMainteIPChangeMode(boolean value) {
        // true becomes 1 and false becomes 0, so setMainteIPChangeMode(true) stores 1.
        // setNewMainteIPChangeMode converts the same way.
        int val = (value ? 1 : 0);
        accessPath.setMainteIPChangeMode(val);
    }
    
    public List<AutoMigrationAccessPathNetworkBean> getNewCtl() {

        List<AutoMigrationAccessPathNetworkBean> ret = new ArrayList<AutoMigrationAccessPathNetworkBean>();
        AutoMigrationAccessPathNetwork[] newaccesspath = accessPath
                .getNewArrayAccessPaths();

        for (int num = 0; num < newaccesspath.length; num++) {
            ret.add(new AutoMigrationAccessPathNetworkBean(newaccesspath[num],
                    locale));
        }
        return ret;
    }

    public void setNewMainteIPChangeMode(boolean value) {
        int val = (value ? 1 : 0);
        accessPath.setNewarrayMainteIPChangeMode(val);
    }

    public AutoMigrationAccessPath getAutoMigrationAccessPath() {
        return accessPath;
    }
}
