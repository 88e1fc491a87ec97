/*
 * Holds the disk array's logical configuration limits, such as maximum counts of RGs, LUs, paths,
 * iSCSI objects, copy pairs and pools, plus wait times in seconds. Two validity bitmaps, index and
 * index2, say which values are supplied. The isValid* methods test single bits of those bitmaps,
 * and the *Min getters convert seconds to whole minutes with a floor of one minute. Only
 * getMaxRebootTimeMin and getMaxReplaceTimeMin check their own validity bit; the other getters
 * return their field as is. makeDummy builds a sample with a fixed bitmap and an LU limit taken
 * from the DFUnit.
 */
package jp.co.elbelio.str.diskarray;

public class LogicalInformation extends ApiData
{

    /**
     * Validity bitmap for the first group of LOGICAL_*_VALID flags (0x1 to 0x8000);
     * getLogicalEnabledBitmap exposes it as an unsigned value.
     */
    private int index;

    /**
     * Second validity bitmap; the CrossCall checks test their flags against this field, not
     * against index.
     */
    private int index2;

    private int rg_count;

    private int lu_count;

    private int rg_lu_count;

    private int perm_count;

    private int cache_part_count;

    private int ext_bitmap;

    private int hg_count;

    /**
     * Seconds; getRebootTimeMin divides by 60 and isValidRebootTime compares it with 900 seconds.
     */
    private int reboot_time;

    private int replace_time;

    private int crosscall_reboot_time;   ///< CrossCall 電源断/瞬断待ち時間

    private int max_reboot_time;         ///< 構成変更待ち時間 (最大)

    private int max_replace_time;        ///< マイクロプログラム交換待ち時間 (最大)

    private int max_crosscall_replace_time;  ///< CrossCall 電源断/瞬断待ち時間 (最大)

    private int iscsi_target_count;

    private int iscsi_initiator_count;

    private int iscsi_login_initiator_count;

    private int iscsi_chap_user_count;

    private int reserve_lu_count;        ///< LUN migration機能のリザーブLU数

    private int migration_pair_count;    ///< LUN migration機能のペア数

    private int si_pair_count;   ///< ShadowImageペア数

    private int si_mirror_count;         ///< ShadowImage MU番号

    private int ss_pair_count;           ///< SnapShotペア数

    private int ss_mirror_count;         ///< SnapShot MU番号

    private int tc_pair_count;           ///< TrueCopyペア数

    private int tce_pair_count;          ///< TrueCopyExtendedペア数

    private int siss_ctg_count;          ///< ShadowImageとSnapShotのコンシステンシーグループ数

    private int tc_ctg_count;            ///< TCコンシステンシーグループ数

    private int tce_ctg_count;           ///< TCEコンシステンシーグループ数

    private int tce_ctg_pair_count;      ///< TCEコンシステンシーグループ内のTCEペア数

    private int remote_path_count;       ///< Initiator/RCU パス数

    private int pool_count;              ///< プール数

    private int pool_lu_count;           ///< プールLU数

    private int integrate_count;         ///< 統合生成数

    private int command_count;           ///< コマンド数

    private int lu_mapping_count;        ///< LUマッピング可能数

    private int host_lu_count;           ///< ホストLU数

    private int account_count;           ///< アカウント数

    private int role_count;              ///< ロール数

    private int resource_count;          ///< リソースグループ数

    private int grow_hdu_count;          ///< 成長型仮想ボリューム数

    private int reserved[];


    public static final int LOGICAL_RAIDCOUNT_VALID             = 0x00000001;

    public static final int LOGICAL_LUCOUNT_VALID               = 0x00000002;

    public static final int LOGICAL_HOSTPERM_VALID              = 0x00000004;

    public static final int LOGICAL_EXTBIT_VALID                = 0x00000008;

    public static final int LOGICAL_REBOOT_TIME_VALID           = 0x00000020;

    public static final int LOGICAL_REPLACE_TIME_VALID          = 0x00000040;

    public static final int LOGICAL_MAX_REBOOT_TIME_VALID       = 0x00000080;

    public static final int LOGICAL_MAX_REPLACE_TIME_VALID      = 0x00000100;

