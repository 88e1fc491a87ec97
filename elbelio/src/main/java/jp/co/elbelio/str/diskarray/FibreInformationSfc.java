package jp.co.elbelio.str.diskarray;

/** Class for Fibre Information(Subsystem).
                             It is lower class of STD.
                Hierarchy is	 STD->Fibre Information->Subsystem.
 */
public class FibreInformationSfc extends ApiData {
    //=== Fields ===
    /** It is the version No. of firmware in BIU module.  */
    private String  biu;
    /**
     * Version fields have getters only; their values are set inside the package, as copy and
     * makeDummy do.
     */
    public String getBiuRev(){return this.biu;}

    /** It is the version No. of Sequence Manager(SM). */
    private String   sequence;
    public String getSequenceManagerRev(){return this.sequence;}

    /** It is the version No. of OS firmware. */
    private String   oper_firmware;
    public String getOperFirmwareRev(){return this.oper_firmware;}

    /** It is the version No. of POST firmware.  */
    private String   post_firmware;
    public String getPostFirmwareRev(){return this.post_firmware;}

    /** It is the version No. of Endec.  */
    private String	  endec;
    public String getEndecRev(){return this.endec;}

    /** It is the version No. of FC-PH. */
    private String	  fc_ph;
    public String getFc_PhLev(){return this.fc_ph;}

    //=== Methods ===
    /**  It is constructor not to be used from the users' application.
     *  <p>Constructor.
     */
    FibreInformationSfc(){}

    /** copyメソッド。自身のコピーを返す。
     *  <p>Copy構築子<BR>
     *  コピー構築中のオブジェクトのフィールドに、
     *  this Object のフィールドの内容をセットする。
     * @return コピーされた自身のオブジェクト
     */
    public FibreInformationSfc copy(){
        // Strings are immutable, so copying the references gives an independent copy.
        FibreInformationSfc dest = new FibreInformationSfc();
        dest.biu = this.biu;
        dest.sequence = this.sequence;
        dest.oper_firmware = this.oper_firmware;
        dest.post_firmware = this.post_firmware;
        dest.endec = this.endec;
        dest.fc_ph = this.fc_ph;
        return dest;
    }

    //--- Stub ---
    static FibreInformationSfc makeDummy(){
        // Fixed version strings for stubs; fc_ph uses a two-part form, unlike the eight-character
        // values.
        FibreInformationSfc ret = new FibreInformationSfc();
        ret.biu = "00000000";
        ret.sequence = "11111111";
        ret.oper_firmware = "22222222";
        ret.post_firmware = "33333333";
        ret.endec = "44444444";
        ret.fc_ph = "55/66";
        return ret;
    }

}
