/*
 * Base class for the view objects that tell the GUI which device object is meant. Its ASSOC_KIND
 * constants number the object kinds from 1 to 26, and a subclass records its kind in assoc_kind.
 * By default every method returns a neutral value: a null menu, false, "" or a null parent.
 * Subclasses override these defaults. equals takes a DFViewObj, so it overloads rather than
 * overrides Object.equals, and it is only called when the argument's static type is DFViewObj or a
 * subclass.
 */
package jp.co.elbelio.str.diskarray.gui;

import javax.swing.JPopupMenu;

import jp.co.elbelio.str.diskarray.ConmanMode;
import jp.co.elbelio.str.diskarray.DFUnit;

/**
 * 機器のオブジェクトを特定するためのオブジェクトです。
 *
 */
public class DFViewObj 
{
    /**
     * Each kind constant is a distinct positive number, so none of them clashes with the default
     * kind 0.
     */
    public static final int ASSOC_KIND_RAIDGROUPS = 1;
    public static final int ASSOC_KIND_HOSTGROUPS = 2;
    public static final int ASSOC_KIND_SNAPSHOT = 3;
    public static final int ASSOC_KIND_PHYSICAL = 4;
    public static final int ASSOC_KIND_LDEVGUARD = 5;
    public static final int ASSOC_KIND_HICOPY = 6;
    public static final int ASSOC_KIND_LUEX = 7;
    public static final int ASSOC_KIND_SPAREDRIVES = 8;
    public static final int ASSOC_KIND_CMDDEVS = 9;

    public static final int ASSOC_KIND_FLASHACCESS = 10;
    public static final int ASSOC_KIND_SHADOWIMAGE = 11;
    public static final int ASSOC_KIND_TRUECOPY = 12;
    public static final int ASSOC_KIND_DMLU = 13;
    public static final int ASSOC_KIND_CACHEPARTITION = 14;

    public static final int ASSOC_KIND_TARGETS = 15;

    public static final int ASSOC_KIND_DATAPOOL = 16;

    public static final int ASSOC_KIND_LUMIGRATION = 17;

    /** Account Managerのオブジェクト種別 */
    public static final int ASSOC_KIND_ACCOUNTMANAGER = 18;
    public static final int ASSOC_KIND_POWERSAVING = 19;
    
    public static final int ASSOC_KIND_PARITYCORRECTION = 20;
    public static final int ASSOC_KIND_CONFIGURATIONSETTINGS = 21;
    public static final int ASSOC_KIND_MAPPINGGUARD = 22;

    public static final int ASSOC_KIND_PERFORMANCE = 23;
    public static final int ASSOC_KIND_TUNINGPARAMETER = 24;
    public static final int ASSOC_KIND_AUDITLOGGING = 25;
    public static final int ASSOC_KIND_MAINTENANCE = 26;

    /**
     * Stays 0, which matches no constant, unless a subclass constructor assigns a kind.
     */
    protected int assoc_kind = 0 ;

    public JPopupMenu getPopupMenu(UnitDetailFrameBase parent, DFUnit dfUnit, ConmanMode conmanMode)
    {
        // A null result means the object offers no popup menu.
        return null;
    }

    /**
     * 他の対象機種オブジェクトと同一かどうかを比較します。
     */
    public boolean equals(DFViewObj obj)
    {
        // Returning false means a plain base instance never compares equal, not even to itself.
        return false ;
    }

    /**
     * オブジェクトの関連種別を取得します。
     * @return オブジェクトの種別を識別する番号です。
     */
    public int getAssocKind()
    {
        return assoc_kind ;
    }

    /**
     * オブジェクトに該当する標準アイコンの名前を取得します。
     * @return 標準アイコン名
     */
    public String getIconBaseName() 
    {
        return "" ;
    }
    
    /**
     * オブジェクトの名前を表示する際に利用する、文字表現の名前を取得します。
     * @return 文字表現の名前
     */
    public String getName(DFUnit dfUnit)
    {
        return "" ;
    }

    /**
     * 自分が持つデータの親となるオブジェクトを返します。
     * @return 親のオブジェクト
     */
    public DFViewObj getParentObj() 
    {
        // Null means the object has no parent object.
        return null ;
    }

    /**
     * 自分のオブジェクトに関する追加の情報がある場合、この関数でそれを表す文字列を返します。
     */
    public String getComment()
    {
        return "" ;
    }
}