    public static final int LOGICAL_PARTITIONCOUNT_VALID        = 0x00000200;

    public static final int LOGICAL_ISCSI_TARGETCOUNT_VALID     = 0x00000400;

    public static final int LOGICAL_ISCSI_INITIATORCOUNT_VALID  = 0x00000800;

    public static final int LOGICAL_ISCSI_CHAPUSERCOUNT_VALID   = 0x00001000;

    public static final int LOGICAL_ISCSI_LOGININICOUNT_VALID   = 0x00002000;

    public static final int LOGICAL_LU_MIGRATION_RESERVELUCOUNT_VALID = 0x00004000;

    public static final int LOGICAL_LU_MIGRATION_PAIRCOUNT_VALID = 0x00008000;

    /**
     * Flag values restart at 0x1 from here, and the CrossCall flags of this group are tested
     * against index2. The same number therefore means a different feature depending on which
     * bitmap it is checked in.
     */
    public static final int LOGICAL_RGLUCOUNT_VALID             = 0x00000001;

    public static final int LOGICAL_CROSSCALL_REPLACE_TIME_VALID = 0x00000002;

    public static final int LOGICAL_MAX_CROSSCALL_REPLACE_TIME_VALID = 0x00000004;

    public static final int LOGICAL_SI_PAIRCOUNT_VALID          = 0x00000008;

    public static final int LOGICAL_SI_MIRRORCOUNT_VALID        = 0x00000010;

    public static final int LOGICAL_SS_PAIRCOUNT_VALID          = 0x00000020;

    public static final int LOGICAL_SS_MIRRORCOUNT_VALID        = 0x00000040;

    public static final int LOGICAL_TC_PAIRCOUNT_VALID          = 0x00000080;

    public static final int LOGICAL_TCE_PAIRCOUNT_VALID         = 0x00000100;

    public static final int LOGICAL_SISS_CTGCOUNT_VALID         = 0x00000200;

    public static final int LOGICAL_TC_CTGCOUNT_VALID           = 0x00000400;

    public static final int LOGICAL_TCE_CTGCOUNT_VALID          = 0x00000800;

    public static final int LOGICAL_TCE_CTGPAIRCOUNT_VALID      = 0x00001000;

    public static final int LOGICAL_REMOTE_PATHCOUNT_VALID      = 0x00002000;

    public static final int LOGICAL_POOLCOUNT_VALID             = 0x00004000;

    public static final int LOGICAL_POOLLUCOUNT_VALID           = 0x00008000;

    public static final int LOGICAL_INTEGRATECOUNT_VALID        = 0x00010000;

    public static final int LOGICAL_COMMANDCOUNT_VALID          = 0x00020000;

    public static final int LOGICAL_LUMAPPINGCOUNT_VALID        = 0x00040000;

    public static final int LOGICAL_HOSTLUCOUNT_VALID           = 0x00080000;

    public static final int LOGICAL_GROWHDUCOUNT_VALID          = 0x00100000;


    /**
     * Both limits are in minutes; isValidReplaceTime and isValidRebootTime multiply them by 60 to
     * compare with times held in seconds.
     */
    public static final int MICRO_REPLACE_MAX_TIME_MIN          = 15;           ///< マイクロプログラム交換待ち時間最大値 [min]

    public static final int REBOOT_REPLACE_MAX_TIME_MIN         = 15;           ///< CrossCall電源断/瞬断待ち時間最大値 [min]


    /**
     * コンストラクタ
     */
    public LogicalInformation()
    {
    }
    

    /**
     * 構成情報の サポートするかの情報を取得
     */
    public long getLogicalEnabledBitmap()
    {
        // index is sign-extended to long and then masked to its low 32 bits, so a bitmap with the
        // top bit set stays positive: an index of -1 becomes 4294967295.
        return 0xffffffffL & index;
    }

    
    /**
     * RGの最大数
     */
    public int getMaxRG()
    {
        return rg_count;
    }
    

