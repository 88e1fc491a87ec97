/*
 * Holds the parity-correction state of a logical unit: a status code, a progress percentage and a
 * position in the waiting queue. getStatusString turns these into the bracketed text shown to the
 * user. The no-argument constructor leaves all three at 0, which reads as
 * CORRECTION_LU_STATUS_NORMAL.
 */
package jp.co.elbelio.str.diskarray;

public class CorrectionLuStatus extends ApiData
{
    ///////////////////////////////////////////////
    ////               メンバ変数              ////
    ///////////////////////////////////////////////
    /** ステータス */
    private int status;
    /** 進捗率 */
    private int percent ;
    /** WaitingNumber */
    private int waiting_number;

    ///////////////////////////////////////////////
    ////                定数                   ////
    ///////////////////////////////////////////////
    /** ステータス */
    public static final int CORRECTION_LU_STATUS_NORMAL               = 0; /* Normal */
    public static final int CORRECTION_LU_STATUS_EXECUTE              = 1; /* Executing Correction */
    public static final int CORRECTION_LU_STATUS_WAITING              = 2; /* Waiting Correction */
    public static final int CORRECTION_LU_STATUS_NOTEXEC              = 3; /* Uncorrected */
    public static final int CORRECTION_LU_STATUS_NOTEXEC_ERROR        = 4; /* Correction Aborted */
    public static final int CORRECTION_LU_STATUS_SKIP                 = 5; /* Correction Skipped */
    public static final int CORRECTION_LU_STATUS_1DRIVE_DETACHED      = 6; /* Uncorrected and Drive Detached */
    public static final int CORRECTION_STATUS_WAITING_DRIVE_RESTORE   = 7; /* Waiting Drive Reconstruction */

    ///////////////////////////////////////////////
    ////             インタフェース             ////
    ///////////////////////////////////////////////

    public CorrectionLuStatus()
    {
    }
    /**
     * コンストラクタ
     */
    public CorrectionLuStatus(int status, int percent, int waiting_number)
    {
        // The values are stored as given; status is expected to be one of the constants 0 to 7.
        this.status = status;
        this.percent = percent;
        this.waiting_number = waiting_number;
    }


    /**
     * ステータスを返す
     */
    public int getStatus()
    {
        return status;
    }

    /**
     * 進捗率を返す
     */
    public int getPercent()
    {
        return percent;
    }

    /**
     * WaitingNumberを返す
     */
    public int getWaitingNumber()
    {
        return waiting_number;
    }
    
    
    /**
     * ステータスの文字列を返す
     * @return ステータスの文字列
     */
    public String getStatusString()
    {
        // Any status outside 0 to 7 keeps this placeholder text.
        String ret = "(-----)";
        switch(status)
          {
          case CorrectionLuStatus.CORRECTION_LU_STATUS_NORMAL:
              // The normal state maps to an empty string, so no status text appears.
              ret = "";
              break;
          case CorrectionLuStatus.CORRECTION_LU_STATUS_EXECUTE:
              // For example, percent 40 gives "(Parity Correcting(40%))".
              ret = "(Parity Correcting(" + percent + "%))";
              break;
          case CorrectionLuStatus.CORRECTION_LU_STATUS_WAITING:
              // For example, waiting number 3 and percent 0 give "(Waiting Parity
              // Correction(3)(0%))".
              ret = "(Waiting Parity Correction(" + waiting_number + ")(" + percent + "%))";
              break;
          case CorrectionLuStatus.CORRECTION_LU_STATUS_NOTEXEC:
              ret = "(Uncorrected)";
              break;
          case CorrectionLuStatus.CORRECTION_LU_STATUS_NOTEXEC_ERROR:
              ret = "(Correction Aborted)";
              break;
          case CorrectionLuStatus.CORRECTION_LU_STATUS_SKIP:
              ret = "(Correction Skipped)";
              break;
          case CorrectionLuStatus.CORRECTION_LU_STATUS_1DRIVE_DETACHED:
              ret = "(Uncorrected and Drive Detached)";
              break;
          case CorrectionLuStatus.CORRECTION_STATUS_WAITING_DRIVE_RESTORE:
              ret = "(Waiting Drive Reconstruction)";
              break;
          }
        return ret;
    }
}
