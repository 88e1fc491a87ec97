/*
 * Abstract base for trees that stores the HttpServletRequest given at construction; BaseNode reads
 * it through getRequest to resolve each node's locale.
 */
package jp.co.elbelio.rsd.snm.view;

import com.hitachi.truenorth.HiCommand.Base.frame.TreeInterface;

import javax.servlet.http.HttpServletRequest;

/**
 * treeタグを使用したツリーを定義するための基底クラス。
 * 
 */
public abstract class BaseTree implements TreeInterface {

    /** HttpServletRequest */
    private HttpServletRequest request;

    /**
     * コンストラクタ。
     * 
     * @param request リクエスト
     */
    public BaseTree(HttpServletRequest request) {
        this.request = request;
    }

    /**
     * HttpServletRequestを取得する。
     * 
     * @return HttpServletRequest
     */
    public HttpServletRequest getRequest() {
        return request;
    }
}
