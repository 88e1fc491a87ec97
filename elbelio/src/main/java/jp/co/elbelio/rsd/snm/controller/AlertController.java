/*
 * Reads alert and failed-part data from one disk-array subsystem and turns it into beans for an
 * alert dialog. getAlert asks the array for one alert kind through DF_AlertCheckEx.
 * getObstPartsInformation and getCTUNumber each make their own DF_GetObstPartsInformation call, so
 * every call reads the array afresh and nothing is kept between calls. Array failures are rethrown
 * as SNMException, and every method logs its entry and exit.
 */
package jp.co.elbelio.rsd.snm.controller;

import java.util.Locale;

import jp.co.elbelio.rsd.snm.bean.AlertCheckBean;
import jp.co.elbelio.rsd.snm.bean.ObstPartsInfoBean;
import jp.co.elbelio.rsd.snm.bean.ObstPartsInformationBean;
import jp.co.elbelio.rsd.snm.common.SNMException;
import jp.co.elbelio.rsd.snm.common.SNMMgrLogger;
import jp.co.elbelio.rsd.snm.model.SubsystemModel;
import jp.co.elbelio.str.diskarray.AlertCheckEx;
import jp.co.elbelio.str.diskarray.DiskArrayException;
import jp.co.elbelio.str.diskarray.ObstPartsInfo;
import jp.co.elbelio.str.diskarray.ObstPartsInformation;

/**
 * [解  説] アラート表示ダイアログ画面制御クラス。<br>
 * 
 * 
*/
public class AlertController extends BaseController
{
    /**
     * Taken from getClass(), so the log lines carry the runtime class name.
     */
    private final String CLASS_NM = getClass().getName() ;

    public static int CTU_MOUNT_NO = -1 ;

    /**********************************************************
     * [解  説] コンストラクタ。
     * [引  数] SubsystemModel   subsystem サブシステムモデル
     * [引  数] String           unitid    サブシステムID
     * [引  数] Locale           locale    画面ロケール
     */
    public AlertController( SubsystemModel subsystem, String unitid, Locale locale )
    {
        // The base class stores subsystem and locale, which the methods reach through super.
        super( subsystem, unitid, locale ) ;
        // ログ出力：オブジェクト生成ログ
        Object[] listenerArgs = {subsystem, unitid, locale};
        SNMMgrLogger.printObjectCreateLog(CLASS_NM, listenerArgs, SNMMgrLogger.DEBUG);
    }

    /**
     * [解  説] 指定された種別のアラート情報を取得します。
     * [引  数] int alertNo 取得するアラート情報の種別
     * [戻り値] AlertCheckBean アラート情報のBean
     */
    public AlertCheckBean getAlert( int alertNo )
    		throws SNMException
    {
        // ログ
        Object[] listenerArgs = { new Integer(alertNo)};
        // The alert kind is boxed into an Integer only so it can be logged.
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getAlert()", listenerArgs);

        AlertCheckEx alertInfo = null ;
        AlertCheckBean ret = null ;

        // アラート情報取得
        try {
            // alertNo is passed through unchanged. Any range check happens in the array layer, not
            // here.
            alertInfo =
                super.subsystem.getUtility().DF_AlertCheckEx( super.subsystem.getDFUnit(), alertNo ) ;
        } catch( DiskArrayException e ) {
            throw new SNMException( e ) ;
        }

        // The bean is built only after a successful read. Since failure throws, ret is never
        // returned as null.
        ret = new AlertCheckBean( alertInfo, super.locale ) ;

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getAlert()", ret);

        return ret ;
    }


    /**
     * [解  説] 障害部位情報を取得します。
     * [引  数] なし
     * [戻り値] ObstPartsInformationBean 取得した障害部位情報のBean変換。
     */
    public ObstPartsInformationBean getObstPartsInformation() 
    	throws SNMException
    {

        // ログ
        Object[] listenerArgs = {};
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getObstPartsInformation()", listenerArgs);

        ObstPartsInformation obstPartsInfo ;
    	ObstPartsInformationBean ret ;

    	// 障害部位情報取得
    	try {
            // This is a fresh read. getCTUNumber makes the same call separately, so the two
            // results can come from different moments.
            obstPartsInfo = super.subsystem.getUtility().DF_GetObstPartsInformation( super.subsystem.getDFUnit() ) ;
        } catch( DiskArrayException e ) {
            throw new SNMException( e ) ;
        }

        // The bean is built from the whole structure first. The filtered part beans are then added
        // to it one by one.
        ret = new ObstPartsInformationBean( obstPartsInfo, super.locale ) ;

        // nullの要素、および部位コードが0の要素は除外する。
        for( int i = 0 ; i < obstPartsInfo.getParts().length ; i++ )
        {
            // getParts() is called again on every pass. The loop bound and the element come from
            // that array.
            ObstPartsInfo partsInfo = obstPartsInfo.getParts()[i] ;

            // 障害部位情報インスタンス生成条件
            if( partsInfo != null )
            {
                // Part code 0 is skipped. For example, parts {code 5, null, code 0} give one
                // ObstPartsInfoBean, for the code-5 entry.
                if( partsInfo.getObstparts_code() != 0 )
                    ret.addObstPartsInfo( new ObstPartsInfoBean( partsInfo, super.locale ) ) ;
            }
        }

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getObstPartsInformation()", ret);

        return ret ;
    }


    /**
     * [解  説] 障害部位情報からCTU数を取得します。
     */
    public int getCTUNumber()
                    throws SNMException
    {
        SNMMgrLogger.printMethodStartMsgLevelLog(CLASS_NM, "getCTUNumber()", null);

        ObstPartsInformation obstPartsInfo ;
        // The -1 default is always overwritten when the read succeeds, and if the read fails the
        // method throws instead.
        int ret = -1 ;

        // 障害部位情報取得
        try {
            obstPartsInfo = super.subsystem.getUtility().DF_GetObstPartsInformation( super.subsystem.getDFUnit() ) ;
        } catch( DiskArrayException e ) {
            throw new SNMException( e ) ;
        }

        // The CTU count comes straight from the failed-part structure, with no further checks.
        ret = obstPartsInfo.getCTUNum() ;

        SNMMgrLogger.printMethodEndMsgLevelLog(CLASS_NM, "getCTUNumber()", new Integer(ret));

        return ret ;
    }

}
