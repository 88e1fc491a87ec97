/*
 * Adds the RTC tab on top of WZRTCSettingPanel. The tab reads the unit's clock when selected, and
 * on OK writes either the chosen time or the current time to the unit, then reads the clock back.
 */
package jp.co.elbelio.str.diskarray.gui;

import jp.co.elbelio.str.diskarray.DFUnit;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.DiskArrayUtility;

public class RTCSettingPanel extends WZRTCSettingPanel
{

	public RTCSettingPanel(){

	}

	public boolean isSupport(){
		// Supported only on unit types whose code is below DF800.
		if(dfu.getDFType()<DFUnit.DF800) return true;
		return false;
	}

	public boolean isBundleSupport(){
		return true;
	}

	public String getTitleString(){
		return "RTC";
	}

	public String getTitle(){
		return "RTC";
	}

	public String getTabComment(){
		return DiskArrayUtility.getLabelStr("CONFIG_RTC_COMMENT");
	}

	/**
	 * Calls the inherited ThreadStop before writing. Choosing the second method discards
	 * settingTime, so the unit clock is set to now. Returns false in every case.
	 */
	public boolean okPressed(boolean save)throws DiskArrayException{
		ThreadStop();
		if(setMethodCheck[1].isSelected()){
			settingTime=null;
		}
		if(settingTime==null)dfu.setUnitTimeNow("");
		else dfu.setUnitTime(settingTime);

		machineTime = dfu.getUnitTime();
		return false;
	}

	public void tabSelected(){
		setUnitTime();
	}

	public void setUnitTime(){
		setMethodCheck[0].setSelected(true);
		try{
			machineTime=dfu.getUnitTime();
		}catch(final DiskArrayException ee){
			// On a read failure machineTime is left null, and the error is shown from a separate
			// thread.
			machineTime=null;
			Thread thread=new Thread(){
				public void run(){
					MessageDialog.display(RTCSettingPanel.this,ee);
				}
			};
			thread.start();
		}
		getManualValue();
	}

	public void reset(){
		setMethodCheck[0].setSelected(true);
		getManualValue();
	}



}
