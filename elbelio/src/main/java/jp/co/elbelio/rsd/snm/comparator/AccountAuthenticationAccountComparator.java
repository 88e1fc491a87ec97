package jp.co.elbelio.rsd.snm.comparator;

import jp.co.Hitachi.soft.j2ee.commongui.ph1.bean.table.SortCondition;
import jp.co.elbelio.rsd.snm.bean.ViewAccountInfoBean;
import jp.co.elbelio.rsd.snm.common.AbstractComparator;

/**
 * 画面上のテーブル表示用 アカウント認証[アカウント情報一覧]
 * 画面上で選択された列に基づき並び替えをするクラス
 *
 */
public class AccountAuthenticationAccountComparator extends AbstractComparator {
    /**
     * ID。
     */
    private static final String COLUMN_ID_USER_ID = "userID";

    /**
     * ID。
     */
    private static final String COLUMN_ID_ACCOUNT_TYPE = "accountType";

    /**
     * ID。
     */
    private static final String COLUMN_ID_ACCOUNT_ENABLE = "accountEnable";
    
    /**
     * ID。
     */
    private static final String COLUMN_ID_NUMBER_SESSION = "numberSession";
    
    /**
     * ID。
     */
    private static final String COLUMN_ID_MODIFY_SESSION = "modifySession";
    /**
     * コンストラクタ
     * @param condition 並び替え条件
     * @throws IllegalArgumentException 引数が不正
     */
    public AccountAuthenticationAccountComparator(SortCondition condition)
    throws IllegalArgumentException {
        super(condition);
    }

    /**
     * 以降は２つの要素を比較します。
     *
     * @param ob1 ViewAccountInfoBean（１）
     * @param ob2 ViewAccountInfoBean（２）
     *
     * @return 比較結果
     */
    public int compare(Object ob1, Object ob2) {
        // An unknown column ID leaves the result at 0, so every pair compares equal. Negating for
        // descending order also reverses every tie-breaker down to user ID.
        int intResult = 0;
        ViewAccountInfoBean bean1 = (ViewAccountInfoBean) ob1;
        ViewAccountInfoBean bean2 = (ViewAccountInfoBean) ob2;

        if (isEquals(super.getColumnId(), COLUMN_ID_USER_ID)) {
            // User ID is the last key in every chain and has no tie-breaker of its own.
            intResult = doCompareUserID(bean1, bean2);
        } else if (isEquals(super.getColumnId(), COLUMN_ID_ACCOUNT_TYPE)) {
            intResult = doCompareAccountType(bean1, bean2);
        } else if (isEquals(super.getColumnId(), COLUMN_ID_ACCOUNT_ENABLE)) {
            intResult = doCompareAccountEnable(bean1, bean2);
        } else if (isEquals(super.getColumnId(), COLUMN_ID_NUMBER_SESSION)) {
            intResult = doCompareNumberSession(bean1, bean2);
        } else if (isEquals(super.getColumnId(), COLUMN_ID_MODIFY_SESSION)) {
            intResult = doCompareModifySession(bean1, bean2);
        }
        return super.isASC() ? intResult : -intResult;
    } //e method end

    /**
     * 以降の比較をユーザIDを通して行います。
     *
     * @param bean1 ViewAccountinfoBean_1
     * @param bean2 ViewAccountinfoBean_2
     *
     * @return int 比較結果
     */
    private int doCompareUserID(ViewAccountInfoBean bean1, ViewAccountInfoBean bean2) {
        // ユーザID
        return bean1.doCompareUserID(bean2);
    } //e method end
    
    /**
     * 以降の比較を利用者権限を通して行います。
     *
     * @param bean1 ViewAccountinfoBean_1
     * @param bean2 ViewAccountinfoBean_2
     *
     * @return int 比較結果
     */
    private int doCompareAccountType(ViewAccountInfoBean bean1, ViewAccountInfoBean bean2) {
        int intResult = 0;
        // 利用者権限
        intResult = bean1.doCompareAccountType(bean2);
        // Equal account types fall back to user ID, so rows are ordered by user ID within each
        // type.
        if(intResult == 0){
            // あとはユーザIDで比較する。
            intResult = doCompareUserID(bean1, bean2);
        }
        return intResult;
    } //e method end
    
    /**
     * 以降の比較をアカウント有効/無効を通して行います。
     *
     * @param bean1 ViewAccountinfoBean_1
     * @param bean2 ViewAccountinfoBean_2
     *
     * @return int 比較結果
     */
    private int doCompareAccountEnable(ViewAccountInfoBean bean1, ViewAccountInfoBean bean2) {
        int intResult = 0;
        // アカウント有効/無効
        intResult = bean1.doCompareAccountEnable(bean2);
        // The chain is enable state, then account type, then user ID.
        if(intResult == 0){
            // あとは利用者権限で比較する。
            intResult = doCompareAccountType(bean1, bean2);
        }

        return intResult;
    } //e method end
    
    /**
     * 以降の比較をセッション数を通して行います。
     *
     * @param bean1 ViewAccountinfoBean_1
     * @param bean2 ViewAccountinfoBean_2
     *
     * @return int 比較結果
     */
    private int doCompareNumberSession(ViewAccountInfoBean bean1, ViewAccountInfoBean bean2) {
        int intResult = 0;
        // セッション数
        intResult = bean1.doCompareNumberSession(bean2);
        // Equal session counts skip enable state and go straight to account type, then user ID.
        if(intResult == 0){
            // 要素の比較がすべて同じだったら、利用者権限で比較する。
            intResult = doCompareAccountType(bean1, bean2);
        }
        return intResult;
    } //e method end
    
    /**
     * パスワード変更日時を通して大小比較する。
     *
     * @param bean1 ViewAccountInfoBean_1
     * @param bean2 ViewAccountInfoBean_2
     *
     * @return int 比較結果
     */
    private int doCompareModifySession(ViewAccountInfoBean bean1, ViewAccountInfoBean bean2) {
        int intResult = 0;
        // パスワード変更日時
        intResult = bean1.doCompareModifySession(bean2);
        // Equal values fall back to account type, then user ID, the same as for session counts.
        if(intResult == 0){
            intResult = doCompareAccountType(bean1, bean2);
        }
        return intResult;
    } //e method end

}
