package jp.co.elbelio.rsd.snm.bean;

import jp.co.elbelio.rsd.snm.common.SNMUrlResolver;

/**
 * SNM画面エラーを保持するBeanです
 */
public class SNMPageErrorBean{

    /**
     * ページのエラーメッセージ
     */
    private String pageErrorMsg;

    /**
     * エラーID
     */
    private String pageErrorID;

    /**
     * エラーアイコン画像パス
     */
    private String pageErrorIconPath;

    /**
     * ページエラーメッセージのゲッターです
     * @return String pageErrorMsg ページエラーメッセージ
     */
    public String getPageErrorMsg(){
        return pageErrorMsg;
    }

    /**
     * ページエラーメッセージのセッターです
     * @param pageErrorMsg ページエラーメッセージ
     */
    public void setPageErrorMsg(String pageErrorMsg){
        this.pageErrorMsg   = pageErrorMsg;
    }

    /**
     * ページエラーIDのゲッターです
     * @return String pageErrorID ページエラーID
     */
    public String getPageErrorID(){
        return pageErrorID;
    }

    /**
     * ページエラーIDのセッターです
     * @param pageErrorID ページエラーID
     */
    public void setPageErrorID(String pageErrorID){
        this.pageErrorID    = pageErrorID;
    }

    /**
     * ページエラーアイコン画像パスのゲッターです
     * @return pageErrorIconPath ページエラーアイコン画像パス
     */
    public String getPageErrorIconPath(){
        // The image directory is fetched on every call, so the result follows the resolver's
        // current value.
        String imgPath = SNMUrlResolver.getInstance().getImagePath();
        // Always inserts one '/'. An unset icon path gives a string ending in "/null", because
        // Java concatenation writes null that way.
        return imgPath + "/" +this.pageErrorIconPath;
    }

    /**
     * ページエラーアイコン画像パスのセッターです
     * @param pageErrorIconPath ページエラーアイコン画像パス
     */
    public void setPageErrorIconPath(String pageErrorIconPath){
        this.pageErrorIconPath  = pageErrorIconPath;
    }
}
