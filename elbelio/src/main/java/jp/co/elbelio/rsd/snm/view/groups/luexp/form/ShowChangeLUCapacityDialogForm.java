/*
 * Holds the state of the LU capacity change dialog between requests. This covers the LU number and
 * rgNo, current and free capacity values with their unit indexes and label arrays, a change mode
 * with three enable flags, and the requested capacity with its unit type. It also holds the
 * advanced tab flags and the freeArea arrays. Every member is a plain field with a getter and
 * setter and no logic, so any check on the values lies with the actions.
 * ShrinkLUResultDialogAction, for example, reads luNo, changeLUCapacity and changeLUCapacityType.
 */
package jp.co.elbelio.rsd.snm.view.groups.luexp.form;

import jp.co.elbelio.rsd.snm.view.common.form.ProcedureForm;

public class ShowChangeLUCapacityDialogForm extends ProcedureForm {

    /** シリアルID */
    private static final long serialVersionUID = 0L;


    /** ID */
    private String tabID;
    /**
     * Stored independently of tabID; setting one never changes the other.
     */
    private String oldTabID;

    /** LUNo. */
    private String luNo;

    /**
     * rgNo is held as an int, while luNo above is text that the actions parse with
     * UtilityController.convertStringToUIntValue.
     */
    private int rgNo;

    private String luTableContext;


    /**
     * The raw capacity value and the lblCurrentCapacity labels are separate fields, and setting
     * one does not update the other.
     */
    private long currentLUCapacityValue;

    private int currentCapacityType;
    private int currentCapacityUnitIndex;

    private String[] lblCurrentCapacity;


    /**
     * The free capacity unit fields mirror the current capacity ones but are held separately;
     * neither group is derived from the other.
     */
    private int freeCapacityType;
    private int freeCapacityUnitIndex;

    private String[] lblFreeCapacity;

    /**
     * Starts true, unlike the dialog's other booleans that have no initializer and start false. It
     * stays true until setInitBasicTab(false) is called.
     */
    private boolean initBasicTab = true;


    /**
     * luChangeMode is a plain int that starts at 0. The form does not check it against
     * enableGrowShrinkLU, enableAddLU or enableSeparateLU.
     */
    private int luChangeMode;

    private boolean enableGrowShrinkLU;

    private boolean enableAddLU;

    private boolean enableSeparateLU;


    /**
     * The requested capacity is kept as entered text. ShrinkLUResultDialogAction reads it together
     * with changeLUCapacityType and passes both to UtilityController.getBlockSize.
     */
    private String changeLUCapacity;

    private int changeLUCapacityType;

    private int changeLUCapacityUnitIndex;


    private String subLUsTableContext;


    /**
     * initAdvancedTab, enableAdvancedTab and oldEnableAdvancedTab all start true. The old value is
     * its own field, so whether it mirrors an earlier enableAdvancedTab depends only on what
     * callers set.
     */
    private boolean initAdvancedTab = true;

    private boolean enableAdvancedTab = true;
    private boolean oldEnableAdvancedTab = true;

    private int freeAreaSelectMode;

    /**
     * The freeArea arrays start null and are set one by one. Text capacities and long capacity
     * values live in separate arrays, and no length relation between any of them is enforced here.
     */
    private String[] freeAreaNo;

    private String[] freeAreaCapa;

    private long[] freeAreaCapaValue;

    private int[] freeAreaBeforeLUN;


    private String freeAreaTableContext;


    private String usedLUN;

    public String getTabID() {
        return tabID;
    }
    public void setTabID(String tabID) {
        this.tabID = tabID;
    }

    public String getOldTabID() {
        return oldTabID;
    }
    public void setOldTabID(String oldTabID) {
        this.oldTabID = oldTabID;
    }

    public String getLuNo() {
        return luNo;
    }
    public void setLuNo(String luNo) {
        this.luNo = luNo;
    }

    public int getRgNo() {
        return rgNo;
    }
    public void setRgNo(int rgNo) {
        this.rgNo = rgNo;
    }

    public String getLuTableContext()          { return luTableContext; }
    public void setLuTableContext(String str)  { luTableContext = str;  }


    public long getCurrentLUCapacityValue() {
        return currentLUCapacityValue;
    }
    public void setCurrentLUCapacityValue(long currentLUCapacityValue) {
        this.currentLUCapacityValue = currentLUCapacityValue;
    }


    public int getCurrentCapacityType() {
        return currentCapacityType;
    }
    public void setCurrentCapacityType(int currentCapacityType) {
        this.currentCapacityType = currentCapacityType;
    }

    public int getCurrentCapacityUnitIndex() {
        return currentCapacityUnitIndex;
    }
    public void setCurrentCapacityUnitIndex(int currentCapacityUnitIndex) {
        this.currentCapacityUnitIndex = currentCapacityUnitIndex;
    }

    public String[] getLblCurrentCapacity() {
        return lblCurrentCapacity;
    }
    public void setLblCurrentCapacity(String[] lblCurrentCapacity) {
        this.lblCurrentCapacity = lblCurrentCapacity;
    }


