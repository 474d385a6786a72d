/*
 * Mutable order description passed to SDKHelper.pay together with the logged-in user's id. Every
 * field is a string, and only the order id can be read back; the server puts that id into its
 * refusal message.
 */
package com.selvidor.androidsdk.hcsdk.bean;

/**
 * 支付参数：商品、订单、角色与区服
 */
public class SDKPayParam {

    private String cp_goods_id;
    private String cp_order_id;
    /**
     * The quantity is kept as text; nothing shown parses it or checks it as a number.
     */
    private String quantity;
    private String role_id;
    private String role_name;
    private String server_id;
    private String server_name;
    private String extra;
    private String notify_url;

    public String getCp_order_id() {
        return cp_order_id;
    }

    public void setCp_goods_id(String cp_goods_id) {
        this.cp_goods_id = cp_goods_id;
    }

    public void setCp_order_id(String cp_order_id) {
        this.cp_order_id = cp_order_id;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }
}
