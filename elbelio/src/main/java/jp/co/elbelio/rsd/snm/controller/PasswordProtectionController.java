/*
 * Manages the user accounts registered on the disk array behind BaseController: counting,
 * registering, changing, deleting one user and deleting all users. Each method logs its start and
 * end and converts DiskArrayException into SNMException. The single-user operations reject a null
 * UserInfoBean with a bad-argument code, turn each bean into the DFUserInfo the API takes, and
 * pass it through getArrayAllInfo. The count and delete-all operations first ask getArrayAllInfo
 * for the current controller number and pass that number on.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.UserInfoBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.DFUserInfo;
import jp.co.elbelio.str.diskarray.DiskArrayException;

public class PasswordProtectionController extends BaseController {

    /**
     * クラス名
     */
    private final String CLASS_NM = getClass().getName();

    /**
     * コンストラクタ。<BR>
     * @param subsystemModel コントローラが使用するモデルクラス
     * @param unitName ディスクアレイ名称
     * @param locale 使用するロケール
     */
    public PasswordProtectionController(SubsystemModel subsystemModel, String unitName, Locale locale) {
        // Hands the model, unit name and locale to BaseController, which supplies getArrayAllInfo
        // and the subsystem used below, then logs the creation at DEBUG level.
        super(subsystemModel, unitName, locale);
        Object params[] = { subsystemModel, unitName, locale };
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, params, SNMMgrLogger.DEBUG);
    }

    /**
     * ユーザ数を取得する。<BR>
     * @return 登録されているユーザ数
     * @throws SNMException 登録済みのユーザ数取得に失敗
     */
    public int getUserCount() throws SNMException {

        // メソッド開始メッセージ
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
                "getUserCount()", null);

        // The count is read for the controller number that getCurrentControllerEXT reports. A 0
        // returned from this method comes from the API, because a failure throws instead of
        // falling through with the initial value.
        int ret = 0;

        // 登録済みユーザ数取得処理
        try {
            // 搭載しているDKCを取得
            int targetDKC = getArrayAllInfo().getCurrentControllerEXT();

            // 登録ユーザ数取得
            ret = getArrayAllInfo().getDFUserRegistEXT(targetDKC).getUserCount();
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        // 処理終了メッセージ
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,
                "getUserCount()", new Integer(ret));

        return ret;
    }

    /**
     * ユーザ登録を行う。<BR>
     * @param newUserInfo UserInfoBean 新規ユーザ情報
     * @throws SNMException ユーザ登録に失敗
     */
    public void registUser(UserInfoBean newUserInfo) throws SNMException {

        // 処理開始メッセージ
        Object[] params = {newUserInfo};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
                "registUser()", params);

        // 引数確認
        if (null == newUserInfo) {
            // 引数が不正である場合
            throw new SNMException("DMEGFF0000");
        }

        // APIの引数であるDFUserInfoを取得
        DFUserInfo userInfo = newUserInfo.getDFUserInfo();

        // ユーザ登録
        try {
            // Reached only with a non-null bean, so getDFUserInfo is never called on null. The
            // converted DFUserInfo goes to registUserEXT unchanged.
            getArrayAllInfo().registUserEXT(userInfo);
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        // 処理終了メッセージ
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,
                "registUser()", void.class);
    }

    /**
     * ユーザ変更を行う。<BR>
     * @param oldUserInfo 変更前のユーザ情報
     * @param newUserInfo 変更後のユーザ情報
     * @throws SNMException ユーザ変更に失敗
     */
    public void changeUser(UserInfoBean oldUserInfo, UserInfoBean newUserInfo) throws SNMException {

        // 処理開始メッセージ
        Object[] params = {oldUserInfo, newUserInfo};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
                "changeUser()", params);

        // 引数確認
        if ((null == oldUserInfo) ||
                null == newUserInfo) {
            // 引数が不正である場合
            throw new SNMException("DMEGFF0000");
        }

        // APIの引数であるDFUserInfoを取得
        DFUserInfo oldDFUserInfo = oldUserInfo.getDFUserInfo();
        DFUserInfo newDFUserInfo = newUserInfo.getDFUserInfo();

        // ユーザ変更
        try {
            // The old and new DFUserInfo are passed together, old first. A null for either bean
            // stops the call earlier with the bad-argument code.
            getArrayAllInfo().changeUserEXT(oldDFUserInfo, newDFUserInfo);
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        // 処理終了メッセージ
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,
                "changeUser()", void.class);
    }

    /**
     * ユーザ削除を行う。<BR>
     * @param delUserInfo UserInfoBean 削除ユーザ情報
     * @throws SNMException ユーザ削除に失敗
     */
    public void deleteUser(UserInfoBean delUserInfo) throws SNMException {

        // 処理開始メッセージ
        Object[] params = {delUserInfo};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
                "deleteUser()", params);

        // 引数確認
        if (null == delUserInfo) {
            // 引数が不正である場合
            throw new SNMException("DMEGFF0000");
        }

        // APIの引数であるDFUserInfoを取得
        DFUserInfo userInfo = delUserInfo.getDFUserInfo();

        // ユーザ削除
        try {
            // Reached only with a non-null bean, and the converted DFUserInfo identifies the user
            // that deleteUserEXT removes.
            getArrayAllInfo().deleteUserEXT(userInfo);
        } catch (DiskArrayException e) {
            throw new SNMException(e);
        }

        // 処理終了メッセージ
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,
                "deleteUser()", void.class);
    }

    /**
     * 全ユーザ削除を行う。<BR>
     * @throws SNMException ユーザ削除に失敗
     */
    public void deleteAllUser() throws SNMException {

        // 処理開始メッセージ
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM,
                "deleteAllUser()", null);

        // ユーザ削除
        try {
            // マスタコントローラ指定
            int DKC = getArrayAllInfo().getCurrentControllerEXT();

            // 全ユーザ削除
            subsystem.getUtility().DF_DeleteAllUser(subsystem.getDFUnit(), DKC);
        } catch (DiskArrayException e) {
            // Failures surface here as SNMException from both steps: the controller lookup and the
            // utility's DF_DeleteAllUser. The latter runs on the subsystem's DF unit directly
            // rather than through getArrayAllInfo.
            throw new SNMException(e);
        }

        // 処理終了メッセージ
        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM,
                "deleteAllUser()", void.class);
    }
}
