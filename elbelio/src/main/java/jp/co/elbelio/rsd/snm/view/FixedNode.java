package jp.co.elbelio.rsd.snm.view;

/**
 * 表示内容を外部から設定する固定ノード。<br>
 * ツリーのルートのように、専用のノードクラスを持たないノードに使用します。
 */
public class FixedNode extends BaseNode {

    /** 表示名 */
    private String displayName;

    /** アイコンのURL */
    private String iconURL;

    /** リンク先URL */
    private String action;

    /** 並び順 */
    private int order;

    /** 子ノードを持たないか */
    private boolean leaf;

    /**
     * コンストラクタ。
     * 
     * @param tree {@link BaseTree}
     */
    public FixedNode(BaseTree tree) {
        super(tree);
    }

    /**
     * 「表示場所」を指すアドレス(URL)を取得
     * @return URL
     */
    public String getAction() {
        return action;
    }

    /**
     * 「表示場所」を指すアドレス(URL)を設定
     * @param action URL
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * 「表示名」を取得
     * @return 「表示名」
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * 「表示名」を設定
     * @param displayName 「表示名」
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * アイコン画像を指すアドレス(URL)を取得
     * @return URL
     */
    public String getIconURL() {
        return iconURL;
    }

    /**
     * アイコン画像を指すアドレス(URL)を設定
     * @param iconURL URL
     */
    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    /**
     * このノードを「子ノードの何番目として並べるか」
     * @return 順番
     */
    public int getOrder() {
        return order;
    }

    /**
     * このノードを「子ノードの何番目として並べるか」を設定
     * @param order 順番
     */
    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * 子ノードを持つかどうか
     * @return true:子ノード無し false:子ノードあり
     */
    public boolean isLeaf() {
        return leaf;
    }

    /**
     * 子ノードを持つかどうかを設定
     * @param leaf true:子ノード無し false:子ノードあり
     */
    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }
}
