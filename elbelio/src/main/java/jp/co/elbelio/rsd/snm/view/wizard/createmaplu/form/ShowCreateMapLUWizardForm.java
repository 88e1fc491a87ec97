package jp.co.elbelio.rsd.snm.view.wizard.createmaplu.form;

import jp.co.elbelio.rsd.snm.view.common.form.AsyncTaskForm;

/**
 * LU作成＆LUマッピングウィザードの画面表示登録Form
 */
public class ShowCreateMapLUWizardForm extends AsyncTaskForm
{
    /**
     * バージョン
     */
    private static final long serialVersionUID = 0L;

    //ステップ
    private int stepNo = 0;
    //初期化フラグ
    private boolean initFlgStep1 = true;
    /**
     * Each step keeps its own init flag, so changing one leaves the other two at their current
     * values.
     */
    private boolean initFlgStep2 = true;
    private boolean initFlgStep3 = true;

    //RAIDグループ
    private String rgNo;
    //LUモード
    private int luMode = -1;
    //LU容量
    private String capacity;
    //LU作成数
    private String createcount;
    //[LU作成]ボタン
    private boolean isEnableCreateLU = true;
    //LU一覧コンテキスト
    private String luTableContext;

    //ポート
    private String port;
    //TGモード
    private int tgMode = -1;
    //ターゲット番号
    private String targetNumber;
    //エイリアス
    private String alias;

    //プラットフォーム
    private int platform;
    //ミドルウェア
    private int middleware;
    //iSCSIターゲット
    private int iscsiTarget;
    //プラットフォーム(変更前のindex)
    private int platformIndex;
    //ミドルウェア(変更前のindex)
    private int middlewareIndex;
    //iSCSIターゲット(変更前のindex)
    private int iscsiTargetIndex;

    //選択したポート名
    private String selectPortName;
    //[TG作成]ボタン
    private boolean isEnableCreateTG = true;

    //LU選択したLU番号
    private String[] luNumbers;

    //Step2動作
    private String step2Action;

    //[Host登録]ボタン
    private boolean isEnableHostConnect = true;

    //旧ポート名
    private String oldPortName;
    //旧ターゲット番号
    private int oldTargetNumber;
    //HostGroupコンテキスト
    private String hostTableContext;

    //iSCSI名
    private String iSCSIName;

    //ホスト選択したiSCSI名
    private String[] hostISCSIName;
    //Host登録のH-LUN
    private String[] hluNumbers;

    //RAIDLevel
    private String raidLevel;

    //Unit容量
    private String unitcapacity;

    /**
     * コンストラクタ。
     */
    public ShowCreateMapLUWizardForm()
    {
        // A new form starts at step 0 with all three step init flags true, LU mode and TG mode at
        // -1, and the three button flags true. The int selections and their saved indexes start at
        // 0, and every String and array field starts null.
        super();
    }

    /**
     * ステップを取得します。
     * @return ステップ
     */
    public int getStepNo()
    {
        return stepNo;
    }

    /**
     * ステップを設定します。
     * @param stepNo ステップ
     */
    public void setStepNo(int stepNo)
    {
        // There is no range check, so any int, including a negative one, is stored.
        this.stepNo = stepNo;
    }

    /**
     * LU作成時のステップの初期化フラグを取得します。
     * @return LU作成時のステップの初期化フラグ
     */
    public boolean isInitFlgStep1()
    {
        return this.initFlgStep1;
    }

    /**
     * LU作成時のステップの初期化フラグを設定します。
     * @param initFlgStep1 LU作成時のステップの初期化フラグ
     */
    public void setInitFlgStep1(boolean initFlgStep1)
    {
        this.initFlgStep1 = initFlgStep1;
    }

    /**
     * ポート選択時のステップの初期化フラグを取得します。
     * @return ポート選択時のステップの初期化フラグ
     */
    public boolean isInitFlgStep2()
    {
        return this.initFlgStep2;
    }

    /**
     * ポート選択時のステップの初期化フラグを設定します。
     * @param initFlgStep2 ポート選択時のステップの初期化フラグ
     */
    public void setInitFlgStep2(boolean initFlgStep2)
    {
        this.initFlgStep2 = initFlgStep2;
    }

