package jp.co.elbelio.str.diskarray;

/**
 * LU Access Level<ASLPDEF>.
 * 
 */
public class LuAccessLevel extends ApiData {

    /**
     * Plain holder for one LU's access setting. No value is range-checked.
     */
    private int lu;
    private int access_level;
    private int retention_term;
    
    /**
     * デフォルトのコンストラクタ.
     * 
     */
    public LuAccessLevel() {
        // All three fields stay 0 until the setters are called.
        super();
    }
    
    /**
     * コンストラクタ.
     * 
     * @param lu LUN
     * @param access_level Access Level
     * @param retention_term Retention Term
     */
    public LuAccessLevel(int lu, int access_level, int retention_term) {
        // The arguments are stored unchecked, so negative or out-of-range values pass through
        // unchanged.
        super();
        this.lu = lu;
        this.access_level = access_level;
        this.retention_term = retention_term;
    }
    
    /**
     * LUN<ASLPDEF>.
     *
     * @return LUN
     */
    public int getLu() {
        return lu;
    }
    
    /**
     * LU番号設定　 .
     * 
     * @param lu LUN
     */
    public void setLu(int lu) {
        this.lu = lu;
    }
    
    /**
     * Access Level<ASLPDEF>.
     * 　
     * @return Access Level
     */
    public int getAccessLevel() {
        return access_level;
    }
    
    /**
     * Access Level設定　 .
     * 
     * @param access_level Access Level
     */
    public void setAccessLevel(int access_level) {
        this.access_level = access_level;
    }
    
    /**
     * Retention Term<ASLPDEF>.
     *
     * @return Retention Term
     */
    public int getRetentionTerm() {
        return retention_term;
    }
    
    /**
     * Retention Term設定　 .
     * 
     * @param retention_term  Retention Term
     */
    public void setRetentionTerm(int retention_term) {
        this.retention_term = retention_term;
    }
    
}
