/*
 * Carries the settings for a restore request: a division value, a ctg validity value, and ctg and
 * pair descriptors. Each is set independently by its own setter, with no getters or checks.
 */
package jp.co.elbelio.str.diskarray;

public class RestoreSIPairInfo extends ApiData
{
    private int set_division;
    private int ctg_valid;
    private SpecifyCTGInfo ctg_info;
    private SpecifyPairInfo pair_info;

    public void setSetDivision(int set_division) {
        this.set_division = set_division;
    }

    public void setCtgValid(int ctg_valid) {
        this.ctg_valid = ctg_valid;
    }

    public void setCtgInfo(SpecifyCTGInfo ctg_info) {
        this.ctg_info = ctg_info;
    }

    public void setPairInfo(SpecifyPairInfo pair_info) {
        this.pair_info = pair_info;
    }

}