    /**
     * ホスト登録時のステップの初期化フラグを取得します。
     * @return ホスト登録時のステップの初期化フラグ
     */
    public boolean isInitFlgStep3()
    {
        return this.initFlgStep3;
    }

    /**
     * ホスト登録時のステップの初期化フラグを設定します。
     * @param initFlgStep3 ホスト登録時のステップの初期化フラグ
     */
    public void setInitFlgStep3(boolean initFlgStep3)
    {
        this.initFlgStep3 = initFlgStep3;
    }

    /**
     * RAIDグループを取得します。
     * @return RAIDグループ
     */
    public String getRgNo()
    {
        return rgNo;
    }

    /**
     * RAIDグループを設定します。
     * @param rgNo RAIDグループ
     */
    public void setRgNo(String rgNo)
    {
        this.rgNo = rgNo;
    }

    /**
     * LUモードを取得します。
     * @return LUモード
     */
    public int getLuMode()
    {
        // Returns -1 until setLuMode is called.
        return luMode;
    }

    /**
     * LUモードを設定します。
     * @param luMode LUモード
     */
    public void setLuMode(int luMode)
    {
        this.luMode = luMode;
    }

    /**
     * LU容量を取得します。
     * @return LU容量
     */
    public String getCapacity()
    {
        return capacity;
    }

    /**
     * LU容量を設定します。
     * @param capacity LU容量
     */
    public void setCapacity(String capacity)
    {
        this.capacity = capacity;
    }

    /**
     * LU作成数を取得します。
     * @return LU作成数
     */
    public String getCreatecount()
    {
        // The count is kept as text, like capacity, and nothing here checks that it is numeric or
        // positive.
        return createcount;
    }

    /**
     * LU作成数を設定します。
     * @param createcount LU作成数
     */
    public void setCreatecount(String createcount)
    {
        this.createcount = createcount;
    }

    /**
     * [LU作成]ボタンを取得します。
     * @return [LU作成]ボタン
     */
    public boolean getIsEnableCreateLU()
    {
        // The accessor is named getIsEnableCreateLU, so JavaBeans introspection exposes the
        // property as isEnableCreateLU. Renaming it to isEnableCreateLU() would change the
        // property name to enableCreateLU.
        return isEnableCreateLU;
    }

    /**
     * [LU作成]ボタンを設定します。
     * @param isEnableCreateLU [LU作成]ボタン
     */
    public void setIsEnableCreateLU(boolean isEnableCreateLU)
    {
        this.isEnableCreateLU = isEnableCreateLU;
    }

    /**
     * LU一覧のコンテキストを取得します。
     * @return LU一覧のコンテキスト
     */
    public String getLuTableContext()
    {
        return luTableContext;
    }

    /**
     * LU一覧のコンテキストを設定します。
     * @param luTableContext LU一覧のコンテキスト
     */
    public void setLuTableContext(String luTableContext)
    {
        this.luTableContext = luTableContext;
    }

    /**
     * ポートを取得します。
     * @return ポート
     */
    public String getPort()
    {
        return port;
    }

    /**
     * ポートを設定します。
     * @param port ポート
     */
    public void setPort(String port)
    {
        this.port = port;
    }

    /**
     * TGモードを取得します。
     * @return TGモード
     */
    public int getTgMode()
    {
        // Returns -1 until setTgMode is called.
        return tgMode;
    }

    /**
     * TGモードを設定します。
     * @param tgMode TGモード
     */
    public void setTgMode(int tgMode)
    {
        this.tgMode = tgMode;
    }

    /**
     * ターゲット番号を取得します。
     * @return ターゲット番号
     */
    public String getTargetNumber()
    {
        return targetNumber;
    }

    /**
     * ターゲット番号を設定します。
     * @param targetNumber ターゲット番号
     */
    public void setTargetNumber(String targetNumber)
    {
        this.targetNumber = targetNumber;
    }

    /**
     * エイリアスを取得します。
     * @return エイリアス
     */
    public String getAlias()
    {
        return alias;
    }

    /**
     * エイリアスを設定します。
     * @param alias エイリアス
     */
    public void setAlias(String alias)
    {
        this.alias = alias;
    }

    /**
     * プラットフォームを取得します。
     * @return プラットフォーム
     */
    public int getPlatform()
    {
        return platform;
    }

