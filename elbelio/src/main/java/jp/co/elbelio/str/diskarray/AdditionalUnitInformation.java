/*
 * Holds one unit's timing, count, type and status values as plain ints, with setters and getters
 * that store and return them unchanged, plus a copy method that duplicates them into a new
 * instance.
 */
package jp.co.elbelio.str.diskarray;

public class AdditionalUnitInformation extends ApiData {
    /**
     * A marker value kept apart from the small status and subcode codes below; the setters never
     * check a field against any of these constants.
     */
    public static final int ADDITIONAL_UNIT_CONNECT_CTU                       = 0xFE;
    /**
     * Values for the unit status field, 0 to 2.
     */
    public static final int ADDITIONAL_UNIT_STATUS_NORMAL                     = 0;
    public static final int ADDITIONAL_UNIT_STATUS_EXEC                       = 1;
    public static final int ADDITIONAL_UNIT_STATUS_ERROR                      = 2;
    /**
     * Values for the unit status subcode field, 0 to 5; they reuse the same small numbers as the
     * status codes, so a value of 1 means something different depending on which field it was read
     * from.
     */
    public static final int ADDITIONAL_UNIT_STATUS_SUBCODE_CHANGE_MICRO       = 0;
    public static final int ADDITIONAL_UNIT_STATUS_SUBCODE_UNIT_WARNING       = 1;
    public static final int ADDITIONAL_UNIT_STATUS_SUBCODE_CHANGE_ENC_MICRO   = 2;
    public static final int ADDITIONAL_UNIT_STATUS_SUBCODE_BACKEND_EXEC       = 3;
    public static final int ADDITIONAL_UNIT_STATUS_SUBCODE_UNIT_UNSUPPORTED   = 4;
    public static final int ADDITIONAL_UNIT_STATUS_SUBCODE_UNIT_ALARM         = 5;

    /**
     * Fields start at 0 until a setter is called, which equals the normal status and the first
     * subcode value.
     */
    private int inquiry_time;
    private int polling_time;
    private int time_out;
    private int add_unit_num;
    private int connect_unit_num;
    private int unit_type;
    private int unit_status;
    private int unit_status_subcode;

    public void setInquiryTime(int inquiry_time) {
        this.inquiry_time = inquiry_time;
    }

    public int getInquiryTime() {
        return this.inquiry_time;
    }

    public void setPollingTime(int polling_time) {
        this.polling_time = polling_time;
    }

    public int getPollingTime() {
        return this.polling_time;
    }

    public void setTimeOut(int time_out) {
        this.time_out = time_out;
    }

    public int getTimeOut() {
        return this.time_out;
    }

    public void setAddUnitNum(int add_unit_num) {
        this.add_unit_num = add_unit_num;
    }

    public int getAddUnitNum() {
        return this.add_unit_num;
    }

    public void setConnectUnitNum(int connect_unit_num) {
        this.connect_unit_num = connect_unit_num;
    }

    public int getConnectUnitNum() {
        return this.connect_unit_num;
    }

    public void setUnitType(int unit_type) {
        this.unit_type = unit_type;
    }

    public int getUnitType() {
        return this.unit_type;
    }

    public void setUnitStatus(int unit_status) {
        this.unit_status = unit_status;
    }

    public int getUnitStatus() {
        return this.unit_status;
    }

    public void setUnitStatusSubcode(int unit_status_subcode) {
        this.unit_status_subcode = unit_status_subcode;
    }

    public int getUnitStatusSubcode() {
        return this.unit_status_subcode;
    }

    /**
     * Builds a new object through the no-argument constructor and copies only the eight fields
     * declared here; any state held by ApiData is not carried over by this method. Because every
     * field is an int, changing the copy later never affects the original.
     */
    public AdditionalUnitInformation copy() {
        AdditionalUnitInformation new_obj = new AdditionalUnitInformation();
        new_obj.inquiry_time = this.inquiry_time;
        new_obj.polling_time = this.polling_time;
        new_obj.time_out = this.time_out;
        new_obj.add_unit_num = this.add_unit_num;
        new_obj.connect_unit_num = this.connect_unit_num;
        new_obj.unit_type = this.unit_type;
        new_obj.unit_status = this.unit_status;
        new_obj.unit_status_subcode = this.unit_status_subcode;
        return new_obj;
    }
}
