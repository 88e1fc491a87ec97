package jp.co.elbelio.str.diskarray;

/**
 * Login Initiator　情報. <AOLIDEF>
 * <BR/>
 */
public class LoginInitiatorObject {
    /**
     * Only initiatorName can change after construction; the table index and iSCSI name are fixed.
     */
    private int table_index;
    private String iSCSI_Name;
    private String initiatorName;

    /**
     * Defaults to empty strings, not null, so the getters return "" until setInitiatorName stores
     * something else, which may be null.
     */
    public LoginInitiatorObject() {
        this(0, "", "");
    }

    public LoginInitiatorObject(int table_index, String iSCSI_Name) {
        // The initiator name starts empty and is filled in later through setInitiatorName.
        this(table_index, iSCSI_Name, "");
    }

    public LoginInitiatorObject(int table_index, String iSCSI_Name, String initiatorName) {
        this.table_index = table_index;
        this.iSCSI_Name = iSCSI_Name;
        this.initiatorName = initiatorName;
    }

    /**
     * Table Index情報取得.
     * @return Table Index
     */
    public int getTableIndex() {
        return table_index;
    }

    /**
     * iSCSI Name情報取得.
     * @return iSCSI Name
     */
    public String getISCSIName() {
        return iSCSI_Name;
    }

    /**
     * イニシエータ名情報setter.
     * @param initiatorName イニシエータ名
     */
    public void setInitiatorName(String initiatorName) {
    	this.initiatorName = initiatorName;
    }

    /**
     * イニシエータ名情報getter.
     * @return イニシエータ名
     */
    public String getInitiatorName() {
    	return initiatorName;
    }
}
