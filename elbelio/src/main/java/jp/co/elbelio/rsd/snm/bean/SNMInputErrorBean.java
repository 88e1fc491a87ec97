package jp.co.elbelio.rsd.snm.bean;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.AbstractBean;
import jp.co.elbelio.rsd.snm.common.SNMMessageUtil;

/**
 * SNM入力エラー情報を保持するBeanです
 */
public class SNMInputErrorBean extends AbstractBean {

    /**
     * エラーID
     */
    private String errID;

    /**
     * エラーメッセージ
     */
    private String errMsg;

    /**
     * エラーメッセージラベルキー
     */
    private String errLabelKey;

    /**
     * コンストラクタです
     * @param locale ロケール
     * @param errID エラーID
     * @param errMsg エラーメッセージ
     * @param errLabelKey エラーメッセージラベルキー
     */
    public SNMInputErrorBean(Locale locale, String errID, String errMsg, String errLabelKey){
        super(locale);

        this.errID          = errID;
        // errMsg may be null; getErrMsg then falls back to a lookup by errID.
        this.errMsg         = errMsg;
        this.errLabelKey    = errLabelKey;
    }

    /**
     * エラーIDのゲッターです
     * @return String エラーID
     */
    public String getErrID(){
        return errID;
    }

    /**
     * エラーIDのセッターです
     * @param errID エラーID
     */
    public void setErrID(String errID){
        this.errID  = errID;
    }

    /**
     * エラーメッセージラベルキーのゲッターです
     * @return String エラーメッセージラベルキー
     */
    public String getErrLabelKey(){
        return errLabelKey;
    }

    /**
     * エラーメッセージラベルキーのセッターです
     * @param errLabelKey エラーメッセージラベルキー
     */
    public void setErrLabelKey(String errLabelKey){
        this.errLabelKey    = errLabelKey;
    }

    /**
     * エラーメッセージのゲッターです
     * 未設定の場合はエラーIDからメッセージを取得します
     * @return String エラーメッセージ
     */
    public String getErrMsg(){
        // Only null triggers the lookup; an empty string is returned as is. The message is looked
        // up by errID and the inherited locale on every call and is not stored, so setErrMsg(null)
        // returns to the lookup.
        if(errMsg == null){
            return SNMMessageUtil.getMessage(errID, locale);
        }else{
            return errMsg;
        }
    }

    /**
     * エラーメッセージのセッターです
     * @param errMsg エラーメッセージ
     */
    public void setErrMsg(String errMsg){
        this.errMsg = errMsg;
    }
}
