/*
 * Groups one fault report: the registration code, reported part count and CTO time come from an
 * ObstPartsInformation or from defaults. The per-part ObstPartsInfoBean entries are appended
 * afterwards with addObstPartsInfo. Neither constructor fills the list, and the stored count is
 * never compared with the list size.
 */
package jp.co.elbelio.rsd.snm.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.str.diskarray.ObstPartsInformation;

public class ObstPartsInformationBean extends AbstractBean {

	private String registrationCode;
	private int obstReportPartsCnt;
	private List obstPartsInfos;
	private DateTimeBean ctoTime;

	/**
	 *
	 * @param locale
	 */
	public ObstPartsInformationBean(Locale locale) {
		super(locale);
		// Defaults are an empty registration code, a locale-only DateTimeBean and a count left at
		// 0.
		this.registrationCode = "";
		this.ctoTime = new DateTimeBean(locale);
		obstPartsInfos = new ArrayList();
	}

	/**
	 *
	 * @param obstPartsInformation
	 * @param locale
	 */
	public ObstPartsInformationBean(ObstPartsInformation obstPartsInformation, Locale locale) {
		super(locale);
		this.registrationCode = obstPartsInformation.getRegistration_code();
		this.obstReportPartsCnt = obstPartsInformation.getObst_report_parts_cnt();
		this.ctoTime = new DateTimeBean(obstPartsInformation.getCto_time(),locale);
		obstPartsInfos = new ArrayList();
	}

	public void addObstPartsInfo(ObstPartsInfoBean addPartsInfo) {
		obstPartsInfos.add(addPartsInfo);
	}

	public int getObstReportPartsCnt() {
		return obstReportPartsCnt;
	}

	public void setObstReportPartsCnt(int obstReportPartsCnt) {
		this.obstReportPartsCnt = obstReportPartsCnt;
	}

	public String getRegistrationCode() {
		return registrationCode;
	}

	public void setRegistrationCode(String registrationCode) {
		this.registrationCode = registrationCode;
	}

	public List getObstPartsInfos() {
		// Returns the bean's own list, so additions made through it or through addObstPartsInfo
		// are seen by every holder.
		return obstPartsInfos;
	}

	public void setCtoTime(DateTimeBean ctoTime) {
		this.ctoTime = ctoTime;
	}

	public DateTimeBean getCtoTime() {
		return ctoTime;
	}
}