    /**
     * プラットフォームを設定します。
     * @param platform プラットフォーム
     */
    public void setPlatform(int platform)
    {
        this.platform = platform;
    }

    /**
     * ミドルウェアを取得します。
     * @return ミドルウェア
     */
    public int getMiddleware()
    {
        return middleware;
    }

    /**
     * ミドルウェアを設定します。
     * @param middleware ミドルウェア
     */
    public void setMiddleware(int middleware)
    {
        this.middleware = middleware;
    }

    /**
     * iSCSIターゲットを取得します。
     * @return iSCSIターゲット
     */
    public int getIscsiTarget()
    {
        return iscsiTarget;
    }

    /**
     * iSCSIターゲットを設定します。
     * @param iscsiTarget iSCSIターゲット
     */
    public void setIscsiTarget(int iscsiTarget)
    {
        this.iscsiTarget = iscsiTarget;
    }

    /**
     * 選択したポート名を取得します。
     * @return 選択したポート名
     */
    public String getSelectPortName()
    {
        return this.selectPortName;
    }


    /**
     * 選択したポート名を設定します。
     * @param selectPortName 選択したポート名
     */
    public void setSelectPortName(String selectPortName)
    {
        this.selectPortName = selectPortName;
    }

    /**
     * プラットフォームのセレクトボックスインデックス(変更前)を取得します。
     * @return プラットフォームのセレクトボックスインデックス
     */
    public int getPlatformIndex()
    {
        // Kept separately from the platform value, so setting one never changes the other; starts
        // at 0.
        return platformIndex;
    }

    /**
     * プラットフォームのセレクトボックスインデックス(変更前)を設定します。
     * @param platformIndex プラットフォームのセレクトボックスインデックス
     */
    public void setPlatformIndex(int platformIndex)
    {
        this.platformIndex = platformIndex;
    }

    /**
     * ミドルウェアのセレクトボックスインデックス(変更前)を取得します。
     * @return ミドルウェアのセレクトボックスインデックス
     */
    public int getMiddlewareIndex()
    {
        return middlewareIndex;
    }

    /**
     * ミドルウェアのセレクトボックスインデックス(変更前)を設定します。
     * @param middlewareIndex ミドルウェアのセレクトボックスインデックス
     */
    public void setMiddlewareIndex(int middlewareIndex)
    {
        this.middlewareIndex = middlewareIndex;
    }

    /**
     * iSCSIターゲットのセレクトボックスインデックス(変更前)を取得します。
     * @return iSCSIターゲットのセレクトボックスインデックス
     */
    public int getIscsiTargetIndex()
    {
        return iscsiTargetIndex;
    }

    /**
     * iSCSIターゲットのセレクトボックスインデックス(変更前)を設定します。
     * @param iscsiTargetIndex iSCSIターゲットのセレクトボックスインデックス
     */
    public void setIscsiTargetIndex(int iscsiTargetIndex)
    {
        this.iscsiTargetIndex = iscsiTargetIndex;
    }

    /**
     * [TG作成]ボタンを取得します。
     * @return [TG作成]ボタン
     */
    public boolean getIsEnableCreateTG()
    {
        // As with the LU button, the get/set names make the bean property isEnableCreateTG, not
        // enableCreateTG.
        return isEnableCreateTG;
    }

    /**
     * [TG作成]ボタンを設定します。
     * @param isEnableCreateTG [TG作成]ボタン
     */
    public void setIsEnableCreateTG(boolean isEnableCreateTG)
    {
        this.isEnableCreateTG = isEnableCreateTG;
    }

    /**
     * LUを取得します。
     * @return LU
     */
    public String[] getLuNumbers()
    {
        // Returns the stored array itself, so changes to its elements show in the form; null until
        // set.
        return luNumbers;
    }

    /**
     * LUを設定します。
     * @param luNumbers LU
     */
    public void setLuNumbers(String[] luNumbers)
    {
        // Stores the given array reference as is; a null or empty array is accepted.
        this.luNumbers = luNumbers;
    }

    /**
     * Step2の遷移方法を取得します。
     * @return Step2の遷移方法
     */
    public String getStep2Action()
    {
        // The value is free text, and no allowed values are enforced here.
        return this.step2Action;
    }


