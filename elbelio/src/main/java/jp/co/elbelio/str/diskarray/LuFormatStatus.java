/*
 * Holds the format state of one logical unit as a status code, a percent, a sense key and a sense
 * code, and renders it as a percent, a result message or a debug string. Fields are set only
 * inside the package: the package-private constructor and the two makeDummy builders write them
 * directly, and the public getters read them. The static changeResultList maps a separate array of
 * result codes to messages without touching any instance.
 */
package jp.co.elbelio.str.diskarray;

public class LuFormatStatus extends ApiData {

      /** format status NORMAL */
    public static final int NORMAL          = 0;

      /** format status EXEC */
    public static final int EXEC            = 1;

      /** format status ERROR */
    public static final int ERROR           = 2;

      /** format status ERROR_NO_SSB */
    public static final int ERROR_NO_SSB    = 3;

      /** format status ABORT */
    public static final int ABORT           = 4;

     /** format status */
    private int status;

     /** format percent */
    private int percent;

     /** format sense keycode */
    private int err_code_sense_key ;

     /** format sense code */
    private int err_code_sense_code ;


    /** <p>
      * LuFormatStatus constructor
      */
    LuFormatStatus() {
    }


    /** <p>
      * @return the status
      */
    public int getStatus() {
        return status;
    }

    /** <p>
      * @return the percent
      */
    public int getPercent() {
        // NORMAL returns 100 whatever percent holds; every other status returns the stored value.
        if (status == NORMAL) return 100;

        return percent;
    }

    /** <p>
      * @return the err_code_sense_key
      */
    public int getSensKey() {
        return err_code_sense_key;
    }

    /** <p>
      * @return the err_code_sense_code
      */
    public int getSensCode() {
        return err_code_sense_code;
    }

    /**
     * The returned array is the same length as resultlist. A 0 code becomes the success text, and
     * every other code takes the condition message of a DiskArrayException built from that code.
     */
    public static String[] changeResultList(int[] resultlist) {
        String retList[] = new String[resultlist.length];
        for(int i = 0; i < resultlist.length; i++) {
            if (0 == resultlist[i]) {
                retList[i] = "Completed Successfully.";
                continue;
            }
            DiskArrayException e = new DiskArrayException(resultlist[i]);
            retList[i] = e.getConditionMessage();
        }
        return retList;
    }

    /** <p>
      * @return the result message of the format status
      */
    public String getMessage() {
        // Only NORMAL and ERROR get their own text; EXEC, ERROR_NO_SSB, ABORT and unknown codes
        // keep this default.
        String retStr = "Abnormal End.";
        switch(status) {
            case NORMAL:
                retStr = "Completed Successfully.";
                break;
            case ERROR:
                retStr = "CHECK CONDITION";
                // The sense key is padded to two hex digits and the sense code to four, with
                // leading zeros taken from this string; key 1 and code 0x36 give "CHECK
                // CONDITION(01-0036)".
                String offsetStr = "00000";
                String offlabel = "(";
                String key = Integer.toHexString(err_code_sense_key);
                offlabel += offsetStr.substring(0, 2 - key.length());
                offlabel += key;
                offlabel += "-";
                key = Integer.toHexString(err_code_sense_code);
                offlabel += offsetStr.substring(0, 4 - key.length());
                offlabel += key;
                offlabel += ")";
                retStr += offlabel;
                break;
        }
        return retStr;
    }

    /** <p>
      * format status to String
      */
    private String statusToString(){
        String str = "";
        switch(getStatus()) {
            case NORMAL:         str = "NORMAL";            break;
            case EXEC:           str = "EXEC";              break;
            case ERROR:          str = "ERROR";             break;
            case ERROR_NO_SSB:   str = "ERROR_NO_SSB";      break;
            case ABORT:          str = "ABORT";             break;
            default:             str = "!!!! UNKNOWN !!!!"; break;
        }
        return str;
    }

    public String toString() {
        String strbuf = "[Format Status]";
        // Prints the stored percent field, so unlike getPercent it does not substitute 100 for
        // NORMAL; the error line shows both sense values in decimal.
        strbuf += "\n    Status : " + statusToString() + "   " + percent + "%";
        if( status == ERROR ){
            strbuf += "\n    Error  : " + err_code_sense_key + "/" + err_code_sense_code;
        }
        return strbuf;
    }

    /**
     * Starts with 64 entries that are NORMAL at 100 percent, then applies the first six pairs of
     * resultlist and lulist, so both arrays need at least six elements and each used lulist value
     * must be 0 to 63.
     */
    static
    LuFormatStatus[] makeDummy(int[] resultlist, int[] lulist) {
        LuFormatStatus[] retList = new LuFormatStatus[64];
        for(int i = 0; i < 64; i++) {
            retList[i] = new LuFormatStatus();
            retList[i].status = NORMAL;
            retList[i].percent = 100;
        }

        for(int i = 0; i < 6; i++) {
            if (resultlist[i] == 0) {
                continue;
            }
            int lu = lulist[i];
            int res = resultlist[i];
            // A nonzero result marks the unit as running at 100 minus the result, so 30 gives 70
            // percent. Unit 1 with result 40 becomes ERROR with key 1 and code 0x36 at 60 percent.
            retList[lu].status = EXEC;
            if (lu == 1 && resultlist[i] == 40) {
                retList[lu].status = ERROR;
                retList[lu].err_code_sense_key = 1;
                retList[lu].err_code_sense_code = 0x36;
            }
            retList[lu].percent = 100 - res;
        }
        return retList;
    }

    public static
    LuFormatStatus makeDummy(int percent0,int factor) {
        LuFormatStatus ret = new LuFormatStatus();
        ret.status = EXEC;
        ret.err_code_sense_key = 0;
        ret.err_code_sense_code = 0;

        // percent0 modulo 5 picks a base that is scaled by factor: percent0 7 with factor 2 gives
        // case 2 and 68 percent. A negative percent0 matches no case and leaves percent at 0.
        switch(percent0 % 5){
            case 0 : ret.percent = 20  * factor;break;
            case 1 : ret.percent = 48  * factor;break;
            case 2 : ret.percent = 34  * factor;break;
            case 3 : ret.percent = 100 * factor;break;
            case 4 : ret.percent = 80  * factor;break;
        }

        // A scaled value above 100 is clamped and reported as finished: base 34 with factor 3
        // gives 102, which becomes NORMAL at 100.
        if (ret.percent > 100) {
            ret.status = NORMAL;
            ret.percent = 100;
        }
        return ret;
    }

}
