package jp.co.elbelio.rsd.snm.view.groups.luexp.form;

import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;

public class AddLUForm extends AsyncTaskForm {

    //LUNo
    private String luNo;

    // target LUNs
    private String[] subLuns;


    /**
     * @return LUNo
     */
    public String getLuNo() {
        return luNo;
    }


    /**
     * @param luNo LUNo
     */
    public void setLuNo(String luNo) {
        this.luNo = luNo;
    }


    /**
     * @return sub LUs
     */
    public String[] getSubLuns() {
        return subLuns;
    }


    /**
     * @param subLuns sub LUs
     */
    public void setSubLuns(String[] subLuns) {
        this.subLuns = subLuns;
    }
}
