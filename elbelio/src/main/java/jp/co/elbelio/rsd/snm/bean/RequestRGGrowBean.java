/*
 * Wraps one RequestRGGrow created in the constructor and exposes its parts as beans. getReqRGGrow
 * wraps the request part for editing, and getRgHDD turns the drive grid into a list of 60 unit
 * lists, each holding 30 drive beans.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.RGGrowDrive;
import jp.co.elbelio.str.diskarray.RequestRGGrow;

/**
 * RG拡張リクエスト情報を保持するBeanです
 *
 */
public class RequestRGGrowBean extends AbstractBean {

    /**
     *  ドライブユニット最大数を表します
     */
    public final static int DISK_DRIVE_UNIT_MAX_COUNT   = 60;

    /**
     *  ユニット内ドライブ最大数を表します
     */
    public final static int DISK_DRIVE_HDU_MAX_COUNT   = 30;

    /**
     * RG拡張パリティーデプスを表す定数です
     */
    public final static int RG_GROW_PARITYDEPTH       = 1;

    /**
     * RequestRGGrowです
     */
    private RequestRGGrow grow;

    /**
     * コンストラクタ
     * @param locale ロケール
     */
    public RequestRGGrowBean(Locale locale) {

        super(locale);

        grow   = new RequestRGGrow();
    }

    /**
     * RG拡張情報のゲッターです
     * @return req RG拡張情報
     */
    public ReqRGGrowInfoBean getReqRGGrow(){
        // A new wrapper on each call; its setters write into the object returned by getReqRgGrow.
        return new ReqRGGrowInfoBean(grow.getReqRgGrow(),locale);
    }

    /**
     * RG拡張ドライブ情報のゲッターです
     * @return rgHdd RG拡張ドライブ情報
     */
    public List getRgHDD(){
        List list           = new ArrayList();
        RGGrowDrive[][] rghdd    = grow.getRgHdd();

        // Assumes the grid is at least 60 by 30; a smaller one throws
        // ArrayIndexOutOfBoundsException. The result is indexed as list.get(unit).get(hdu),
        // matching rghdd[unit][hdu].
        for( int i=0; i<DISK_DRIVE_UNIT_MAX_COUNT; i++){
            List list1  = new ArrayList();

            for( int j=0; j<DISK_DRIVE_HDU_MAX_COUNT; j++){
                // Builds fresh beans each call, 1800 in all.
                list1.add(new RGGrowDriveBean(rghdd[i][j],locale));
            }

            list.add(list1);
        }

        return list;
    }

    /**
     * RequestRGGrowのゲッターです
     * @return grow RequestRGGrow
     */
    public RequestRGGrow getRequestRGGrow(){
        return grow;
    }
}
