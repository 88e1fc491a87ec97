/*
 * Carries an LU number and an array of sub-LUN strings to the LU information set screen.
 */
package jp.co.elbelio.rsd.snm.bean;

/**
 * LU情報セット画面へのパラメータを表すBeanです.
 *
 */
public class AddLUParamBean {
    private String luNo;
    private String[] subLuns;

    public String getLuNo() {
        return luNo;
    }

    public void setLuNo(String luNo) {
        this.luNo = luNo;
    }

    public String[] getSubLuns() {
        return subLuns;
    }

    public void setSubLuns(String[] subLuns) {
        // The array reference is stored as given and returned the same way.
        this.subLuns = subLuns;
    }
}
