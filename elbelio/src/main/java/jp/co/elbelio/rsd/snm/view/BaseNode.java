/*
 * Base for tree nodes: each node keeps its owning tree, a locale resolved once from that tree's
 * request, and an insertion-ordered key/value map. getKey flattens the map to "k=v,k=v", and the
 * static deserializeKey parses such a string back into an unordered HashMap. Subclasses override
 * the permission, license and array-support hooks, whose defaults are null, true and true.
 */
package jp.co.elbelio.rsd.snm.view;

import com.hitachi.truenorth.HiCommand.Base.frame.TreeNode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.StringTokenizer;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMLocaleResolver;
import jp.co.elbelio.rsd.snm.controller.OptionLicenseController;
import jp.co.elbelio.str.diskarray.UnitCondition;

/**
 * treeレイアウトを実現するための各ノードの基底クラス。
 * 
 */
public abstract class BaseNode implements TreeNode{
    
    /** 所属するツリー */
    protected BaseTree tree;
    
    /** このノードを表すユニークキー */
    protected LinkedHashMap keyMap;
    
    /** locale */
    protected Locale locale;

    /**
     * コンストラクタ。
     * 
     * @param tree {@link BaseTree}
     */
    public BaseNode(BaseTree tree) {
        this.tree = tree;
        // A LinkedHashMap keeps keys in the order addKey added them, so getKey returns the same
        // string for the same sequence of calls.
        this.keyMap = new LinkedHashMap();
        // The tree and its request must already be set, since the locale is resolved here in the
        // constructor.
        this.locale = SNMLocaleResolver.getInstance().getLocale(tree.getRequest());
    }
    
    /**
     * このノードが所属するツリーオブジェクトを返します。
     * 
     * @return このノードが所属するツリーオブジェクト
     */
    public BaseTree getTree() {
        return tree;
    }
    
    /**
     * カンマ区切りのkey群を返す。
     * 
     * @return カンマ区切りのkey群
     */
    public final String getKey() {
        // Example: addKey("a","1") then addKey("b","2") gives "a=1,b=2"; an empty map gives "".
        // For deserializeKey to restore the pairs, keys must not contain '=' and neither keys nor
        // values may contain ','.
        StringBuffer sb = new StringBuffer();
        boolean first = true;
        Iterator iter = keyMap.keySet().iterator();
        while (iter.hasNext()) {
            String key = (String)iter.next();
            String value = (String)keyMap.get(key);
            
            if (!first) {
                sb.append(",");
            }
            sb.append(key);
            sb.append("=");
            sb.append(value);
            first = false;
        }
        return sb.toString();
    }
    
    /**
     * keyを追加する。
     * 
     * @param key キー
     * @param value 値
     */
    public void addKey(String key, String value) {
        // Adding an existing key replaces its value but keeps its original position in getKey's
        // output.
        keyMap.put(key, value);
    }
    
    /**
     * 文字列からHashMapのデシリアライズする。
     * 
     * @param str デシリアライズ対象の文字列
     * @return HashMap
     */
    public static HashMap deserializeKey(String str) {
        HashMap map = new HashMap();
        StringTokenizer st = new StringTokenizer(str, ",");
        
        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            // Only the first '=' splits, so "a=b=c" maps a to "b=c". A token without '=' goes
            // under the empty key, and a later such token replaces an earlier one. StringTokenizer
            // skips empty tokens, so ",," adds nothing.
            int idx = token.indexOf("=");
            if (-1 == idx) {
                map.put("", token);
            }
            else {
                map.put(token.substring(0, idx), token.substring(idx + 1));
            }
        }
        
        return map;
    }    

    /**
     * 各ノードごとのkeyを取得する。
     * 
     * @return 各ノードごとのkey
     */
    public String getPermissionKey(){
        return null;
    }
    
    /**
     * ノードのライセンスが有効かどうか<br>
     * 初期値：true 各ノードは、必要に応じてオーバライドすること
     * @param optionLicenseController
     * @return true:OK、false:NG
     * @throws SNMException
     */
    public boolean isEnableLicense(OptionLicenseController optionLicenseController) throws SNMException {
    	return true;
    }
    
    /**
     * ノードの説明を返す。
     * 
     * @return ノードの説明
     */
    public final String getDescription() {
        return "";
    }
    
    /** 各ノードのSupportArray有効無効(設定値)を判定するメソッド*/
    public boolean isSupportArray(UnitCondition unitCondition, int installedHostAdp, int existInstallHostEx, boolean existHostExLic){
    	return true;
    }
    
}