    /**
     * Step2の遷移方法を設定します。
     * @param step2Action Step2の遷移方法
     */
    public void setStep2Action(String step2Action)
    {
        this.step2Action = step2Action;
    }


    /**
     * [Host登録]ボタンを取得します。
     * @return [Host登録]ボタン
     */
    public boolean getIsEnableHostConnect()
    {
        // The bean property name is isEnableHostConnect because of the getIs/setIs naming.
        return isEnableHostConnect;
    }

    /**
     * [Host登録]ボタンを設定します。
     * @param isEnableHostConnect [Host登録]ボタン
     */
    public void setIsEnableHostConnect(boolean isEnableHostConnect)
    {
        this.isEnableHostConnect = isEnableHostConnect;
    }

    /**
     * 旧ポート名を取得します。
     * @return 旧ポート名
     */
    public String getOldPortName()
    {
        return oldPortName;
    }

    /**
     * 旧ポート名を設定します。
     * @param oldPortName 旧ポート名
     */
    public void setOldPortName(String oldPortName)
    {
        this.oldPortName = oldPortName;
    }

    /**
     * 旧ターゲット番号を取得します。
     * @return 旧ターゲット番号
     */
    public int getOldTargetNumber()
    {
        // Unlike targetNumber, which is a String, the old target number is an int and starts at 0.
        return oldTargetNumber;
    }

    /**
     * 旧ターゲット番号を設定します。
     * @param oldTargetNumber 旧ターゲット番号
     */
    public void setOldTargetNumber(int oldTargetNumber)
    {
        this.oldTargetNumber = oldTargetNumber;
    }

    /**
     * HostGroupコンテキストを取得します。
     * @return HostGroupコンテキスト
     */
    public String getHostTableContext()
    {
        return hostTableContext;
    }

    /**
     * HostGroupコンテキストを設定します。
     * @param hostTableContext HostGroupコンテキスト
     */
    public void setHostTableContext(String hostTableContext)
    {
        this.hostTableContext = hostTableContext;
    }

    /**
     * iSCSI名を取得します。
     * @return iSCSI名
     */
    public String getISCSIName()
    {
        // The first two letters after get are capitals, so the bean property name stays ISCSIName
        // rather than being lowercased to iSCSIName.
        return iSCSIName;
    }

    /**
     * iSCSI名を設定します。
     * @param iSCSIName iSCSI名
     */
    public void setISCSIName(String iSCSIName)
    {
        this.iSCSIName = iSCSIName;
    }

    /**
     * ホスト選択したiSCSI名を取得します。
     * @return ホスト選択したiSCSI名
     */
    public String[] getHostISCSIName()
    {
        // Returns the stored array itself; null until set.
        return hostISCSIName;
    }

    /**
     * ホスト選択したiSCSI名を設定します。
     * @param hostISCSIName ホスト選択したiSCSI名
     */
    public void setHostISCSIName(String[] hostISCSIName)
    {
        this.hostISCSIName = hostISCSIName;
    }

    /**
     * Host登録のH-LUNを取得します。
     * @return Host登録のH-LUN
     */
    public String[] getHluNumbers()
    {
        // Returns the stored array itself; null until set. Entries are expected to line up with
        // the selected host names only by the caller's ordering.
        return hluNumbers;
    }

    /**
     * Host登録のH-LUNを設定します。
     * @param hluNumbers Host登録のH-LUN
     */
    public void setHluNumbers(String[] hluNumbers)
    {
        this.hluNumbers = hluNumbers;
    }

    /**
     * RAIDLevelを取得します。
     * @return RAIDLevel
     */
    public String getRaidLevel()
    {
        return raidLevel;
    }

    /**
     * RAIDLevelを設定します。
     * @param raidLevel RAIDLevel
     */
    public void setRaidLevel(String raidLevel)
    {
        this.raidLevel = raidLevel;
    }

    /**
     * Unit容量を取得します。
     * @return Unit容量
     */
    public String getUnitCapacity()
    {
        // The field is unitcapacity, but the bean property comes from the accessor name and is
        // unitCapacity.
        return unitcapacity;
    }

    /**
     * Unit容量を設定します。
     * @param unitcapacity Unit容量
     */
    public void setUnitCapacity(String unitcapacity)
    {
        this.unitcapacity = unitcapacity;
    }

}