    public int getFreeCapacityType() {
        return freeCapacityType;
    }
    public void setFreeCapacityType(int freeCapacityType) {
        this.freeCapacityType = freeCapacityType;
    }
    public int getFreeCapacityUnitIndex() {
        return freeCapacityUnitIndex;
    }
    public void setFreeCapacityUnitIndex(int freeCapacityUnitIndex) {
        this.freeCapacityUnitIndex = freeCapacityUnitIndex;
    }
    public String[] getLblFreeCapacity() {
        return lblFreeCapacity;
    }
    public void setLblFreeCapacity(String[] lblFreeCapacity) {
        this.lblFreeCapacity = lblFreeCapacity;
    }


    public boolean isInitBasicTab() {
        return initBasicTab;
    }
    public void setInitBasicTab(boolean initBasicTab) {
        this.initBasicTab = initBasicTab;
    }


    public int getLuChangeMode() {
        return luChangeMode;
    }
    public void setLuChangeMode(int luChangeMode) {
        this.luChangeMode = luChangeMode;
    }

    public boolean isEnableGrowShrinkLU() {
        return enableGrowShrinkLU;
    }
    public void setEnableGrowShrinkLU(boolean enableGrowShrinkLU) {
        this.enableGrowShrinkLU = enableGrowShrinkLU;
    }

    public boolean isEnableAddLU() {
        return enableAddLU;
    }
    public void setEnableAddLU(boolean enableAddLU) {
        this.enableAddLU = enableAddLU;
    }

    public boolean isEnableSeparateLU() {
        return enableSeparateLU;
    }
    public void setEnableSeparateLU(boolean enableSeparateLU) {
        this.enableSeparateLU = enableSeparateLU;
    }

    public String getChangeLUCapacity() {
        return changeLUCapacity;
    }
    public void setChangeLUCapacity(String changeLUCapacity) {
        this.changeLUCapacity = changeLUCapacity;
    }

    public int getChangeLUCapacityType() {
        return changeLUCapacityType;
    }
    public void setChangeLUCapacityType(int changeLUCapacityType) {
        this.changeLUCapacityType = changeLUCapacityType;
    }

    public int getChangeLUCapacityUnitIndex() {
        return changeLUCapacityUnitIndex;
    }
    public void setChangeLUCapacityUnitIndex(int changeLUCapacityUnitIndex) {
        this.changeLUCapacityUnitIndex = changeLUCapacityUnitIndex;
    }


    /**
     * @return str
     */
    public String getSubLUsTableContext() {
        return subLUsTableContext;
    }
    /**
     * @param str
     */
    public void setSubLUsTableContext(String str) {
        subLUsTableContext = str;
    }


    public boolean isInitAdvancedTab() {
        return initAdvancedTab;
    }
    public void setInitAdvancedTab(boolean initAdvancedTab) {
        this.initAdvancedTab = initAdvancedTab;
    }


    public boolean isEnableAdvancedTab() {
        return enableAdvancedTab;
    }
    public void setEnableAdvancedTab(boolean enableAdvancedTab) {
        this.enableAdvancedTab = enableAdvancedTab;
    }

    public boolean isOldEnableAdvancedTab() {
        return oldEnableAdvancedTab;
    }
    public void setOldEnableAdvancedTab(boolean oldEnableAdvancedTab) {
        this.oldEnableAdvancedTab = oldEnableAdvancedTab;
    }


    public int getFreeAreaSelectMode() {
        return freeAreaSelectMode;
    }
    public void setFreeAreaSelectMode(int freeAreaSelectMode) {
        this.freeAreaSelectMode = freeAreaSelectMode;
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes the form's state; the
     * setter likewise keeps the caller's array.
     */
    public String[] getFreeAreaNo() {
        return freeAreaNo;
    }
    public void setFreeAreaNo(String[] freeAreaNo) {
        this.freeAreaNo = freeAreaNo;
    }

    public String[] getFreeAreaCapa() {
        return freeAreaCapa;
    }
    public void setFreeAreaCapa(String[] freeAreaCapa) {
        this.freeAreaCapa = freeAreaCapa;
    }

    public long[] getFreeAreaCapaValue() {
        return freeAreaCapaValue;
    }
    public void setFreeAreaCapaValue(long[] freeAreaCapaValue) {
        this.freeAreaCapaValue = freeAreaCapaValue;
    }

    public int[] getFreeAreaBeforeLUN() {
        return freeAreaBeforeLUN;
    }
    public void setFreeAreaBeforeLUN(int[] freeAreaBeforeLUN) {
        this.freeAreaBeforeLUN = freeAreaBeforeLUN;
    }


    /**
     * @return str
     */
    public String getFreeAreaTableContext() {
        return freeAreaTableContext;
    }
    public void setFreeAreaTableContext(String str) {
        freeAreaTableContext = str;
    }


    /**
     * @return usedLUN
     */
    public String getUsedLUN() {
        return usedLUN;
    }
    /**
     * @param val
     */
    public void setUsedLUN(String val) {
        usedLUN = val;
    }

}
