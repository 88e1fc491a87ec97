/*
 * Carries the three header values of an application area, a title, a CrumbTrail and a unit name,
 * as plain fields with setters and getters. Unlike the other beans here, it has no locale and no
 * superclass.
 */
package jp.co.elbelio.rsd.snm.bean;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.crmtrail.CrumbTrail;

/**
 * AppAreaHeadのBeanクラスです。<BR>
 * このクラスではアプリエリを構成するControlLabel、CrumbTrail、ArrayNameを設定します。
 *
 */
public class AppAreaHead {

    /** コントロールラベル */
    private String title;
    /** パンくず */
    private CrumbTrail crumbTrail;
    /** アレイ名称 */
    private String unitName;

    /**
     * ControlLabelのパラメータを設定する。<BR>
     *
     * @param title title
     * @param crumbTrail crumbTrail
     */
    public AppAreaHead( String title, CrumbTrail crumbTrail) {
        this.title = title;
        // The unit name is not a constructor argument, so it stays null until setUnitName is
        // called.
        this.crumbTrail = crumbTrail;
    }

    /**
     * ControlLabelのパラメータを設定する。<BR>
     *
     * @param title
     */
    public void setTitle(String title) {
        this.title = title;
    }
    /**
     * ControlLabelのパラメータを復帰する。<BR>
     */
    public String getTitle() {
        return title;
    }

    /**
     * CrumbTrailのパラメータを設定する。<BR>
     *
     * @param crumbTrail
     */
    public void setCrumbTrail(CrumbTrail crumbTrail) {
        this.crumbTrail = crumbTrail;
    }

    /**
     * CrumbTrailのパラメータを復帰する。<BR>
     */
    public CrumbTrail getCrumbTrail() {
        // Returns the held CrumbTrail itself, so changes made to it affect this header too.
        return crumbTrail;
    }

    /**
     * ArrayNameのパラメータを設定する。<BR>
     *
     * @param unitName
     */
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * ArrayNameのパラメータを復帰する。<BR>
     */
    public String getUnitName() {
        return unitName;
    }
}
