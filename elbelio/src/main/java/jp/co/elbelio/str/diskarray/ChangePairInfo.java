package jp.co.elbelio.str.diskarray;

/**
 * Parameters for changing a pair.
 */
public class ChangePairInfo extends ApiData {
    /** Is there CTG which execute Split. */
    private int ctg_copytype;

    /** Execute Split for multi CTG. */
    private int ctg_valid;

    /** Information for multi CTG. */
    private SpecifyCTGInfo ctg_info;

    /** Information for target pair. */
    private SpecifyPairInfo pair_info;

    /** Pair attribute. */
    private int pair_attr;

    /** Remote ID. */
    private String remote_serial;

    /** New pair name. */
    private String new_pair_name = "";

    /** Copy speed. */
    private int copy_speed;

    /**
     * Constructor.
     */
    public ChangePairInfo() {
        // Starts as "" rather than null, so getRemoteSerial returns "" until set. The setter
        // itself accepts null.
        remote_serial = "";
    }


    /**
     * Set whether split is executed by CTG or pair.
     *
     * @param value    Split is executed by CTG / by pair
     */
    public void setCtgCopyType(int value) {
        // Stored unchecked, like the other setters in this class.
        this.ctg_copytype = value;
    }


    /**
     * Set Split execution for multi CTG.
     *
     * @param   val    Split execution for mutli CTG (1:Valid / 0:Invalid)
     */
    public void setCtgValid(int val) {
        this.ctg_valid = val;
    }


    /**
     * Set information of multi CTG.
     *
     * @param ctg_info Information for multi CTG
     * @see    SpecifyCTGInfo
     */
    public void setCtgInfo(SpecifyCTGInfo ctg_info) {
        // Keeps the passed reference, so later changes to that object show here. Stays null until
        // set.
        this.ctg_info = ctg_info;
    }


    /**
     * Set information for target pair.
     *
     * @param pair_info Information of target pair.
     * @see    SpecifyPairInfo
     */
    public void setPairInfo(SpecifyPairInfo pair_info) {
        // Keeps the passed reference, so later changes to that object show here. Stays null until
        // set.
        this.pair_info = pair_info;
    }


    /**
     * Set New pair name.
     *
     * @param new_pair_name    New pair name.
     */
    public void setNewPairName(String new_pair_name) {
        // Replaces the "" default, and null is accepted.
        this.new_pair_name = new_pair_name;
    }


    /**
     * Set copy speed.
     *
     * @param    copy_speed   Copy speed
     */
    public void setCopySpeed(int copy_speed) {
        this.copy_speed = copy_speed;
    }


    /**
     * Get remote serial.
     *
     * @return Remote serial
     */
    public String getRemoteSerial() {
        return remote_serial;
    }

    /**
     * Set the Remote Serial of ChangePairInfo.
     *
     * @param remote_serial the new remote serial
     */
    public void setRemoteSerial(String remote_serial) {
        this.remote_serial = remote_serial;
    }

    /**
     * Get pair attr.
     *
     * @return Pair attr
     */
    public int getPairAttr() {
        return pair_attr;
    }

    /**
     * Set Pair Attr.
     *
     * @param pair_attr Pair attr
     */
    public void setPairAttr(int pair_attr) {
        this.pair_attr = pair_attr;
    }
}
