/*
 * Supplies the Japanese texts of the wiring-figure screen as a ListResourceBundle, which the
 * standard lookup chooses for Japanese locales. Its keys mirror the base bundle row for row, and
 * any key missing here would be found in the base bundle instead.
 */
package jp.co.elbelio.str.assist.dfConstruction;

import java.util.ListResourceBundle;

/**
 * 配線図リソースクラス
 */
public class DfConstructionResources_ja extends ListResourceBundle implements DfConstructionConst{
    
    private static final String TITLE = "配線図";
    /**
     * Both bundles hold three rack labels, so an index that works in one language also works in
     * the other.
     */
    public static final String LBL_NAME_RACK[] = {"ラック1","ラック2","ラック3"};
    public static final String LBL_NAME_PARTIAL = "選択";
    public static final String LBL_NAME_WHOLE = "全体";
    public static final String LBL_NAME_MILK = "白色";
    public static final String LBL_NAME_YELLOW = "黄色";
    public static final String BTN_NAME_PATH0 = "パス0";
    public static final String BTN_NAME_PATH1 = "パス1";
    public static final String BTN_NAME_PATH2 = "パス2";
    public static final String BTN_NAME_PATH3 = "パス3";
    public static final String BTN_NAME_LOOP0 = "ループ0";
    public static final String BTN_NAME_LOOP1 = "ループ1";
    public static final String BTN_NAME_PATH02 = "パス0, 2";
    public static final String BTN_NAME_PATH13 = "パス1, 3";
    public static final String BTN_NAME_PATH02UP = "パス0, 2";
    public static final String BTN_NAME_PATH13UP = "パス1, 3";
    public static final String BTN_NAME_STD = "標準表示";
    public static final String BTN_NAME_CON_END="閉じる";

    public Object[][] getContents(){
    	// Returns the same static table on every call; ListResourceBundle reads it to build its
    	// key lookup.
    	return contents;
    }

    /**
     * Each key string must equal the one in the base bundle, because callers look values up by
     * these strings and not by the field names.
     */
    static final Object[][] contents = {
            {"TITLE",TITLE},
            {"LBL_NAME_RACK",LBL_NAME_RACK},
            {"LBL_NAME_PARTIAL",LBL_NAME_PARTIAL},
            {"LBL_NAME_WHOLE",LBL_NAME_WHOLE},
            {"LBL_NAME_MILK",LBL_NAME_MILK},
            {"LBL_NAME_YELLOW",LBL_NAME_YELLOW},
            {"BTN_NAME_PATH0",BTN_NAME_PATH0},
            {"BTN_NAME_PATH1",BTN_NAME_PATH1},
            {"BTN_NAME_PATH2",BTN_NAME_PATH2},
            {"BTN_NAME_PATH3",BTN_NAME_PATH3 },
            {"BTN_NAME_LOOP0",BTN_NAME_LOOP0},
            {"BTN_NAME_LOOP1",BTN_NAME_LOOP1},
            {"BTN_NAME_PATH02",BTN_NAME_PATH02},
            {"BTN_NAME_PATH13",BTN_NAME_PATH13 },
            {"BTN_NAME_PATH02UP",BTN_NAME_PATH02UP},
            {"BTN_NAME_PATH13UP",BTN_NAME_PATH13UP },
            {"BTN_NAME_STD",BTN_NAME_STD },
            {"BTN_NAME_CON_END",BTN_NAME_CON_END},

        };
    
}