    /**
     * LUの最大数
     */
    public int getMaxLU()
    {
        return lu_count;
    }
    
    
    /**
     * ホスト／LUパスの最大数
     */
    public int getMaxHostPermission()
    {
        return perm_count;
    }
    
    
    /**
     * 拡張情報
     */
    public long getExtendBitmap()
    {
        return 0xffffffffL & ext_bitmap;
    }
    
    
    /**
     * ホストグループ数
     */
    public int getMaxHostGroup()
    {
        return hg_count;
    }
    
    
    /**
     * ターゲット数
     */
    public int getMaxTarget()
    {
        return iscsi_target_count;
    }
    
    
    /**
     * イニシエーター数
     */
    public int getMaxInitiator()
    {
        return iscsi_initiator_count;
    }
    
    
    /**
     * ログインイニシエーター数
     */
    public int getMaxLoginInitiator()
    {
        return iscsi_login_initiator_count;
    }
    

    /**
     * 最大CHAPユーザ数
     */
    public int getMaxCHAPUser()
    {
        return iscsi_chap_user_count;
    }

    
    /**
     * 最大リザーブLU数
     */
    public int getMaxReserveLU()
    {
        return reserve_lu_count;
    }

    
    /**
     * LUN migration機能の最大ペア数
     */
    public int getMaxLUMigrationPair()
    {
        return migration_pair_count;
    }

    
    /**
     * 構成変更待ち時間(秒)
     */
    public int getRebootTime()
    {
        return reboot_time;
    }

    
    /**
     * 構成変更待ち時間(分表示)
     */
    public int getRebootTimeMin()
    {
        //最小単位は１分区切りで
        int retValue = 1;
        // Floor division with a minimum of one minute: 0 to 119 seconds give 1, 179 gives 2 and
        // 180 gives 3. The validity bit is not checked here.
        if (reboot_time >= 60)
        {
            retValue = reboot_time / 60;
        }

        return retValue;
    }

    
    /**
     * 構成変更待ち時間(最大、分表示)
     */
    public int getMaxRebootTimeMin()
    {
        //最小単位は１分区切りで
        int retValue = 1;
        // Unlike getRebootTimeMin, the max value is used only when LOGICAL_MAX_REBOOT_TIME_VALID
        // is set in index; otherwise the result is 1 whatever max_reboot_time holds.
        if ((index & LOGICAL_MAX_REBOOT_TIME_VALID) == LOGICAL_MAX_REBOOT_TIME_VALID)
        {
            if (max_reboot_time >= 60)
            {
                retValue = max_reboot_time / 60;
            }
        }

        return retValue;
    }

    
    /**
     * 構成情報の構成変更待ち時間情報は存在するかを取得
     */
    public boolean isValidRebootTime()
    {
        //値が有効かつ待ち時間が最大値未満なら有効
        if (LOGICAL_REBOOT_TIME_VALID ==( index & LOGICAL_REBOOT_TIME_VALID))
        {
            // A time is accepted only below 15 minutes: 899 seconds passes and 900 does not, so a
            // long reported value is treated the same as a missing one.
            if (reboot_time < (REBOOT_REPLACE_MAX_TIME_MIN * 60))
            {
                return true;
            }
        }

        return false;
    }

    
    /**
     * 構成情報の構成変更待ち時間情報は存在するかを取得
     */
    public boolean isValidRebootTime2()
    {
        //もし、値が有効なら有効
        boolean find = false;
        // Checks only the bit, so a reboot_time of 900 seconds or more still counts as present
        // here, unlike in isValidRebootTime.
        if (LOGICAL_REBOOT_TIME_VALID == (index & LOGICAL_REBOOT_TIME_VALID))
        {
            find = true;
        }

        return find;
    }

    
    /**
     * 構成情報の構成変更待ち時間（最大）情報は存在するかを取得
     */
    public boolean isValidMaxRebootTime()
    {
        boolean find = false;

        if (LOGICAL_MAX_REBOOT_TIME_VALID == (index & LOGICAL_MAX_REBOOT_TIME_VALID))
        {
            find = true;
        }

        return find;
    }

    
    /**
     * マイクロプログラム交換待ち時間(秒)
     */
    public int getReplaceTime()
    {
        return replace_time;
    }

    
    /**
     * マイクロプログラム交換待ち時間(分表示)
     */
    public int getReplaceTimeMin()
    {
        //最小単位は１分区切りで
        int retValue = 1;
        // Floor to whole minutes with a minimum of 1: 80 seconds give 1 and 300 give 5.
        if (replace_time >= 60)
        {
            retValue = replace_time / 60;
        }

        return retValue;
    }

    
    /**
     * マイクロプログラム交換待ち時間（最大、分表示）
     */
    public int getMaxReplaceTimeMin()
    {
        //最小単位は１分区切りで
        int retValue = 1;

        // As with the reboot time, max_replace_time counts only when
        // LOGICAL_MAX_REPLACE_TIME_VALID is set in index; with the bit set, 125 seconds give 2.
        if ((index & LOGICAL_MAX_REPLACE_TIME_VALID) == LOGICAL_MAX_REPLACE_TIME_VALID)
        {
            if (max_replace_time >= 60)
            {
                retValue = max_replace_time / 60;
            }
        }

        return retValue;
    }

    
    /**
     * 構成情報のマイクロプログラム交換待ち時間情報は存在するかを取得
     */
    public boolean isValidReplaceTime()
    {
        //値が有効かつ待ち時間が最大値未満なら有効
        if (LOGICAL_REPLACE_TIME_VALID == (index & LOGICAL_REPLACE_TIME_VALID))
        {
            // Same 15-minute cutoff as isValidRebootTime: replace_time must be below 900 seconds.
            if (replace_time < (MICRO_REPLACE_MAX_TIME_MIN * 60))
            {
                return true;
            }
        }

        return false;
    }

    
    /**
     * 構成情報のマイクロプログラム交換待ち時間情報は存在するかを取得
     */
    public boolean isValidReplaceTime2()
    {
        boolean find = false;

        if (LOGICAL_REPLACE_TIME_VALID == (index & LOGICAL_REPLACE_TIME_VALID))
        {
            find = true;
        }

        return find;
    }

    
    /**
     * CrossCall電源断/瞬断待ち時間（SVP-本体）対応確認
     */
    public boolean isValidCrosscallRebootTime()
    {
        boolean find = false;

        // The CrossCall flag is read from index2. Testing index with the same value 0x2 would
        // instead check LOGICAL_LUCOUNT_VALID.
        if (LOGICAL_CROSSCALL_REPLACE_TIME_VALID == (index2 & LOGICAL_CROSSCALL_REPLACE_TIME_VALID))
        {
            find = true;
        }

        return find;
    }


