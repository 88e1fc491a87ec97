/*
 * Implements the external operations interface on top of the client session store and the array
 * controllers. startSession creates a client model for a new session ID and marks it external,
 * endSession removes it, loginArray stores array credentials on that model and logs into the named
 * array, and logoutArray logs out and resets the model's subsystem. Each public method logs its
 * start, rejects a null argument with code 32, and reaches the session store through
 * getClientManager. loginArray and logoutArray need an earlier startSession with the same ID, or
 * they fail with code 49, and lower-layer failures are mapped to OperationsException codes.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.ext.IOperationsController;
import jp.co.elbelio.rsd.snm.ext.LoginArrayInformation;
import jp.co.elbelio.rsd.snm.ext.OperationsException;
import jp.co.elbelio.rsd.snm.model.ClientAccessInfo;
import jp.co.elbelio.rsd.snm.model.ClientManager;
import jp.co.elbelio.rsd.snm.model.ClientModel;
import jp.co.elbelio.rsd.snm.model.CommonModel;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.ArrayAccessUser;
import jp.co.elbelio.str.diskarray.DFUnitParam;

/**
 * 外部インターフェース コントローラクラス。<BR>
 *
 */
public class OperationsControllerImpl implements IOperationsController {

    // クラス名
    private final String CLASS_NM = getClass().getName();


    /**
     * {@inheritDoc}<BR>
     */
    public void startSession(String sessionId) throws OperationsException {
        Object params[] = { sessionId };
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "startSession()", params);

        if (null == sessionId) {
            throw new OperationsException(1, 32L);
        }

        //ユーザ情報管理マネージャ取得
        ClientManager clientManager = getClientManager();

