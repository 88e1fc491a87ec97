/*
 * Holds a copied RAID group area record and exposes the largest capacity a new LU can take, the
 * free areas and the number of the largest free area. getFreeAreaInfo wraps each free area in an
 * AreaInfoBean whose capacity text is formatted through the shared CommonModel utility. It returns
 * an empty list when the record reports no free area. The other two free-area getters read the
 * free area record without that check.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.controller.CommonController;
import jp.co.elbelio.rsd.snm.model.CommonModel;
import jp.co.elbelio.str.diskarray.AreaInfo;
import jp.co.elbelio.str.diskarray.RGAreaInformation;
import jp.co.elbelio.str.diskarray.RGFreeAreaInformation;

/**
 * <p>RG FIXエリア情報bean</p>
 */
public class RGAreaInfoBean extends AbstractBean {

	/**
	 * RGエリア情報
	 */
	private RGAreaInformation rgAreaInfo;
	
	/**
	 * コンストラクタ。
	 * @param p_rginfo RGエリア情報
	 * @param p_locale ロケール
	 */
	public RGAreaInfoBean(RGAreaInformation p_rginfo, Locale p_locale) {
		super(p_locale);
		// Copies the record so that later changes to the caller's object do not affect this bean.
		rgAreaInfo = p_rginfo.copy();
	}
	
	/**
	 * ＲＧ最大容量(CreateLU)
	 * @return 最大容量
	 */
	public long getLUMaxCapacityValue() {
		return rgAreaInfo.getLUMaxCapacity();
	}
	
	//--------------------------------------
	// フリーエリア情報
	//--------------------------------------

    /**
     * フリーエリア一覧。
     * @return List
     */
    public List getFreeAreaInfo() throws SNMException {
        // A new list is built on every call, so callers may change it freely.
        List freeAreaList = new ArrayList();

        // Returns the empty list when the record reports no free area, before any free area data
        // is read.
        if (!this.rgAreaInfo.isExistFreeArea()) {
            return freeAreaList;
        }

        RGFreeAreaInformation freeAreaInfo = this.rgAreaInfo.getRGFreeAreaInformation();
        // Takes the utility that formats block counts from the shared controller instance.
        CommonModel commonModel = CommonController.getInstance().getCommonModel();

        for (int i = 0; i < freeAreaInfo.getFreeAreaInfos().length; i++) {
            AreaInfoBean freeArea = new AreaInfoBean(freeAreaInfo.getFreeAreaInfo(i),
                    super.locale);

            // Turns the raw block count into text with a unit picked automatically, then stores it
            // on the area bean.
            freeArea.setAreaCapacity(commonModel.getUtility().blockToFloatedAutoUnitString(
                    freeArea.getAreaCapacityValue()));

            freeAreaList.add(freeArea);
        }

        return freeAreaList;
    }
	
	/**
	 * RGフリーエリア情報
	 * @return RGフリーエリア情報
	 */
	public AreaInfo[] getRGFreeAreaInfo() {
		// Unlike getFreeAreaInfo, this reads the free area record without checking isExistFreeArea
		// first.
		return rgAreaInfo.getRGFreeAreaInformation().getFreeAreaInfos();
	}
	
	/**
	 * RGフリーエリア情報番号
	 * @return RGフリーエリア情報番号
	 */
	public int getRGMaxFreeArea() {
		// Returns the number of the free area with the largest capacity, as the free area record
		// reports it.
		return rgAreaInfo.getRGFreeAreaInformation().getMaxCapaFreeAreaNo();
	}
}