    /**
     * 構成情報のマイクロプログラム交換待ち時間（最大）情報は存在するかを取得
     */
    public boolean isValidMaxReplaceTime()
    {
        boolean find = false;

        if (LOGICAL_MAX_REPLACE_TIME_VALID == (index & LOGICAL_MAX_REPLACE_TIME_VALID))
        {
            find = true;
        }

        return find;
    }
     
    
    /**
     * CrossCall電源断/瞬断待ち時間（最大）対応確認
     */
    public boolean isValidMaxCrossacallReplaceTime()
    {
        boolean find = false;
        if (LOGICAL_MAX_CROSSCALL_REPLACE_TIME_VALID == (index2 & LOGICAL_MAX_CROSSCALL_REPLACE_TIME_VALID))
        {
            find = true;
        }

        return find;
    }

    
    /**
     * 構成情報の サポートするかの情報を取得
     */
    public long getLogicalEnabledBitmap2()
    {
        // Same unsigned widening as getLogicalEnabledBitmap, applied to index2.
        return 0xffffffffL & (long)index2;
    }

    
    /**
     * RG-LUの最大数
     */
    public int getRGLUCount()
    {
        return rg_lu_count;
    }

    
    /**
     * CrossCall電源断/瞬断待ち時間（SVP-本体）（分表示）
     */
    public int getCrosscallRebootTimeMin()
    {
        //最小単位は１分区切りで
        int retValue = 1;
        // Reads crosscall_reboot_time regardless of bit 0x2 of index2, which
        // isValidCrosscallRebootTime reports separately; 150 seconds give 2 minutes and anything
        // under 120 gives 1.
        if (crosscall_reboot_time >= 60)
        {
            retValue = crosscall_reboot_time / 60;
        }

        return retValue;
    }

    
    /**
     * CrossCall電源断/瞬断待ち時間（最大、分表示）
     */
    public int getMaxCrosscallReplaceTimeMin()
    {
        //最小単位は１分区切りで
        int retValue = 1;
        // Also not checked against index2: 0 gives 1 minute and 900 gives 15.
        if (max_crosscall_replace_time >= 60)
        {
            retValue = max_crosscall_replace_time / 60;
        }

        return retValue;
    }

    
    /**
     * ShadowImageのペア数
     */
    public int getSIPairCount()
    {
        return  si_pair_count;
    }