        // The lookup serves as an existence test. If getClientModel returns normally, the session
        // already exists and the call ends with code 48. Only an SNMException from the lookup
        // leads on to creating the model.
        try {
            //セッションIDからクライアント情報取得
            clientManager.getClientModel(sessionId);
            throw new OperationsException(1, 48L);

            //見つからなかった場合
        } catch (SNMException e) {

            //クライアント情報生成
            clientManager.createClientModel("", "", sessionId, null);

            // The model is fetched again after creation so that external mode is set on the stored
            // instance. A failed lookup here is reported as code 16.
            try {
                //生成したクライアント情報取得
                ClientModel clientModel = clientManager.getClientModel(sessionId);

                //外部モードを設定
                clientModel.setExternalMode(true);

            } catch (SNMException e2) {
                //本来ロジック的にここを通ることはない
                throw new OperationsException(1, 16L);
            }
        }


        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "startSession()", void.class);

    }



    /**
     * {@inheritDoc}<BR>
     */
    public void endSession(String sessionId) throws OperationsException {
        Object params[] = { sessionId };
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "endSession()", params);

        // Only a null ID is rejected here. An unknown ID goes straight to removeClientModel,
        // without the lookup that the other methods perform first.
        if (null == sessionId) {
            throw new OperationsException(1, 32L);
        }

        //ユーザ情報管理マネージャ取得
        ClientManager clientManager = getClientManager();

        //クライアント情報削除
        clientManager.removeClientModel(sessionId);


        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "endSession()", void.class);
    }


    /**
     * {@inheritDoc}<BR>
     */
    public void loginArray(String sessionId, LoginArrayInformation loginArrayInfo) throws OperationsException {
        Object params[] = { sessionId, loginArrayInfo };
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "loginArray()", params);

        if (null == sessionId) {
            throw new OperationsException(1, 32L);
        }
        if (null == loginArrayInfo) {
            throw new OperationsException(1, 32L);
        }

        //ユーザ情報管理マネージャ取得
        ClientManager clientManager = getClientManager();

        //クライアント情報取得
        ClientModel clientModel = null;

        // A missing session becomes code 49, so loginArray requires a prior startSession with the
        // same ID.
        try {
            clientModel = clientManager.getClientModel(sessionId);
        } catch (SNMException e) {
            //セッションが存在しない場合
            throw new OperationsException(1, 49L);
        }

        //クライアント情報更新(ユーザーID、パスワード)
        clientModel.setHssoUserID(loginArrayInfo.getUserId());
        clientModel.setHssoPassword(loginArrayInfo.getPassword());

        // The credentials are written to the client model and copied into an ArrayAccessUser
        // before the login is tried. They therefore stay on the model even if the login below
        // fails.
        ArrayAccessUser aaUser = new ArrayAccessUser(loginArrayInfo.getUserId(), loginArrayInfo.getPassword());

        //共通情報取得
        CommonController commnCtrl = CommonController.getInstance();
        CommonModel commonModel;

        //サブシステム接続情報のハッシュコード取得
        int unitParameterHashCode = 0;

        // The subsystem parameters are refreshed for this client before the named array's
        // parameter model is looked up. The hash code of that model is kept in the
        // ClientAccessInfo, and any SNMException in these steps becomes code 16.
        try {
            commonModel = commnCtrl.getCommonModel();
            commonModel.refreshSubsystemParamsForExternal(clientModel);
            unitParameterHashCode = commonModel.getSubsystemparamModel(loginArrayInfo.getArrayName()).hashCode();
        } catch (SNMException e) {
            throw new OperationsException(1, 16L);
        }

        ClientAccessInfo clientAccessInfo = new ClientAccessInfo(loginArrayInfo.getArrayName(), aaUser, unitParameterHashCode);
        // The access info is put into the map under its unit name, so a later login that yields
        // the same unit name replaces the earlier entry.
        clientModel.getClientAccessInfoMap().put(clientAccessInfo.getUnitName(), clientAccessInfo);

        SubsystemController subsystemCtrl = SubsystemController.getInstance();
        Locale locale = Locale.getDefault();

        //アレイにログイン
        try {
            String arrayName = loginArrayInfo.getArrayName();
            // The registration check runs before getSubsystemModel is asked for the array. An
            // unregistered array therefore fails with 64, and a rejected DF type with 65, before
            // that call is made.
            checkArrayRegisteredParam(arrayName);

            subsystemCtrl.getSubsystemModel(sessionId, arrayName, locale);

        } catch (SNMException e) {
            int errorCode = e.getAPIErrorCode();

            // A non-zero API error code is passed on with category 0 and widened to an unsigned
            // long by the mask. An error code of -1 becomes 4294967295, while 5 stays 5. Without
            // an API code the failure becomes code 16.
            if (0 != errorCode) {
                //APIのエラーコードを返す
                throw new OperationsException(0, 0xffffffffL & errorCode);
            }
            //エラーコードがない場合
            else {
                throw new OperationsException(1, 16L);
            }
        }


        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "loginArray()", void.class);
    }


    /**
     * {@inheritDoc}<BR>
     */
    public void logoutArray(String sessionId) throws OperationsException {
        Object params[] = { sessionId };
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "logoutArray()", params);

        if (null == sessionId) {
            throw new OperationsException(1, 32L);
        }

        //ユーザ情報管理マネージャ取得
        ClientManager clientManager = getClientManager();

        //クライアント情報取得
        ClientModel clientModel = null;

        try {
            clientModel = clientManager.getClientModel(sessionId);
        } catch (SNMException e) {
            //セッションが存在しない場合
            throw new OperationsException(1, 49L);
        }

        //サブシステムモデル取得
        SubsystemModel subsystemModel = clientModel.getSubsystemModel();

        // When the client has no subsystem model, nothing is logged out and the call still returns
        // normally. Otherwise the unit logout runs before the model's subsystem is reset.
        if (null != subsystemModel) {
            //サブシステムログアウト
            subsystemModel.getUnitLoginController(Locale.getDefault()).logoutUnit(clientModel);

            //サブシステム情報を初期化
            clientModel.initSubsystemModel();
        }


        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "logoutArray()", void.class);
    }


    /**
     * ユーザ情報管理マネージャ取得
     * @return ユーザ情報管理マネージャ マネージャ
     * @throws OperationsException 共通処理で例外が返った場合
     */
    private ClientManager getClientManager() throws OperationsException {
        //共通コントローラ取得
        ClientController clientCtrl = ClientController.getInstance();

        // A missing controller or manager is reported as code 17, so callers never receive a null
        // manager.
        if (null == clientCtrl) {
            throw new OperationsException(1, 17L);
        }

        //ユーザ情報管理マネージャ取得
        ClientManager clientManager = clientCtrl.getClientManager();

        if (null == clientManager) {
            throw new OperationsException(1, 17L);
        }

        return clientManager;
    }



    /**
     * アレイが登録済みで、直結構成でないか判定する<BR>
     * <br>
     * @param arrayName アレイ名
     * @throws OperationsException アレイが未登録、または直結構成の場合
     */
    private static void checkArrayRegisteredParam(String arrayName) throws OperationsException, SNMException {
        // Looks up the array's DFUnitParam by name through the common model. A null parameter
        // gives code 64, and a DF type below 5 (for example 4) gives 65, while 5 or more passes.
        // An SNMException from the lookup chain is left to the caller, which in loginArray maps it
        // to an API code or 16.
        DFUnitParam param = CommonController.getInstance().getCommonModel().getArrayController().getDFUnitParam(arrayName);
        if (null == param) {
            throw new OperationsException(1, 64L);
        } else if (param.getDFType() < 5) {
            throw new OperationsException(1, 65L);
        }
    }

}
