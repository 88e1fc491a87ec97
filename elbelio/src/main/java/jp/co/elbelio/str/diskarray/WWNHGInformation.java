/*
 * Holds a LUN management switch and two WWNHGCtlInfo entries. copy duplicates the switch and
 * deep-copies each entry. makeDummy builds one shared placeholder on first use with LUN management
 * on, and updateDummy replaces it.
 */
package jp.co.elbelio.str.diskarray;

public class WWNHGInformation extends ApiData {

    /**
     * Defaults to LUN_MANAGE_OPTION_OFF; isEnableLunManage is true only when the value equals
     * LUN_MANAGE_OPTION_ON, so any other value reads as disabled.
     */
    private int 		lun_manage = 0;
    private WWNHGCtlInfo[] 	ctl;
    public final static int     LUN_MANAGE_OPTION_OFF = 0;
    public final static int     LUN_MANAGE_OPTION_ON = 1;

    public WWNHGInformation(){
	this.ctl = new WWNHGCtlInfo[2];
	for (int i = 0; i < this.ctl.length; i++) {
	    this.ctl[i] = new WWNHGCtlInfo();
	}
    }

    public WWNHGInformation copy() {
	WWNHGInformation newWWNHGInformation = new WWNHGInformation();
	newWWNHGInformation.lun_manage = this.lun_manage;
	// The loop bound comes from the new object's two-slot array, so if setCtls stored a shorter
	// array on this object, this.ctl[i] throws; extra entries in a longer one are not copied.
	for (int i = 0; i < newWWNHGInformation.ctl.length; i++) {
	    newWWNHGInformation.ctl[i] = this.ctl[i].copy(); 
	}

	return newWWNHGInformation;
    }

    public boolean isEnableLunManage() {
	return LUN_MANAGE_OPTION_ON==lun_manage;
    }
    public WWNHGCtlInfo[] getCtls() {
	return this.ctl;
    }

    public void setCtls(WWNHGCtlInfo[] ctl) {
	this.ctl = ctl;
    }

    public WWNHGCtlInfo getCtl(int index) {
	return this.ctl[index];
    }

    public void setCtl(WWNHGCtlInfo ctl, int index) {
	this.ctl[index] = ctl;
    }

    private static WWNHGInformation dummyWWNHGInformation = null;

    public static WWNHGInformation makeDummy() {
	if (null == dummyWWNHGInformation) {
	    dummyWWNHGInformation = new WWNHGInformation();
	    dummyWWNHGInformation.lun_manage = LUN_MANAGE_OPTION_ON;
	    dummyWWNHGInformation.ctl[0] = WWNHGCtlInfo.makeDummy();
	    dummyWWNHGInformation.ctl[1] = WWNHGCtlInfo.makeDummy();
	}
	return dummyWWNHGInformation;
    }

    public static void updateDummy(WWNHGInformation wwnhGInformation) {
	// The default is built and then at once replaced by the argument; passing null makes the next
	// makeDummy build the default again.
	makeDummy();
	dummyWWNHGInformation = wwnhGInformation;
    }
}