    /**
     * ShadowImageのMU番号
     */
    public int getSIMirrorCount()
    {
        return  si_mirror_count;
    }


    /**
     * SnapShotのペア数
     */
    public int getSSPairCount()
    {
        return  ss_pair_count;
    }


    /**
     * SnapShotのMU番号
     */
    public int getSSMirrorCount()
    {
        return  ss_mirror_count;
    }


    /**
     * TrueCopyのペア数
     */
    public int getTCPairCount()
    {
        return  tc_pair_count;
    }


    /**
     * TrueCopyExtendedのペア数
     */
    public int getTCEPairCount()
    {
        return  tce_pair_count;
    }


    /**
     * SiSsコンシステンシーグループ数
     */
    public int getSISSCTGCount()
    {
        return  siss_ctg_count;
    }


    /**
     * TrueCopyコンシステンシーグループ数
     */
    public int getTCCTGCount()
    {
        return  tc_ctg_count;
    }


    /**
     * TrueCopyExtendedコンシステンシーグループ数
     */
    public int getTCECTGCount()
    {
        return  tce_ctg_count;
    }


    /**
     * TrueCopyExtendedコンシステンシーグループ内ペア数
     */
    public int getTCECTGPairCount()
    {
        return  tce_ctg_pair_count;
    }


    /**
     * Initiator/RCUパス数
     */
    public int getRemotePathCount()
    {
        return  remote_path_count;
    }


    /**
     * プール数
     */
    public int getPoolCount()
    {
        return  pool_count;
    }


    /**
     * プールLU数
     */
    public int getPoolLUCount()
    {
        return  pool_lu_count;
    }


    /**
     * 統合生成数
     */
    public int getIntegrateCount()
    {
        return  integrate_count;
    }


    /**
     * コマンド数
     */
    public int getCommandCount()
    {
        return  command_count;
    }


    /**
     * LUマッピング
     */
    public int getLUMappingCount()
    {
        return  lu_mapping_count;
    }


    /**
     * ホストLU数
     */
    public int getHostLUCount()
    {
        return  host_lu_count;
    }
    

    
    /**
     * 成長型仮想ボリューム数
     */
    public int getGrowHduCount()
    {
        return  grow_hdu_count;
    }


    /**
     * Reassigned to a new instance on each makeDummy call, so it holds only the most recent
     * sample.
     */
    private static LogicalInformation dummy = null;


    /**
     * ダミーデータを生成
     */
    public static LogicalInformation makeDummy(DFUnit df)
    {
        dummy = new LogicalInformation();
        {
            // 0x1EF sets the reboot-time, replace-time and both max-time bits (0x20, 0x40, 0x80,
            // 0x100). max_reboot_time and max_replace_time stay 0, so getMaxRebootTimeMin and
            // getMaxReplaceTimeMin return 1.
            dummy.index = 0x1EF;
            dummy.rg_count = 0x14;
            // The LU limit is read from the given DFUnit, so a null df throws
            // NullPointerException.
            dummy.lu_count = df.getLocalMaxLU();
            dummy.perm_count = 0x80;
            dummy.ext_bitmap = 0;
            // 0xB4 is 180 seconds, so getRebootTimeMin gives 3 and isValidRebootTime is true since
            // 180 < 900. replace_time 0x50 is 80 seconds, giving 1 minute.
            dummy.reboot_time = 0xB4;
            dummy.replace_time = 0x50;
            dummy.iscsi_target_count = 0xFF;
            dummy.iscsi_chap_user_count = 0x200;
            dummy.iscsi_initiator_count = 0x100;
            dummy.iscsi_login_initiator_count = 0x100;
            dummy.migration_pair_count = 32768;
            dummy.reserve_lu_count = 16384;
        }

        return dummy;
    }

}
